/*
 * Upper-cases text only when it is displayed, so the stored text keeps its case. The locale is
 * read once, when the object is built, and later locale changes do not reach it.
 */
package as.export;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Shows the text upper-cased in the locale of the context, for devices without setAllCaps.
 */
public class AllCapsTransformationMethod implements TransformationMethod {
    private Locale mLocale;

    public AllCapsTransformationMethod(Context context) {
        mLocale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source gives null back.
        return source != null ? source.toString().toUpperCase(mLocale) : null;
    }

    /**
     * No action on focus, since the result does not depend on focus.
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
