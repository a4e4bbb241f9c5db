/*
 * Starts the app and holds the static settings and shared values that other modules read. On the
 * first creation in the process it copies the bundled database files into the external root's law
 * folder and reads the settings. On every creation it computes a text scale, starts start and
 * finishes itself. The lifecycle wiring matches the other activities: onCreate waits through
 * WaitForLayout for a measured layout, then afterFirstLayout builds the activity BA, runs
 * initializeProcessGlobals and _globals, and raises activity_create and activity_resume.
 * initializeProcessGlobals is the one place that initializes every listed module's process
 * globals, once per process.
 */
package law.rahmati;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The launcher. It holds the process globals that the other modules read, copies the data files
 * on the first run, reads the settings and opens start.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; _activity_create reads the layout and
	 * activity BA through it.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has run; it selects the file copy and
	 * settings read in _activity_create.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so every module's process globals are set only once per
     * process, whichever activity calls it first.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only by the first onCreate in the process and shared by all later main instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Remembers a paused, non-finishing instance so that a new onCreate can finish it; cleared in
     * onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Settings filled by _loadsettings; until it succeeds they hold the defaults from
 * _process_globals.
 */
public static String _pic_screen = "";
public static String _font_matn = "";
public static String _font_list = "";
public static String _size_matn = "";
public static int _size_list = 0;
public static int _search_metod = 0;
public static String _screen_paper = "";
/**
 * Recomputed on every _activity_create; it is 0.4 until then.
 */
public static float _textscale = 0f;
/**
 * Opened on law_seting.dll only inside _loadsettings and closed again there.
 */
public static anywheresoftware.b4a.sql.SQL _sql_tanzimat = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
/**
 * KeepAlive is called on it only when the stored setting asks for it.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate = null;
/**
 * Written by other modules before they start another activity (asli writes "asli"); it starts as
 * "start".
 */
public static String _returnactivity = "";
public static String _homeactivity = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation builds processBA; a later one finishes a leftover instance that
        // previousOne still points to, if it is a different activity.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "law.rahmati", "law.rahmati.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be set before WaitForLayout runs, since that runnable works only on mostCurrent.
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // The flag is reset so the new instance's WaitForLayout goes through once; the first poll
        // is posted only when startFromActivity returns true.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    private void afterFirstLayout() {
        // Skipped when another instance became current during the wait.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "law.rahmati", "law.rahmati.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "law.rahmati.main", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals for all modules, then this instance's globals, must be ready before
        // activity_create reads them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first activity_create, so only that call gets true.
        isFirst = false;
        // _activity_create starts start and finishes this activity, which can pause it before this
        // check; then no resume is raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // handler exists; exceptions are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu}))
            return true;
        // With no items added, no menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each click raises the lowercased eventName_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above, Back is queued and consumed at once; other keys are handled now
            // and reach the default only when not consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result from the handler counts as consumed.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before the first layout has no _activity, so no pause event is raised.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs do nothing until
        // the next onResume.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Only after the first layout is resume posted from here; the first resume comes from
        // afterFirstLayout.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] result;
        // Only the first permission is reported; an empty request reports an empty name and false.
        if (permissions.length > 0)
            result = new Object[]{permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            result = new Object[]{"", false};
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, result);
    }

/**
 * On the first run copies the data files that are not yet in the external root's law folder from
 * the assets and reads the settings. Then opens start and closes; main shows no layout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Only the first creation in the process copies files and reads settings; later creations only
// recompute the scale and move on to start.
if (_firsttime) { 
try {
java.io.File _dir = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law");
// mkdirs leaves an existing folder as it is.
_dir.mkdirs();
for (String _name : new String[] {"law.db","favority.db","shoar.db","mozd.db","law_seting.dll"}) {
// Existing files are never overwritten; Files.copy without REPLACE_EXISTING would throw on an
// existing target anyway.
if (new java.io.File(_dir,_name).exists()==anywheresoftware.b4a.keywords.Common.False) { 
// try-with-resources closes the asset stream even when the copy throws.
try (java.io.InputStream _in = BA.applicationContext.getAssets().open(_name)) {
java.nio.file.Files.copy(_in,new java.io.File(_dir,_name).toPath());
}
 };
}
// The settings are read only after law_seting.dll has been copied into place.
_loadsettings();
 } 
       catch (Exception e) {
			// Any failure, such as a missing asset or an unparsable setting, stops the remaining
			// copies and the settings read and leaves the _process_globals defaults; it is only
			// logged, and start still opens.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
// Text sizes (sp) are this scale times 40 to 100 (labels 40, tables 42, size_matn 20..100), so the
// scale is the screen width in dp over 900: a 360dp phone gets 0.4, and labels of 16sp.
_textscale = (float) (mostCurrent.layout.getWidth()/(double)BA.applicationContext.getResources().getDisplayMetrics().density/900);
_homeactivity = "start";
// main finishes right after starting start, so it does not stay in the back stack.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("start"));
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// main keeps no per-instance globals.
return "";
}
/**
 * Reads row 0 of set_law with the mapping of setting's _reloadsettings: font index N becomes the
 * Nth NAME.ttf, pic_screen N becomes "N.jpg" and screen_paper N becomes "screenN". A stored
 * bidarnegahdasht of 1 keeps the screen on.
 */
public static String  _loadsettings() throws Exception{
// Array position is the stored font number: "0" maps to BNAZANIN.ttf and "3" maps to TITR.ttf.
String[] _fonts = new String[] {"BNAZANIN.ttf","BZARBOLD.ttf","BTABASSOM.ttf","TITR.ttf","IRANSANSBOLD.ttf","DEJAVUSANS.ttf","TAHOMA.ttf","BJADIDBD.ttf","BKAMRAN.ttf","BROYA.ttf"};
// Opened with False, so law_seting.dll is not created here; it comes from the first-run copy.
_sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
_cursor.setObject((android.database.Cursor)(_sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
// Only the first row of set_law is read.
_cursor.setPosition((int) (0));
_font_list = _cursor.GetString("font_list");
_font_matn = _cursor.GetString("font_matn");
// Only the exact strings "0" to "9" are mapped; any other stored value is kept as it is.
for (int _i = 0; _i < _fonts.length; _i++) {
if ((_font_list).equals(BA.NumberToString(_i))) { _font_list = _fonts[_i]; };
if ((_font_matn).equals(BA.NumberToString(_i))) { _font_matn = _fonts[_i]; };
}
_size_matn = _cursor.GetString("size_matn");
// Numeric columns are parsed through double, so "30" and "30.0" both give 30; size_matn is kept as
// text.
_size_list = (int)(Double.parseDouble(_cursor.GetString("size_list")));
_search_metod = (int)(Double.parseDouble(_cursor.GetString("search_metod")));
_pic_screen = _cursor.GetString("pic_screen")+".jpg";
_screen_paper = "screen"+_cursor.GetString("screen_paper");
// Only an exact "1" turns keep-awake on; nothing here turns it off.
if ((_cursor.GetString("bidarnegahdasht")).equals(BA.NumberToString(1))) { 
_phonewakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
 };
// Both the cursor and the database are closed, so a later call can reopen them.
_cursor.Close();
_sql_tanzimat.Close();
return "";
}
/**
 * Defaults that hold until the settings are read: picture 1, font BNAZANIN, size 40, word search.
 */
public static String  _process_globals() throws Exception{
_pic_screen = "1.jpg";
_font_matn = "BNAZANIN.ttf";
_font_list = "BNAZANIN.ttf";
_size_matn = "40";
// size_list is a number while size_matn is text, matching how _loadsettings stores them.
_size_list = 30;
_search_metod = 1;
_screen_paper = "screen1";
_textscale = 0.4f;
_sql_tanzimat = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
// Both navigation targets start at start.
_returnactivity = "start";
_homeactivity = "start";
return "";
}

public static void initializeProcessGlobals() {
    // The flag is set before the modules run, so a re-entrant or later call does nothing and a
    // module that throws is not retried; the failure surfaces as a RuntimeException.
    if (main.processGlobalsRun == false) {
        main.processGlobalsRun = true;
        try {
            // main's own globals come first, followed by each listed module's _process_globals.
            main._process_globals();
            asli._process_globals();
            aeennameh_matn._process_globals();
            aeennameh_matn2._process_globals();
            all_law._process_globals();
            all_law2._process_globals();
            favority_law._process_globals();
            shoar._process_globals();
            setting._process_globals();
            mozd_salha._process_globals();
            mohasebat_mozd._process_globals();
            mohasebat_mozd_khadamati._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

    /**
     * Raises a queued resume only when the instance it was made for is still mostCurrent;
     * otherwise it is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Sends a key to activity_keypress. A null or true result consumes it, and a false result for
     * Back finishes main.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Turns a menu click into eventName_click, with the item's title as the sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until mostCurrent's layout has a width, then runs afterFirstLayout once for
     * that onCreate.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The layout params are fixed to the measured height and width before the B4A activity
            // is created.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
