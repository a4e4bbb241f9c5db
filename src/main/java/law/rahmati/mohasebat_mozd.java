/*
 * An Android screen that computes a wage table from the formool_mozd table in mozd.db, for a range
 * between two sal values chosen by the user. The lifecycle methods create a process-wide BA and a
 * per-instance activityBA, wait for the first real layout, then raise the globals, activity_create
 * and activity_resume events in that order. They also forward menu, key, focus, result and
 * permission callbacks to the event runtime. activity_create fills five spinners from fixed ranges
 * and from the table, and sets up _shomarevaziatmalyat. Every spinner, checkbox or text change
 * stores its choice in a label and calls _button1_click, which reads all labels back. Most state
 * lives in static fields and in the instance held by mostCurrent, so handlers assume the current
 * instance is the one on screen.
 */
package law.rahmati;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.table.table;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can drive it; the static methods below read the shown
 * instance only through mostCurrent.
 */
public class mohasebat_mozd  extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; static handlers, WaitForLayout and
	 * ResumeMessage use it to reach the live instance, and each of them returns or skips work when
	 * it no longer matches.
	 */
	public static mohasebat_mozd mostCurrent;
	/**
	 * True once WaitForLayout has seen a nonzero layout width; reset to false on each onCreate so
	 * the new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes; decides whether onCreate builds processBA
	 * and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Both flags are compile-time constants, so onCreate always removes the title and always
	 * requests full screen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak so a paused instance can still be collected; onCreate finishes it when a newer instance
     * is created, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Shared by every instance for the whole process; built once in onCreate when isFirst is true
     * and used for all event raising.
     */
    public static BA processBA;
    /**
     * Per-instance context bound to this activity and its layout; stays null until
     * afterFirstLayout, which onPause and onResume test through _activity and activityBA.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem, lazily, and read in onCreateOptionsMenu in the order the items were
     * added.
     */
    ArrayList<B4AMenuItem> menuItems;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // processBA must exist before runHook below, so the first creation builds it here and
        // later creations reuse it.
        super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "law.rahmati", "law.rahmati.mohasebat_mozd");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Only a different, still-reachable instance is finished; the weak reference may
			// already be cleared.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mohasebat_mozd).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before any content is set, so both window changes come
		// before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        mostCurrent = this;
        // Drops the previous instance's activity context so nothing reaches it while this instance
        // waits for its first layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled 5 ms later only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then fixes the layout's params to the
	 * measured size and hands over to afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the check is posted again
			// instead of running create with an unsized screen.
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
	/**
	 * Runs the create and resume sequence once the screen has a size, so handlers can use sizes
	 * such as PerXToCurrent and panel positions.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; the stale
        // one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "law.rahmati", "law.rahmati.mohasebat_mozd");
        
        // Published weakly, so the shared process context never keeps a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so ids for views created by this instance start again from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "law.rahmati.mohasebat_mozd", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then per-instance globals, so activity_create sees freshly
        // built wrapper objects.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mohasebat_mozd) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code that can change mostCurrent; resume is raised only if
		// this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mohasebat_mozd) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is rebuilt through reflection so items added during
        // activity_create appear; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Items are kept until onCreateOptionsMenu turns each into a real MenuItem.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// A hook that returns true takes over menu creation; with no items the method returns
		// false and Android shows no menu.
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises eventName plus _click in lowercase, with the item title as sender;
			// an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button is turned into the activity_actionbarhomeclick event; other items
    // go to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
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
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name chosen in onCreateOptionsMenu and always reports the click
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
     * Lets static code pass this class as the event target, as activity_create does when
     * initializing the table.
     */
    public static Class<?> getObject() {
		return mohasebat_mozd.class;
	}
	/**
	 * Null means not looked up yet; the first key event caches whether the handler exists so later
	 * keys skip the lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any other handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed at once and handled later on the main
			// handler, so the key event returns before any finishing work runs.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are handled inline, and a false result falls through to
				// super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * kc carries the key code into the posted run; runDirectly is also called inline from
	 * onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, or true, counts as consumed; for the back key a false result finishes
			// the activity, and any other key returns false to the caller.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
		// Same lazy lookup as onKeyDown, cached in its own field.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode,event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If the first layout has not finished, no create happened and there is nothing to pause.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed as the pause flag: true when the activity is closing, false when
        // it is only being hidden.
        BA.LogInfo("** Activity (mohasebat_mozd) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is still alive is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the link so a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// While activityBA is null the resume event is raised by afterFirstLayout instead, so
        	// it is not raised twice on first creation.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and resumes only if it is still mostCurrent when the message runs;
     * a pause in between sets mostCurrent to null and cancels it.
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
	        BA.LogInfo("** Activity (mohasebat_mozd) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA first, then to the hook with only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * The two-element array built below becomes the event's arguments, the permission name and the
     * granted flag.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Only the first permission of the request is reported.
        Object[] o;
        // Empty arrays are reported as not granted.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure, such
     * as a missing class or method, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
		try {
            Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + ".main");
            cls.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One static loop counter is shared by every loop in this class; each loop ends before another
 * method with a loop runs, and _spinner1_itemclick calls _button1_click only after its own loops.
 */
public static int _loopindex = 0;
/**
 * Set from _edittext1 in _button1_click, then carried forward row by row; static, so the last
 * result stays until _globals resets it.
 */
public static double _basesalary = 0;
public static double _temptotal = 0;
/**
 * Two running seniority totals that are equal on every row but the last, where they split; see the
 * loop in _button1_click.
 */
public static double _paya = 0;
public static double _payb = 0;
/**
 * Rounded wage plus rounded _paya, and rounded wage plus rounded _payb, as int.
 */
public static int _totalfirst = 0;
public static int _totalsecond = 0;
public table _shomarevaziatmalyat = null;
public anywheresoftware.b4a.sql.SQL _sql_law1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _rooz = null;
public anywheresoftware.b4a.objects.LabelWrapper _mah = null;
public anywheresoftware.b4a.objects.LabelWrapper _sal1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sal2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _groohkargar = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox2 = null;
public law.rahmati.main _main = null;
public law.rahmati.start _start = null;
public law.rahmati.asli _asli = null;
public law.rahmati.dic _dic = null;
public law.rahmati.mozd_list _mozd_list = null;
public law.rahmati.mohasebatmozd_mazaya _mohasebatmozd_mazaya = null;
public law.rahmati.mozd_salha _mozd_salha = null;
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
public law.rahmati.mohasebat_sanavat _mohasebat_sanavat = null;
public law.rahmati.masraf _masraf = null;
public law.rahmati.emailersal _emailersal = null;
public law.rahmati.web _web = null;
public law.rahmati.starter _starter = null;
public law.rahmati.help _help = null;

/**
 * Recomputes the whole table from the labels on every call; the spinner, checkbox and text
 * handlers all call it, and so does the button.
 */
public static String  _button1_click() throws Exception{
mostCurrent._shomarevaziatmalyat._v7();
// Every label must hold a value before anything is computed; otherwise only the _v7 call at the
// top takes effect, as the branch at 459 shows.
if ((mostCurrent._sal1.getText()).equals("") == false && (mostCurrent._sal2.getText()).equals("") == false && (mostCurrent._mah.getText()).equals("") == false && (mostCurrent._rooz.getText()).equals("") == false) { 
// The sal values must be strictly increasing; equal or reversed values lead to the branch at 456.
if (Double.parseDouble(mostCurrent._sal1.getText())<Double.parseDouble(mostCurrent._sal2.getText())) { 
// Months of the second half of the year have no 31st day.
if (Double.parseDouble(mostCurrent._mah.getText())>6 && (mostCurrent._rooz.getText()).equals(BA.NumberToString(31))) { 
// Shows a message box and computes nothing for this choice.
anywheresoftware.b4a.keywords.Common.Msgbox("\u0645\u0627\u0647 \u0647\u0627\u064a \u0634\u0634 \u0645\u0627\u0647\u0647 \u062f\u0648\u0645 \u0633\u0627\u0644 \u0646\u0645\u064a \u062a\u0648\u0627\u0646\u0646\u062f 31 \u0631\u0648\u0632 \u0628\u0627\u0634\u0646\u062f","\u0627\u0639\u0644\u0627\u0646 \u0633\u064a\u0633\u062a\u0645",mostCurrent.activityBA);
 }else {
if ((mostCurrent._edittext1.getText()).equals("") == false) { 
// A non-numeric entry makes parseDouble throw, and the exception leaves this method; an empty
// field counts as 0.
_basesalary = Double.parseDouble(mostCurrent._edittext1.getText());
 }else {
_basesalary = 0;
 };
// Opens mozd.db in the law folder under the external storage root; False means the file is not
// created when missing.
mostCurrent._sql_law1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","mozd.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cursor.setObject((android.database.Cursor)(mostCurrent._sql_law1.ExecQuery("SELECT * FROM formool_mozd where sal >= "+mostCurrent._sal1.getText()+" and sal\t<="+mostCurrent._sal2.getText())));
// Row 0 is read before the loop only to get its mozdroozaneh as the baseline for _coeffi.
mostCurrent._cursor.setPosition((int)(0));
// Ratio of the entered daily wage to the first row's daily wage.
double _coeffi = _basesalary/Double.parseDouble(mostCurrent._cursor.GetString("mozdroozaneh"));
// Both seniority totals restart at 0 on each computation.
_paya = 0;
_payb = 0;
// Carries the wage and the seniority pay forward year by year with each year's coefficient.
{
final int step = 1;
final int limit = (int)(mostCurrent._cursor.getRowCount()-1);
// The loop starts at row 1, so row 0's zarib, sabet and seniority values are never applied; with
// three rows in range, rows 1 and 2 are applied.
_loopindex = (int)(1) ;
for (;_loopindex <= limit ;_loopindex = _loopindex + step ) {
mostCurrent._cursor.setPosition(_loopindex);
// With the checkbox on, any row whose sal is below 1392 resets both totals before that row's own
// addition, so the last such row processed still leaves its addition in them.
if (mostCurrent._checkbox2.getChecked() && Double.parseDouble(mostCurrent._cursor.GetString("sal"))<1392) { 
_paya = 0;
_payb = 0;
 };
// On the last row, _paya is scaled from _payb before _payb is updated, so _paya leaves out
// that row's seniority addition. If _payb is 30, zarib is 1.2 and the addition is 5, then
// _paya becomes 36 and _payb becomes 41. Swapping these two lines would make both totals
// equal.
if (_loopindex==mostCurrent._cursor.getRowCount()-1) { 
_paya = _payb*Double.parseDouble(mostCurrent._cursor.GetString("zarib"));
// The seniority column is picked by the text of _groohkargar: if it shows 3, the column read is
// paya_sanavat_3, and the query result must contain it.
_payb = (_payb*Double.parseDouble(mostCurrent._cursor.GetString("zarib")))+Double.parseDouble(mostCurrent._cursor.GetString(("paya_sanavat_"+mostCurrent._groohkargar.getText())));
 }else {
// Before the last row both totals start at 0 and receive the same resets and updates, so they stay
// equal; only the last row makes them differ.
_payb = (_payb*Double.parseDouble(mostCurrent._cursor.GetString("zarib")))+Double.parseDouble(mostCurrent._cursor.GetString(("paya_sanavat_"+mostCurrent._groohkargar.getText())));
_paya = (_paya*Double.parseDouble(mostCurrent._cursor.GetString("zarib")))+Double.parseDouble(mostCurrent._cursor.GetString(("paya_sanavat_"+mostCurrent._groohkargar.getText())));
 };
// Each row scales the wage by zarib and adds sabet scaled by _coeffi: with an entered 100 and a
// first-row mozdroozaneh of 80, _coeffi is 1.25, and a row with zarib 1.1 and sabet 20 gives
// 100*1.1 + 20*1.25 = 135.
_basesalary = (_basesalary*Double.parseDouble(mostCurrent._cursor.GetString("zarib")))+Double.parseDouble(mostCurrent._cursor.GetString("sabet"))*_coeffi;
 }
};
mostCurrent._sql_law1.Close();
mostCurrent._cursor.Close();
// Round returns a long; each part is rounded separately before the sum is cast to int, so a wage
// of 135.4 and _paya of 36.6 give 135 + 37 = 172.
_totalfirst = (int)(anywheresoftware.b4a.keywords.Common.Round(_basesalary)+anywheresoftware.b4a.keywords.Common.Round(_paya));
_totalsecond = (int)(anywheresoftware.b4a.keywords.Common.Round(_basesalary)+anywheresoftware.b4a.keywords.Common.Round(_payb));
// A start date after the first day of the year splits the result into two rows.
if (Double.parseDouble(mostCurrent._mah.getText())>1 || Double.parseDouble(mostCurrent._rooz.getText())>1) { 
// Both rows show the same rounded wage. Only the seniority column differs, _paya here and
// _payb in the next row.
mostCurrent._shomarevaziatmalyat._v5(new String[]{BA.NumberToString(_totalfirst),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_paya)),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_basesalary)),"\u0627\u0632 \u0627\u0628\u062a\u062f\u0627\u064a"+mostCurrent._sal2.getText()+" \u062a\u0627 "+mostCurrent._sal2.getText()+"/"+mostCurrent._mah.getText()+"/"+mostCurrent._rooz.getText()});
// The fourth element joins _sal2, _mah and _rooz with slashes, so 1393, 4 and 15 give 1393/4/15
// inside the text.
mostCurrent._shomarevaziatmalyat._v5(new String[]{BA.NumberToString(_totalsecond),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_payb)),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_basesalary)),"\u0627\u0632"+mostCurrent._sal2.getText()+"/"+mostCurrent._mah.getText()+"/"+mostCurrent._rooz.getText()+"\u062a\u0627 \u067e\u0627\u064a\u0627\u0646\u200c\u0633\u0627\u0644 "});
 }else {
// The labels only take values from 1 upward, so this branch is reached only when _mah and _rooz
// are both 1, and one row with _totalsecond is written.
mostCurrent._shomarevaziatmalyat._v5(new String[]{BA.NumberToString(_totalsecond),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_payb)),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_basesalary)),"\u0627\u0632"+mostCurrent._sal2.getText()+"/"+mostCurrent._mah.getText()+"/"+mostCurrent._rooz.getText()+"\u062a\u0627 \u067e\u0627\u064a\u0627\u0646\u200c\u0633\u0627\u0644 "});
 };
 };
 }else {
// Reached when _sal1 is not below _sal2; the table gets only the same _v7 call as at the start.
mostCurrent._shomarevaziatmalyat._v7();
 };
 }else {
mostCurrent._shomarevaziatmalyat._v7();
 };
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first because every wrapper used below is read after this call.
mostCurrent._activity.LoadLayout("l_mohasebat_mozd",mostCurrent.activityBA);
// The background image comes from the assets folder, named by main's _pic_screen, the same value
// that picks the text colour below.
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject()));
// All sizes scale with main's _textscale: at 0.5 the labels get 20, the spinners and button 25 and
// the edit text 30.
mostCurrent._label2.setTextSize((float)(40*mostCurrent._main._textscale));
mostCurrent._label3.setTextSize((float)(40*mostCurrent._main._textscale));
mostCurrent._label5.setTextSize((float)(40*mostCurrent._main._textscale));
mostCurrent._label6.setTextSize((float)(40*mostCurrent._main._textscale));
mostCurrent._edittext1.setTextSize((float)(60*mostCurrent._main._textscale));
mostCurrent._spinner1.setTextSize((float)(50*mostCurrent._main._textscale));
mostCurrent._spinner2.setTextSize((float)(50*mostCurrent._main._textscale));
mostCurrent._spinner3.setTextSize((float)(50*mostCurrent._main._textscale));
mostCurrent._spinner4.setTextSize((float)(50*mostCurrent._main._textscale));
mostCurrent._spinner5.setTextSize((float)(50*mostCurrent._main._textscale));
mostCurrent._button1.setTextSize((float)(50*mostCurrent._main._textscale));
// Each spinner except _spinner5 starts with a literal entry; the itemclick handlers compare the
// picked value with that same literal and clear the matching label when it is picked.
mostCurrent._spinner1.Add("\u0633\u0627\u0644");
mostCurrent._spinner2.Add("\u0645\u0627\u0647");
{
final int step = 1;
final int limit = (int)(12);
_loopindex = (int)(1) ;
for (;_loopindex <= limit ;_loopindex = _loopindex + step ) {
mostCurrent._spinner2.Add(BA.NumberToString(_loopindex));
 }
};
mostCurrent._spinner3.Add("\u0631\u0648\u0632");
{
final int step = 1;
// _spinner3 gets 1 to 31, and the same loop gives _spinner5 only 1 to 20, so _spinner5 has no
// leading literal and its handler always stores the pick.
final int limit = (int)(31);
_loopindex = (int)(1) ;
for (;_loopindex <= limit ;_loopindex = _loopindex + step ) {
mostCurrent._spinner3.Add(BA.NumberToString(_loopindex));
if (_loopindex<21) { 
mostCurrent._spinner5.Add(BA.NumberToString(_loopindex));
 };
 }
};
mostCurrent._spinner4.Add("\u0633\u0627\u0644");
mostCurrent._sql_law1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","mozd.db",anywheresoftware.b4a.keywords.Common.False);
// Rows come in descending sal order, so both year spinners list the largest value first after
// their literal.
mostCurrent._cursor.setObject((android.database.Cursor)(mostCurrent._sql_law1.ExecQuery("SELECT * FROM formool_mozd order by sal desc ")));
mostCurrent._cursor.setPosition((int)(0));
// The latest year is offered only as an end year.
{
final int step = 1;
final int limit = (int)(mostCurrent._cursor.getRowCount()-1);
_loopindex = (int)(0) ;
for (;_loopindex <= limit ;_loopindex = _loopindex + step ) {
mostCurrent._cursor.setPosition(_loopindex);
if (_loopindex!=0) { 
mostCurrent._spinner1.Add(mostCurrent._cursor.GetString("sal"));
 };
mostCurrent._spinner4.Add(mostCurrent._cursor.GetString("sal"));
 }
};
mostCurrent._sql_law1.Close();
mostCurrent._cursor.Close();
// The count 4 matches the length of every array passed to _vvv3, _vvv2 and _v5.
mostCurrent._shomarevaziatmalyat._initialize(mostCurrent.activityBA,mohasebat_mozd.getObject(),"Table1",4);
// Placed just below _panel1 with a 1% gap and stretched to the bottom: with a screen height of
// 1000, a panel top of 100 and a height of 200, the top is 310 and the height 690.
mostCurrent._shomarevaziatmalyat._v6(mostCurrent._activity,(int)(0),(int)(mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-(mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1),mostCurrent.activityBA))));
mostCurrent._shomarevaziatmalyat._vvv3(new String[]{"\u062c\u0645\u0639 \u0643\u0644","\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a","\u0645\u0632\u062f","\u0634\u0631\u062d"});
mostCurrent._shomarevaziatmalyat._vvvvv4 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),mostCurrent.activityBA);
// The four widths are 20, 20, 20 and 40 percent of the screen width, 100% in all.
mostCurrent._shomarevaziatmalyat._vvv2(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(40),mostCurrent.activityBA)});
// Scaled by the same _textscale as the other text sizes.
mostCurrent._shomarevaziatmalyat._vvvvvv1 = 42*mostCurrent._main._textscale;
// Light backgrounds get black text, all others white text.
if (mostCurrent._main._pic_screen.equals("6.jpg") || mostCurrent._main._pic_screen.equals("7.jpg") || mostCurrent._main._pic_screen.equals("8.jpg") || mostCurrent._main._pic_screen.equals("9.jpg") || mostCurrent._main._pic_screen.equals("10.jpg") || mostCurrent._main._pic_screen.equals("11.jpg") || mostCurrent._main._pic_screen.equals("12.jpg") || mostCurrent._main._pic_screen.equals("13.jpg")) { 
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._checkbox2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinner5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
// Any _pic_screen value not listed in the condition above gets white text.
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._checkbox2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
return "";
}
/**
 * Stores the picked value in _sal1, then rebuilds _spinner4 and fills the wage field for that sal
 * before recomputing.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
if ((_value).equals("\u0633\u0627\u0644") == false) { 
mostCurrent._sal1.setText(_value);
mostCurrent._shomarevaziatmalyat._v7();
// An end value no larger than the new start is cleared: with _sal2 at 1390, picking 1392 empties
// _sal2, so no recompute happens below.
if ((mostCurrent._sal2.getText()).equals("") == false && Double.parseDouble(mostCurrent._sal2.getText())<=Double.parseDouble(mostCurrent._sal1.getText())) { 
mostCurrent._sal2.setText(BA.ObjectToString(""));
 };
// Only years after the start year may be chosen as end year.
mostCurrent._sql_law1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","mozd.db",anywheresoftware.b4a.keywords.Common.False);
// _spinner1 never offers the first row of the descending list, so unless sal values repeat, at
// least one row has a larger sal and _spinner4 gets at least one value.
mostCurrent._cursor.setObject((android.database.Cursor)(mostCurrent._sql_law1.ExecQuery("SELECT * FROM formool_mozd where sal > "+BA.ObjectToString(_value)+" order by sal desc")));
mostCurrent._cursor.setPosition((int)(0));
// Clearing drops the old values, so the literal entry is added again to stay first.
mostCurrent._spinner4.Clear();
mostCurrent._spinner4.Add("\u0633\u0627\u0644");
{
final int step = 1;
final int limit = (int)(mostCurrent._cursor.getRowCount()-1);
_loopindex = (int)(0) ;
for (;_loopindex <= limit ;_loopindex = _loopindex + step ) {
mostCurrent._cursor.setPosition(_loopindex);
mostCurrent._spinner4.Add(mostCurrent._cursor.GetString("sal"));
 }
};
mostCurrent._sql_law1.Close();
mostCurrent._cursor.Close();
mostCurrent._sql_law1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","mozd.db",anywheresoftware.b4a.keywords.Common.False);
// A second query reads the row whose sal equals the pick; its mozdroozaneh becomes the default for
// the wage field.
mostCurrent._cursor.setObject((android.database.Cursor)(mostCurrent._sql_law1.ExecQuery("SELECT * FROM formool_mozd where sal = "+BA.ObjectToString(_value)+" ")));
mostCurrent._cursor.setPosition((int)(0));
mostCurrent._label5.setText((Object)("\u0645\u0632\u062f \u0631\u0648\u0632\u0627\u0646\u0647 \u0643\u0627\u0631\u06af\u0631 \u062f\u0631 \u0633\u0627\u0644"+mostCurrent._sal1.getText()));
mostCurrent._edittext1.setText(mostCurrent._cursor.GetString("mozdroozaneh"));
mostCurrent._sql_law1.Close();
mostCurrent._cursor.Close();
// The table is recomputed here only when all four labels are set, the same test _button1_click
// makes itself.
if ((mostCurrent._mah.getText()).equals("") == false && (mostCurrent._sal1.getText()).equals("") == false && (mostCurrent._rooz.getText()).equals("") == false && (mostCurrent._sal2.getText()).equals("") == false) { 
_button1_click();
 };
 }else {
// Picking the literal entry clears the start value and leaves the end values in _spinner4 as they
// are.
mostCurrent._sal1.setText(BA.ObjectToString(""));
mostCurrent._shomarevaziatmalyat._v7();
 };
return "";
}
/**
 * Picking the literal entry clears the label; any other pick stores it and recomputes, and
 * _button1_click itself checks that all labels are set.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
if ((_value).equals("\u0645\u0627\u0647") == false) { 
mostCurrent._mah.setText(_value);
_button1_click();
 }else {
mostCurrent._mah.setText(BA.ObjectToString(""));
mostCurrent._shomarevaziatmalyat._v7();
 };
return "";
}
/**
 * Same pattern as _spinner2_itemclick, for _rooz.
 */
public static String  _spinner3_itemclick(int _position,Object _value) throws Exception{
if ((_value).equals("\u0631\u0648\u0632") == false) { 
mostCurrent._rooz.setText(_value);
_button1_click();
 }else {
mostCurrent._rooz.setText(BA.ObjectToString(""));
mostCurrent._shomarevaziatmalyat._v7();
 };
return "";
}
/**
 * Same pattern, for _sal2; the values offered come from the rebuilds in activity_create and
 * _spinner1_itemclick.
 */
public static String  _spinner4_itemclick(int _position,Object _value) throws Exception{
if ((_value).equals("\u0633\u0627\u0644") == false) { 
mostCurrent._sal2.setText(_value);
_button1_click();
 }else {
mostCurrent._sal2.setText(BA.ObjectToString(""));
mostCurrent._shomarevaziatmalyat._v7();
 };
return "";
}
/**
 * Changing _groohkargar changes which paya_sanavat_ column the loop reads, so the table is
 * recomputed.
 */
public static String  _spinner5_itemclick(int _position,Object _value) throws Exception{
mostCurrent._groohkargar.setText(_value);
_button1_click();
return "";
}
/**
 * The checkbox controls the resets before 1392, so any change recomputes.
 */
public static String  _checkbox2_checkedchange(boolean _checked) throws Exception{
_button1_click();
return "";
}
public static String  _edittext1_textchanged(String _old,String _new) throws Exception{
// An emptied field or unchanged text leaves the table as it was; any other edit recomputes with
// the new wage.
if ((mostCurrent._edittext1.getText()).equals("") == false && (_old).equals(_new) == false) { 
_button1_click();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes this screen and opens mozd_list.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"mozd_list");
 };
// Returns false for every key, so runDirectly treats the key as not consumed and other keys reach
// super.onKeyDown.
return false;
}
/**
 * No process globals are kept here; the class's static fields are reset in _globals instead.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Raised as the globals event from initializeGlobals, just before activity_create, so every
 * wrapper field is a fresh object for each new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._shomarevaziatmalyat = new table();
mostCurrent._sql_law1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner4 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rooz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mah = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sal1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sal2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_loopindex = 0;
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner5 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._groohkargar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// The static results are reset here too, so a new instance does not start from the previous
// instance's totals.
_basesalary = 0;
_temptotal = 0;
_paya = 0;
_payb = 0;
_totalfirst = 0;
_totalsecond = 0;
return "";
}
}
