/*
 * Checks the start screen that follows a launch. The launch must leave five data files in the law
 * folder of the external root. Start's list has five entries, and each starts its own screen and
 * records start in main._returnactivity. The sliding menu's settings item starts setting and
 * records start in main._homeactivity.
 */
package law.rahmati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static Activity startScreen() {
        // launch opens main, and main must start start.
        Activity a = Screens.next(Screens.launch());
        assertEquals(start.class, a.getClass());
        return a;
    }

    @Test
    public void launcherCopiesTheDataAndListsTheScreens() {
        startScreen();
        // All five files must exist after the first launch.
        for (String f : new String[]{"law.db", "favority.db", "shoar.db", "mozd.db", "law_seting.dll"})
            assertTrue(f, new File(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal() + "/law", f).exists());
        ListView list = start.mostCurrent._listview1.getObject();
        assertEquals(5, list.getAdapter().getCount());
        String[] screens = {"asli", "mozd_list", "favority_law", "shoar", "setting"};
        for (int i = 0; i < screens.length; i++) {
            // The field is cleared before each click, so the assertion sees only what this click
            // wrote.
            main._returnactivity = "";
            shadowOf(list).performItemClick(i);
            // Reading the started Intent consumes it, so each loop pass sees only its own click.
            assertEquals("law.rahmati." + screens[i], Screens.started(start.mostCurrent).getComponent().getClassName());
            assertEquals("start", main._returnactivity);
        }
    }

    @Test
    public void slidingMenuOpensTheScreenOfItsItem() {
        startScreen();
        // The right-side button opens the menu, and settle lets its queued work finish before
        // _menuopen is read.
        start.mostCurrent._showright.getObject().performClick();
        Screens.settle();
        assertTrue(start.mostCurrent._slidemenu._menuopen);
        ListView item = start.mostCurrent._slidemenu._menuitems[5].getObject();
        // The item's text is the first child of the row view that its adapter builds.
        assertEquals("تنظیمات", ((TextView) ((android.view.ViewGroup) item.getAdapter().getView(0, null, item)).getChildAt(0)).getText().toString());
        shadowOf(item).performItemClick(0);
        Screens.settle();
        assertEquals("law.rahmati.setting", Screens.started(start.mostCurrent).getComponent().getClassName());
        assertEquals("start", main._homeactivity);
    }
}
