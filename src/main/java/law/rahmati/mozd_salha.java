/*
 * An Android screen that shows wage figures for one chosen year, read from a local SQLite file,
 * and can share them as text. onCreate builds the process-wide BA runtime on the first launch and
 * then polls with WaitForLayout until the root layout has a size. afterFirstLayout then raises the
 * globals, activity_create and activity_resume events, which reach the static _globals,
 * _activity_create and resume handlers. Afterwards, spinner, button, table and key events run the
 * static handlers below. Those handlers reach every view through mostCurrent, which the lifecycle
 * methods set and clear, and they share _selectedyear and _datatable between calls.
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.table.table;

import b4a.example.send;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class mozd_salha extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause,
	 * and the static event subs below dereference it without a null check.
	 */
	public static mozd_salha mostCurrent;
	/**
	 * Becomes true once WaitForLayout has handed control to afterFirstLayout. onCreate resets it
	 * to false so that each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process. It decides
	 * whether onCreate builds processBA, and its value is passed to activity_create as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only when isFirst is true and reused by every later instance, so all handlers in this
	 * class raise their events through the same object.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs. onResume relies on that null to tell a first
     * creation apart from a return to the screen.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read only in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so that only one copy remains, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;

public Common __c = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public SpinnerWrapper _spinner1 = null;
public SQL _sql_law1 = null;
public SQL.CursorWrapper _cursor = null;
public static int _loopindex = 0;
public table _datatable = null;
/**
 * Zero means no year is selected, either after _globals runs or after the spinner placeholder is
 * picked. _button1_click does nothing for values up to 1367, so zero is ignored there.
 */
public static int _selectedyear = 0;
/**
 * _main provides _pic_screen, a file name loaded from the assets folder, and _textscale, the
 * multiplier applied to every text size on this screen.
 */
public law.rahmati.main _main = null;
public law.rahmati.start _start = null;
public law.rahmati.asli _asli = null;
public law.rahmati.dic _dic = null;
public law.rahmati.mozd_list _mozd_list = null;
public law.rahmati.mohasebatmozd_mazaya _mohasebatmozd_mazaya = null;
public law.rahmati.mozd_khadamatiha _mozd_khadamatiha = null;
public law.rahmati.all_law _all_law = null;
public law.rahmati.all_law2 _all_law2 = null;
public law.rahmati.aeennameh_matn _aeennameh_matn = null;
public law.rahmati.setting _setting = null;
public law.rahmati.aeennameh_matn2 _aeennameh_matn2 = null;
public law.rahmati.buy _buy = null;
public law.rahmati.about _about = null;
public law.rahmati.shoar _shoar = null;
public law.rahmati.favority_law _favority_law = null;
public law.rahmati.mohasebat_mozd_khadamati _mohasebat_mozd_khadamati = null;
public law.rahmati.mohasebat_mozd _mohasebat_mozd = null;
public law.rahmati.mohasebat_sanavat _mohasebat_sanavat = null;
public law.rahmati.masraf _masraf = null;
public law.rahmati.emailersal _emailersal = null;
public law.rahmati.web _web = null;
public law.rahmati.starter _starter = null;
public law.rahmati.help _help = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA and sets the device scale. A
		// later creation finishes the previous paused instance, if one is still alive and is not
		// this instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "law.rahmati", "law.rahmati.mozd_salha");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (mozd_salha).");
				p.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		// full screen without title bar
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must be set before WaitForLayout runs, because the poller reads the layout through
		// mostCurrent.
		mostCurrent = this;
		// Drops the old activity BA reference; afterFirstLayout stores the new one once the layout
		// has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is posted here only when startFromActivity returns true. Otherwise wl has already
		// been handed to that helper call.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Reposts itself every 5 ms until the layout reports a non-zero width, then runs
	 * afterFirstLayout once. It stops early if the layout step already ran, or if onPause cleared
	 * mostCurrent in the meantime.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size, so the later layout pass works from
			// real pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order of steps matters. The BA and the ActivityWrapper must exist before the globals
	 * event creates the view wrappers, and those wrappers must exist before _activity_create loads
	 * the layout into them and sizes them. The resume event is raised only after create has
	 * finished.
	 */
	private void afterFirstLayout() {
        // A stale instance that a newer one has replaced returns without doing anything.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "law.rahmati", "law.rahmati.mozd_salha");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "law.rahmati.mozd_salha", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before the activity globals, so values such as
        // _main._textscale are ready when activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mozd_salha) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After the first create, later instances reuse processBA and get false as the first-time
		// flag.
		isFirst = false;
		// If the create event led to a pause, which clears mostCurrent, or the instance was
		// replaced, no resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mozd_salha) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt through reflection so that items added
        // during create appear. A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are only collected here; they become real menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. onOptionsItemSelected routes the home item to that sub.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, so the B4A items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items means Android shows no options menu.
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
            // Each item raises "<eventName>_click". The event name is lower-cased with BA.cul so
            // that it matches the stored sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }@Override
 	public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 	}
 	protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, so screens without it skip the call.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as the sender, and always reports the click
	 * as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed to _datatable._initialize so that the table's events reach this class's static subs.
     */
    public static Class<?> getObject() {
		return mozd_salha.class;
	}
	/**
	 * Caches the subExists lookups. They are filled on the first key event and reused afterwards.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the sub consumes the key. A false result on back calls
		 * finish() and also consumes it; any other false result returns false. With this class's
		 * _activity_keypress, which always returns false, back therefore ends in finish() here.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; only a false result lets
			// super handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has built _activity raises no events.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        // UserClosed is isFinishing(). It is true when the screen is closing, for example after
        // finish(), rather than merely going into the background.
        BA.LogInfo("** Activity (mozd_salha) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that pending WaitForLayout and ResumeMessage runs see that this instance is
        // no longer in front.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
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
        // Set before the message is posted, so that ResumeMessage can match itself against
        // mostCurrent.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later on the handler. It drops the event if another instance, or
     * none, is current by the time it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mozd_salha) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The full result goes to processBA. The hook receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// The event reaches _globals, which creates fresh view wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] o;
        // Only the first permission is reported. An empty result, as from a cancelled request, is
        // reported as "" and false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        // The result reaches the activity_permissionresult sub as the pair of a permission name
        // and a granted flag.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown as a RuntimeException, which also ends afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads layout lmozd, fills the year spinner from the database, and sets up the four-column table.
 * An exception is stored and logged instead of thrown, so the screen can stay partly built.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
mostCurrent._activity.LoadLayout("lmozd",mostCurrent.activityBA);
mostCurrent._activity.SetBackgroundImage(Common.LoadBitmap(Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject());
// Text sizes scale with _main._textscale. A scale of 0.5 gives labels 20 and the spinner 25.
mostCurrent._label1.setTextSize((float) (40*mostCurrent._main._textscale));
mostCurrent._label2.setTextSize((float) (40*mostCurrent._main._textscale));
mostCurrent._spinner1.setTextSize((float) (50*mostCurrent._main._textscale));
// Opens <external root>/law/mozd.db. The false flag keeps it from being created when the file is
// missing.
mostCurrent._sql_law1.Initialize(Common.File.getDirRootExternal()+"/law","mozd.db",false);
// Rows come back newest year first, so the spinner lists the years in descending order after the
// placeholder.
mostCurrent._cursor.setObject(mostCurrent._sql_law1.ExecQuery("SELECT * FROM formool_mozd order by sal desc "));
mostCurrent._cursor.setPosition((int) (0));
// This placeholder is the first entry. _spinner1_itemclick compares the chosen value with this
// exact string to reset _selectedyear.
mostCurrent._spinner1.Add("\u0633\u0627\u0644");
// The limit is the row count minus one. With no rows it is -1, the loop body never runs, and the
// spinner holds only the placeholder.
int limit = mostCurrent._cursor.getRowCount()-1;
for (_loopindex = 0; _loopindex <= limit; _loopindex++) {
mostCurrent._cursor.setPosition(_loopindex);
mostCurrent._spinner1.Add(mostCurrent._cursor.GetString("sal"));
}
// The connection is closed here, and each spinner click opens it again.
mostCurrent._cursor.Close();
mostCurrent._sql_law1.Close();
// The table is named Table1 and has four columns, matching the _table1_cellclick handler below.
mostCurrent._datatable._initialize(mostCurrent.activityBA,mozd_salha.getObject(),"Table1",(int) (4));
// table fills the screen below Label2
mostCurrent._datatable._v6(mostCurrent._activity,(int) (0),(int) (mostCurrent._label2.getTop()+mostCurrent._label2.getHeight()+Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._label2.getTop()+mostCurrent._label2.getHeight()+Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA))));
// The four header strings follow the row layout used in _spinner1_itemclick: a value and a caption
// in columns 0 and 1, then another value and caption in columns 2 and 3.
mostCurrent._datatable._vvv3(new String[]{"\u0631\u064a\u0627\u0644","\u0639\u0646\u0648\u0627\u0646","\u0631\u064a\u0627\u0644","\u0639\u0646\u0648\u0627\u0646"});
// The same sizes are set again in _spinner1_itemclick before rows are added.
mostCurrent._datatable._vvvvv4 = Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA);
mostCurrent._datatable._vvvvvv1 = (float) (30*mostCurrent._main._textscale);
// backgrounds 6.jpg to 13.jpg get black text, all others white
if (mostCurrent._main._pic_screen.equals("6.jpg") || mostCurrent._main._pic_screen.equals("7.jpg") || mostCurrent._main._pic_screen.equals("8.jpg") || mostCurrent._main._pic_screen.equals("9.jpg") || mostCurrent._main._pic_screen.equals("10.jpg") || mostCurrent._main._pic_screen.equals("11.jpg") || mostCurrent._main._pic_screen.equals("12.jpg") || mostCurrent._main._pic_screen.equals("13.jpg")) { 
mostCurrent._label1.setTextColor(Common.Colors.Black);
mostCurrent._label2.setTextColor(Common.Colors.Black);
mostCurrent._spinner1.setTextColor(Common.Colors.Black);
 }else {
mostCurrent._label1.setTextColor(Common.Colors.White);
mostCurrent._label2.setTextColor(Common.Colors.White);
mostCurrent._spinner1.setTextColor(Common.Colors.White);
 };
return "";
}
catch (Exception e) {
			// The exception is kept in processBA and then logged as text.
			processBA.setLastException(e);
			Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
		}
return "";
}
/**
 * Back closes this screen and starts mozd_list. The sub returns false, so HandleKeyDelayed also
 * calls finish() for the back key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
Common.StartActivity(mostCurrent.activityBA,"mozd_list");
 };
return false;
}
/**
 * Works only when a year above 1367 is selected. It asks for confirmation, then builds a text from
 * the table cells as "caption= value" lines and hands it to a send instance. Cells are read as
 * _vv2(column, row); columns 3 and 1 hold captions and columns 2 and 0 hold values, so the text
 * matches whatever the last spinner selection put in the table.
 */
public static String  _button1_click() throws Exception{
send _sender = null;
String _result = "";
String _ersalmatn = "";
if (_selectedyear>1367) { 
_sender = new send();
// The dialog result is converted to a string and compared with the string form of the
// DialogResponse constants.
_result = BA.NumberToString(Common.Msgbox2("\u0622\u06cc\u0627 \u0642\u0635\u062f \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0634\u062a\u0646 \u0627\u06cc\u0646 \u0645\u0637\u0644\u0628 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f\u061f","\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc","\u0628\u0644\u0647","","\u062e\u06cc\u0631",Common.LoadBitmap(Common.File.getDirAssets(),"share.png").getObject(),mostCurrent.activityBA));
if (_result.equals(BA.NumberToString(Common.DialogResponse.POSITIVE))) { 
// _sender is created for any year above 1367, but initialized and sent only after a positive answer.
_sender._initialize(processBA);
// The first line of the text carries the selected year, for example 1392.
_ersalmatn = "\u062d\u062f\u0627\u0642\u0644 \u062d\u0642\u0648\u0642 \u0648 \u0645\u0632\u0627\u064a\u0627\u064a \u0642\u0627\u0646\u0648\u0646\u064a \u0643\u0627\u0631\u06af\u0631\u0627\u0646 \u062f\u0631 \u0633\u0627\u0644"+BA.NumberToString(_selectedyear)+" - \u062a\u0645\u0627\u0645 \u0627\u0631\u0642\u0627\u0645 \u0628\u0647 \u0631\u064a\u0627\u0644 \u0645\u064a \u0628\u0627\u0634\u062f\n";
// Row 0 supplies two lines from the same row: first the pair in columns 3 and 2, then the pair in
// columns 1 and 0.
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (0))+"= "+mostCurrent._datatable._vv2((int) (2),(int) (0));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (0))+"= "+mostCurrent._datatable._vv2((int) (0),(int) (0));
// The (3,1)/(2,1) formula pair is skipped up to 1368, the year for which _spinner1_itemclick sets
// the formula text to "---".
if (_selectedyear>1368) { 
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (1))+"= "+mostCurrent._datatable._vv2((int) (2),(int) (1));};
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (1))+"= "+mostCurrent._datatable._vv2((int) (0),(int) (1));
// Above 1391, row 2 holds one value in column 0, as _spinner1_itemclick fills it. Up to 1391, it
// holds two value and caption pairs.
if (_selectedyear>1391) { 
_ersalmatn = _ersalmatn+"\n\u0645\u0628\u0644\u063a \u0639\u0627\u0626\u0644\u0647 \u0645\u0646\u062f\u064a \u0627\u0632 1392/4/29 \u0628\u0647 \u0628\u0639\u062f \u0628\u0631\u0627\u064a \u0647\u0631 \u0641\u0631\u0632\u0646\u062f \u0645\u0634\u0645\u0648\u0644 = "+mostCurrent._datatable._vv2((int) (0),(int) (2));
 }else {
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (2))+"= "+mostCurrent._datatable._vv2((int) (2),(int) (2));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (2))+"= "+mostCurrent._datatable._vv2((int) (0),(int) (2));
 };
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (3))+"= "+mostCurrent._datatable._vv2((int) (2),(int) (3));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (3))+"= "+mostCurrent._datatable._vv2((int) (0),(int) (3));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (4))+"= "+mostCurrent._datatable._vv2((int) (2),(int) (4));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (4))+"= "+mostCurrent._datatable._vv2((int) (0),(int) (4));
// Row 5 is filled for every year. The pair in columns 0 and 1 and rows 6 to 14 exist only from
// 1376 on, which for whole years is the same as the test above 1375.
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (5))+"(\u062f\u0631 \u062a\u0645\u0627\u0645 \u0643\u0627\u0631\u06af\u0627\u0647 \u0647\u0627)= "+mostCurrent._datatable._vv2((int) (2),(int) (5));
if (_selectedyear>1375) { 
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (5))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (0),(int) (5));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (6))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (2),(int) (6));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (6))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (0),(int) (6));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (7))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (2),(int) (7));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (7))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (0),(int) (7));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (8))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (2),(int) (8));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (8))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (0),(int) (8));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (9))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (2),(int) (9));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (9))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (0),(int) (9));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (10))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (2),(int) (10));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (10))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (0),(int) (10));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (11))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (2),(int) (11));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (11))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (0),(int) (11));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (12))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (2),(int) (12));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (12))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (0),(int) (12));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (13))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (2),(int) (13));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (13))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (0),(int) (13));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (3),(int) (14))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (2),(int) (14));
_ersalmatn = _ersalmatn+"\n"+mostCurrent._datatable._vv2((int) (1),(int) (14))+"(\u062f\u0631 \u0648\u0627\u062d\u062f\u0647\u0627\u064a \u0645\u0634\u0645\u0648\u0644 \u0637\u0631\u062d \u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u064a \u0645\u0634\u0627\u063a\u0644)= "+mostCurrent._datatable._vv2((int) (0),(int) (14));
 };
// The finished text is passed to send together with the type string "other".
_sender._ersalmatn(_ersalmatn,"other");
 }
else if(_result.equals(BA.NumberToString(Common.DialogResponse.CANCEL))) { 
Common.ToastMessageShow("\u0627\u0634\u062a\u0631\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0644\u063a\u0648 \u0634\u062f",false);
 };
 };
return "";
}
/**
 * Runs on every activity creation. It gives each instance new wrappers and resets _selectedyear to
 * 0, so the share button does nothing until a year is picked again.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._spinner1 = new SpinnerWrapper();
mostCurrent._sql_law1 = new SQL();
mostCurrent._cursor = new SQL.CursorWrapper();
_loopindex = 0;
mostCurrent._datatable = new table();
_selectedyear = (int) (0);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the table for the chosen year from the first matching database row. Choosing the
 * placeholder instead just resets _selectedyear to 0.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
int _khales1 = 0;
String _formool = "";
mostCurrent._datatable._v7();
if (!_value.equals("\u0633\u0627\u0644")) {
// The spinner text is turned into a number, so the entry "1392" gives 1392.
_selectedyear = (int)(BA.ObjectToNumber(_value));
mostCurrent._sql_law1.Initialize(Common.File.getDirRootExternal()+"/law","mozd.db",false);
mostCurrent._cursor.setObject(mostCurrent._sql_law1.ExecQuery("SELECT * FROM formool_mozd where sal = "+BA.NumberToString(_selectedyear)+" order by sal desc"));
mostCurrent._cursor.setPosition((int) (0));
// Truncated to an int, for example a daily value of 100000 gives 140000 / 7.33 = 19099.59, stored
// as 19099. It becomes the first value of row 1.
_khales1 = (int) ((Double.parseDouble(mostCurrent._cursor.GetString("mozdroozaneh"))*1.4)/7.33);
mostCurrent._datatable._vvvvv4 = Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA);
mostCurrent._datatable._vvvvvv1 = (float) (30*mostCurrent._main._textscale);
// Row 0 holds the daily value multiplied by 30 in column 0 and the raw daily value in column 2.
// For example, 100000 gives 3000000.
mostCurrent._datatable._v5(new String[]{BA.NumberToString(Double.parseDouble(mostCurrent._cursor.GetString("mozdroozaneh"))*30.0),"\u062d\u062f\u0627\u0642\u0644 \u0645\u0632\u062f \u0645\u0627\u0647\u0627\u0646\u0647",mostCurrent._cursor.GetString("mozdroozaneh"),"\u062d\u062f\u0627\u0642\u0644 \u0645\u0632\u062f \u0631\u0648\u0632\u0627\u0646\u0647"});
// The formula text depends on the stored strings: zarib equal to "1" gives previous year plus
// sabet. Otherwise sabet equal to "0" gives previous year times zarib, and any other case uses
// both. The previous year is sal minus one, so 1380 gives 1379.
if (mostCurrent._cursor.GetString("zarib").equals(BA.NumberToString(1))) { 
_formool = "(\u0645\u0632\u062f\u0633\u0627\u0644"+BA.NumberToString(Double.parseDouble(mostCurrent._cursor.GetString("sal"))-1.0)+")+("+mostCurrent._cursor.GetString("sabet")+")";
 }else if(mostCurrent._cursor.GetString("sabet").equals(BA.NumberToString(0))) { 
_formool = "(\u0645\u0632\u062f\u0633\u0627\u0644"+BA.NumberToString(Double.parseDouble(mostCurrent._cursor.GetString("sal"))-1.0)+")*("+mostCurrent._cursor.GetString("zarib")+")";
 }else {
_formool = "(\u0645\u0632\u062f\u0633\u0627\u0644"+BA.NumberToString(Double.parseDouble(mostCurrent._cursor.GetString("sal"))-1.0)+")*("+mostCurrent._cursor.GetString("zarib")+")"+"+("+mostCurrent._cursor.GetString("sabet")+")";
 };
// For 1368 the formula is replaced by "---", whatever the branches above produced.
if (mostCurrent._cursor.GetString("sal").equals(BA.NumberToString(1368))) {
_formool = "---";
 };
// Row 1 puts the amount from the 1.4 / 7.33 calculation in column 0 and the formula text in column
// 2. _table1_cellclick and _button1_click read the formula from there.
mostCurrent._datatable._v5(new String[]{BA.NumberToString(_khales1)," \u0645\u0628\u0644\u063a \u0627\u0636\u0627\u0641\u0647 \u0643\u0627\u0631\u064a",_formool,"\u0641\u0631\u0645\u0648\u0644 \u0627\u0641\u0632\u0627\u064a\u0634 \u0645\u0632\u062f"});
// Above 1391, row 2 holds a single amount, daily times 3, with a date caption. Otherwise it holds
// two amounts, daily times 6 and daily times 3; for example, 100000 gives 600000 and 300000.
if (Double.parseDouble(mostCurrent._cursor.GetString("sal"))>1391.0) { 
mostCurrent._datatable._v5(new String[]{BA.NumberToString(Double.parseDouble(mostCurrent._cursor.GetString("mozdroozaneh"))*3.0),"\u0628\u0647 \u0628\u0639\u062f - \u0647\u0631 \u0641\u0631\u0632\u0646\u062f"," \u0627\u0632 1392/4/29","\u0639\u0627\u0626\u0644\u0647 \u0645\u0646\u062f\u064a "});
 }else {
mostCurrent._datatable._v5(new String[]{BA.NumberToString(Double.parseDouble(mostCurrent._cursor.GetString("mozdroozaneh"))*6.0)," \u0639\u0627\u0626\u0644\u0647 \u0645\u0646\u062f\u064a \u062f\u0648\u200c\u0641\u0631\u0632\u0646\u062f",BA.NumberToString(Double.parseDouble(mostCurrent._cursor.GetString("mozdroozaneh"))*3.0),"\u0639\u0627\u0626\u0644\u0647 \u0645\u0646\u062f\u064a \u064a\u0643\u200c\u0641\u0631\u0632\u0646\u062f"});
 };
// Rows 3 and 4 copy database strings unchanged, with the second pair in columns 2 and 3.
mostCurrent._datatable._v5(new String[]{mostCurrent._cursor.GetString("maskan_mot"),"\u062d\u0642 \u0645\u0633\u0643\u0646 \u0645\u062a\u0627\u0647\u0644",mostCurrent._cursor.GetString("maskan_moj"),"\u062d\u0642 \u0645\u0633\u0643\u0646 \u0645\u062c\u0631\u062f"});
mostCurrent._datatable._v5(new String[]{mostCurrent._cursor.GetString("bon_mot"),"\u0628\u0646 \u0645\u062a\u0627\u0647\u0644",mostCurrent._cursor.GetString("bon_moj"),"\u0628\u0646 \u0645\u062c\u0631\u062f"});
// Before 1376, a single value from paya_sanavat_1 fills row 5. From 1376 on, rows 5 to 14 list
// groups 1 to 20, with the odd group in columns 2 and 3 and the even group in columns 0 and 1.
if (Double.parseDouble(mostCurrent._cursor.GetString("sal"))<1376.0) { 
mostCurrent._datatable._v5(new String[]{"","",mostCurrent._cursor.GetString("paya_sanavat_1"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a"});
 }else {
mostCurrent._datatable._v5(new String[]{mostCurrent._cursor.GetString("paya_sanavat_2"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u06472",mostCurrent._cursor.GetString("paya_sanavat_1"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u06471"});
mostCurrent._datatable._v5(new String[]{mostCurrent._cursor.GetString("paya_sanavat_4"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u06474",mostCurrent._cursor.GetString("paya_sanavat_3"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u06473"});
mostCurrent._datatable._v5(new String[]{mostCurrent._cursor.GetString("paya_sanavat_6"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u06476",mostCurrent._cursor.GetString("paya_sanavat_5"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u06475"});
mostCurrent._datatable._v5(new String[]{mostCurrent._cursor.GetString("paya_sanavat_8"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u06478",mostCurrent._cursor.GetString("paya_sanavat_7"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u06477"});
mostCurrent._datatable._v5(new String[]{mostCurrent._cursor.GetString("paya_sanavat_10"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u064710",mostCurrent._cursor.GetString("paya_sanavat_9"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u06479"});
mostCurrent._datatable._v5(new String[]{mostCurrent._cursor.GetString("paya_sanavat_12"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u064712",mostCurrent._cursor.GetString("paya_sanavat_11"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u064711"});
mostCurrent._datatable._v5(new String[]{mostCurrent._cursor.GetString("paya_sanavat_14"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u064714",mostCurrent._cursor.GetString("paya_sanavat_13"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u064713"});
mostCurrent._datatable._v5(new String[]{mostCurrent._cursor.GetString("paya_sanavat_16"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u064716",mostCurrent._cursor.GetString("paya_sanavat_15"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u064715"});
mostCurrent._datatable._v5(new String[]{mostCurrent._cursor.GetString("paya_sanavat_18"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u064718",mostCurrent._cursor.GetString("paya_sanavat_17"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u064717"});
mostCurrent._datatable._v5(new String[]{mostCurrent._cursor.GetString("paya_sanavat_20"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u064720",mostCurrent._cursor.GetString("paya_sanavat_19"),"\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a \u06af\u0631\u0648\u064719"});
 };
_khales1 = (int) ((Double.parseDouble(mostCurrent._cursor.GetString("mozdroozaneh"))*1.4)/7.33);
mostCurrent._datatable._vvvvv4 = Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA);
mostCurrent._sql_law1.Close();
mostCurrent._cursor.Close();
 }else {
// With the placeholder chosen, _selectedyear is reset to 0, so _button1_click does nothing.
_selectedyear = (int) (0);
 };
return "";
}
/**
 * Every click is logged with its coordinates. Only the call with 2 and 1 opens a dialog, which
 * shows _vv2(2,1), the cell that _button1_click reads as the formula value of row 1.
 */
public static String  _table1_cellclick(int _row,int _column) throws Exception{
Common.Log("CellClick: "+BA.NumberToString(_row)+" , "+BA.NumberToString(_column));
if (_row==2 && _column==1) { 
// The title is joined to the cell text with Chr(10), a line feed, so the cell text appears on its
// own line.
Common.Msgbox("\u0641\u0631\u0645\u0648\u0644 \u0627\u0641\u0632\u0627\u064a\u0634 \u0645\u0632\u062f"+BA.ObjectToString(Common.Chr((int) (10)))+mostCurrent._datatable._vv2(_row,_column),"",mostCurrent.activityBA);
 };
return "";
}
}
