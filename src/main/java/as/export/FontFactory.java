package as.export;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads fonts from the app's assets and keeps each one once read. A name is the file name in
 * assets/fonts/ without ".ttf", e.g. "dadday-bold" reads assets/fonts/dadday-bold.ttf.
 */
public class FontFactory {
    private static FontFactory instance;
    private final Context mContext;
    private final HashMap<String, Typeface> mFonts = new HashMap<>();

    private FontFactory(Context context) {
        mContext = context;
    }

    public static synchronized FontFactory getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.mContext != app) {
            instance = new FontFactory(app);
        }
        return instance;
    }

    /**
     * Returns null when there is no such font or it cannot be read.
     */
    public synchronized Typeface readFont(String name) {
        Typeface tf = mFonts.get(name);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + name + ".ttf");
                mFonts.put(name, tf);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return tf;
    }
}
