/*
 * Shows the text rows of one code from the allmavad table of an SQLite database, optionally
 * filtered by words typed by the user, and lets the user resize, share and leave that text.
 * onCreate sets up a full-screen root layout and starts WaitForLayout, which polls every 5 ms
 * until the layout has a width and then calls afterFirstLayout. afterFirstLayout runs the globals
 * subs and raises activity_create and activity_resume. _activity_create loads the views and runs
 * _naw_search, which builds and runs the query, joins the rows into _resulttext and hands it to
 * _showresulttext for rendering. Every static sub reaches its views through mostCurrent, so they
 * depend on an instance being current, and the SQL object _sql_law is shared by the whole process.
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
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A single Activity class holds both the lifecycle plumbing (the overrides up to
 * onRequestPermissionsResult) and the screen's logic as static underscore-prefixed subs that are
 * looked up and raised by name.
 */
public class aeennameh_matn extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, ResumeMessage and
	 * afterFirstLayout compare against it so that only the live instance proceeds.
	 */
	public static aeennameh_matn mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout just before it calls
	 * afterFirstLayout, so that call happens at most once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA or instead finishes an older instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process on the first onCreate and reused by every later instance. Hooks,
	 * event subs and the paused flag all go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance and null until afterFirstLayout runs. onResume uses that null to tell a first
     * resume from a later one.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that was paused without finishing. The next onCreate finishes it so that
     * two copies of this screen do not stay alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the sub lookup. It stays null until the first key press, then holds true or
     * false for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public main mainPage = null;
    public start startPage = null;
    public asli asliPage = null;
    public dic dicPage = null;
    public mozd_list _mozd_list = null;
    public mohasebatmozd_mazaya _mohasebatmozd_mazaya = null;
    public mozd_salha _mozd_salha = null;
    public mozd_khadamatiha _mozd_khadamatiha = null;
    public all_law _all_law = null;
    public all_law2 _all_law2 = null;
    public setting settingPage = null;
    public aeennameh_matn2 _aeennameh_matn2 = null;
    public buy buyPage = null;
    public about aboutPage = null;
    public shoar shoarPage = null;
    public favority_law _favority_law = null;
    public mohasebat_mozd_khadamati _mohasebat_mozd_khadamati = null;
    public mohasebat_mozd _mohasebat_mozd = null;
    public mohasebat_sanavat _mohasebat_sanavat = null;
    public masraf masrafPage = null;
    public emailersal emailPage = null;
    public web webPage = null;
    public starter starterPage = null;
    public help helpPage = null;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One per process, created in _process_globals. _activity_create closes it if open and reopens it
 * on law.db, and _naw_search queries it.
 */
public static anywheresoftware.b4a.sql.SQL _sql_law = null;
/**
 * Holds the rows of the most recent search. _naw_search closes it before running the next query.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _searchcursor = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview3 = null;
/**
 * Button index returned by the share dialog in _button2_click.
 */
public static int _dialogresult = 0;
public b4a.example.send _sender = null;
/**
 * Joined sharh values of every row of the last search, with a blank line between rows;
 * _showresulttext renders it.
 */
public static String _resulttext = "";
/**
 * Height given to the scroll view's inner panel, computed in _showresulttext as the measured text
 * height plus 60 dip.
 */
public static int _scrollheight = 0;
public static float _textheight = 0f;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
/**
 * Recreated on each _showresulttext call inside the scroll view. Its current text is what
 * _button2_click shares.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _text_load = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first create in the process builds processBA and loads its subs. A later create
        // finishes any older instance still held in previousOne.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "law.rahmati", "law.rahmati.aeennameh_matn");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (aeennameh_matn).");
                previous.finish();
            }
        }
        // Hooks run before any window setup so a registered hook sees the activity in its raw
        // state.
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be set before WaitForLayout is posted, because the runnable acts only on
        // mostCurrent.
        mostCurrent = this;
        // Drops the link to the previous instance's activity BA until afterFirstLayout stores a
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout will call afterFirstLayout once more for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The runnable is handed to the starter helper as well. Only when that call returns true
        // is the 5 ms polling started here.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    private void afterFirstLayout() {
        // Polling can finish after a newer instance has been created. Only the instance that is
        // still current builds its BA and raises events.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "law.rahmati", "law.rahmati.aeennameh_matn");
        // Stored as a weak reference so the process-wide object does not keep this activity from
        // being collected.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE for each instance, and the
        // activity wrapper is re-bound before the normal subs run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "law.rahmati.aeennameh_matn", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first through main, then this activity's globals. _globals creates
        // fresh view wrappers that activity_create then fills from the layout.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (aeennameh_matn) Create, isFirst = " + isFirst + " **");
        // activity_create receives the old isFirst value. The flag is then cleared, so later
        // creates in the same process skip building processBA.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have finished or replaced this activity. An instance that is no
        // longer current is not resumed.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aeennameh_matn) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later so that menu items
        // added during activity_create appear. Failures are only printed.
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
        // The list is created lazily on the first item. Items keep accumulating for the life of
        // the instance and are read in onCreateOptionsMenu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler sub exists. Reflection
            // keeps this from linking to ActionBar directly, and any failure is printed rather
            // than thrown.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true supplies the whole menu, and the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu}))
            return true;
        // Returning false when no items were added tells Android not to show a menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Set by reflection because the method only exists from API 11.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The lower-cased event name is stored so that a click raises "<name>_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is routed to activity_actionbarhomeclick; every other item goes to the
        // superclass, because the added items use their own click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true in every case, so the menu is always shown once it exists.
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
        // The event is raised only when a matching sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Gives other code the Class object of this activity.
     */
    public static Class<?> getObject() {
        return aeennameh_matn.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // the back key is raised on the next message so that the event sub may open dialogs
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // On API 18 and later, Back is consumed at once and handled on the next message.
                // If the sub then returns false, runDirectly finishes the activity.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                // Other keys, and Back on older versions, are handled at once. When the sub
                // returns false the key falls through to the superclass.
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
            // A null result, as well as true, counts as consumed. Only an explicit false lets the
            // superclass see the key-up.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means later getIntent calls return the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null if afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before activity_pause is raised.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (aeennameh_matn) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is reported as isFinishing, so activity_pause can tell a close from a pause
        // caused by the system.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent turns pending ResumeMessage and WaitForLayout runs for this
        // instance into no-ops.
        mostCurrent = null;
        // An instance that is only paused is remembered so that the next onCreate can finish it; a
        // finishing one is not.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a destroyed instance is not finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
        // itself. Later resumes post a ResumeMessage instead.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to processBA first; the hook then gets only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals sub, which runs _globals for this activity.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] result;
        // Only the first permission is reported. An empty request reports "" and false.
        if (permissions.length > 0)
            result = new Object[]{permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            result = new Object[]{"", false};
        // Only the first permission is reported, and it is raised through
        // raiseEventFromDifferentThread, not raised directly.
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, result);
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
try {
// DoEvents lets pending messages run before the layout is loaded.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Loads the layout file lmatn into the activity. The wrappers created in _globals are used after
// this point.
mostCurrent._activity.LoadLayout("lmatn",mostCurrent.activityBA);
mostCurrent._activity.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent.mainPage._pic_screen).getObject());
mostCurrent._activity.setTitle(mostCurrent.asliPage._pagetitle);
// The shared SQL object may still be open from an earlier create, so it is closed before being
// opened on <external root>/law/law.db. The False argument passed to Initialize means the file is
// not created if it is missing.
if (_sql_law.IsInitialized()) { _sql_law.Close(); };
_sql_law.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._typeface.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.mainPage._font_matn));
// _search_metod 1 selects the all-words mode (radiobutton1); any other value selects the
// whole-phrase mode (radiobutton2).
if (mostCurrent.mainPage._search_metod==1) { 
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// Views are positioned before the colours and the first search, because _showresulttext places the
// scroll view below panel1.
_adjustlayout();
// backgrounds 6.jpg to 13.jpg are light and take dark text
if (mostCurrent.mainPage._pic_screen.equals("6.jpg") || mostCurrent.mainPage._pic_screen.equals("7.jpg") || mostCurrent.mainPage._pic_screen.equals("8.jpg") || mostCurrent.mainPage._pic_screen.equals("9.jpg") || mostCurrent.mainPage._pic_screen.equals("10.jpg") || mostCurrent.mainPage._pic_screen.equals("11.jpg") || mostCurrent.mainPage._pic_screen.equals("12.jpg") || mostCurrent.mainPage._pic_screen.equals("13.jpg")) { 
mostCurrent._radiobutton1.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search1.png").getObject());
mostCurrent._radiobutton2.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search2.png").getObject());
mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._radiobutton1.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search1-2.png").getObject());
mostCurrent._radiobutton2.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search2-2.png").getObject());
mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// The first search runs on whatever text the edit box holds. When it is empty, every row for the
// code is listed.
_naw_search();
// Size buttons: button6 lowers the size and is disabled at 20 or below, and button3 raises it and
// is disabled at 100 or above. For example, "20" disables button6, "100" disables button3, and
// "45" leaves both enabled.
if (Double.parseDouble(mostCurrent.mainPage._size_matn)<=20) { 
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (Double.parseDouble(mostCurrent.mainPage._size_matn)>=100) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }};
 } 
       catch (Exception e204) {
			// Any failure here is logged, and the sub still returns an empty string.
			processBA.setLastException(e204);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back opens the activity named in mainPage._returnactivity and finishes this one. The sub returns
// false for every key, so runDirectly also calls finish for Back and lets other keys fall through.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent.mainPage._returnactivity));
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Sets the label's text, size, right gravity and font, then measures the multiline height. After
 * line spacing is changed, it rescales that height by the ratio of new to old line height. For
 * example, a measured 400 px at line height 40 that becomes 60 gives 400*60/40 = 600. The height
 * is applied to the label and returned, or 0 on error.
 */
public static float  _measuretextheight(String _txt,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf,int _size) throws Exception{
Reflection _jo = null;
float _originalheight = 0f;
try {
anywheresoftware.b4a.keywords.Common.DoEvents();
_jo = new Reflection();
_lbl.setText(_txt);
// The size comes from mainPage's scale times the stored size string, so a value that is not
// numeric makes parseDouble throw and the method returns 0.
_lbl.setTextSize((float) (mostCurrent.mainPage._textscale*Double.parseDouble(mostCurrent.mainPage._size_matn)));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.mainPage._font_matn));
_textheight = mostCurrent._stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_txt);
_jo.Target = (Object)(_lbl.getObject());
_originalheight = (float) (BA.ObjectToNumber(_jo.RunMethod("getLineHeight")));
_jo.Target = (Object)(_lbl.getObject());
// Line spacing is set by reflection to an extra 0.1 and a multiplier of 1.5. Both values are
// passed as strings with their parameter type named.
_jo.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_jo.Target = (Object)(_lbl.getObject());
// scale the measured height by the line height after the new spacing
_textheight = (float) ((double) ((float) BA.ObjectToNumber(_jo.RunMethod("getLineHeight"))*_textheight)/_originalheight);
_lbl.setHeight((int) (_textheight));
return _textheight;
 } 
       catch (Exception e30) {
	processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return 0f;
}
public static String  _button1_click() throws Exception{
// The name of this activity is recorded in mainPage._homeactivity before the setting activity is
// started. Finish only marks this activity to close, so the lines after it still run.
mostCurrent._activity.Finish();
mostCurrent.mainPage._homeactivity = "aeennameh_matn";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("setting"));
return "";
}
public static String  _button2_click() throws Exception{
// Msgbox2 blocks until a button is chosen. The result is kept in the static _dialogresult field.
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2("\u0622\u06cc\u0627 \u0642\u0635\u062f \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0634\u062a\u0646 \u0627\u06cc\u0646 \u0645\u0637\u0644\u0628 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f\u061f","\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc","\u0628\u0644\u0647","","\u062e\u06cc\u0631",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png").getObject(),mostCurrent.activityBA);
// POSITIVE sends the text currently shown in text_load with the tag "other"; CANCEL shows a toast;
// any other response does nothing.
if (_dialogresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._sender._initialize(processBA);
mostCurrent._sender._ersalmatn(mostCurrent._text_load.getText(),"other");
 }else if(_dialogresult==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0627\u0634\u062a\u0631\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0644\u063a\u0648 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button3_click() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...", anywheresoftware.b4a.keywords.Common.False);
// 5 is added only while the size is below 100, and the check comes before the add, so 95 becomes
// 100 and 98 becomes 103. The new value is saved and the text is redrawn.
if (Double.parseDouble(mostCurrent.mainPage._size_matn)<100) { 
mostCurrent.mainPage._size_matn = BA.NumberToString(Double.parseDouble(mostCurrent.mainPage._size_matn)+5);
_savetextsize();
_showresulttext();
 };
if (Double.parseDouble(mostCurrent.mainPage._size_matn)<=20) { 
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (Double.parseDouble(mostCurrent.mainPage._size_matn)>=100) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }};
 } 
       catch (Exception e21) {
	processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// The progress dialog is hidden after the try block, so it also closes when something in the try
// fails.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _button4_click() throws Exception{
String _result = "";
// The dialog result is compared as a string. A positive answer exits the application, and any
// other answer returns the string form of True.
_result = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2("\u0622\u064a\u0627 \u062a\u0645\u0627\u064a\u0644 \u0628\u0647 \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0627\u0631\u064a\u062f\u061f","\u0627\u0639\u0644\u0627\u0646 \u0633\u064a\u0633\u062a\u0645","\u0628\u0644\u064a","\u062e\u064a\u0631","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else 
{ return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _button5_click() throws Exception{
// Returns to the page recorded in mainPage._returnactivity and closes this one.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent.mainPage._returnactivity));
mostCurrent._activity.Finish();
return "";
}
public static String  _button6_click() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...", anywheresoftware.b4a.keywords.Common.False);
// 5 is subtracted only while the size is above 20, so 25 becomes 20 and 22 becomes 17. The enable
// rules below match the ones in _activity_create.
if (Double.parseDouble(mostCurrent.mainPage._size_matn)>20) { 
mostCurrent.mainPage._size_matn = BA.NumberToString(Double.parseDouble(mostCurrent.mainPage._size_matn)-5);
_savetextsize();
_showresulttext();
 };
if (Double.parseDouble(mostCurrent.mainPage._size_matn)<=20) { 
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (Double.parseDouble(mostCurrent.mainPage._size_matn)>=100) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }};
 } 
       catch (Exception e21) {
	processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _adjustlayout() throws Exception{
// The edit text takes its height from the 60-scaled text size.
mostCurrent._edittext1.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
mostCurrent._edittext1.setTextSize(mostCurrent.mainPage._textscale*60f);
mostCurrent._edittext1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.mainPage._font_matn));
// The edit box sits just below radiobutton1, with a gap of 0.5% of the screen height.
mostCurrent._edittext1.setTop(mostCurrent._radiobutton1.getTop()+mostCurrent._radiobutton1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(0.5f,mostCurrent.activityBA));
// The top of button6 sums radiobutton1's top and height with the edit box's top and height plus
// 5.5% of the height. The edit box top already includes radiobutton1's bottom, so that part counts
// twice. For example, with a 1000 px height, rb1 at 10/40, the edit box at 55 with height 60, and
// a gap of 55, button6 lands at 220.
mostCurrent._button6.setTop(mostCurrent._radiobutton1.getTop()+mostCurrent._radiobutton1.getHeight()+mostCurrent._edittext1.getTop()+mostCurrent._edittext1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(5.5f,mostCurrent.activityBA));
// button3 and button2 share button6's top, so the three sit on one row.
mostCurrent._button3.setTop(mostCurrent._button6.getTop());
mostCurrent._button2.setTop(mostCurrent._button6.getTop());
// panel1 is sized from the three control heights plus 15% of the screen height, not from their
// actual positions.
mostCurrent._panel1.setHeight(mostCurrent._radiobutton1.getHeight()+mostCurrent._edittext1.getHeight()+mostCurrent._button6.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(15,mostCurrent.activityBA));
// Sets a position 2% below panel1. _showresulttext later removes and re-adds the scroll view 1.5%
// below panel1.
mostCurrent._scrollview3.setTop(mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA));
return "";
}
public static String  _edittext1_enterpressed() throws Exception{
// Enter runs the same search as the radio-button changes.
_naw_search();
return "";
}
public static String  _edittext1_focuschanged(boolean _hasfocus) throws Exception{
// Clears the hint only while it still holds its initial text. The sub runs on both focus gain and
// loss, and the text itself is untouched.
if (mostCurrent._edittext1.getHint().equals("\u062c\u0633\u062a\u062c\u0648")) { 
mostCurrent._edittext1.setHint("");
 };
return "";
}
public static String  _globals() throws Exception{
// Each instance gets fresh, unbound wrappers, and the static values are reset. Views are bound
// only after activity_create loads the layout.
mostCurrent._searchcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scrollview3 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_dialogresult = 0;
mostCurrent._sender = new b4a.example.send();
_resulttext = "";
_scrollheight = 0;
_textheight = 0f;
mostCurrent._typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._stringutils = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._text_load = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _naw_search() throws Exception{
String _myfilter = "";
String _query = "";
String _word = "";
int _i = 0;
java.util.ArrayList<String> _args = new java.util.ArrayList<String>();
try {
anywheresoftware.b4a.keywords.Common.DoEvents();
// The progress dialog stays up for the whole search and is hidden after the try block.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...", anywheresoftware.b4a.keywords.Common.False);
_myfilter = "";
_query = "";
// Any cursor left from the last search is closed before a new one is opened.
if (mostCurrent._searchcursor.IsInitialized()) { mostCurrent._searchcursor.Close(); };
if ((mostCurrent._edittext1.getText()).equals("") == false) { 
// The trailing space makes the word loop below add the last word. In phrase mode it is removed
// again by trim.
_query = mostCurrent._edittext1.getText()+" ";
// Persian digits to ASCII digits, Arabic yeh and kaf to their Persian forms
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f0))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(48)));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f1))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(49)));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f2))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(50)));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f3))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(51)));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f4))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(52)));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f5))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(53)));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f6))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(54)));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f7))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(55)));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f8))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(56)));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f9))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(57)));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x064a))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06cc))));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0643))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06a9))));
if (mostCurrent._radiobutton1.getChecked()) { 
// every space-separated word must appear in the text
{
final int step30 = 1;
final int limit30 = (int) (_query.length()-1);
for (_i = (int) (0) ; (step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30); _i = ((int)(0 + _i + step30)) ) {
// Each space ends a word, so "a b " adds the clause twice with "%a%" and "%b%". Two spaces in a
// row add an empty word, "%%", which matches every row.
if (_query.charAt(_i)==BA.ObjectToChar(" ")) { 
_myfilter = _myfilter+" and sharh like ? ";
_args.add("%"+_word+"%");
_word = "";
 }else {
_word = _word+BA.ObjectToString(_query.charAt(_i));
 };
 }
};
 }else 
{ if (mostCurrent._radiobutton2.getChecked()) { 
// The whole trimmed phrase must appear as one substring. If neither radio button is checked, _myfilter
// stays empty and every row for the code is returned.
_myfilter = " and sharh like ? ";
_args.add("%"+_query.trim()+"%");
 };};
// The code from asliPage is written into the SQL text, while the search words go in as bound
// parameters, one per "?". Rows come back in radif order.
mostCurrent._searchcursor.setObject(_sql_law.ExecQuery2("SELECT * FROM allmavad where code = '"+BA.NumberToString(mostCurrent.asliPage._code_hadeaghal)+"' "+_myfilter+" order by radif asc",_args.toArray(new String[0])));
 }else 
{ if ((mostCurrent._edittext1.getText()).equals("")) { 
// An empty search box lists every row for the code with no word filter.
mostCurrent._searchcursor.setObject(_sql_law.ExecQuery("SELECT * FROM allmavad where code = '"+BA.NumberToString(mostCurrent.asliPage._code_hadeaghal)+"'  order by radif asc"));
 };};
// A toast shows the number of rows found.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0646\u0627\u0633\u0627\u0626\u064a \u0634\u062f\u0647 =  "+BA.NumberToString(mostCurrent._searchcursor.getRowCount()),anywheresoftware.b4a.keywords.Common.False);
_resulttext = "";
{
// The rows are joined in cursor order. The first sharh value is taken as it is, and each later one
// is preceded by two CRLFs, which leaves a blank line between rows.
final int step119 = 1;
final int limit119 = (int) (mostCurrent._searchcursor.getRowCount()-1);
for (_i = (int) (0) ; (step119 > 0 && _i <= limit119) || (step119 < 0 && _i >= limit119); _i = ((int)(0 + _i + step119)) ) {
mostCurrent._searchcursor.setPosition(_i);
if ((_resulttext).equals("")) { 
_resulttext = mostCurrent._searchcursor.GetString("sharh");
 }else {
_resulttext = _resulttext+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._searchcursor.GetString("sharh");
 };
 }
};
// The title goes back to the page title when the box is empty; otherwise it shows the row count.
if ((mostCurrent._edittext1.getText()).equals("")) { 
mostCurrent._activity.setTitle(mostCurrent.asliPage._pagetitle);
 }else {
mostCurrent._activity.setTitle("   \u064a\u0627\u0641\u062a\u0647 \u0647\u0627 ="+BA.NumberToString(mostCurrent._searchcursor.getRowCount())+" \u0645\u0648\u0631\u062f");
 };
_showresulttext();
 } 
       catch (Exception e64) {
	processBA.setLastException(e64);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
// Besides logging, the user sees a short toast. _resulttext and the title may be left from before
// the failure.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _process_globals() throws Exception{
// There is one SQL object per process. It is closed and opened again in every activity_create.
_sql_law = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
// A mode change searches again only when the box holds text other than spaces.
if ((mostCurrent._edittext1.getText().trim()).equals("") == false) { 
_naw_search();
 };
return "";
}
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
if ((mostCurrent._edittext1.getText().trim()).equals("") == false) { 
_naw_search();
 };
return "";
}
public static String  _savetextsize() throws Exception{
try {
// Opens the settings database law_seting.dll in <external root>/law, reads the first row of
// set_law, and closes that cursor before the update.
mostCurrent.mainPage._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent.mainPage._cursor.setObject(mostCurrent.mainPage._sql_tanzimat.ExecQuery("SELECT * FROM set_law"));
mostCurrent.mainPage._cursor.setPosition((int) (0));
mostCurrent.mainPage._cursor.Close();
// The UPDATE is sent through ExecQuery with no WHERE clause, so it sets size_matn on every row of
// set_law. Moving the cursor to position 0 makes the query step, because Android query cursors run
// lazily.
mostCurrent.mainPage._cursor.setObject(mostCurrent.mainPage._sql_tanzimat.ExecQuery("UPDATE set_law SET size_matn = "+mostCurrent.mainPage._size_matn));
mostCurrent.mainPage._cursor.setPosition((int) (0));
mostCurrent.mainPage._cursor.Close();
mostCurrent.mainPage._sql_tanzimat.Close();
 } 
       catch (Exception e9) {
	processBA.setLastException(e9);
// A failure to open the file or run the update shows a toast instead of being logged, and the size
// keeps its new value in memory.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062a\u0646\u0638\u064a\u0645\u0627\u062a \u0645\u0648\u0631\u062f \u062f\u0644\u062e\u0648\u0627\u0647 \u0634\u0645\u0627 \u0630\u062e\u064a\u0631\u0647 \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _showresulttext() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.DoEvents();
// The old scroll view is emptied, detached and rebuilt, each time, with an inner panel 500 dip
// high. It is then added below panel1 at 1% x and 1.5% y, with a width of 99% and a height of 77%
// of the screen.
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._scrollview3.getPanel().setHeight((int) (0));
mostCurrent._scrollview3.RemoveView();
mostCurrent._scrollview3.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent(500));
mostCurrent._activity.AddView(mostCurrent._scrollview3.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77),mostCurrent.activityBA));
_scrollheight = 0;
// text_load is initialized again with the event prefix "text_load" and added at the top of the
// inner panel. It is then moved to 1% from the top and left with 95% of the width.
mostCurrent._text_load.Initialize(mostCurrent.activityBA,"text_load");
mostCurrent._scrollview3.getPanel().AddView(mostCurrent._text_load.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_scrollheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._text_load.setTextSize((float) (mostCurrent.mainPage._textscale*Double.parseDouble(mostCurrent.mainPage._size_matn)));
mostCurrent._text_load.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._text_load.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._text_load.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._text_load.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA));
// The same background list as in _activity_create chooses black or white for the text and the
// title.
if (mostCurrent.mainPage._pic_screen.equals("6.jpg") || mostCurrent.mainPage._pic_screen.equals("7.jpg") || mostCurrent.mainPage._pic_screen.equals("8.jpg") || mostCurrent.mainPage._pic_screen.equals("9.jpg") || mostCurrent.mainPage._pic_screen.equals("10.jpg") || mostCurrent.mainPage._pic_screen.equals("11.jpg") || mostCurrent.mainPage._pic_screen.equals("12.jpg") || mostCurrent.mainPage._pic_screen.equals("13.jpg")) { 
mostCurrent._text_load.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._activity.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._text_load.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// The EditText is wrapped as a LabelWrapper, since both are TextViews, so _measuretextheight can
// size it for the full _resulttext.
_textheight = _measuretextheight(_resulttext,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._text_load.getObject()))),mostCurrent._typeface,(int) (mostCurrent.mainPage._textscale*Double.parseDouble(mostCurrent.mainPage._size_matn)));
// The panel must be taller than the text for the scroll view to scroll. For example, 600 px of
// text at density 2 gives 600 + 120 = 720.
_scrollheight = (int) (_scrollheight+_textheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._scrollview3.getPanel().setHeight(_scrollheight);
 } 
       catch (Exception e30) {
	processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}

public static void initializeProcessGlobals() {
    try {
        // Process globals are set up by calling main's initializeProcessGlobals by reflection. Any
        // failure is rethrown unchecked, which stops afterFirstLayout.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * Raises activity_resume for a resume that comes after the first layout. The weak reference
     * lets a finished activity be collected while the message waits.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // Does nothing when the instance has since been paused or replaced.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (aeennameh_matn) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Raises activity_keypress either at once through runDirectly or later through run, for the
     * Back key posted from onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null or true result consumes the key. A false result for Back finishes the
            // activity; for any other key it returns false, so the caller passes the key on.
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
     * Ties one added menu item to its event name and raises "<name>_click" with the item's title
     * as the sender. It always returns true, so the click is treated as handled.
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
     * Polls every 5 ms until the root layout has a non-zero width. It then pins that measured
     * width and height into the layout params, sets the flag, and runs afterFirstLayout on the
     * current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Returns at once when the layout was already handled or no instance is current. In
            // both cases the polling stops.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
