/*
 * Shows a full-screen Android screen that queries the shoar table of an SQLite database in the law
 * folder under the external storage root, filters its sharh column by the text typed in edittext1,
 * and lays out up to eleven matching rows per page in a scroll view, each row built from the
 * platform layout. On first launch the lifecycle callbacks create a process-wide BA, wait on the
 * main handler until the root layout has been measured, and then raise the globals,
 * activity_create and activity_resume subs through it. Those subs are static and reach the widgets
 * only through mostCurrent, so they need an instance to be current. Paging state is split between
 * the text of label2, which holds the first row index, and several static fields. Each handler
 * that rebuilds the list clears the scroll panel and resets _scrollheight before calling
 * _naw_search, which reopens the database and reruns the query.
 */
package law.rahmati;

import android.app.Activity;
import android.content.Intent;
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
 * Forwards Android lifecycle, key and menu callbacks to named event subs through processBA. Static
 * fields carry state between instances because the event subs below are static.
 */
public class shoar extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub dereferences it, so a
	 * sub that runs while no instance is current fails on null.
	 */
	public static shoar mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout. It is reset in each onCreate, so a
	 * recreated instance waits again before its create event.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout completes. It decides whether onCreate builds
	 * processBA or finishes an older instance, and it is passed to activity_create as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
	/**
	 * Process-wide runtime, built only on the first onCreate and reused afterwards. Every event,
	 * hook and sub lookup in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs. onResume uses that null to skip posting a resume
     * message while creation is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Declared values that match the no-title and fullscreen window requests that onCreate makes.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next non-first onCreate
     * finishes it if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA, loads the hook subs and sets
		// the layout scale from the display density, for example 2.0 on a density of 320 dpi.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "law.rahmati", "law.rahmati.shoar");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared, or it may point at this same object. Both
			// cases are skipped, so only a distinct, still-live older instance is finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (shoar).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the no-title and fullscreen
		// requests come before the layout is installed.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// WaitForLayout returns without acting when mostCurrent is null, so this must be set
		// before the runnable is posted.
		mostCurrent = this;
        // Drops the shared activity BA of any earlier instance until afterFirstLayout installs
        // this one's.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The runnable polls every 5 ms. The helper decides whether it is posted here or handled
        // by the starter logic, and it is posted from here only when the call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Runs on the main handler and retries every 5 ms until the root layout has a nonzero width,
	 * then finishes creation once. The afterFirstLayout flag stops a second run, and a null
	 * mostCurrent, as after onPause, stops the polling.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			//the layout is not measured yet, try again shortly.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so later layout passes keep
			// these dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation in a fixed order: activity BA, activity wrapper, process globals,
	 * globals, activity_create and then resume. Each step needs the ones before it; for example,
	 * the globals sub builds the wrappers that activity_create fills.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "law.rahmati", "law.rahmati.shoar");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Extra SHELL and CREATE events are raised only when the runtime reports shell mode. SHELL
        // is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "law.rahmati.shoar", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The package's main process globals are initialized before this screen's globals, because
        // activity_create reads main's settings.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (shoar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen the true value, so only the first creation
		// in the process receives true.
		isFirst = false;
		// activity_create pumps messages through DoEvents, so another instance may have become
		// current meanwhile. In that case the resume event is skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (shoar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 and later. A failure is
        // printed and creation continues.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Lets the runtime look up this screen's class through a static call.
	 */
	public static Class<?> getObject() {
		return shoar.class;
	}
    /**
     * Cached results of the sub lookups. Null means not looked up yet; after the first key event
     * the answer is reused for the life of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook that returns true consumes the key before any sub is consulted. Without an
	 * activity_keypress sub, the key goes straight to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;		
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, back is reported as handled at once and the sub runs later from
            // the handler queue. The posted runnable can still finish the activity when the sub
            // returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                //if this is the back key, we will reroute it to the B4A event.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run the sub synchronously. A true or null result consumes the key,
                // and false lets the default handling run.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                if (hk.runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The sub lookup for key-up is cached the same way as for key-down.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result, as well as true, counts as handled, so only an explicit false reaches
			// super.onKeyUp.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early if creation never reached afterFirstLayout, because _activity is still null
     * then. Otherwise it closes message boxes, raises activity_pause with isFinishing as the
     * user-closed flag, marks the process paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (shoar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance it refers to, then runs the destroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is posted rather than raised here, so it
     * runs after the pending lifecycle work and only if this instance is still current then.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this; 
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
		protected void onActivityResult(int requestCode, int resultCode,
		    Intent data) {
			// The result goes to processBA first. The hook then receives only the request and
			// result codes, not the data intent.
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
    /**
     * Raises the globals sub, which builds fresh wrappers and resets the static paging fields for
     * this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		Object[] res;
		// Only the first permission is reported. Empty arrays report "" and false.
		if (permissions.length > 0)
			res = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
		else
			res = new Object[] {"", false};
		// The result is raised through the cross-thread path with the permission name and a
		// granted flag as its two arguments.
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
		
	}
    /**
     * Loads the main class of the running package by reflection and calls its static
     * initializeProcessGlobals. Any failure, including a missing class or method, is rethrown
     * unchecked and leaves afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
		try {
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

/**
 * Items accumulate in the order they are added, and onCreateOptionsMenu turns them into menu
 * entries in that order.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
    super.onCreateOptionsMenu(menu);
	try {
        // The action bar home button is enabled by reflection only when an
        // activity_actionbarhomeclick sub exists. A failure is printed and the menu is still
        // built.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
    // A hook returning true replaces the menu building below.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	// With no items added, returning false means no menu is shown.
	if (menuItems == null)
		return false;
	// Each item gets its title, an optional icon and a click listener. On API 11 and later, items
	// flagged addToBar are shown in the action bar if there is room.
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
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
		// The event name is lowercased with the runtime's locale and gets _click appended, so an
		// item named Save raises save_click.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
    return true;
} 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // The home button raises its own event and is consumed. Other items fall to the default
     // handling, because their clicks are delivered through the listeners set in
     // onCreateOptionsMenu.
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
    // The hook's result is ignored, and the menu is shown whenever the items were created.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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
       // The sub is looked up on every focus change rather than cached.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lowercased event name. The sender of the raised event is the clicked item's
	 * title.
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
	 * Holds the activity weakly, so a pending message does not keep a destroyed instance alive.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage (Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			// Does nothing if the activity was paused or replaced between posting and running, so
			// resume is raised only for the instance that is current at that moment.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (shoar) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	/**
	 * Raises activity_keypress, either at once through runDirectly or later through run with the
	 * stored kc. kc must be set before the runnable is posted.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
            runDirectly(kc);
		}
        public boolean runDirectly(int kc) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
			// A null or true result means the sub handled the key.
			if (res == null || res == true) {
                return true;
            }
            else if (kc == KeyEvent.KEYCODE_BACK) {
				// When the sub returns false for back, the default back behaviour is reproduced by
				// finishing the activity, and the key is reported as handled.
				finish();
                return true;
            }
            return false;
        }
		
	}
	
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _cragand = null;
public anywheresoftware.b4a.sql.SQL _sql_fav = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _sharhganoncursor = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _c_fav = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _lawcursor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _favority = null;
public anywheresoftware.b4a.objects.ButtonWrapper _share = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Text of the row currently being laid out by _naw_search.
 */
public static String _sharhganon = "";
/**
 * Height in pixels of the last text measured by _fittextlabel.
 */
public static float _textheight = 0f;
/**
 * Vertical offset at which the next row panel is added. After a rebuild it is the total height of
 * the scroll panel.
 */
public static int _scrollheight = 0;
/**
 * Inclusive first and last cursor rows of the current page. They are recomputed by _naw_search on
 * each call.
 */
public static int _rangestart = 0;
public static int _rangeend = 0;
/**
 * Copy of label2's numeric text, read at the start of each _naw_search.
 */
public static int _pageindex = 0;
public anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _listtypeface = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _arialib1 = null;
public anywheresoftware.b4a.sql.SQL _sql_law = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview3 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfmatn = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonforvard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _last_item = null;
public anywheresoftware.b4a.objects.ButtonWrapper _top_item = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
/**
 * References to the program's other modules. Only _main's members are read in this class.
 */
public main _main = null;
public start _start = null;
public asli _asli = null;
public dic _dic = null;
public mozd_list _mozd_list = null;
public mohasebatmozd_mazaya _mohasebatmozd_mazaya = null;
public mozd_salha _mozd_salha = null;
public mozd_khadamatiha _mozd_khadamatiha = null;
public all_law _all_law = null;
public all_law2 _all_law2 = null;
public aeennameh_matn _aeennameh_matn = null;
public setting _setting = null;
public aeennameh_matn2 _aeennameh_matn2 = null;
public buy _buy = null;
public about _about = null;
public favority_law _favority_law = null;
public mohasebat_mozd_khadamati _mohasebat_mozd_khadamati = null;
public mohasebat_mozd _mohasebat_mozd = null;
public mohasebat_sanavat _mohasebat_sanavat = null;
public masraf _masraf = null;
public emailersal _emailersal = null;
public web _web = null;
public starter _starter = null;
public help _help = null;
/**
 * Loads the lmatn_2 layout, applies main's background, typeface, search mode and colour scheme,
 * positions the controls, runs the first search and sets which font-size buttons are enabled.
 * Exceptions are logged rather than rethrown, and the method returns an empty string in every
 * case.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.DoEvents();
// Views must be loaded before any wrapper below is used. DoEvents first lets pending messages run.
mostCurrent._activity.LoadLayout("lmatn_2",mostCurrent.activityBA);
// The background is a bitmap from assets whose file name comes from main's pic_screen.
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject()));
mostCurrent._activity.setTitle((java.lang.CharSequence)("\u0634\u0639\u0627\u0631\u0647\u0627\u064a \u0627\u064a\u0645\u0646\u064a \u060c \u0628\u0647\u062f\u0627\u0634\u062a \u0648 \u0645\u062d\u064a\u0637 \u0632\u064a\u0633\u062a"));
mostCurrent._listtypeface.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn));
// A search_metod of 1 selects radiobutton1, the word-by-word mode of _naw_search. Any other value
// selects radiobutton2, the whole-phrase mode.
if (mostCurrent._main._search_metod==1) { 
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// Runs after the layout load because it positions controls relative to radiobutton1.
_layoutcontrols();
// The eight listed background files get black text and the plain search images. Any other
// background, for example 3.jpg, gets white text and the -2 images.
if (!(mostCurrent._main._pic_screen.equals("6.jpg") || mostCurrent._main._pic_screen.equals("7.jpg") || mostCurrent._main._pic_screen.equals("8.jpg") || mostCurrent._main._pic_screen.equals("9.jpg") || mostCurrent._main._pic_screen.equals("10.jpg") || mostCurrent._main._pic_screen.equals("11.jpg") || mostCurrent._main._pic_screen.equals("12.jpg") || mostCurrent._main._pic_screen.equals("13.jpg"))) { 
mostCurrent._radiobutton1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search1-2.png").getObject()));
mostCurrent._radiobutton2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search2-2.png").getObject()));
mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._radiobutton1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search1.png").getObject()));
mostCurrent._radiobutton2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search2.png").getObject()));
mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
mostCurrent._scrollview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The first search runs with the page index that label2 has after the layout load.
_naw_search();
// The font size is kept as a string and parsed each time. A size of 20 or less disables the
// decrease button (button6), 100 or more disables the increase button (button3), and a size such
// as 25 enables both.
if (Double.parseDouble(mostCurrent._main._size_matn)<=20) { 
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (Double.parseDouble(mostCurrent._main._size_matn)>=100) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
}
catch (Exception e) {
			processBA.setLastException(e);Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
		} 
return "";
}
/**
 * Handles only the back key; other key codes pass through without effect.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back returns to the activity named in _main._returnactivity and closes the law database and cursor
// before finishing.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main._returnactivity));
mostCurrent._sql_law.Close();
mostCurrent._lawcursor.Close();
mostCurrent._activity.Finish();
 };
}
catch (Exception e) {
			processBA.setLastException(e);Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
		} 
// This is the only return, so runDirectly treats every key as unhandled. Non-back keys reach the
// default handling, and back also calls finish there after _activity.Finish here.
return false;
}
/**
 * Sets up the label, measures its wrapped text height, then scales that height by the ratio of the
 * line heights before and after the line spacing changes. The label's height is set to the result
 * and the result is also stored in _textheight.
 */
public static float  _fittextlabel(String _text,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf,int _ideallable) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _lineheightold = 0f;
float _lineheightnew = 0f;
anywheresoftware.b4a.keywords.Common.DoEvents();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_lbl.setText((Object)(_text));
// The size is main's textscale times size_matn; for example, a scale of 1.0 and size 40 give 40.
_lbl.setTextSize((float) (mostCurrent._main._textscale*Double.parseDouble(mostCurrent._main._size_matn)));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn));
// Measured before the spacing change, with the text, size, gravity and typeface already applied,
// since each of these affects the height.
_textheight = (float) (mostCurrent._stringutils1.MeasureMultilineTextHeight(_lbl.getObject(),_text));
_r.Target = (Object)(_lbl.getObject());
// getLineHeight is read through reflection before and after setLineSpacing, whose arguments are
// the extra spacing (0.1) and the multiplier (1.5).
_lineheightold = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = (Object)(_lbl.getObject());
_lineheightnew = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
// scale the measured height by the change in line height caused by the new spacing
_textheight = (float) (_textheight*_lineheightnew/(double)_lineheightold);
// For example, a measured height of 300 with line heights of 40 before and 61 after gives 457.5.
// The label gets 457 and 457.5 is returned.
_lbl.setHeight((int) (_textheight));
return _textheight;
}
/**
 * Increases the font size by 5 when it is below 100, saves it and rebuilds the list from the first
 * page, then updates both buttons' enabled state. The progress dialog is hidden after the try
 * block, whether or not a step failed.
 */
public static String  _button3_click() throws Exception{
try { anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
// For example, 95 becomes 100, and the check below then disables this button. At 100 nothing
// changes and only the button states are refreshed.
if (Double.parseDouble(mostCurrent._main._size_matn)<100) { 
mostCurrent._main._size_matn = BA.NumberToString(Double.parseDouble(mostCurrent._main._size_matn)+5);
_savefontsize();
// A new text size changes every row's height, so the list restarts from page 0 with an empty
// panel.
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = (int) (0);
_rangeend = (int) (0);
_pageindex = (int) (0);
_scrollheight = (int) (0);
_naw_search();
 };
if (Double.parseDouble(mostCurrent._main._size_matn)<=20) { 
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (Double.parseDouble(mostCurrent._main._size_matn)>=100) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
} 
catch (Exception e17) {
			processBA.setLastException(e17);Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Mirrors _button3_click in the other direction: the size drops by 5 while it is above 20, so 25
 * becomes 20 and the decrease button is then disabled.
 */
public static String  _button6_click() throws Exception{
try { anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
if (Double.parseDouble(mostCurrent._main._size_matn)>20) { 
mostCurrent._main._size_matn = BA.NumberToString(Double.parseDouble(mostCurrent._main._size_matn)-5);
_savefontsize();
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = (int) (0);
_rangeend = (int) (0);
_pageindex = (int) (0);
_scrollheight = (int) (0);
_naw_search();
 };
if (Double.parseDouble(mostCurrent._main._size_matn)<=20) { 
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (Double.parseDouble(mostCurrent._main._size_matn)>=100) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
} 
catch (Exception e17) {
			processBA.setLastException(e17);Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Rows are appended below _scrollheight, so the panel is emptied and the offset reset before the
 * page is rebuilt.
 */
public static String  _buttonback_click() throws Exception{
int _i = 0;
mostCurrent._scrollview3.getPanel().RemoveAllViews();
// Label2 holds the current first row. A start of 11 or less returns to 0 and anything higher steps
// back by 11, so 22 becomes 11 and 11 becomes 0.
_i = (int) (Double.parseDouble(mostCurrent._label2.getText()));
if (_i<=11) { 
mostCurrent._label2.setText((Object)(0));
 }else {
mostCurrent._label2.setText((Object)(_i-11));
 };
// The rows of the earlier page no longer exist, so new rows must start again at the top of the
// panel.
_scrollheight = (int) (0);
_naw_search();
return "";
}
/**
 * label2 holds the first row of the page, so stepping forward adds eleven, one full page, and
 * _naw_search clamps the end of the page to the last row.
 */
public static String  _buttonforvard_click() throws Exception{
int _i = 0;
mostCurrent._scrollview3.getPanel().RemoveAllViews();
_i = (int) (Double.parseDouble(mostCurrent._label2.getText()));
// Page 0 covers rows 0 to 10, so the first step goes to 11. Later steps add 11, giving 11, 22, 33.
if (_i==0) { 
mostCurrent._label2.setText((Object)(_i+11));
 }else {
mostCurrent._label2.setText((Object)(_i+11));
 };
_scrollheight = (int) (0);
_naw_search();
return "";
}
/**
 * Stacks the controls vertically with gaps given as percentages of the activity height. For
 * example, on a 1000-pixel-high activity, PerYToCurrent(0.5) is 5 pixels.
 */
public static String  _layoutcontrols() throws Exception{
mostCurrent._edittext1.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
mostCurrent._edittext1.setTextSize((float) (mostCurrent._main._textscale*60.0F));
mostCurrent._edittext1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn));
// The search box sits under radiobutton1 with a 0.5 percent gap.
mostCurrent._edittext1.setTop((int) (mostCurrent._radiobutton1.getTop()+mostCurrent._radiobutton1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA)));
// The font and paging buttons all share button6's top, so they form one row below the search box.
mostCurrent._button6.setTop((int) (mostCurrent._radiobutton1.getTop()+mostCurrent._radiobutton1.getHeight()+mostCurrent._edittext1.getTop()+mostCurrent._edittext1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA)));
mostCurrent._button3.setTop(mostCurrent._button6.getTop());
mostCurrent._button2.setTop(mostCurrent._button6.getTop());
mostCurrent._buttonback.setTop(mostCurrent._button6.getTop());
mostCurrent._buttonforvard.setTop(mostCurrent._button6.getTop());
mostCurrent._last_item.setTop(mostCurrent._button6.getTop());
mostCurrent._top_item.setTop(mostCurrent._button6.getTop());
// Panel1 is sized from the radio button, the search box and a button plus a 15 percent margin, and
// the scroll view starts 2 percent below it.
mostCurrent._panel1.setHeight((int) (mostCurrent._radiobutton1.getHeight()+mostCurrent._edittext1.getHeight()+mostCurrent._button6.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
mostCurrent._scrollview3.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
return "";
}
/**
 * A new query starts at page 0 with an empty panel.
 */
public static String  _edittext1_enterpressed() throws Exception{
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = (int) (0);
_rangeend = (int) (0);
_pageindex = (int) (0);
_scrollheight = (int) (0);
_naw_search();
return "";
}
/**
 * Clears the hint only while it equals the fixed text compared here, whether focus is gained or
 * lost. Any other hint is left as it is.
 */
public static String  _edittext1_focuschanged(boolean _hasfocus) throws Exception{
if ((mostCurrent._edittext1.getHint()).equals("\u062c\u0633\u062a\u062c\u0648")) { 
mostCurrent._edittext1.setHint("");
 };
return "";
}
/**
 * Copies the row whose index is the clicked button's tag into the fav table of favority.db.
 * Whether it fails or succeeds, the opened cursor and database are closed, and a toast reports the
 * outcome.
 */
public static String  _favority_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
String _tozihganon = "";
int _id = 0;
int _code = 0;
int _radif = 0;
try {
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// The sender is the favourite button of one row panel. Its tag is the cursor row set in
// _naw_search.
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The cursor must still hold the query that built the page, since the tag indexes into it.
mostCurrent._lawcursor.setPosition((int)(BA.ObjectToNumber(_btn.getTag())));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_tozihganon = mostCurrent._lawcursor.GetString("tozihganoon");
_label.Initialize(mostCurrent.activityBA,"");
_label.setText((Object)(mostCurrent._lawcursor.GetString("sharh")));
_id = (int) (Double.parseDouble(mostCurrent._lawcursor.GetString("ID")));
_code = (int) (Double.parseDouble(mostCurrent._lawcursor.GetString("code")));
_radif = (int) (Double.parseDouble(mostCurrent._lawcursor.GetString("RADIF")));
// The database lives in the law folder under the external storage root and is opened on every
// click.
mostCurrent._sql_fav.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","favority.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._c_fav.setObject(mostCurrent._sql_fav.ExecQuery("SELECT * FROM fav"));
// Six values are bound, in the order code, ID, RADIF, sharh and tozihganoon twice, and five
// constant blank columns follow. The fav table must therefore have eleven columns.
mostCurrent._sql_fav.ExecNonQuery2("INSERT INTO   fav  VALUES  ( ?,?,?,?,?,?,' ',' ',' ',' ','  ' ) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {BA.NumberToString(_code),BA.NumberToString(_id),BA.NumberToString(_radif),_label.getText(),_tozihganon,_tozihganon}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062c\u0646\u0627\u0628\u0639\u0627\u0644\u064a  \u0628\u0647 \u0645\u0648\u0627\u0631\u062f \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647 \u0627\u0636\u0627\u0641\u0647 \u06af\u0631\u062f\u064a\u062f"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._c_fav.Close();
mostCurrent._sql_fav.Close();
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
// Only the objects that were actually opened are closed, since the failure may have happened
// before either was initialized.
if (mostCurrent._c_fav.IsInitialized()) { mostCurrent._c_fav.Close(); };
if (mostCurrent._sql_fav.IsInitialized()) { mostCurrent._sql_fav.Close(); };
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs on each creation, so a recreated instance gets new wrapper objects, and the static page
 * fields restart at zero.
 */
public static String  _globals() throws Exception{
mostCurrent._cragand = new anywheresoftware.b4a.sql.SQL();
mostCurrent._sql_fav = new anywheresoftware.b4a.sql.SQL();
mostCurrent._sharhganoncursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._c_fav = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lawcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._favority = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._share = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_sharhganon = "";
_textheight = 0f;
mostCurrent._stringutils1 = new anywheresoftware.b4a.objects.StringUtils();
_scrollheight = 0;
mostCurrent._listtypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._arialib1 = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._sql_law = new anywheresoftware.b4a.sql.SQL();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview3 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._tfmatn = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._buttonforvard = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_rangestart = 0;
_rangeend = 0;
_pageindex = 0;
mostCurrent._last_item = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._top_item = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _last_item_click() throws Exception{
int _lastpageoffset = 0;
// For example, with 25 rows label2 becomes 15 and _naw_search shows rows 15 to 24. The start and
// end set here are always replaced by _naw_search.
_lastpageoffset = (int) (mostCurrent._lawcursor.getRowCount()-10);
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(_lastpageoffset));
_rangestart = (int) (_lastpageoffset+10);
_rangeend = _lastpageoffset;
_pageindex = (int) (0);
_scrollheight = (int) (0);
_naw_search();
return "";
}
/**
 * Rebuilds the visible page from label2, which holds the index of the first cursor row to show.
 * Index 0 shows rows 0 to 10 and any index of 1 or more shows that row and the next ten, clamped
 * to the last row. Callers clear the scroll panel and reset _scrollheight first, because rows are
 * appended below _scrollheight.
 */
public static String  _naw_search() throws Exception{
// The search text is normalized, split into LIKE conditions, queried, and the page range chosen
// from label2 is turned into row panels, advancing _scrollheight by each row's measured height.
String _myfilter = "";
String _word = "";
String _allwords = "";
int _i = 0;
java.util.ArrayList<String> _likeargs = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlfavority = null;
try {
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
// The previous cursor and database are closed first, because each call reopens shoar.db and reruns
// the query even when only the page changed.
if (mostCurrent._lawcursor.IsInitialized()) { mostCurrent._lawcursor.Close(); };
if (mostCurrent._sql_law.IsInitialized()) { mostCurrent._sql_law.Close(); };
// The database file is expected in the law folder under the external storage root. If it cannot be
// opened, the catch below shows an error toast.
mostCurrent._sql_law.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","shoar.db",anywheresoftware.b4a.keywords.Common.False);
_likeargs = new java.util.ArrayList<String>();
// The filtered query is used only when the search box has text. The empty case further down lists
// every row.
if (mostCurrent._edittext1.getText().equals("") == false) { 
// Persian digits become ASCII digits, Arabic yeh and kaf become their Persian forms
_allwords = (mostCurrent._edittext1.getText()+" ").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1776))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (48)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1777))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (49)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1778))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (50)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1779))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (51)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1780))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (52)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1781))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (53)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1782))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (54)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1783))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (55)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1784))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (56)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1785))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57)))).replace(anywheresoftware.b4a.keywords.Common.Chr(1610),anywheresoftware.b4a.keywords.Common.Chr(1740)).replace(anywheresoftware.b4a.keywords.Common.Chr(1603),anywheresoftware.b4a.keywords.Common.Chr(1705));
// In word mode the normalized text ends with a space, so the last word is also terminated. For
// example, ab cd gives two conditions, %ab% and %cd%, and two spaces in a row add a %% condition
// that any non-null sharh matches.
if (mostCurrent._radiobutton1.getChecked()) { 
// every space-terminated word adds its own condition
for (_i = 0; _i <= _allwords.length()-1; _i++) {
if (_allwords.charAt(_i) == BA.ObjectToChar(" ")) { 
_myfilter = _myfilter+" and sharh like ? ";
_likeargs.add("%"+_word+"%");
_word = "";
 }else {
_word = _word+BA.ObjectToString(_allwords.charAt(_i));
 };
 }
 }else if(mostCurrent._radiobutton2.getChecked()) { 
// Phrase mode binds the whole trimmed text as one pattern, so ab cd matches only a sharh
// containing ab cd exactly in that order.
_myfilter = " and sharh like ? ";
_likeargs.add("%"+_allwords.trim()+"%");
 };
// The fixed "code is not null" condition lets every added clause start with "and". If neither
// radio button is checked, _myfilter stays empty and every row with a code is returned.
mostCurrent._lawcursor.setObject(mostCurrent._sql_law.ExecQuery2("SELECT * FROM shoar where code is not null "+_myfilter+" order by sharh asc",_likeargs.toArray(new String[0])));
 }else if (mostCurrent._edittext1.getText().equals("")) { 
mostCurrent._lawcursor.setObject(mostCurrent._sql_law.ExecQuery("SELECT * FROM shoar  order by sharh asc"));
 };
// The toast shows the number of rows matched.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0646\u0627\u0633\u0627\u0626\u064a \u0634\u062f\u0647 =  "+BA.NumberToString(mostCurrent._lawcursor.getRowCount())),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listtypeface.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn));
// label2 must hold numeric text, or parseDouble throws and the catch shows the error toast.
_pageindex = (int) (Double.parseDouble(mostCurrent._label2.getText()));
// Page 0 shows rows 0 to 10. With 25 rows, forward, last and top are shown and back is hidden.
if (_pageindex==0) { 
_rangestart = (int) (0);
_rangeend = (int) (10);
// With 8 rows the end becomes 7. With 0 rows it becomes -1, so the loop below adds nothing and the
// panel height becomes 0.
if (_rangeend>=mostCurrent._lawcursor.getRowCount()) { 
_rangeend = (int) (mostCurrent._lawcursor.getRowCount()-1);
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// The page starts at label2's row and ends ten rows later. For example, start 22 with 25 rows
// gives an end of 32, which is clamped to 24 and hides forward and last.
if (_pageindex>=1) { 
_rangestart = _pageindex;
_rangeend = (int) (_rangestart+10);
// This test compares with the last row index, so start 11 with 22 rows ends at 21 and hides
// forward.
if (_rangeend>=mostCurrent._lawcursor.getRowCount()-1) { 
_rangeend = (int) (mostCurrent._lawcursor.getRowCount()-1);
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Runs after both branches so that a result of eleven rows or fewer always hides the paging buttons,
// whatever the index.
if (mostCurrent._lawcursor.getRowCount()<=11) { 
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
{
// The bound is inclusive, so a page from 0 to 10 lays out eleven rows.
final int limit156 = _rangeend;
for (_i = _rangestart; _i <= limit156; _i++) {
anywheresoftware.b4a.keywords.Common.DoEvents();
// DoEvents lets the UI update between rows. The cursor is moved to each row in turn before sharh
// is read.
mostCurrent._lawcursor.setPosition(_i);
_sharhganon = mostCurrent._lawcursor.GetString("sharh");
_pnlfavority = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfavority.Initialize(mostCurrent.activityBA,"");
// Loading the platform layout makes _share, _favority and _label1 refer to this row's views, so
// the tags and text set below apply to this row only.
_pnlfavority.LoadLayout("platform",mostCurrent.activityBA);
// The panel is placed at the current offset, at full width, with a 100 dip height that is replaced
// once the text has been measured.
mostCurrent._scrollview3.getPanel().AddView((android.view.View)(_pnlfavority.getObject()),(int) (0),_scrollheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The tags let the click handlers move the cursor back to this row.
mostCurrent._share.setTag((Object)(_i));
mostCurrent._favority.setTag((Object)(_i));
_textheight = _fittextlabel(_sharhganon,mostCurrent._label1,mostCurrent._listtypeface,(int) (Double.parseDouble(mostCurrent._main._size_matn)/100.0*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
if (!(mostCurrent._main._pic_screen.equals("6.jpg") || mostCurrent._main._pic_screen.equals("7.jpg") || mostCurrent._main._pic_screen.equals("8.jpg") || mostCurrent._main._pic_screen.equals("9.jpg") || mostCurrent._main._pic_screen.equals("10.jpg") || mostCurrent._main._pic_screen.equals("11.jpg") || mostCurrent._main._pic_screen.equals("12.jpg") || mostCurrent._main._pic_screen.equals("13.jpg"))) { 
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// Each panel is its text height plus 70 dip, and the offset advances by the same amount. For
// example, 457.5 plus 140 pixels at a density of 2 puts the next row at 597.
_pnlfavority.setHeight((int) (_textheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
_scrollheight = (int) (_scrollheight+_textheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
 }
};
// The panel gets the total height, so the scroll view can reach every row of the page.
mostCurrent._scrollview3.getPanel().setHeight(_scrollheight);
} 
catch (Exception e117) {
			// Any failure ends the layout at the current row and shows an error toast. The
			// progress dialog is hidden after the catch in either case.
			processBA.setLastException(e117);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627\u064a\u064a \u0631\u062e \u062f\u0627\u062f"),anywheresoftware.b4a.keywords.Common.False);
 }
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * With blank search text the query is unfiltered, so switching mode changes nothing and the list
 * is not rebuilt.
 */
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
if ((mostCurrent._edittext1.getText()).trim().equals("") == false) { 
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = (int) (0);
_rangeend = (int) (0);
_pageindex = (int) (0);
_scrollheight = (int) (0);
_naw_search();
 };
return "";
}
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
if ((mostCurrent._edittext1.getText()).trim().equals("") == false) { 
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = (int) (0);
_rangeend = (int) (0);
_pageindex = (int) (0);
_scrollheight = (int) (0);
_naw_search();
 };
return "";
}
/**
 * Writes main's current size_matn into the set_law table of the settings database in the law
 * folder. A failure only shows a toast, and the changed size stays in memory for this session.
 */
public static String  _savefontsize() throws Exception{
try {
mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law"));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
// The new size is written into the SQL text, so size_matn must be a plain number such as 45.
mostCurrent._main._cursor.setObject(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET size_matn = "+mostCurrent._main._size_matn));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
// The settings database is closed after each save and reopened on the next one.
mostCurrent._main._sql_tanzimat.Close();
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062a\u0646\u0638\u064a\u0645\u0627\u062a \u0645\u0648\u0631\u062f \u062f\u0644\u062e\u0648\u0627\u0647 \u0634\u0645\u0627 \u0630\u062e\u064a\u0631\u0647 \u0646\u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shares the tozihganoon and sharh text of the row whose index is the clicked button's tag,
 * through the chooser built by ARIAlib.ShareText.
 */
public static String  _share_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
try {
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag was set to the cursor row in _naw_search, so the cursor must still hold the query that
// built the page.
mostCurrent._lawcursor.setPosition((int)(BA.ObjectToNumber(_btn.getTag())));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(mostCurrent.activityBA,"");
// The shared text is the "tozihganoon" column, a newline, then "sharh".
_label.setText((Object)(mostCurrent._lawcursor.GetString("tozihganoon")+"\n"+mostCurrent._lawcursor.GetString("sharh")));
// The intent built by ShareText is started from this activity. Any failure is logged and shown as
// a toast.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._arialib1.ShareText(_label.getText(),"\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 :")));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Returns to page 0 with an empty panel and rebuilds it from the current query text.
 */
public static String  _top_item_click() throws Exception{
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = (int) (0);
_rangeend = (int) (0);
_pageindex = (int) (0);
_scrollheight = (int) (0);
_naw_search();
return "";
}
}
