/*
 * Checks how the library's TextView and Button choose a font. A typeface attribute names an asset
 * font that FontFactory loads. Without the attribute, the view takes the default font and a text
 * size 15 sp above the plain widget's. A font that cannot be read leaves the typeface the plain
 * widget would have.
 */
package as;

import android.content.Context;
import android.util.AttributeSet;

import com.ixnodex.dadday.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import as.export.FontFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** J26: fonts from the typeface attribute, else from the manifest's ixnodex.config.font.* meta-data. */
@RunWith(RobolectricTestRunner.class)
public class TextViewFontTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void typefaceAttributeNamesTheAssetFont() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.typeface, "dadday-italic").build();
        // The font is loaded through FontFactory first, and assertSame then shows that both views
        // were given that very object, so FontFactory hands out one instance per name.
        Object font = FontFactory.getInstance(context).readFont("dadday-italic");
        assertNotNull(font);
        assertSame(font, new TextView(context, attrs).getTypeface());
        assertSame(font, new Button(context, attrs).getTypeface());
    }

    @Test
    public void withoutAttributeMetaDataFontAndFifteenSpMore() {
        AttributeSet plain = Robolectric.buildAttributeSet().build();
        TextView view = new TextView(context, plain);
        // "dadday" is the font expected from the manifest meta-data when no attribute is set.
        assertSame(FontFactory.getInstance(context).readFont("dadday"), view.getTypeface());
        float base = new android.widget.TextView(context, plain).getTextSize();
        // base is the plain widget's size in pixels, and dividing by scaledDensity turns it into
        // sp; for instance, 14 px at a scaled density of 1 gives 14 sp, so the library view must
        // report 29 sp.
        assertEquals(base / context.getResources().getDisplayMetrics().scaledDensity + 15, view.getTextSizeSP(context), 0.01f);
    }

    @Test
    public void unreadableFontLeavesTypefaceAsItWas() {
        // readFont gives null for a missing asset, and setResFont reports the same failure by
        // returning false.
        assertNull(FontFactory.getInstance(context).readFont("nosuchfont"));
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.typeface, "nosuchfont").build();
        TextView view = new TextView(context, attrs);
        assertEquals(new android.widget.TextView(context, attrs).getTypeface(), view.getTypeface());
        assertFalse(view.setResFont(context, "nosuchfont"));
    }
}
