/*
 * Checks under Robolectric that the keyboard-detecting layout judges the keyboard from the
 * measured height: an AT_MOST spec as tall as the display reports no keyboard, and half the
 * display reports a keyboard.
 */
package as;

import android.app.Activity;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The keyboard is judged from the height that the parent offers the layout. */
@RunWith(RobolectricTestRunner.class)
public class LinearLayoutThatDetectsSoftKeyboardTest {

    @Test
    public void theWholeScreenOfferedAtMostIsNoKeyboardAndHalfOfItIsOne() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LinearLayoutThatDetectsSoftKeyboard layout =
                new LinearLayoutThatDetectsSoftKeyboard(activity, Robolectric.buildAttributeSet().build());
        List<Boolean> shown = new ArrayList<>();
        // Each report is appended to shown, so the list records both the values and the order of
        // the calls.
        layout.setListener(shown::add);
        int screen = activity.getWindowManager().getDefaultDisplay().getHeight();
        int width = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY);
        // The first measure offers the full display height and must report false; the second
        // offers half that height and must report true.
        layout.measure(width, MeasureSpec.makeMeasureSpec(screen, MeasureSpec.AT_MOST));
        layout.measure(width, MeasureSpec.makeMeasureSpec(screen / 2, MeasureSpec.AT_MOST));
        assertEquals(Arrays.asList(false, true), shown);
    }
}
