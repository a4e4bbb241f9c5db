/*
 * Walks the three wage screens reached from start's list entry 1, whose grid menu is tapped at
 * computed cell centres, and checks their tables against sums worked from the database rows. Each
 * screen's state is read through its mostCurrent fields. Spinners pick years, months, days and
 * groups, an edit text holds the base wage, and the table objects are read cell by cell with
 * _vv2(column, row). shown digs the row views out of the activity's layout, so the rows on screen
 * can be counted. A dialog is answered by queueing a click before the action that opens it.
 */
package law.rahmati;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.table.table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The wage screens, reached from the program's start through the wage menu. Values are worked out by
 * hand from the shipped mozd.db rows; the arithmetic is given beside each.
 */
@RunWith(RobolectricTestRunner.class)
public class WagesTest {
    /**
     * The order matches the menu's cells from top to bottom.
     */
    private static final String[] CLASSES = {"mozd_salha", "mohasebat_mozd", "mohasebat_mozd_khadamati"};

    /** The wage menu, opened from start's list (entry 1). */
    private static Activity menu() {
        return Screens.entry(1);
    }

    /** Taps menu cell i (one column, three rows) once the grid is shown, and opens the screen it starts. */
    private static Activity tap(Activity menu, int i) {
        // Sends down and then up at x = dolgu + half a cell and y = dolgu + (i + 0.5) cell
        // heights; for i = 2 that is two and a half rows down, the middle of the third cell.
        wap.menu.wappmenu w = mozd_list.mostCurrent._wagemenu;
        View p = w._mainpanel.getObject();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long t = SystemClock.uptimeMillis();
            p.dispatchTouchEvent(MotionEvent.obtain(t, t, action, w._dolgu + w._cell_width / 2f, w._dolgu + w._cell_height * (i + 0.5f), 0));
        }
        Screens.settle();
        // The screen is opened from the Intent that the menu recorded.
        return Screens.next(menu);
    }

    private static Activity back(Activity a) {
        // The screen answers Back by starting the previous screen, and next opens that screen.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.settle();
        return Screens.next(a);
    }

    private static String[] row(table t, int r) {
        // A row holds four cells; the table puts a value in columns 0 and 2 and its label in
        // columns 1 and 3.
        return new String[]{t._vv2(0, r), t._vv2(1, r), t._vv2(2, r), t._vv2(3, r)};
    }

    /** The rows the table shows on screen (its scrolling list of row views). */
    private static ViewGroup shown(Activity a) {
        // Takes the screen layout's last child as the table and that table's child 1 as its
        // ScrollView, whose single child holds one view per row.
        ViewGroup content = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup t = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        return (ViewGroup) ((ScrollView) t.getChildAt(1)).getChildAt(0);
    }

    /**
     * Selects the first item with exactly this text and fails if none has it.
     */
    private static void pick(SpinnerWrapper s, String item) {
        for (int i = 0; i < s.getObject().getCount(); i++)
            if (s.GetItem(i).equals(item)) {
                s.getObject().setSelection(i);
                return;
            }
        throw new AssertionError("no item " + item);
    }

    @Test
    public void menuOpensEachWageScreenAndBackReturns() {
        Activity m = menu();
        for (int i = 0; i < 3; i++) {
            // Each cell must open the class at the same place in CLASSES, and Back must return to
            // mozd_list.
            Activity screen = tap(m, i);
            assertEquals("law.rahmati." + CLASSES[i], screen.getClass().getName());
            m = back(screen);
            assertEquals(mozd_list.class, m.getClass());
        }
        // Back from the menu must reach start.
        assertEquals(start.class, back(m).getClass());
    }

    /** The menu's library classes: a designer-made menu keeps its bounds when its text size is set; an animation set for a view starts. */
    @Test
    public void designerMenuKeepsItsBoundsAndASetAnimationStarts() throws Exception {
        // Opening the menu makes mozd_list current, so its BA and activity can host the library
        // objects.
        menu();
        BA ba = mozd_list.mostCurrent.activityBA;
        PanelWrapper base = new PanelWrapper();
        base.Initialize(ba, "");
        // The panel is placed at left 10, top 20, 200 wide and 300 tall, and the panel's bounds
        // must read the same after the menu is built on it and its text size is changed.
        mozd_list.mostCurrent._activity.AddView(base.getObject(), 10, 20, 200, 300);
        wap.menu.wappmenu w = new wap.menu.wappmenu();
        w._initialize(ba, mozd_list.getObject(), "DesignMenu", mozd_list.mostCurrent._activity);
        w._designercreateview(base, null, null);
        w._settextsize(20);
        assertArrayEquals(new int[]{10, 20, 200, 300}, new int[]{base.getLeft(), base.getTop(), base.getWidth(), base.getHeight()});
        b4a.Animation.Multiple.animationmultiple m = new b4a.Animation.Multiple.animationmultiple();
        m._initialize(ba, mozd_list.getObject(), "Multi");
        AnimationWrapper fade = new AnimationWrapper();
        fade.InitializeAlpha(ba, "Fade", 0, 1);
        fade.setDuration(100);
        ConcreteViewWrapper view = new ConcreteViewWrapper();
        view.setObject(base.getObject());
        m._animationset(view, fade);
        // Before anything starts, the set counts as completed.
        assertTrue(m._iscompleted());
        assertTrue(m._startat(view));
        // startat reports true, and the view's running animation is the fade.
        assertEquals(fade.getObject(), base.getObject().getAnimation());
    }

    @Test
    public void yearTableFollowsTheFormulaFamilyAndSeniorityRules() {
        Activity a = tap(menu(), 0);
        // t is the year table, and the spinner drives it.
        table t = mozd_salha.mostCurrent._datatable;
        SpinnerWrapper years = mozd_salha.mostCurrent._spinner1;
        // 1390: daily 59429; monthly 59429*30 = 1782870; overtime (int)(59429*1.4/7.33) = (int)11350.7 = 11350;
        // zarib 1.1 and sabet 3000 both set; family before 1392: *6 = 356574, *3 = 178287; seniority groups 1..20 in 10 rows.
        pick(years, "1390");
        assertArrayEquals(new String[]{"1782870", "حداقل مزد ماهانه", "59429", "حداقل مزد روزانه"}, row(t, 0));
        assertArrayEquals(new String[]{"11350", " مبلغ اضافه كاري", "(مزدسال1389)*(1.1)+(3000)", "فرمول افزايش مزد"}, row(t, 1));
        // The family row carries its two amounts in columns 0 and 2.
        assertEquals("356574 178287", t._vv2(0, 2) + " " + t._vv2(2, 2));
        // Row 5 pairs two seniority groups: group 1 at 2480 in column 2 and group 2 at 2670 in
        // column 0.
        assertArrayEquals(new String[]{"2670", "مزد سنوات گروه2", "2480", "مزد سنوات گروه1"}, row(t, 5));
        // For 1390, fifteen rows are on screen.
        assertEquals(15, shown(a).getChildCount());
        // 1369: zarib 1 gives previous + sabet; 1371: sabet 0 gives previous * zarib.
        pick(years, "1369");
        assertEquals("(مزدسال1368)+(300)", t._vv2(2, 1));
        pick(years, "1371");
        assertEquals("(مزدسال1370)*(1.25)", t._vv2(2, 1));
        // 1368: "---"; before 1376 one seniority row (paya_sanavat_1 = 60), 6 rows in all.
        pick(years, "1368");
        assertEquals("---", t._vv2(2, 1));
        assertArrayEquals(new String[]{"", "", "60", "مزد سنوات"}, row(t, 5));
        // For 1368, only six rows are on screen.
        assertEquals(6, shown(a).getChildCount());
        // 1395, after 1391: one family pair, 143544*3 = 430632.
        pick(years, "1395");
        assertArrayEquals(new String[]{"430632", "به بعد - هر فرزند", " از 1392/4/29", "عائله مندي "}, row(t, 2));
        // the non-year item empties the table
        years.getObject().setSelection(0);
        assertEquals(0, shown(a).getChildCount());
    }

    @Test
    public void formulaCellOpensABoxAndTheTableIsShared() {
        Activity a = tap(menu(), 0);
        pick(mozd_salha.mostCurrent._spinner1, "1390");
        // The answer is queued first, and the click on the formula cell (row 1, cell 2) then opens
        // the box, which is closed after its message is kept.
        Screens.answerNextBox(AlertDialog.BUTTON_POSITIVE);
        ((ViewGroup) shown(a).getChildAt(1)).getChildAt(2).performClick();
        // The message is the formula's label, a newline, then the formula.
        assertEquals("فرمول افزايش مزد\n(مزدسال1389)*(1.1)+(3000)", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        Screens.answerNextBox(AlertDialog.BUTTON_POSITIVE);
        ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(3).performClick(); // button1 of lmozd
        // The share action starts a chooser that wraps the real Intent under EXTRA_INTENT. Its
        // text has 32 lines, with the heading first and then one "label= value" line per cell,
        // ending with seniority group 20 at 6240.
        Intent chooser = Screens.started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String[] lines = text.split("\n");
        assertEquals("حداقل حقوق و مزاياي قانوني كارگران در سال1390 - تمام ارقام به ريال مي باشد", lines[0]);
        assertEquals("حداقل مزد روزانه= 59429", lines[2]);
        assertEquals("فرمول افزايش مزد= (مزدسال1389)*(1.1)+(3000)", lines[4]);
        assertEquals(" عائله مندي دو‌فرزند= 356574", lines[7]);
        assertEquals("مزد سنوات گروه20(در واحدهاي مشمول طرح طبقه بندي مشاغل)= 6240", lines[31]);
        assertEquals(32, lines.length);
    }

    @Test
    public void carryForwardSplitsTheYearAndChecksTheDay() {
        tap(menu(), 1);
        mohasebat_mozd s = mohasebat_mozd.mostCurrent;
        // The wage field accepts only digits.
        assertEquals(InputType.TYPE_CLASS_NUMBER, s._edittext1.getObject().getInputType());
        pick(s._spinner1, "1389");
        // Picking a start year fills the field with that year's daily wage.
        assertEquals("51299", s._edittext1.getText());
        // wage 102598 = 2 x 51299, so coefficient 2; group 1.
        // 1390: wage 102598*1.1 + 3000*2 = 118857.8; seniority 2480.
        // 1391 (last): wage 118857.8*1.15 = 136686.47 -> 136686; first part 2480*1.15 = 2852, second 2852 + 2850 = 5702.
        s._edittext1.setText("102598");
        // Month 3, day 10, with 1391 as the last year, splits 1391 into two rows at that date.
        pick(s._spinner2, "3");
        pick(s._spinner3, "10");
        pick(s._spinner4, "1391");
        // A row's total is wage plus seniority: 136686 + 2852 = 139538, and below 136686 + 5702 =
        // 142388.
        assertArrayEquals(new String[]{"139538", "2852", "136686", "از ابتداي1391 تا 1391/3/10"}, row(s._shomarevaziatmalyat, 0));
        assertArrayEquals(new String[]{"142388", "5702", "136686", "از1391/3/10تا پايان‌سال "}, row(s._shomarevaziatmalyat, 1));
        pick(s._spinner2, "1");
        pick(s._spinner3, "1");
        // A change on the first day of the first month gives one row for the whole year.
        assertArrayEquals(new String[]{"142388", "5702", "136686", "از1391/1/1تا پايان‌سال "}, row(s._shomarevaziatmalyat, 0));
        assertEquals(1, shown(mohasebat_mozd.mostCurrent).getChildCount());
        // months 7..12 have no 31st day: a box, no rows
        pick(s._spinner2, "7");
        // The answer is queued before picking day 31, whose check opens the box.
        Screens.answerNextBox(AlertDialog.BUTTON_POSITIVE);
        pick(s._spinner3, "31");
        assertEquals("ماه هاي شش ماهه دوم سال نمي توانند 31 روز باشند", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // After the box, no rows are on screen.
        assertEquals(0, shown(mohasebat_mozd.mostCurrent).getChildCount());
    }

    @Test
    public void checkbox2DropsSeniorityBefore1392() {
        tap(menu(), 1);
        mohasebat_mozd s = mohasebat_mozd.mostCurrent;
        pick(s._spinner1, "1389");
        pick(s._spinner2, "1");
        pick(s._spinner3, "1");
        pick(s._spinner4, "1393");
        // wage 51299 -> *1.1+3000 -> *1.15 -> *1.2+2500 -> *1.25 = 105639.85 -> 105640.
        // seniority 2480 -> *1.15+2850 = 5702 -> *1.2+3520 = 10362.4 -> *1.25+4400 = 17353.
        assertArrayEquals(new String[]{"122993", "17353", "105640", "از1393/1/1تا پايان‌سال "}, row(s._shomarevaziatmalyat, 0));
        // ticked: rows before 1392 reset it first, so 1391's 2850 -> *1.2+3520 = 6940 -> *1.25+4400 = 13075.
        s._checkbox2.getObject().performClick();
        // The total is 105640 + 13075 = 118715.
        assertArrayEquals(new String[]{"118715", "13075", "105640", "از1393/1/1تا پايان‌سال "}, row(s._shomarevaziatmalyat, 0));
    }

    @Test
    public void groupWagesAndTheZeroGroupFallBackToTheDailyWage() {
        tap(menu(), 2);
        mohasebat_mozd_khadamati s = mohasebat_mozd_khadamati.mostCurrent;
        assertEquals(InputType.TYPE_CLASS_NUMBER, s._edittext1.getObject().getInputType());
        // The group spinner is set before the year, and the year pick fills the field with that
        // group's wage for the year.
        pick(s._spinner5, "3");
        pick(s._spinner1, "1388");
        assertEquals("48551", s._edittext1.getText());
        // The label names the group and the year that the wage came from.
        assertEquals("مزد روزانه گروه 3 در سال 1388", s._label5.getText());
        // wage 97102 = 2 x grooh3(1388) 48551, coefficient 2: 97102*1.12 = 108754.24 -> *1.1 + 3000*2 = 125629.66 -> 125630;
        // seniority group 3: 2480 (1389), last row 2480*1.1 = 2728 and 2728 + 2870 = 5598.
        s._edittext1.setText("97102");
        pick(s._spinner2, "1");
        pick(s._spinner3, "1");
        pick(s._spinner4, "1390");
        // The total is 125630 + 5598 = 131228.
        assertArrayEquals(new String[]{"131228", "5598", "125630", "از1390/1/1تا پايان‌سال "}, row(s._resulttable, 0));
        // group 5 of 1390 is 0: the daily wage 59429 is shown and divided by, coefficient 1:
        // 59429*1.15 = 68343.35 -> *1.2 + 2500 = 84512.02 -> 84512; seniority 3760 -> 3760*1.2 = 4512, + 4650 = 9162.
        pick(s._spinner5, "5");
        pick(s._spinner1, "1390");
        assertEquals("59429", s._edittext1.getText());
        // The label reports group 1, which is the daily wage that replaces group 5's zero.
        assertEquals("مزد روزانه گروه 1 در سال1390", s._label5.getText());
        pick(s._spinner4, "1392");
        // The total is 84512 + 9162 = 93674.
        assertArrayEquals(new String[]{"93674", "9162", "84512", "از1392/1/1تا پايان‌سال "}, row(s._resulttable, 0));
    }
}
