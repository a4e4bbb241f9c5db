/*
 * Drives the setting screen opened from start's list and checks each choice three ways: the value
 * written to the set_law row of law_seting.dll in the law folder of the external root, the
 * matching static in main, and what the choice changes on screen. Spinners, the seek bar's
 * listener, radio buttons, the check box and the image views are reached through setting's
 * mostCurrent fields. Buttons without fields are found by their text. The steps inside one test
 * run in order, and each step reads what the earlier ones left in the database.
 */
package law.rahmati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** The setting screen: each choice is saved in set_law and read back into main. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private static Activity settingScreen() {
        // Entry 4 of start's list must open setting.
        Activity a = Screens.entry(4);
        assertEquals(setting.class, a.getClass());
        return a;
    }

    private static String stored(String column) {
        // Opens the database read-only on every call and reads the column from the first row of
        // set_law; both handles close at the end of the block.
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(Common.File.getDirRootExternal() + "/law/law_seting.dll", null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = d.rawQuery("SELECT " + column + " FROM set_law", null)) {
            // With no row, moveToFirst finds nothing and getString throws.
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private static void click(anywheresoftware.b4a.objects.ViewWrapper<?> w) {
        w.getObject().performClick();
    }

    private static boolean keptOn(Activity a) {
        // Tests the keep-screen-on bit of the window's flags.
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void everyChoiceIsSavedAndReadIntoMain() {
        Activity a = settingScreen();
        // The spinner's position is what gets stored, "6", while main receives the font file name.
        setting.mostCurrent._spinner1.getObject().setSelection(6);
        assertEquals("6", stored("font_matn"));
        assertEquals("TAHOMA.ttf", main._font_matn);
        setting.mostCurrent._spinner2.getObject().setSelection(3);
        assertEquals("3", stored("font_list"));
        assertEquals("TITR.ttf", main._font_list);

        SeekBar bar = setting.mostCurrent._seekbar1.getObject();
        // Calling the listener with fromUser true acts like a drag by the user, which is what the
        // screen saves.
        SeekBar.OnSeekBarChangeListener user = shadowOf(bar).getOnSeekBarChangeListener();
        user.onProgressChanged(bar, 66, true);
        assertEquals("66", stored("size_list"));
        assertEquals(66, main._size_list);
        // The label's last word changes with the value: 66, 39 and 40 each give a different word,
        // so the bottom boundary falls between 39 and 40.
        assertTrue(setting.mostCurrent._label3.getText().endsWith("بزرگ"));
        user.onProgressChanged(bar, 39, true);
        assertTrue(setting.mostCurrent._label3.getText().endsWith("كوچك"));
        user.onProgressChanged(bar, 40, true);
        assertTrue(setting.mostCurrent._label3.getText().endsWith("نرمال"));
        bar.setProgress(90); // from code: nothing is saved
        // The last value saved by the user, 40, is still in the database.
        assertEquals("40", stored("size_list"));

        click(setting.mostCurrent._radiobutton2);
        // Each radio button stores its own number, both in set_law and in main._search_metod.
        assertEquals("2", stored("search_metod"));
        assertEquals(2, main._search_metod);
        click(setting.mostCurrent._radiobutton1);
        assertEquals(1, main._search_metod);

        // the picture picker starts at 1 and wraps: back from 1 is 13, on from 13 is 1
        settingButton(a, "عکس");
        assertTrue(setting.mostCurrent._panel3.getVisible());
        // the open picker takes a tap on the spot of the check box it hides
        touch(a, setting.mostCurrent._checkbox1.getObject());
        // The check box stays unchecked, which shows that the picker took the tap.
        assertFalse(setting.mostCurrent._checkbox1.getChecked());
        settingButton(a, "قبلی");
        assertEquals(13, setting._pictureindex);
        settingButton(a, "بعدی");
        // Three steps on from 13 wrap to 1, then 2, then 3, and clicking the image stores "3" and
        // sets main to "3.jpg".
        settingButton(a, "بعدی");
        settingButton(a, "بعدی");
        // Clicking the image accepts the picture and closes panel3.
        click(setting.mostCurrent._imageview1);
        assertEquals("3", stored("pic_screen"));
        assertEquals("3.jpg", main._pic_screen);
        assertFalse(setting.mostCurrent._panel3.getVisible());

        settingButton(a, "کاغذ");
        assertTrue(setting.mostCurrent._panel4.getVisible());
        // In the paper picker this button chooses the second paper, which the image click then
        // stores as "2" while main gets "screen2".
        settingButton(a, "دو");
        click(setting.mostCurrent._imageview2);
        assertEquals("2", stored("screen_paper"));
        assertEquals("screen2", main._screen_paper);
        assertFalse(setting.mostCurrent._panel4.getVisible());

        settingButton(a, "برگشت");
        // Back records an Intent for start.
        assertEquals("law.rahmati.start", Screens.started(a).getComponent().getClassName());
    }

    /** A finger's tap on the middle of the view's place on the screen. */
    private static void touch(Activity a, View v) {
        int[] at = new int[2];
        // The tap is placed in window coordinates at the view's centre, and down and up share one
        // timestamp.
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click handling that the touch queued run before the test checks the result.
        Screens.settle();
    }

    /** setting's buttons 1 to 9 have no fields: each is found by its word and tapped. */
    private static void settingButton(Activity a, String word) {
        assertTrue(word, tap(a.getWindow().getDecorView(), word));
    }

    /**
     * Searches depth first and taps the first Button whose text equals the word exactly.
     * performClick returns false when no click listener ran, which also fails settingButton.
     */
    private static boolean tap(View v, String word) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(word))
            return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (tap(((ViewGroup) v).getChildAt(i), word))
                    return true;
        return false;
    }

    @Test
    public void keepAwakeHoldsTheScreenOnUntilCleared() {
        Activity a = settingScreen();
        // Before the box is ticked, the window does not keep the screen on.
        assertFalse(keptOn(a));
        click(setting.mostCurrent._checkbox1);
        assertEquals("1", stored("bidarnegahdasht"));
        assertTrue(keptOn(a));
        settingButton(a, "برگشت");
        // The start screen opened by Back also keeps the screen on.
        assertTrue(keptOn(Screens.next(a)));
        // a new start of the program applies the stored choice
        Activity s = Screens.next(Screens.launch());
        assertTrue(keptOn(s));
        shadowOf((ListView) start.mostCurrent._listview1.getObject()).performItemClick(4);
        a = Screens.next(s);
        // The reopened screen's check box reflects the stored "1".
        assertTrue(setting.mostCurrent._checkbox1.getChecked());
        click(setting.mostCurrent._checkbox1);
        assertEquals("0", stored("bidarnegahdasht"));
        assertFalse(keptOn(a));
    }

    @Test
    public void viewerOpensWithTheNewBackgroundAndItsTextColour() throws Exception {
        Activity a = settingScreen();
        // setting's back button returns to start; from there asli's row 6 opens aeennameh_matn
        pickPicture(a, 8);
        settingButton(a, "برگشت");
        Activity s = Screens.next(a);
        shadowOf((ListView) start.mostCurrent._listview1.getObject()).performItemClick(0);
        Activity list = Screens.next(s);
        shadowOf((ListView) asli.mostCurrent._listview1.getObject()).performItemClick(5);
        Activity viewer = Screens.next(list);
        // Picture 8 is shown with black text, and picture 2 below with white.
        assertShows(8, Common.Colors.Black);
        // opened from the viewer's settings button, setting's Back key returns to the viewer
        aeennameh_matn.mostCurrent._button1.getObject().performClick();
        a = Screens.next(viewer);
        pickPicture(a, 2);
        // The Back key goes to setting itself, and the screen it then starts must be the viewer it
        // came from.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.settle();
        assertEquals(aeennameh_matn.class, Screens.next(a).getClass());
        assertShows(2, Common.Colors.White);
    }

    /**
     * Sets the index one below the picture, so a single press of the next button lands on the
     * picture (for 8, 7 becomes 8), and clicking the image accepts it.
     */
    private static void pickPicture(Activity a, int picture) {
        settingButton(a, "عکس");
        setting._pictureindex = picture - 1;
        settingButton(a, "بعدی");
        click(setting.mostCurrent._imageview1);
    }

    private static void assertShows(int picture, int textColor) throws Exception {
        // Compares only the pixel at (5, 5) of the viewer's background bitmap with the same pixel
        // decoded from the asset, and the text colour comes from the viewer's text view.
        int shown = ((BitmapDrawable) aeennameh_matn.mostCurrent._activity.getObject().getBackground()).getBitmap().getPixel(5, 5);
        assertEquals(BitmapFactory.decodeStream(BA.applicationContext.getAssets().open(picture + ".jpg")).getPixel(5, 5), shown);
        assertEquals(textColor, aeennameh_matn.mostCurrent._text_load.getObject().getCurrentTextColor());
    }
}
