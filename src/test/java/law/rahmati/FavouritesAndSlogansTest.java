/*
 * Robolectric tests drive the favourites screen (favority_law) and the slogans screen (shoar)
 * through their views, and check each page against rows read straight from favority.db and
 * shoar.db on external storage. Small helpers click, search, press a row button or press back, and
 * each one ends with Screens.settle so that the next assertions read the updated screen. Pages are
 * compared as lists of label texts, so the expectation SQL must build the same strings the screens
 * draw: tozih, a newline, then sharh. The tests also read law_seting.dll back to check that the
 * text-size buttons save size_matn. The last test checks that a slogan added from shoar appears on
 * the favourites screen.
 */
package law.rahmati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import java.util.ArrayList;
import java.util.List;

/** favority_law (start's entry 2) and shoar (entry 3): paged lists of rows from favority.db and shoar.db. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesAndSlogansTest {
    /** The column values of a query, one per row. */
    private static List<String> query(String file, String sql) {
        // Opens the file read-only in the law folder under the external storage root and returns
        // the first column of every row as a string. Try-with-resources closes the cursor and the
        // database even if the query throws.
        List<String> out = new ArrayList<>();
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(Common.File.getDirRootExternal() + "/law/" + file, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = d.rawQuery(sql, null)) {
            while (c.moveToNext())
                out.add(c.getString(0));
        }
        return out;
    }

    private static ViewGroup row(ScrollViewWrapper list, int i) {
        // Row i is the i-th child of the scroll view's inner panel. It is cast to ViewGroup
        // because each row holds a label and its buttons.
        return (ViewGroup) ((ViewGroup) list.getPanel().getObject()).getChildAt(i);
    }

    /** The label text of each row on the page. */
    private static List<String> texts(ScrollViewWrapper list) {
        List<String> out = new ArrayList<>();
        // Every child of a row that is not a Button is read as a TextView, so the label texts are
        // collected and the buttons are skipped. The result keeps the panel's child order.
        for (int i = 0; i < ((ViewGroup) list.getPanel().getObject()).getChildCount(); i++)
            for (int j = 0; j < row(list, i).getChildCount(); j++)
                if (!(row(list, i).getChildAt(j) instanceof Button))
                    out.add(((TextView) row(list, i).getChildAt(j)).getText().toString());
        return out;
    }

    /** The row's button with that text ("حذف", "افزودن", "اشتراک"). */
    private static void press(ScrollViewWrapper list, int i, String text) {
        // The loop does not stop at the first match, so every button in the row with that text is
        // clicked. settle runs once, after the loop.
        for (int j = 0; j < row(list, i).getChildCount(); j++)
            if (row(list, i).getChildAt(j) instanceof Button && ((Button) row(list, i).getChildAt(j)).getText().toString().equals(text))
                row(list, i).getChildAt(j).performClick();
        Screens.settle();
    }

    private static void click(View v) {
        v.performClick();
        Screens.settle();
    }

    private static void search(EditText box, String text) {
        box.setText(text);
        box.onEditorAction(0);
        Screens.settle();
    }

    private static String shared(Activity a) {
        // The screen must have started a chooser whose EXTRA_INTENT is an ACTION_SEND. Its
        // EXTRA_TEXT is returned so the test can compare it with the row's text.
        Intent chooser = Screens.started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void back(Activity a, String to) {
        // Sends a back key-down, then expects the activity both to have started law.rahmati.<to>
        // and to be finishing.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.settle();
        assertEquals("law.rahmati." + to, Screens.started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /**
     * Builds each row the way a favourite is drawn, tozih then a newline then sharh, in ID order.
     * Lists from this query can then be compared directly with texts().
     */
    private static final String FAV = "SELECT tozih || char(10) || sharh FROM fav ORDER BY ID";

    @Test
    public void favouritesListPageByPageAndTextSizeIsSaved() {
        Activity a = Screens.entry(2);
        assertEquals(favority_law.class, a.getClass());
        favority_law f = favority_law.mostCurrent;
        // There are 14 rows at 11 per page, so page one is rows 0..10 and forward shows rows
        // 11..13. Back is hidden on the first page, and forward and last are hidden on the final
        // page.
        List<String> all = query("favority.db", FAV);
        assertEquals(14, all.size());
        assertEquals(all.subList(0, 11), texts(f._scrollview3));
        assertTrue(f._buttonforvard.getVisible() && f._last_item.getVisible());
        assertFalse(f._buttonback.getVisible());
        click(f._buttonforvard.getObject());
        assertEquals(all.subList(11, 14), texts(f._scrollview3));
        assertFalse(f._buttonforvard.getVisible() || f._last_item.getVisible());
        click(f._buttonback.getObject());
        assertEquals(all.subList(0, 11), texts(f._scrollview3));
        // "last" with 11..20 rows shows the last ten, not an empty page
        click(f._last_item.getObject());
        assertEquals(all.subList(4, 14), texts(f._scrollview3));
        click(f._top_item.getObject());
        assertEquals(all.subList(0, 11), texts(f._scrollview3));

        // One press of _button3 saves size_matn, which then reads "45". The page is redrawn with
        // the same 11 rows.
        click(f._button3.getObject());
        assertEquals("45", query("law_seting.dll", "SELECT size_matn FROM set_law").get(0));
        assertEquals(11, texts(f._scrollview3).size());
        back(a, "start");
    }

    @Test
    public void favouritesSearchWordByWordOrByPhraseWithNormalisedLetters() {
        Screens.entry(2);
        favority_law f = favority_law.mostCurrent;
        // Word-by-word mode (_radiobutton1) is checked by default.
        assertTrue(f._radiobutton1.getChecked());
        // every word, in any order; Persian digits read as Latin ones
        search(f._edittext1.getObject(), "کارگران کارفرما");
        assertEquals(query("favority.db", FAV).subList(4, 5), texts(f._scrollview3));
        search(f._edittext1.getObject(), "۴۸ ساعت");
        assertEquals(1, texts(f._scrollview3).size());
        assertTrue(texts(f._scrollview3).get(0).contains("48 ساعت"));
        // the phrase, with Arabic yeh and kaf, reruns when the mode changes
        f._edittext1.setText("كلاه ايمني");
        f._radiobutton2.setChecked(true);
        Screens.settle();
        // The expectation uses LIKE with Persian letters, so the three matches only appear if the
        // typed Arabic letters are mapped before the search.
        assertEquals(query("favority.db", "SELECT tozih || char(10) || sharh FROM fav WHERE sharh LIKE '%کلاه ایمنی%' ORDER BY ID"), texts(f._scrollview3));
        assertEquals(3, texts(f._scrollview3).size());
        // Phrase mode needs the words together, so the pair that matched one row in word mode now
        // matches none.
        search(f._edittext1.getObject(), "کارگران کارفرما");
        assertTrue(texts(f._scrollview3).isEmpty());
        // An empty search restores the unfiltered first page, with paging offered again.
        search(f._edittext1.getObject(), "");
        assertEquals(11, texts(f._scrollview3).size());
        assertTrue(f._buttonforvard.getVisible());
    }

    @Test
    public void removeAndShareAFavourite() {
        Activity a = Screens.entry(2);
        favority_law f = favority_law.mostCurrent;
        List<String> all = query("favority.db", FAV);
        // The first row is shared before any removal, so the shared text must equal all.get(0).
        press(f._scrollview3, 0, "اشتراک");
        assertEquals(all.get(0), shared(a));
        // three removals leave exactly 11 rows: one page, no paging offered
        for (int i = 0; i < 3; i++)
            press(f._scrollview3, 0, "حذف");
        // After the three removals, the smallest IDs left in fav are 6, 7 and 8, and the page
        // shows all.subList(3, 14).
        assertEquals(List.of("6", "7", "8"), query("favority.db", "SELECT ID FROM fav ORDER BY ID LIMIT 3"));
        assertEquals(all.subList(3, 14), texts(f._scrollview3));
        assertFalse(f._buttonforvard.getVisible() || f._last_item.getVisible() || f._buttonback.getVisible());
    }

    @Test
    public void slogansInSharhOrderPagedSearchedSharedAndAddedToFavourites() {
        Activity a = Screens.entry(3);
        assertEquals(shoar.class, a.getClass());
        shoar s = shoar.mostCurrent;
        // Slogans are listed by sharh, not by ID. The assertNotEquals proves the two orders
        // differ, so the page check really tests the sort.
        List<String> sorted = query("shoar.db", "SELECT sharh FROM shoar ORDER BY sharh");
        assertEquals(14, sorted.size());
        assertNotEquals(query("shoar.db", "SELECT sharh FROM shoar ORDER BY ID"), sorted);
        assertEquals(sorted.subList(0, 11), texts(s._scrollview3));
        click(s._buttonforvard.getObject());
        assertEquals(sorted.subList(11, 14), texts(s._scrollview3));
        // Paging works as it does for favourites: 14 rows give a last page of sorted rows 4..13.
        click(s._last_item.getObject());
        assertEquals(sorted.subList(4, 14), texts(s._scrollview3));
        click(s._top_item.getObject());

        // The query is typed with Arabic letters while the expectation's LIKE uses Persian ones,
        // so a match shows the letters are normalised.
        search(s._edittext1.getObject(), "ايمني");
        List<String> found = texts(s._scrollview3);
        assertEquals(query("shoar.db", "SELECT sharh FROM shoar WHERE sharh LIKE '%ایمنی%' ORDER BY sharh"), found);
        press(s._scrollview3, 0, "اشتراک");
        // A slogan is shared as tozihganoon, a newline, then sharh. A favourite is shared as tozih
        // and sharh instead.
        assertEquals(query("shoar.db", "SELECT tozihganoon || char(10) || sharh FROM shoar WHERE sharh = '" + found.get(0) + "'").get(0), shared(a));

        search(s._edittext1.getObject(), "سرعت");
        // Pressing the add button on the first result must write a fav row with ID 9001, code 900,
        // RADIF 1 and the tozih shown in the assertion.
        press(s._scrollview3, 0, "افزودن");
        assertEquals(List.of("900|1|شعار ایمنی شماره 1"), query("favority.db", "SELECT code || '|' || RADIF || '|' || tozih FROM fav WHERE ID = 9001"));
        // One press of _button6 leaves size_matn saved as "35".
        click(s._button6.getObject());
        assertEquals("35", query("law_seting.dll", "SELECT size_matn FROM set_law").get(0));
        back(a, "start");

        // The added slogan is expected on the page reached by forward, drawn as tozih, a newline
        // and sharh like any other favourite.
        Screens.entry(2);
        click(favority_law.mostCurrent._buttonforvard.getObject());
        assertTrue(texts(favority_law.mostCurrent._scrollview3).contains("شعار ایمنی شماره 1\nایمنی را فدای سرعت نکنیم."));
    }
}
