package as.intern;

/**
 * Namespaces read by the views in package as: SCHEMA_URL holds the custom typeface attribute,
 * SCHEMA_URL_OS the platform attributes such as textStyle.
 */
public class PixlUIContants {
    public static final String SCHEMA_URL = "http://schemas.android.com/apk/res-auto";
    public static final String SCHEMA_URL_OS = "http://schemas.android.com/apk/res/android";
}
