/*
 * Robolectric tests for the paged article viewers aeennameh_matn2 and all_law2, which are opened
 * through Screens.law and then through asli's list. Helpers read the viewer's public fields by
 * reflection, click buttons and run searches. They identify each shown row by looking its text up
 * in law.db within asli's current code range, so every page check becomes a list of RADIF numbers.
 * _label2 shows the page's start offset. The tests trace paging 11 rows at a time, the ten-row
 * last page, word and phrase search, text-size limits saved in law_seting.dll, and adding a row to
 * favority.db and sharing it.
 */
package law.rahmati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The paged viewers aeennameh_matn2 and all_law2, reached from start through asli. */
@RunWith(RobolectricTestRunner.class)
public class LawPagedTest {
    private static String path(String name) {
        // Every database lives in the law folder under the external storage root.
        return Common.File.getDirRootExternal() + "/law/" + name;
    }

    /** Opens the asli entry at position (1 all_law2 codes 10..13; 2, 3, 4 aeennameh_matn2 codes 1, 2, 3) from asli. */
    private static Activity pick(int position) {
        // Clicks the list item through Robolectric's ListView shadow and returns the activity that
        // asli started, so asli.mostCurrent must be the asli now showing.
        shadowOf(asli.mostCurrent._listview1.<ListView>getObject()).performItemClick(position);
        return Screens.next(asli.mostCurrent);
    }

    /** Back leaves the viewer for asli. */
    private static Activity back(Activity v) {
        // The viewer must be finishing after back, and the next activity it started must be asli,
        // which callers then use with pick.
        v.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.settle();
        assertTrue(v.isFinishing());
        Activity a = Screens.next(v);
        assertEquals(asli.class, a.getClass());
        return a;
    }

    @SuppressWarnings("unchecked")
    private static <T> T f(Activity v, String name) {
        try {
            // Reads a public field of the activity's class by name, since getField finds only
            // public fields. A missing or inaccessible field becomes an AssertionError, so the
            // test fails and shows the cause.
            return (T) v.getClass().getField(name).get(v);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity v, String button) {
        ((ViewWrapper<?>) f(v, button)).getObject().performClick();
        Screens.settle();
    }

    private static void search(Activity v, String text) {
        // Puts the text in the box and fires an editor action, then settles, the way a user
        // submits a search.
        TextView box = ((ViewWrapper<TextView>) f(v, "_edittext1")).getObject();
        box.setText(text);
        box.onEditorAction(0);
        Screens.settle();
    }

    private static ViewGroup rows(Activity v) {
        return ((ScrollViewWrapper) f(v, "_scrollview3")).getPanel().getObject();
    }

    /** RADIF of each shown row, found by its text in the picked code range. */
    private static List<Integer> radifs(Activity v) {
        List<Integer> r = new ArrayList<>();
        // Child 2 of each row is the article label. Children 0 and 1 are the favourite and share
        // buttons that tap uses.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path("law.db"), null, SQLiteDatabase.OPEN_READONLY)) {
            for (int i = 0; i < rows(v).getChildCount(); i++) {
                String text = ((TextView) ((ViewGroup) rows(v).getChildAt(i)).getChildAt(2)).getText().toString();
                // instr(text, sharh) > 0 picks the article whose sharh appears inside the label,
                // limited to asli's current code range. Exactly one match is required, so a label
                // whose text fits two articles fails the test, with the label as the message.
                try (Cursor c = db.rawQuery("SELECT RADIF FROM allmavad WHERE code BETWEEN ? AND ? AND instr(?, sharh) > 0",
                        new String[]{"" + asli._code_hadeaghal, "" + asli._code_hadeaksar, text})) {
                    assertEquals(text, 1, c.getCount());
                    c.moveToFirst();
                    r.add(c.getInt(0));
                }
            }
        }
        return r;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> r = new ArrayList<>();
        // Both ends are included, so range(1, 11) gives eleven numbers.
        for (int i = from; i <= to; i++)
            r.add(i);
        return r;
    }

    private static String label2(Activity v) {
        return ((LabelWrapper) f(v, "_label2")).getText();
    }

    /**
     * Optionally clicks a button first. It then checks that _label2 shows the page's starting
     * offset and that the rows are RADIF first..last in order.
     */
    private static void pages(Activity v, String button, String offset, int first, int last) {
        if (button != null)
            click(v, button);
        assertEquals(offset, label2(v));
        assertEquals(range(first, last), radifs(v));
    }

    private static boolean shown(Activity v, String button) {
        // Counts as shown only when the visibility is exactly View.VISIBLE, so INVISIBLE and GONE
        // both count as hidden.
        return ((ViewWrapper<?>) f(v, button)).getObject().getVisibility() == View.VISIBLE;
    }

    @Test
    public void regulationPagesElevenRowsNeverAnEmptyPageAndBackReturnsToAsli() {
        // Regulation code 1 has 25 rows. Pages start at offsets 0, 11 and 22, and the third holds
        // rows 23..25. Last jumps to offset 15, so it shows the final ten rows, 16..25, rather
        // than a short page.
        Activity v = Screens.law(2);
        assertEquals(aeennameh_matn2.class, v.getClass());
        assertEquals("آیین‌نامه حفاظت فنی کارگاه‌ها", v.getTitle().toString());
        pages(v, null, "0", 1, 11);
        assertFalse(shown(v, "_buttonback"));
        assertTrue(shown(v, "_buttonforvard") && shown(v, "_last_item") && shown(v, "_top_item"));
        pages(v, "_buttonforvard", "11", 12, 22);
        pages(v, "_buttonforvard", "22", 23, 25);
        assertFalse(shown(v, "_buttonforvard") || shown(v, "_last_item"));
        pages(v, "_buttonback", "11", 12, 22);
        pages(v, "_top_item", "0", 1, 11);
        pages(v, "_last_item", "15", 16, 25);
        // code 2, 15 rows: the last page holds the last ten rows
        back(v);
        v = pick(3);
        // Back from offset 5 lands on 0 rather than 5 - 11, so a step back never goes before the
        // first row.
        pages(v, "_last_item", "5", 6, 15);
        pages(v, "_buttonback", "0", 1, 11);
        // code 3, exactly 11 rows: one page, no page buttons
        back(v);
        v = pick(4);
        // Even top, which was shown for the 25-row code, is hidden here.
        pages(v, null, "0", 1, 11);
        for (String b : new String[]{"_buttonforvard", "_buttonback", "_last_item", "_top_item"})
            assertFalse(b, shown(v, b));
    }

    @Test
    public void lawRangePagesElevenRows() {
        // Position 1 opens all_law2 over codes 10..13, 24 rows in all. Each label starts with the
        // law's heading line, followed by a newline.
        Activity v = Screens.law(1);
        assertEquals(all_law2.class, v.getClass());
        pages(v, null, "0", 1, 11);
        String first = ((TextView) ((ViewGroup) rows(v).getChildAt(0)).getChildAt(2)).getText().toString();
        assertTrue(first, first.startsWith("قانون کار (نمونه) - فصل 1 - تعاریف - ماده 1\n"));
        pages(v, "_buttonforvard", "11", 12, 22);
        pages(v, "_buttonforvard", "22", 23, 24);
        pages(v, "_top_item", "0", 1, 11);
        // Last gives offset 14 (24 - 10). Back then steps to 3 (14 - 11), and a second back stops
        // at 0 instead of -8.
        pages(v, "_last_item", "14", 15, 24);
        pages(v, "_buttonback", "3", 4, 14);
        pages(v, "_buttonback", "0", 1, 11);
        // 17 rows hold the word: the last page is rows 7..16
        search(v, "کارگر");
        assertEquals(11, radifs(v).size());
        click(v, "_last_item");
        assertEquals("7", label2(v));
        // Search results are paged like the full list: 17 matches give a last offset of 7. The ten
        // rows shown are the RADIFs of the matches, which skip articles without the word.
        assertEquals(List.of(9, 10, 11, 12, 13, 14, 17, 18, 19, 20), radifs(v));
        back(v);
    }

    @Test
    public void searchNeedsEveryWordOrThePhraseWithPersianDigitsAndArabicLetters() {
        Activity v = Screens.law(2);
        // _radiobutton1 is word mode and _radiobutton2 is phrase mode, both read by reflection as
        // their wrapper type.
        RadioButtonWrapper words = f(v, "_radiobutton1"), phrase = f(v, "_radiobutton2");
        assertTrue(words.getChecked());
        search(v, "کلاه ایمنی");
        // Word mode needs both words anywhere in the article, so row 7 qualifies. Phrase mode
        // needs them as the exact phrase and drops row 7.
        assertEquals(List.of(6, 7, 19), radifs(v));
        phrase.getObject().performClick();
        Screens.settle();
        assertEquals(List.of(6, 19), radifs(v));
        // The query uses Persian digits and still finds row 21.
        search(v, "۴۸");
        assertEquals(List.of(21), radifs(v));
        words.getObject().performClick();
        // The Arabic yeh and kaf spelling gives the same three rows as the Persian spelling.
        search(v, "كلاه ايمني");
        assertEquals(List.of(6, 7, 19), radifs(v));
        search(v, "");
        assertEquals(range(1, 11), radifs(v));
        back(v);
        v = pick(3);
        // Two articles of code 2 hold both words, but neither holds them as the exact phrase, so
        // switching to phrase mode empties the panel.
        search(v, "مرخصی مزد");
        assertEquals(List.of(7, 9), radifs(v));
        ((RadioButtonWrapper) f(v, "_radiobutton2")).getObject().performClick();
        Screens.settle();
        assertEquals(0, rows(v).getChildCount());
        back(v);
        v = pick(1);
        search(v, "اخراج");
        assertEquals(List.of(8, 9), radifs(v));
    }

    private static String setLaw() {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path("law_seting.dll"), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT size_matn FROM set_law", null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /** Up past 100, then down past 20, from the size in use; each press redraws the page at the saved size. */
    private static void sizes(Activity v) {
        for (int step : new int[]{5, -5}) {
            // Starts from the size in use. main._size_matn is a string that may hold a decimal, so
            // it is parsed as a double and truncated.
            int size = (int) Double.parseDouble(main._size_matn), end = step > 0 ? 100 : 20;
            // past becomes true when a press is made at the limit, and that press must leave the
            // size unchanged. From 95 going up, the first press gives 100, and the second, made at
            // 100, keeps 100 and ends the loop.
            for (boolean past = false; !past; ) {
                past = size == end;
                click(v, step > 0 ? "_button3" : "_button6");
                if (!past)
                    size += step;
                assertEquals(size, Double.parseDouble(main._size_matn), 0);
                assertEquals(size, Double.parseDouble(setLaw()), 0);
                // The first row's label must be drawn at _textscale times the saved size, which
                // shows that each press redraws the page.
                assertEquals(main._textscale * size, ((TextView) ((ViewGroup) rows(v).getChildAt(0)).getChildAt(2)).getTextSize(), 0.01);
                // The plus button is enabled only below 100, and the minus button only above 20.
                assertEquals(size < 100, ((ViewWrapper<?>) f(v, "_button3")).getObject().isEnabled());
                assertEquals(size > 20, ((ViewWrapper<?>) f(v, "_button6")).getObject().isEnabled());
            }
        }
        // The test moved forward before calling sizes, yet the offset reads 0 after the size
        // presses.
        assertEquals("0", label2(v));
    }

    @Test
    public void textSizeStepsByFiveWithin20And100AndIsSaved() {
        Activity v = Screens.law(2);
        click(v, "_buttonforvard");
        sizes(v);
        back(v);
        sizes(pick(1));
    }

    /** Taps the row's button (favority or share) on the current page. */
    private static void tap(Activity v, int row, String button) {
        ViewGroup r = (ViewGroup) rows(v).getChildAt(row);
        // Child 0 of a row is the favourite button and child 1 the share button. Any other name is
        // treated as share.
        r.getChildAt(button.equals("favority") ? 0 : 1).performClick();
        Screens.settle();
    }

    /** The tapped article lands in fav (code, ID, RADIF, sharh, tozih, tozihganoon) and is shared as title and text. */
    private static void favouriteAndShare(Activity v, int row, int code, int radif) {
        // Reads the expected article's ID, sharh and tozihganoon before tapping, looked up by code
        // and RADIF.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path("law.db"), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT ID, sharh, tozihganoon FROM allmavad WHERE code = ? AND RADIF = ?", new String[]{"" + code, "" + radif})) {
            c.moveToFirst();
            tap(v, row, "favority");
            try (SQLiteDatabase fav = SQLiteDatabase.openDatabase(path("favority.db"), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor saved = fav.rawQuery("SELECT code, ID, RADIF, sharh, tozih, tozihganoon FROM fav ORDER BY rowid DESC LIMIT 1", null)) {
                saved.moveToFirst();
                assertEquals(List.of("" + code, c.getString(0), "" + radif, c.getString(1), c.getString(2), c.getString(2)),
                        List.of(saved.getString(0), saved.getString(1), saved.getString(2), saved.getString(3), saved.getString(4), saved.getString(5)));
            }
            tap(v, row, "share");
            Intent chooser = Screens.started(v);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The shared text is tozihganoon, a newline, then sharh.
            assertEquals(c.getString(2) + "\n" + c.getString(1), send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void addsTheTappedArticleToFavouritesAndSharesIt() {
        Activity v = Screens.law(2);
        // Row 2 of code 1's first page is RADIF 3. After forward, the offset is 11, so row 1 is
        // RADIF 13.
        favouriteAndShare(v, 2, 1, 3);
        click(v, "_buttonforvard");
        favouriteAndShare(v, 1, 1, 13);
        back(v);
        v = pick(1);
        // all_law2's last page starts at offset 14, so row 9 is RADIF 24, the final article, which
        // belongs to code 13.
        click(v, "_last_item");
        favouriteAndShare(v, 9, 13, 24);
    }
}
