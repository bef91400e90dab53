/*
 * Button that applies a custom typeface from layout attributes or from app manifest metadata, and
 * emulates all-caps text on devices older than Ice Cream Sandwich. The attribute constructors
 * first record the API check, then resolve the font, then apply all-caps when the device is old;
 * all of this is skipped inside the layout editor. Fonts are loaded by name through FontFactory,
 * and the metadata path also raises the text size by 15 sp.
 */
package as;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;

import as.export.AllCapsTransformationMethod;
import as.export.FontFactory;
import as.intern.PixlUIContants;

public class Button extends android.widget.Button {
    private static String BUTTON_ATTRIBUTE_FONT_NAME = "typeface"; //attr
    private static final String BUTTON_OS_ATTRIBUTE_TEXT_ALL_CAPS = "textAllCaps"; //OS attr
    /**
     * True below API 14, where the platform all-caps setting is not used and a transformation
     * method takes its place.
     */
    private boolean mOldDeviceTextAllCaps;
    
    /**
     * Code-only construction sets the API flag but applies no font or all-caps, since there are no
     * attributes to read.
     */
    public Button(Context context) {
        super(context);
        if (isInEditMode()) {
            return;
        }
        editTextVersion();
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        editTextVersion();
        setCustomFont(context, attrs);
        if (isOldDeviceTextAllCaps()) {
            setAllCaps(context, attrs);
        }
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        editTextVersion();
        setCustomFont(context, attrs);
        if (isOldDeviceTextAllCaps()) {
            setAllCaps(context, attrs);
        }
    }

    /**
     * Must run before setAllCaps, whose branch depends on this flag.
     */
    private void editTextVersion() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            setOldDeviceTextAllCaps(true);
        } else {
            setOldDeviceTextAllCaps(false);
        }
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        // A font named in the custom schema's typeface attribute wins; otherwise a font is picked
        // from manifest metadata.
        String fontName = attrs.getAttributeValue(PixlUIContants.SCHEMA_URL, BUTTON_ATTRIBUTE_FONT_NAME);
        if (fontName != null) {
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.LINEAR_TEXT_FLAG);
            setResFont(context, fontName);
        } else {
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.LINEAR_TEXT_FLAG);
            // Only the presence of textStyle matters here; the font variant is chosen from the
            // current typeface's bold and italic flags.
            String style = attrs.getAttributeValue(PixlUIContants.SCHEMA_URL_OS, "textStyle");
            try {
                // Any exception in this block, including a missing metadata key, is caught and
                // leaves the typeface and size as they were.
                Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (style != null && bundle != null) {
                    // Tries the keys in order bold-italic, bold, italic, normal, then lowercases
                    // the file name and strips .ttf, so Roboto-Bold.TTF becomes roboto-bold.ttf
                    // and then roboto-bold.
                    String font = getTypeface().isBold() && getTypeface().isItalic() ? bundle.getString("ixnodex.config.font.bold.italic").toLowerCase() : getTypeface().isBold() ? bundle.getString("ixnodex.config.font.bold").toLowerCase() : getTypeface().isItalic() ? bundle.getString("ixnodex.config.font.italic").toLowerCase() : bundle.getString("ixnodex.config.font.normal").toLowerCase();
                    setResFont(context, font.replace(".ttf", ""));
                    // For example, 14 sp becomes 29 sp.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSizeSP(context) + 15);//tang size len 15sp
                } else if (bundle != null) {
                    setResFont(context, bundle.getString("ixnodex.config.font.normal").toLowerCase().replace(".ttf", ""));
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSizeSP(context) + 15);//tang size len 15sp
                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * Converts the current pixel size back to sp by dividing by the scaled density, so 42 px at
     * density 3.0 gives 14 sp.
     */
    public float getTextSizeSP(Context context) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return getTextSize() / scale;
    }

    /**
     * Scans the raw attributes for textAllCaps by name and calls setAllCaps only when it is true;
     * a missing attribute leaves the text unchanged.
     */
    private void setAllCaps(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            boolean allCaps = false;
            final int count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                final String name = attrs.getAttributeName(i);
                if (name.equals(BUTTON_OS_ATTRIBUTE_TEXT_ALL_CAPS)) {
                    allCaps = attrs.getAttributeBooleanValue(i, false);
                    break;
                }
            }
            if (allCaps) {
                setAllCaps(allCaps);
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setAllCaps(boolean allCaps) {
        if (isOldDeviceTextAllCaps()) {
            if (allCaps) {
                setTransformationMethod(new AllCapsTransformationMethod(getContext()));
            } else {
                setTransformationMethod(null);
            }
        } else { //chi cho phep dung voi API cao
            super.setAllCaps(allCaps);
        }
    }

    /**
     * Returns false and keeps the current typeface when FontFactory yields no font for the name.
     */
    public boolean setResFont(Context context, String fontName) {
        Typeface tf = FontFactory.getInstance(context).readFont(fontName);

        if (tf != null) {

            setTypeface(tf);
            return true;
        }

        return false;
    }

    public boolean isOldDeviceTextAllCaps() {
        return mOldDeviceTextAllCaps;
    }

    public void setOldDeviceTextAllCaps(boolean oldDeviceTextAllCaps) {
        mOldDeviceTextAllCaps = oldDeviceTextAllCaps;
    }
}
