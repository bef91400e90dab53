/*
 * LinearLayout that guesses whether the soft keyboard is open by comparing its proposed height
 * with the visible window height on each measure pass. It reports the guess to a listener before
 * measuring normally, and only does so when created with an Activity context.
 */
package as;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutThatDetectsSoftKeyboard extends LinearLayout {

    Context mContext;
    private Listener listener;

    public LinearLayoutThatDetectsSoftKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unspecified height is treated as unbounded, so no keyboard is reported. An at-most or
        // exact height is used as given.
        int proposedHeight = MeasureSpec.getSize(heightMeasureSpec);
        int MAX_HEIGHT = Integer.MAX_VALUE;
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                proposedHeight = MAX_HEIGHT;
                break;
            case MeasureSpec.AT_MOST:
                proposedHeight = Math.min(MAX_HEIGHT, proposedHeight);
                break;
            case MeasureSpec.EXACTLY:
                break;
        }

        if (mContext instanceof Activity) {


            final Activity activity = (Activity) getContext();
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int statusBarHeight = rect.top;
            int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
            // Space below the status bar not given to this view; a 1920 px screen, a 72 px status
            // bar and a 1100 px proposed height give 748, reported as shown. An unspecified height
            // makes this negative.
            int diff = (screenHeight - statusBarHeight) - proposedHeight;
            // Called on every measure pass, so the listener may receive the same value many times
            // in a row.
            if (listener != null) {
                listener.onSoftKeyboardShown(diff > 128); // assume all soft keyboards are at least 128 pixels high
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface Listener {
        void onSoftKeyboardShown(boolean isShowing);
    }
}
