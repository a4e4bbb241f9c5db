/*
 * Opens the program's screens through Screens and checks, with native graphics so that text is
 * measured and drawn for real, that long text fits and that button words fit. The text check
 * starts from the smallest text size and steps up with the enlarge button, measuring at three of
 * those steps. The button check walks each screen's whole view tree. Both checks let pending
 * main-thread work run first, so they read sizes only after layout has caught up with the last
 * change.
 */
package law.rahmati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** What the start command's screen shows, with real text metrics: whole text blocks and whole button words. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenFitTest {
    /** The text view is as tall as its text and padding, and its scroll panel holds it. */
    private static void showsEveryLine(TextView text) {
        // Sizes and the layout are read only after the queued relayout from the last size click
        // has run.
        Screens.settle();
        // This is the height left for the laid-out lines once compound padding is taken off: a 500
        // px view with 10 px top and bottom padding leaves 480, and a 481 px layout fails.
        int room = text.getHeight() - text.getCompoundPaddingTop() - text.getCompoundPaddingBottom();
        // The message names main._size_matn, so a failure shows which text size overflowed.
        assertTrue("size " + main._size_matn + ": " + text.getLayout().getHeight() + " px of text in " + room,
                text.getLayout().getHeight() <= room);
        // The parent is taken to be the scroll panel, and the view must end inside that panel's
        // height.
        assertTrue(text.getBottom() <= ((View) text.getParent()).getHeight());
    }

    @Test
    public void textBlocksShowEveryLineAtSizes20To100() {
        // Each list position opens a different viewer, and the choice below reads its text view
        // from aeennameh_matn for 6 and from all_law for 0.
        for (int position : new int[]{6, 0}) {
            Activity a = Screens.law(position);
            Button bigger = Screens.button(a, "بزرگ"), smaller = Screens.button(a, "کوچک");
            // Shrinking until the button disables itself gives the smallest size, so the counted
            // enlarge steps always start from the same place.
            while (smaller.isEnabled())
                smaller.performClick();
            // Measures after 0, 4 and 16 enlarge clicks, and clicks 17 times in all.
            for (int step = 0; step < 17; step++) {
                if (step == 0 || step == 4 || step == 16)
                    showsEveryLine(position == 6 ? aeennameh_matn.mostCurrent._text_load.getObject() : all_law.mostCurrent._text_load.getObject());
                bigger.performClick();
            }
            // main keeps the size as a string, and after all the clicks it must read "100".
            assertEquals("100", main._size_matn);
        }
    }

    /** Each shown button's word is on one line, inside the shape that the button's background draws. */
    private static void wordsFit(View v) {
        // Children are visited before v is tested, so buttons nested anywhere under a layout are
        // reached.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                wordsFit(((ViewGroup) v).getChildAt(i));
        // Check boxes and radio buttons are Buttons too, so CompoundButton is excluded, as are
        // views not currently shown.
        if (!(v instanceof Button) || v instanceof CompoundButton || !v.isShown())
            return;
        Button b = (Button) v;
        // Paints the background into a bitmap of the button's size, so every pixel with non-zero
        // alpha marks where the drawn shape is.
        Bitmap shape = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        // The drawable is given the whole bitmap as its bounds before drawing, so it draws at the
        // button's own size.
        b.getBackground().setBounds(0, 0, b.getWidth(), b.getHeight());
        b.getBackground().draw(new Canvas(shape));
        Layout l = b.getLayout();
        String word = b.getText() + " in " + b.getWidth() + "x" + b.getHeight();
        // A word that wraps lays out as two or more lines and fails here.
        assertEquals(word, 1, l.getLineCount());
        // These are the text's first and last pixel columns in view coordinates: with left padding
        // 12 and a line from 3.4 to 40.2, left is 15 and right is ceil(52.2) - 1 = 52.
        int left = (int) (b.getCompoundPaddingLeft() + l.getLineLeft(0)), right = (int) Math.ceil(b.getCompoundPaddingLeft() + l.getLineRight(0)) - 1;
        // The ascent is negative, so baseline plus ascent is the top of the glyph box, and
        // baseline plus descent is its bottom.
        int top = (int) (b.getTotalPaddingTop() + l.getLineBaseline(0) + b.getPaint().ascent());
        int bottom = (int) Math.ceil(b.getTotalPaddingTop() + l.getLineBaseline(0) + b.getPaint().descent()) - 1;
        // Probes four points: the text's left and right edges at mid-height, and its top and
        // bottom at mid-width.
        int x = b.getWidth() / 2, y = b.getHeight() / 2;
        // The bounds checks come first, so an edge outside the button fails the assertion instead
        // of making getPixel throw.
        for (int[] p : new int[][]{{left, y}, {right, y}, {x, top}, {x, bottom}})
            assertTrue(word, p[0] >= 0 && p[1] >= 0 && p[0] < b.getWidth() && p[1] < b.getHeight() && Color.alpha(shape.getPixel(p[0], p[1])) > 0);
    }

    /**
     * Starts from the decor view, so every view in the window is checked.
     */
    private static void wordsFit(Activity a) {
        Screens.settle();
        wordsFit(a.getWindow().getDecorView());
    }

    @Test
    public void buttonWordsFitTheirButtons() {
        // Covers four viewers from asli's list, entries 2 and 3 of start's list, and the three
        // wage screens, which are opened directly by Intent rather than through their menu.
        for (int position : new int[]{0, 1, 2, 5})
            wordsFit(Screens.law(position));
        wordsFit(Screens.entry(2));
        wordsFit(Screens.entry(3));
        for (Class<?> wages : new Class<?>[]{mozd_salha.class, mohasebat_mozd.class, mohasebat_mozd_khadamati.class})
            wordsFit(Screens.open(new Intent(RuntimeEnvironment.getApplication(), wages)));
    }
}
