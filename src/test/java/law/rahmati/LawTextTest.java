/*
 * Robolectric tests for asli, the list of law texts, and for the two viewers that show a whole
 * text block: aeennameh_matn for one code and all_law for a range of codes. The expected text is
 * rebuilt from law.db with the same joining the viewers use, so each check compares the label's
 * whole text. asli is checked for its list and filter, and for the code range, title and return
 * activity it stores before starting a viewer. The viewers are checked for word and phrase search,
 * text-size limits saved in law_seting.dll, sharing through confirm boxes, exit, settings and the
 * back key.
 */
package law.rahmati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.keywords.Common;

import java.util.function.Supplier;

/** asli and the two text-block viewers, aeennameh_matn (one code) and all_law (a code range). */
@RunWith(RobolectricTestRunner.class)
public class LawTextTest {
    private static Activity asliScreen() {
        // Entry 0 of Screens.entry must be asli.
        Activity a = Screens.entry(0);
        assertEquals(asli.class, a.getClass());
        return a;
    }

    /** Opens the viewer of asli's list entry at the position. */
    private static Activity viewer(int position) {
        Activity a = asliScreen();
        // Each call opens a fresh asli first, so a viewer is always reached from a new asli
        // screen.
        shadowOf((ListView) asli.mostCurrent._listview1.getObject()).performItemClick(position);
        return Screens.next(a);
    }

    private static SQLiteDatabase db(String name) {
        return SQLiteDatabase.openDatabase(Common.File.getDirRootExternal() + "/law/" + name, null, SQLiteDatabase.OPEN_READONLY);
    }

    /** The text a viewer should show: each row's columns joined by "\n", rows by a blank line. */
    private static String rows(String columns, String where) {
        StringBuilder sb = new StringBuilder();
        // Joins the columns of one row with "\n" and separates rows with a blank line. The first
        // row gets no separator because sb is still empty. With columns "tozihganoon, sharh", two
        // rows give t1\ns1\n\nt2\ns2.
        try (SQLiteDatabase d = db("law.db"); Cursor c = d.rawQuery("SELECT " + columns + " FROM allmavad WHERE " + where + " ORDER BY RADIF", null)) {
            while (c.moveToNext()) {
                sb.append(sb.length() == 0 ? "" : "\n\n").append(c.getString(0));
                for (int i = 1; i < c.getColumnCount(); i++)
                    sb.append('\n').append(c.getString(i));
            }
        }
        return sb.toString();
    }

    private static void search(EditText box, String text) {
        box.setText(text);
        box.onEditorAction(0);
        Screens.settle();
    }

    private static String title(int id) {
        try (SQLiteDatabase d = db("law.db"); Cursor c = d.rawQuery("SELECT title FROM asli_list WHERE ID = " + id, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private static String storedSize() {
        try (SQLiteDatabase d = db("law_seting.dll"); Cursor c = d.rawQuery("SELECT size_matn FROM set_law", null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /** +5/-5 steps stop at 100 and 20; each press is saved to set_law and drawn in the text size. */
    private static void checkSizeSteps(Button bigger, Button smaller, Supplier<TextView> text) {
        // Going from 20 to 100 takes 16 steps of 5, so 17 presses are enough from any start. The
        // loop stops early once the plus button is disabled.
        for (int i = 0; i < 17 && bigger.isEnabled(); i++)
            bigger.performClick();
        // One more press at the limit must leave "100" both in main._size_matn and in set_law.
        bigger.performClick();
        assertEquals("100", main._size_matn);
        assertEquals("100", storedSize());
        assertFalse(bigger.isEnabled());
        float big = text.get().getTextSize();
        for (int i = 0; i < 17 && smaller.isEnabled(); i++)
            smaller.performClick();
        smaller.performClick();
        assertEquals("20", main._size_matn);
        assertEquals("20", storedSize());
        assertFalse(smaller.isEnabled());
        // 100 divided by 20 is 5, so the drawn text size must scale in proportion to size_matn.
        assertEquals(5f, big / text.get().getTextSize(), 0.01f);
        bigger.performClick();
        // One press up from 20 saves 25 and enables both buttons again.
        assertEquals("25", storedSize());
        assertTrue(smaller.isEnabled() && bigger.isEnabled());
    }

    private static String startedName(Activity a) {
        return Screens.started(a).getComponent().getClassName();
    }

    @Test
    public void asliListsFiltersAndOpensEachViewer() {
        Activity a = asliScreen();
        ListView list = asli.mostCurrent._listview1.getObject();
        // The list has seven entries. Filtering on the typed text leaves two, and clearing the
        // text restores all seven.
        assertEquals(7, list.getAdapter().getCount());
        asli.mostCurrent._edittext1.setText("قانون کار");
        assertEquals(2, list.getAdapter().getCount());
        asli.mostCurrent._edittext1.setText("");
        // Position i opens viewers[i] for the range codes[i], with asli_list ID i + 1 as its
        // title. The range 10..13 goes to the law viewers, and single codes go to the regulation
        // viewers.
        String[] viewers = {"all_law", "all_law2", "aeennameh_matn2", "aeennameh_matn2", "aeennameh_matn2", "aeennameh_matn", "aeennameh_matn"};
        int[][] codes = {{10, 13}, {10, 13}, {1, 1}, {2, 2}, {3, 3}, {4, 4}, {1, 1}};
        for (int i = 0; i < viewers.length; i++) {
            // Cleared before each click, so the "asli" check proves that this click set it.
            main._returnactivity = "";
            shadowOf(list).performItemClick(i);
            assertEquals("law.rahmati." + viewers[i], startedName(a));
            assertEquals(codes[i][0], asli._code_hadeaghal);
            assertEquals(codes[i][1], asli._code_hadeaksar);
            assertEquals(title(i + 1), asli._pagetitle);
            assertEquals("asli", main._returnactivity);
        }
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.settle();
        assertEquals("law.rahmati.start", startedName(a));
    }

    @Test
    public void aeennamehMatnShowsAndSearchesTheRegulation() {
        Activity a = viewer(6);
        assertEquals(aeennameh_matn.class, a.getClass());
        aeennameh_matn m = aeennameh_matn.mostCurrent;
        // The viewer's title is asli's stored page title, and its text is the sharh of every code
        // 1 article in RADIF order.
        assertEquals(asli._pagetitle, a.getTitle().toString());
        assertEquals(rows("sharh", "code = 1"), m._text_load.getText());
        EditText box = m._edittext1.getObject();
        search(box, "کلاه ایمنی");
        assertEquals(rows("sharh", "code = 1 AND RADIF IN (6, 7, 19)"), m._text_load.getText());
        m._radiobutton2.setChecked(true);
        Screens.settle();
        // Checking phrase mode unchecks word mode, and the text narrows without a new search.
        assertFalse(m._radiobutton1.getChecked());
        assertEquals(rows("sharh", "code = 1 AND RADIF IN (6, 19)"), m._text_load.getText());
        search(box, "كلاه ايمني");
        assertEquals(rows("sharh", "code = 1 AND RADIF IN (6, 19)"), m._text_load.getText());
        // With two matching articles the title contains "=2 ". The empty search below restores the
        // plain page title.
        assertTrue(a.getTitle().toString().contains("=2 "));
        search(box, "۴۸");
        assertEquals(rows("sharh", "code = 1 AND RADIF = 21"), m._text_load.getText());
        search(box, "");
        assertEquals(rows("sharh", "code = 1"), m._text_load.getText());
        assertEquals(asli._pagetitle, a.getTitle().toString());
        // Position 5 opens the same viewer for code 4.
        viewer(5);
        assertEquals(rows("sharh", "code = 4"), aeennameh_matn.mostCurrent._text_load.getText());
    }

    @Test
    public void allLawShowsAndSearchesTheCodeRange() {
        Activity a = viewer(0);
        assertEquals(all_law.class, a.getClass());
        all_law m = all_law.mostCurrent;
        assertEquals(asli._pagetitle, a.getTitle().toString());
        // all_law shows each article as tozihganoon then sharh, over codes 10..13.
        assertEquals(rows("tozihganoon, sharh", "code BETWEEN 10 AND 13"), m._text_load.getText());
        EditText box = m._edittext1.getObject();
        search(box, "اخراج");
        assertEquals(rows("tozihganoon, sharh", "code BETWEEN 10 AND 13 AND RADIF IN (8, 9)"), m._text_load.getText());
        // With the Arabic kaf in one word, word mode still finds eight articles. Switching to
        // phrase mode leaves only article 20.
        search(box, "کارگر و كارفرما");
        assertEquals(rows("tozihganoon, sharh", "code BETWEEN 10 AND 13 AND RADIF IN (1, 2, 3, 4, 8, 9, 12, 20)"), m._text_load.getText());
        m._radiobutton2.setChecked(true);
        Screens.settle();
        assertEquals(rows("tozihganoon, sharh", "code BETWEEN 10 AND 13 AND RADIF = 20"), m._text_load.getText());
    }

    @Test
    public void textSizeStepsWithin20To100AndIsSaved() {
        viewer(6);
        aeennameh_matn m = aeennameh_matn.mostCurrent;
        // The supplier looks the label up through mostCurrent each time it is called.
        checkSizeSteps(m._button3.getObject(), m._button6.getObject(), () -> aeennameh_matn.mostCurrent._text_load.getObject());
        viewer(0);
        all_law l = all_law.mostCurrent;
        checkSizeSteps(l._button3.getObject(), l._button6.getObject(), () -> all_law.mostCurrent._text_load.getObject());
    }

    @Test
    public void shareSettingsExitAndBack() {
        for (int position : new int[]{6, 0}) {
            Activity a = viewer(position);
            String name = a.getClass().getName();
            String text = position == 6 ? rows("sharh", "code = 1") : rows("tozihganoon, sharh", "code BETWEEN 10 AND 13");
            // The box answer is set before the press that opens the box. The negative answer
            // shares nothing, and the positive one starts a chooser wrapping ACTION_SEND with the
            // whole text.
            Screens.answerNextBox(AlertDialog.BUTTON_NEGATIVE);
            Screens.button(a, "اشتراک").performClick();
            assertNull(Screens.started(a));
            Screens.answerNextBox(AlertDialog.BUTTON_POSITIVE);
            Screens.button(a, "اشتراک").performClick();
            Intent chooser = Screens.started(a);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));

            // The neutral answer to the exit box keeps the viewer open. The return button then
            // starts asli and finishes the viewer.
            Screens.answerNextBox(AlertDialog.BUTTON_NEUTRAL);
            Screens.button(a, "خروج").performClick();
            assertFalse(a.isFinishing());
            Screens.button(a, "بازگشت").performClick();
            assertEquals("law.rahmati.asli", startedName(a));
            assertTrue(a.isFinishing());

            a = viewer(position);
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Screens.settle();
            assertEquals("law.rahmati.asli", startedName(a));
            assertTrue(a.isFinishing());

            a = viewer(position);
            // The settings button starts setting and records the viewer's class name in
            // main._homeactivity.
            Screens.button(a, "تنظیمات").performClick();
            assertEquals("law.rahmati.setting", startedName(a));
            assertEquals(name, "law.rahmati." + main._homeactivity);

            a = viewer(position);
            // The positive answer to the exit box finishes the viewer.
            Screens.answerNextBox(AlertDialog.BUTTON_POSITIVE);
            Screens.button(a, "خروج").performClick();
            assertTrue(a.isFinishing());
        }
    }
}
