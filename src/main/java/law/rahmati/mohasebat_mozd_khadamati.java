/*
 * Runs one Android screen under the BA runtime. Lifecycle and key callbacks forward to processBA
 * hooks and to named events, and those events reach the static handlers at the end of the class.
 * onCreate installs an empty BALayout, and WaitForLayout polls every 5 ms until that layout has a
 * width. afterFirstLayout then builds the activity BA, runs the globals, and raises
 * activity_create followed by activity_resume. activity_create fills five spinners with fixed
 * ranges and with sal values from the formool_mozd table in mozd.db, and sets up _resulttable.
 * Every selection, checkbox change or wage edit ends in _button1_click, which compounds a wage and
 * two pay sums across the chosen years, all through static fields and mostCurrent.
 */
package law.rahmati;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
 * Activity whose event handlers are static methods, so all of them share one set of static state
 * and work on the instance held in mostCurrent.
 */
public class mohasebat_mozd_khadamati extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static handler reaches its views
	 * through it, so those handlers require a created instance that is not paused.
	 */
	public static mohasebat_mozd_khadamati mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout is
	 * measured; while it is true, queued polls return at once.
	 */
	static boolean afterFirstLayout;
    /**
     * True until the first activity_create has been raised; onCreate uses it to choose between
     * building processBA and finishing an older instance.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing, so a later onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * One shared counter for every loop in the handlers; each loop assigns its start value before
     * running, so no loop relies on a value left by another.
     */
    public static int _loopindex = 0;
    /**
     * Starts as the entered wage and is overwritten in place by the yearly compounding in
     * _button1_click.
     */
    public static double _basewage = 0;
    public static double _spareamount = 0;
    /**
     * Running sums for the two result rows, rebuilt from zero on each calculation.
     */
    public static double _paya = 0;
    public static double _payb = 0;
    /**
     * Whole-number totals, each formed from the rounded wage plus one rounded pay sum.
     */
    public static int _totalfirst = 0;
    public static int _totalsecond = 0;

	 @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    	 // Lets processBA see the result first, then gives hooks the request and result codes
	    	 // without the Intent.
	    	 processBA.onActivityResult(requestCode, resultCode, data);
			 processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	                     
	}	
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation, processBA is built on the application context so it can serve
        // later instances; on later creations the older paused instance is finished instead.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "law.rahmati", "law.rahmati.mohasebat_mozd_khadamati");
			// Loads the handler subs of this class into processBA so events can be raised by name.
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (mohasebat_mozd_khadamati).");
				p.finish();
            }
        }
        // The hook runs before the window features are requested, so it may still change them.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
            // requestFeature has to come before setContentView, otherwise Android throws.
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Drops the reference to the previous activity BA until afterFirstLayout installs a new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
		setContentView(layout);
        // Cleared so that the new layout is polled again even if an earlier instance already
        // finished its layout.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the first poll posted here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    static class WaitForLayout implements Runnable {
	public void run() {
            // Returns quietly if layout was already handled or no instance is current, so stale
            // posts do nothing.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the view has not been measured yet; the runnable reposts itself
            // every 5 ms until the width is set.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured height and width into the layout params, so the layout keeps its
            // first measured size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            // Runs on mostCurrent, which may be a newer instance than the one that posted this
            // runnable.
            mostCurrent.afterFirstLayout();
        }
    }
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout was awaited; only the current
        // one goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "law.rahmati", "law.rahmati.mohasebat_mozd_khadamati");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this screen's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are SHELL and CREATE raised, and the activity wrapper is
        // reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "law.rahmati.mohasebat_mozd_khadamati", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then the globals event, then activity_create: the handlers rely on the
        // wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (mohasebat_mozd_khadamati) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen true, so that handler gets true exactly once
		// per process.
		isFirst = false;
		// activity_create may switch to another instance or pause this one; resume is raised only
		// if this one is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mohasebat_mozd_khadamati) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt through reflection, so items added during create
        // are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				 e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created on first use; while it is null, onCreateOptionsMenu shows no menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
            // A hook that returns true takes over menu building completely.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// Returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Show-as-action is set through reflection and only for items marked addToBar
                    // on API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul; a click then raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));

		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button is routed to activity_actionbarhomeclick; all other items go to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
	}
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
       	 // The focus event is raised only when a handler for it exists.
       	 if (processBA.subExists("activity_windowfocuschanged"))
       		 processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that _activity_create passes to _resulttable._initialize.
     */
    public static Class<?> getObject() {
		return mohasebat_mozd_khadamati.class;
	}
	/**
	 * Tri-state caches: null means not checked yet, so subExists runs at most once per instance
	 * for each key event type.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later is consumed at once and its event is run in a later
			// message; any other key is handled synchronously.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				// When runDirectly returns false, the key goes on to the default handling.
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code stored for the deferred run.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for back finishes the
			// activity, and for other keys it leaves the key unhandled.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// The same cached check and null-or-true rule as onKeyDown, applied to activity_keyup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 	
    public void onPause() {
		super.onPause();
		// A null _activity means afterFirstLayout never ran, so there is nothing to pause.
		if (_activity == null)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (mohasebat_mozd_khadamati) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing tells the handler whether the user closed the screen or it is only being
        // paused.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs return without
        // acting.
        mostCurrent = null;
		// Only an instance that is not finishing is kept, so the next onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        // Restores mostCurrent cleared by onPause, before any resume message runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null on the first resume; afterFirstLayout raises activity_resume
        // itself in that case, so nothing is posted.
        if (activityBA != null) { 
			// Posting delays the resume event until the current lifecycle callbacks have returned.
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak, so a queued message does not keep an activity reachable after it is gone.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the activity is paused or another instance has become current
			// since posting.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mohasebat_mozd_khadamati) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		// Raises the globals event, which _globals handles by creating fresh view wrappers and
		// resetting the numbers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// The event is raised through raiseEventFromDifferentThread, so it is not run directly
		// inside this callback.
		Object[] o;
		// Only the first permission is reported. An empty result reports an empty name and false.
		if (permissions.length > 0)
			o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
		else
			o = new Object[] {"", false};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			
	}
      
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Results grid, rebuilt in _globals and set up in _activity_create.
 */
public table _resulttable = null;
public anywheresoftware.b4a.sql.SQL _sql_law1 = null;
/**
 * Single cursor reused by each query, closed after every use.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
/**
 * Hidden state of the calculation: _rooz, _mah, _sal1, _sal2 and _groohkargar hold the chosen
 * values as text, where empty means not chosen.
 */
public anywheresoftware.b4a.objects.LabelWrapper _rooz = null;
public anywheresoftware.b4a.objects.LabelWrapper _mah = null;
public anywheresoftware.b4a.objects.LabelWrapper _sal1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sal2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner5 = null;
/**
 * Wage input, prefilled from the database when a year or group is chosen.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _groohkargar = null;
/**
 * When checked, rows with sal below 1392 restart the pay sums in _button1_click.
 */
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
public law.rahmati.mohasebat_mozd _mohasebat_mozd = null;
public law.rahmati.mohasebat_sanavat _mohasebat_sanavat = null;
public law.rahmati.masraf _masraf = null;
public law.rahmati.emailersal _emailersal = null;
public law.rahmati.web _web = null;
public law.rahmati.starter _starter = null;
public law.rahmati.help _help = null;

/**
 * Looks up "<package>.main" through reflection and calls its initializeProcessGlobals; any failure
 * becomes a RuntimeException, which stops the screen from starting.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Builds the screen: loads the layout, scales text, fills spinners, reads years from the database,
 * then configures _resulttable and the text colours.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_mohasebat_mozd",mostCurrent.activityBA);
// The background is loaded from assets under the name in main._pic_screen, the same name that
// picks the text colour below.
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),main._pic_screen).getObject()));
// Sizes are base values times main._textscale, e.g. a scale of 0.5 gives labels 20, the edit box
// 30 and spinners 25.
mostCurrent._label2.setTextSize((float) (40*main._textscale));
mostCurrent._label3.setTextSize((float) (40*main._textscale));
mostCurrent._label5.setTextSize((float) (40*main._textscale));
mostCurrent._label6.setTextSize((float) (40*main._textscale));
mostCurrent._edittext1.setTextSize((float) (60*main._textscale));
mostCurrent._spinner1.setTextSize((float) (50*main._textscale));
mostCurrent._spinner2.setTextSize((float) (50*main._textscale));
mostCurrent._spinner3.setTextSize((float) (50*main._textscale));
mostCurrent._spinner4.setTextSize((float) (50*main._textscale));
mostCurrent._spinner5.setTextSize((float) (50*main._textscale));
mostCurrent._button1.setTextSize((float) (50*main._textscale));
// Each spinner starts with a fixed first entry; the item-click handlers compare against the same
// string to treat it as nothing chosen.
mostCurrent._spinner1.Add("\u0633\u0627\u0644");
mostCurrent._spinner2.Add("\u0645\u0627\u0647");
// months 1..12
{
final int step = 1;
final int limit = (int) (12);
_loopindex = (int) (1) ;
// step is fixed at 1, so only the first half of the condition applies and the loop runs while the
// index is at most limit.
for (;(step > 0 && _loopindex <= limit) || (step < 0 && _loopindex >= limit) ;_loopindex = ((int)(0 + _loopindex + step)) ) {
mostCurrent._spinner2.Add(BA.NumberToString(_loopindex));
 }
};
mostCurrent._spinner3.Add("\u0631\u0648\u0632");
// days 1..31; worker groups 1..20
{
final int step = 1;
final int limit = (int) (31);
_loopindex = (int) (1) ;
for (;(step > 0 && _loopindex <= limit) || (step < 0 && _loopindex >= limit) ;_loopindex = ((int)(0 + _loopindex + step)) ) {
mostCurrent._spinner3.Add(BA.NumberToString(_loopindex));
// The same pass fills spinner5, but only while the index is below 21, giving 1..20.
if (_loopindex<21) { 
mostCurrent._spinner5.Add(BA.NumberToString(_loopindex));
 };
 }
};
mostCurrent._spinner4.Add("\u0633\u0627\u0644");
// Opens mozd.db in the law folder under the external storage root.
mostCurrent._sql_law1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","mozd.db",anywheresoftware.b4a.keywords.Common.False);
// Only years after 1385 are offered, newest first.
mostCurrent._cursor.setObject((android.database.Cursor)(mostCurrent._sql_law1.ExecQuery("SELECT * FROM formool_mozd where sal >1385 order by sal desc ")));
mostCurrent._cursor.setPosition((int) (0));
// the newest year is offered only as the end year
{
final int step = 1;
final int limit = (int) (mostCurrent._cursor.getRowCount()-1);
_loopindex = (int) (0) ;
// With sal rows 1395, 1394 and 1393 returned, spinner1 gets 1394 and 1393, while spinner4 gets all
// three.
for (;(step > 0 && _loopindex <= limit) || (step < 0 && _loopindex >= limit) ;_loopindex = ((int)(0 + _loopindex + step)) ) {
mostCurrent._cursor.setPosition(_loopindex);
if (_loopindex!=0) { 
mostCurrent._spinner1.Add(mostCurrent._cursor.GetString("sal"));
 };
mostCurrent._spinner4.Add(mostCurrent._cursor.GetString("sal"));
 }
};
// Each method opens and closes the database around its own queries; no connection is kept between
// events.
mostCurrent._sql_law1.Close();
mostCurrent._cursor.Close();
mostCurrent._label3.setText(BA.ObjectToCharSequence("\u0633\u0627\u0644 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062c\u0647\u062a \u0645\u062d\u0627\u0633\u0628\u0647 \u0645\u0632\u062f \u06af\u0631\u0648\u0647"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0645\u0632\u062f \u0631\u0648\u0632\u0627\u0646\u0647 \u06af\u0631\u0648\u0647 1 \u062f\u0631 \u0633\u0627\u0644"+mostCurrent._sal1.getText()));
// The table is created with 4, matching the four header strings and four numbers passed next.
mostCurrent._resulttable._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (4));
// The numbers passed to _v6 are 0, a y just 1% of screen height below panel1's bottom edge, the
// full screen width, and the height left from that y to the bottom of the screen.
mostCurrent._resulttable._v6(mostCurrent._activity,(int) (0),(int) ((mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)))));
mostCurrent._resulttable._vvv3(new String[]{"\u062c\u0645\u0639 \u0643\u0644","\u0645\u0632\u062f \u0633\u0646\u0648\u0627\u062a","\u0645\u0632\u062f","\u0634\u0631\u062d"});
mostCurrent._resulttable._vvvvv4 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
// The four values are 20, 20, 20 and 40 percent of the screen width, together the full width.
mostCurrent._resulttable._vvv2(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)});
// Scaled by the same textscale as the views, e.g. a scale of 0.5 gives 21.
mostCurrent._resulttable._vvvvvv1 = (float) (42*main._textscale);
// backgrounds 6..13 are light and need dark text
if ((main._pic_screen).equals("6.jpg") || (main._pic_screen).equals("7.jpg") || (main._pic_screen).equals("8.jpg") || (main._pic_screen).equals("9.jpg") || (main._pic_screen).equals("10.jpg") || (main._pic_screen).equals("11.jpg") || (main._pic_screen).equals("12.jpg") || (main._pic_screen).equals("13.jpg")) { 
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
 * Always returns false, so through runDirectly a back press also calls finish() on this instance.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (_keycode) {
// Back finishes this screen and opens mozd_list. Returning false then lets runDirectly call finish
// for the back key as well.
case anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK: {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("mozd_list"));
 break; }
}
;
return false;
}
/**
 * Central calculation, called by every input handler; it runs to the end only when both years, the
 * month and the day are set and the start year is earlier than the end year.
 */
public static String  _button1_click() throws Exception{
// _v7 is called on entry and again on every path that stops early.
mostCurrent._resulttable._v7();
// Any empty label stops the calculation at this point.
if ((mostCurrent._sal1.getText()).equals("") || (mostCurrent._sal2.getText()).equals("") || (mostCurrent._mah.getText()).equals("") || (mostCurrent._rooz.getText()).equals("")) { 
mostCurrent._resulttable._v7();
 }else {
// Years are compared as numbers, and equal years go to the else branch.
if (Double.parseDouble(mostCurrent._sal1.getText())<Double.parseDouble(mostCurrent._sal2.getText())) { 
// months of the second half of the year have at most 30 days
if (Double.parseDouble(mostCurrent._mah.getText())>6 && (mostCurrent._rooz.getText()).equals(BA.NumberToString(31))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0645\u0627\u0647 \u0647\u0627\u064a \u0634\u0634 \u0645\u0627\u0647\u0647 \u062f\u0648\u0645 \u0633\u0627\u0644 \u0646\u0645\u064a \u062a\u0648\u0627\u0646\u0646\u062f 31 \u0631\u0648\u0632 \u0628\u0627\u0634\u0646\u062f","\u0627\u0639\u0644\u0627\u0646 \u0633\u064a\u0633\u062a\u0645",mostCurrent.activityBA);
 }else {
// An empty wage field gives 0, so the wage results are 0 while the pay sums are still computed.
if ((mostCurrent._edittext1.getText()).equals("") == false) { 
_basewage = Double.parseDouble(mostCurrent._edittext1.getText());}
else {
_basewage = 0;}
;
mostCurrent._sql_law1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","mozd.db",anywheresoftware.b4a.keywords.Common.False);
// Rows from sal1 through sal2 inclusive; the query has no ORDER BY.
mostCurrent._cursor.setObject((android.database.Cursor)(mostCurrent._sql_law1.ExecQuery("SELECT * FROM formool_mozd where sal >= "+mostCurrent._sal1.getText()+" and sal	<="+mostCurrent._sal2.getText())));
mostCurrent._cursor.setPosition((int) (0));
// ratio of the entered wage to the group's wage in the start year, or to mozdroozaneh where that is 0, as shown
double _coeffi = _basewage/Double.parseDouble(mostCurrent._cursor.GetString((mostCurrent._cursor.GetString("grooh"+mostCurrent._groohkargar.getText())).equals(BA.NumberToString(0)) ? "mozdroozaneh" : "grooh"+mostCurrent._groohkargar.getText()));
// Reset here, so nothing carries over from an earlier click.
_paya = 0;
_payb = 0;
// compound the wage and the seniority pay year by year
{
final int step = 1;
final int limit = (int) (mostCurrent._cursor.getRowCount()-1);
_loopindex = (int) (1) ;
// Starts at index 1, so row 0 only supplies the denominator of coeffi.
for (;(step > 0 && _loopindex <= limit) || (step < 0 && _loopindex >= limit) ;_loopindex = ((int)(0 + _loopindex + step)) ) {
mostCurrent._cursor.setPosition(_loopindex);
// The reset comes before this row adds its own amount, so each such row drops everything gathered
// before it.
if (mostCurrent._checkbox2.getChecked()==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(mostCurrent._cursor.GetString("sal"))<1392) { 
_paya = 0;
_payb = 0;
 };
// On the last row paya only scales the previous payb, while payb also adds that row's amount. With
// zarib 1.1 and paya_sanavat 10 on rows 1 and 2: after row 1 both sums are 10; on row 2 paya
// becomes 11 and payb becomes 21.
if (_loopindex==mostCurrent._cursor.getRowCount()-1) { 
_paya = _payb*Double.parseDouble(mostCurrent._cursor.GetString("zarib"));
_payb = _payb*Double.parseDouble(mostCurrent._cursor.GetString("zarib"))+Double.parseDouble(mostCurrent._cursor.GetString("paya_sanavat_"+mostCurrent._groohkargar.getText()));
 }else {
_payb = _payb*Double.parseDouble(mostCurrent._cursor.GetString("zarib"))+Double.parseDouble(mostCurrent._cursor.GetString("paya_sanavat_"+mostCurrent._groohkargar.getText()));
_paya = _paya*Double.parseDouble(mostCurrent._cursor.GetString("zarib"))+Double.parseDouble(mostCurrent._cursor.GetString("paya_sanavat_"+mostCurrent._groohkargar.getText()));
 }
;
// Each year multiplies the wage by zarib and adds sabet scaled by coeffi. Example: wage 100, coeffi 2,
// zarib 1.1, sabet 10 gives 100*1.1 + 10*2 = 130.
_basewage = _basewage*Double.parseDouble(mostCurrent._cursor.GetString("zarib"))+Double.parseDouble(mostCurrent._cursor.GetString("sabet"))*_coeffi;
 }
};
mostCurrent._sql_law1.Close();
mostCurrent._cursor.Close();
// Each part is rounded before adding, e.g. a wage of 130.4 and paya of 11 give 141.
_totalfirst = (int) (anywheresoftware.b4a.keywords.Common.Round(_basewage)+anywheresoftware.b4a.keywords.Common.Round(_paya));
_totalsecond = (int) (anywheresoftware.b4a.keywords.Common.Round(_basewage)+anywheresoftware.b4a.keywords.Common.Round(_payb));
// A month or day above 1 splits the year into two rows using the two totals; a date of 1/1 shows
// only the row with totalsecond.
if (Double.parseDouble(mostCurrent._mah.getText())>1 || Double.parseDouble(mostCurrent._rooz.getText())>1) { 
mostCurrent._resulttable._v5(new String[]{BA.NumberToString(_totalfirst),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_paya)),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_basewage)),"\u0627\u0632 \u0627\u0628\u062a\u062f\u0627\u064a"+mostCurrent._sal2.getText()+" \u062a\u0627 "+mostCurrent._sal2.getText()+"/"+mostCurrent._mah.getText()+"/"+mostCurrent._rooz.getText()});
mostCurrent._resulttable._v5(new String[]{BA.NumberToString(_totalsecond),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_payb)),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_basewage)),"\u0627\u0632"+mostCurrent._sal2.getText()+"/"+mostCurrent._mah.getText()+"/"+mostCurrent._rooz.getText()+"\u062a\u0627 \u067e\u0627\u064a\u0627\u0646\u200c\u0633\u0627\u0644 "});
 }else {
mostCurrent._resulttable._v5(new String[]{BA.NumberToString(_totalsecond),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_payb)),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_basewage)),"\u0627\u0632"+mostCurrent._sal2.getText()+"/"+mostCurrent._mah.getText()+"/"+mostCurrent._rooz.getText()+"\u062a\u0627 \u067e\u0627\u064a\u0627\u0646\u200c\u0633\u0627\u0644 "});
 };
 }
 }else {
// The start year is not earlier than the end year, so no rows are added.
mostCurrent._resulttable._v7();
 };
 };
return "";
}
public static String  _checkbox2_checkedchange(boolean _checked) throws Exception{
// Any change of the checkbox recomputes at once.
_button1_click();
return "";
}
public static String  _edittext1_textchanged(String _old,String _new) throws Exception{
// Recomputes only for a non-empty field whose text actually changed.
if ((mostCurrent._edittext1.getText()).equals("") == false && _old.equals(_new) == false) { 
_button1_click();};
return "";
}
/**
 * Creates new wrappers for every view field and zeroes the shared numbers; it runs before
 * _activity_create, which uses these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._resulttable = new table();
mostCurrent._sql_law1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_loopindex = 0;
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
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner5 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._groohkargar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_basewage = 0;
_spareamount = 0;
_paya = 0;
_payb = 0;
_totalfirst = 0;
_totalsecond = 0;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Choosing a start year sets sal1, limits the end-year list, prefills the wage, and recomputes
 * once all four values are set.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
if (_value.equals((Object)("\u0633\u0627\u0644"))==false) { 
mostCurrent._sal1.setText(_value);
mostCurrent._resulttable._v7();
// An end year that is not later than the new start year is cleared, e.g. sal2 1393 with a new sal1
// 1394.
if ((mostCurrent._sal2.getText()).equals("")==false && Double.parseDouble(mostCurrent._sal2.getText())<=Double.parseDouble(mostCurrent._sal1.getText())) { 
mostCurrent._sal2.setText("");};
mostCurrent._sql_law1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","mozd.db",anywheresoftware.b4a.keywords.Common.False);
// spinner4 is rebuilt with its fixed first entry and then only years after the chosen one, newest
// first.
mostCurrent._cursor.setObject((android.database.Cursor)(mostCurrent._sql_law1.ExecQuery("SELECT * FROM formool_mozd where sal > "+BA.ObjectToString(_value)+" order by sal desc")));
mostCurrent._cursor.setPosition((int) (0));
// only later years can be chosen as the end year
mostCurrent._spinner4.Clear();
mostCurrent._spinner4.Add("\u0633\u0627\u0644");
{
final int step = 1;
final int limit = (int) (mostCurrent._cursor.getRowCount()-1);
_loopindex = (int) (0) ;
for (;(step > 0 && _loopindex <= limit) || (step < 0 && _loopindex >= limit) ;_loopindex = ((int)(0 + _loopindex + step)) ) {
mostCurrent._cursor.setPosition(_loopindex);
mostCurrent._spinner4.Add(mostCurrent._cursor.GetString("sal"));
 }
};
mostCurrent._sql_law1.Close();
mostCurrent._cursor.Close();
mostCurrent._sql_law1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","mozd.db",anywheresoftware.b4a.keywords.Common.False);
// A second query reads the row of the chosen year alone, to prefill the wage for the current
// group.
mostCurrent._cursor.setObject((android.database.Cursor)(mostCurrent._sql_law1.ExecQuery("SELECT * FROM formool_mozd where sal = "+BA.ObjectToString(_value)+" ")));
mostCurrent._cursor.setPosition((int) (0));
// no wage for the group: fall back to the daily minimum wage
if ((mostCurrent._cursor.GetString("grooh"+mostCurrent._groohkargar.getText())).equals(BA.NumberToString(0))) { 
mostCurrent._edittext1.setText(mostCurrent._cursor.GetString("mozdroozaneh"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0645\u0632\u062f \u0631\u0648\u0632\u0627\u0646\u0647 \u06af\u0631\u0648\u0647 1 \u062f\u0631 \u0633\u0627\u0644"+mostCurrent._sal1.getText()));
 }else {
mostCurrent._edittext1.setText(mostCurrent._cursor.GetString("grooh"+mostCurrent._groohkargar.getText()));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0645\u0632\u062f \u0631\u0648\u0632\u0627\u0646\u0647 \u06af\u0631\u0648\u0647 "+mostCurrent._groohkargar.getText()+" \u062f\u0631 \u0633\u0627\u0644 "+mostCurrent._sal1.getText()));
 };
mostCurrent._sql_law1.Close();
mostCurrent._cursor.Close();
// All four values must be set before the calculation runs.
if ((mostCurrent._mah.getText()).equals("") == false && (mostCurrent._sal1.getText()).equals("") == false && (mostCurrent._rooz.getText()).equals("") == false && (mostCurrent._sal2.getText()).equals("") == false) { 
_button1_click();
 };
 }else {
// The fixed first entry clears the start year.
mostCurrent._sal1.setText("");
mostCurrent._resulttable._v7();
 };
return "";
}
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
// The same pattern is used for month, day and end year: a real value is stored and recomputed, and
// the fixed first entry clears the value.
if (_value.equals((Object)("\u0645\u0627\u0647"))==false) { 
mostCurrent._mah.setText(_value);
_button1_click();
 }else {
mostCurrent._mah.setText("");
mostCurrent._resulttable._v7();
 };
return "";
}
public static String  _spinner3_itemclick(int _position,Object _value) throws Exception{
if (_value.equals((Object)("\u0631\u0648\u0632"))==false) { 
mostCurrent._rooz.setText(_value);
_button1_click();
 }else {
mostCurrent._rooz.setText("");
mostCurrent._resulttable._v7();
 };
return "";
}
public static String  _spinner4_itemclick(int _position,Object _value) throws Exception{
if (_value.equals((Object)("\u0633\u0627\u0644"))==false) { 
mostCurrent._sal2.setText(_value);
_button1_click();
 }else {
mostCurrent._sal2.setText("");
mostCurrent._resulttable._v7();
 };
return "";
}
/**
 * Choosing a group stores it and, when a start year is set, refills the wage from that year's row;
 * it then always calls _button1_click, which stops early if a value is missing.
 */
public static String  _spinner5_itemclick(int _position,Object _value) throws Exception{
mostCurrent._groohkargar.setText(_value);
if ((mostCurrent._sal1.getText()).equals("") == false) { 
mostCurrent._sql_law1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","mozd.db",anywheresoftware.b4a.keywords.Common.False);
// Reads the row of the current start year, so the prefilled wage matches the new group.
mostCurrent._cursor.setObject((android.database.Cursor)(mostCurrent._sql_law1.ExecQuery("SELECT * FROM formool_mozd where sal = "+mostCurrent._sal1.getText()+" ")));
mostCurrent._cursor.setPosition((int) (0));
// no wage for the group: fall back to the daily minimum wage
if ((mostCurrent._cursor.GetString("grooh"+mostCurrent._groohkargar.getText())).equals(BA.NumberToString(0))) { 
mostCurrent._edittext1.setText(mostCurrent._cursor.GetString("mozdroozaneh"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0645\u0632\u062f \u0631\u0648\u0632\u0627\u0646\u0647 \u06af\u0631\u0648\u0647 1 \u062f\u0631 \u0633\u0627\u0644"+mostCurrent._sal1.getText()));
 }else {
mostCurrent._edittext1.setText(mostCurrent._cursor.GetString("grooh"+mostCurrent._groohkargar.getText()));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0645\u0632\u062f \u0631\u0648\u0632\u0627\u0646\u0647 \u06af\u0631\u0648\u0647 "+mostCurrent._groohkargar.getText()+" \u062f\u0631 \u0633\u0627\u0644 "+mostCurrent._sal1.getText()));
 };
mostCurrent._sql_law1.Close();
mostCurrent._cursor.Close();
 };
_button1_click();
return "";
}
}
