/*
 * Shows law articles from a SQLite database on external storage and searches their text, putting
 * every matching row into one scrollable text box. onCreate sets up the window and polls with
 * WaitForLayout until the layout has a width; afterFirstLayout then builds the activity BA, runs
 * the globals and raises activity_create and activity_resume. _activity_create opens the database,
 * styles the views and calls _naw_search. _naw_search builds a LIKE query limited to the code
 * range held in asli, joins the rows into _searchresult and calls _rebuildtextview, which sizes
 * the text through _measurelabelheight. The text size, kept in main, changes in steps of 5 and is
 * saved to a settings database; handlers reach the views through the static mostCurrent.
 */
package law.rahmati;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class all_law extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. onCreate and onResume set it and onPause clears it. The
	 * static handlers below read every view through it, so they only work while it is non-null.
	 */
	public static all_law mostCurrent;
	/**
	 * Reset to false in each onCreate. WaitForLayout sets it once the layout has a width, which
	 * stops the polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes. It decides whether onCreate builds
	 * processBA, and it is passed as the firsttime flag to activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. It is built only by the first onCreate.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set on a pause that is not finishing, so that the next onCreate can finish that leftover
     * instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Filled the first time a key is pressed. Null means the check for an activity_keypress
	 * handler has not run yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so every instance shares it. _process_globals creates it, and each _activity_create
 * closes and reopens it.
 */
public static anywheresoftware.b4a.sql.SQL _sql_law = null;
/**
 * Holds the rows of the last search. _naw_search closes it before giving it a new result.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper resultCursor = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview3 = null;
public static int _shareresult = 0;
public b4a.example.send _b4a_emailersal = null;
/**
 * Text of every row of the last search. _naw_search rebuilds it and _rebuildtextview displays it.
 */
public static String _searchresult = "";
/**
 * Running y offset inside the scroll panel. It is reset to 0 on each rebuild and ends as the panel
 * height.
 */
public static int _layouty = 0;
public static float _measuredtextheight = 0f;
public TypefaceWrapper _matntypeface = null;
public anywheresoftware.b4a.objects.StringUtils _stringhelper = null;
public anywheresoftware.b4a.objects.EditTextWrapper _text_load = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public main _main = null;
public start _start = null;
public asli _asli = null;
public dic _dic = null;
public mozd_list _mozd_list = null;
public mohasebatmozd_mazaya _mohasebatmozd_mazaya = null;
public mozd_salha _mozd_salha = null;
public mozd_khadamatiha _mozd_khadamatiha = null;
public all_law2 _all_law2 = null;
public aeennameh_matn _aeennameh_matn = null;
public setting _setting = null;
public aeennameh_matn2 _aeennameh_matn2 = null;
public buy _buy = null;
public about _about = null;
public shoar _shoar = null;
public favority_law _favority_law = null;
public mohasebat_mozd_khadamati _mohasebat_mozd_khadamati = null;
public mohasebat_mozd _mohasebat_mozd = null;
public mohasebat_sanavat _mohasebat_sanavat = null;
public masraf _masraf = null;
public emailersal _emailersal = null;
public web _web = null;
public starter _starter = null;
public help _help = null;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA and loads its subs. Later
		// creations reuse it and finish the paused previous instance, unless that instance is this
		// one.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "law.rahmati", "law.rahmati.all_law");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (all_law).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before any content is set, which is why it comes before
		// setContentView below.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		
        mostCurrent = this;
        // processBA has no activity BA until afterFirstLayout installs the one for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Cleared so that WaitForLayout polls for this new layout rather than trusting an earlier
        // one.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Layout polling starts 5 ms later, and only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
    /**
     * Re-posts itself every 5 ms while the layout width is still 0. It then fixes the layout
     * params to the measured size and calls afterFirstLayout exactly once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // A pause before the layout is measured sets mostCurrent to null, and polling stops
            // here.
            if (mostCurrent == null)
                return;
            
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The layout params are pinned to the measured pixel size, so later layout work sees a
            // fixed size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout. The stale
        // one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "law.rahmati", "law.rahmati.all_law");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts at zero for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "law.rahmati.all_law", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before the activity globals. The "globals" event calls _globals,
        // which creates fresh view wrappers for LoadLayout to fill.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (all_law) Create, isFirst = " + isFirst + " **");
        // The event carries isFirst. isFirst is cleared right after, so every later creation in
        // this process passes false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this instance or replaced it. Resume is raised only if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (all_law) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt by reflection, so menu items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Creates the list on first use. onCreateOptionsMenu turns its items into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is turned on only when an activity_actionbarhomeclick
            // handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // When a hook returns true, it has built the menu and the default items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// With no items added, returning false shows no menu.
		if (menuItems == null)
			return false;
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
			// The click listener raises the lowercased event name plus "_click", with the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
       // The event is raised only when its handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Forwards a click on one options menu item to its named event.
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
    public static Class<?> getObject() {
		return all_law.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and its handler runs later from the
			// handler queue. Other keys run the handler synchronously and reach the default only
			// if it does not consume them.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	/**
	 * Runs the activity_keypress handler, either posted (kc) or inline.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on Back finishes the
			// activity. _activity_keypress always returns false, so Back finishes here and any
			// other key reaches super.onKeyDown.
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
		// Same lazy cache as for onKeyDown, but for the activity_keyup handler.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when a pause comes before afterFirstLayout. No pause event is
        // raised then.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells a user close apart from a system pause. It is passed on as the
        // UserClosed flag.
        BA.LogInfo("** Activity (all_law) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that posted runnables and WaitForLayout stop acting on this instance.
        mostCurrent = null;
        // A finishing instance is not recorded. onCreate only ever finishes a leftover paused one.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline. During creation activityBA is still null
        	// and afterFirstLayout raises resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, and only if the activity it was made for is still current when
     * it runs.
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
	        BA.LogInfo("** Activity (all_law) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    final Intent data) {
		// processBA gets the full result, including the data. The hook receives only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * The "globals" event reaches _globals, which replaces the view wrappers for the new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // only the first permission is reported
        Object[] o;
        // An empty permissions array reports "" and false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		
	}

/**
 * Calls initializeProcessGlobals on the main class of the app package by reflection. Any failure
 * is rethrown unchecked, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the "lmatn" layout and sets the background image named in main. It then reopens the law
 * database, selects the search mode radio button and styles the views, and finally runs a first
 * search.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
		anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.LoadLayout("lmatn",mostCurrent.activityBA);
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject()));
// The database is static and may still be open from an earlier instance, so it is closed before it
// is opened again.
if (_sql_law.IsInitialized()) { _sql_law.Close(); };
// Opens law.db in the "law" folder under the external storage root, without creating it if it is
// missing.
_sql_law.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._matntypeface.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn)));
// A search_metod of 1 checks radiobutton1 (each word must occur). Any other value checks
// radiobutton2 (the whole phrase).
if (mostCurrent._main._search_metod==1) { 
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// The positions in _layoutviews depend on view sizes, so it runs only after the layout is loaded.
_layoutviews();
 // backgrounds 6.jpg to 13.jpg get the plain search images and black text, all others the "-2" images and white text
if (mostCurrent._main._pic_screen.equals("6.jpg") || mostCurrent._main._pic_screen.equals("7.jpg") || mostCurrent._main._pic_screen.equals("8.jpg") || mostCurrent._main._pic_screen.equals("9.jpg") || mostCurrent._main._pic_screen.equals("10.jpg") || mostCurrent._main._pic_screen.equals("11.jpg") || mostCurrent._main._pic_screen.equals("12.jpg") || mostCurrent._main._pic_screen.equals("13.jpg")) { 
mostCurrent._radiobutton1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search1.png").getObject()));
mostCurrent._radiobutton2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search2.png").getObject()));
mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._radiobutton1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search1-2.png").getObject()));
mostCurrent._radiobutton2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search2-2.png").getObject()));
mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 // text size is kept between 20 and 100
if (Double.parseDouble(mostCurrent._main._size_matn)<=20) { 
// At size 20 or less only the larger button is enabled, and at 100 or more only the smaller one.
// For example, "20" disables button6 and enables button3.
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(Double.parseDouble(mostCurrent._main._size_matn)>=100) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e19) {
			// Setup errors are only logged. The search below still runs.
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// When the edit text is empty, this lists every row in the code range of asli.
_naw_search();
return "";
}
/**
 * Back opens the activity named in main's return activity and finishes this one. Every key returns
 * false, so HandleKeyDelayed still acts on the result.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main._returnactivity));
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Puts the text and font into the label and measures its height as multiline text. It then sets
 * line spacing and scales the height by the ratio of new to old line height. For example, a
 * measured 400 px with a line height going from 40 to 60 gives 600 px. The label height is set to
 * the result, and 0 is returned on error.
 */
public static float  _measurelabelheight(String _text,anywheresoftware.b4a.objects.LabelWrapper _label1,TypefaceWrapper _typeface,int _textsize) throws Exception{
Reflection _r = null;
float _lineheightold = 0f;
float _lineheightnew = 0f;
try {
anywheresoftware.b4a.keywords.Common.DoEvents();
_r = new Reflection();
_label1.setText(_text);
// The size is main's text scale times size_matn, not the _textsize argument.
_label1.setTextSize((float) ((mostCurrent._main._textscale)*Double.parseDouble(mostCurrent._main._size_matn)));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label1.setLeft(_label1.getLeft());
_label1.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn)));
_measuredtextheight = (float) (mostCurrent._stringhelper.MeasureMultilineTextHeight(_label1.getObject(),_text));
_r.Target = (Object)(_label1.getObject());
_lineheightold = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_label1.getObject());
// setLineSpacing is called by reflection with an extra spacing of 0.1 and a multiplier of 1.5,
// both as floats.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = (Object)(_label1.getObject());
_lineheightnew = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
 // scale the measured height by the change of the line height after setLineSpacing
_measuredtextheight = (float) ((_measuredtextheight*_lineheightnew)/(double)_lineheightold);
// The label height follows the scaled value, so the whole text fits in the scroll panel.
_label1.setHeight((int) (_measuredtextheight));
return _measuredtextheight;
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
};
// Reached only after an exception. _rebuildtextview then makes the panel just its 60 dip padding
// tall.
return 0f;
}
/**
 * Sets main's home activity to "all_law" and opens the "setting" activity.
 */
public static String  _button1_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._main._homeactivity = "all_law";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("setting"));
return "";
}
/**
 * Asks for confirmation in a dialog with a share icon. A positive answer sends the loaded text
 * through emailersal with "other". A CANCEL answer shows a toast, and any other answer does
 * nothing.
 */
public static String  _button2_click() throws Exception{
_shareresult = anywheresoftware.b4a.keywords.Common.Msgbox2("\u0622\u06cc\u0627 \u0642\u0635\u062f \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0634\u062a\u0646 \u0627\u06cc\u0646 \u0645\u0637\u0644\u0628 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f\u061f","\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc","\u0628\u0644\u0647","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png").getObject()),mostCurrent.activityBA);
if (_shareresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._b4a_emailersal._initialize(processBA);
mostCurrent._b4a_emailersal._ersalmatn(mostCurrent._text_load.getText(),"other");
 }else if(_shareresult==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0627\u0634\u062a\u0631\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0644\u063a\u0648 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Adds 5 to the text size while it is below 100, saves it, rebuilds the text, then updates both
 * buttons. For example, 95 becomes 100, which disables button3.
 */
public static String  _button3_click() throws Exception{
 // larger text
try {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
if (Double.parseDouble(mostCurrent._main._size_matn)<100) { 
mostCurrent._main._size_matn = BA.NumberToString(Double.parseDouble(mostCurrent._main._size_matn)+5);
// The size is saved before the rebuild, so the stored setting matches what is shown.
_save_size_setting();
_rebuildtextview();
 };
if (Double.parseDouble(mostCurrent._main._size_matn)<=20) { 
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(Double.parseDouble(mostCurrent._main._size_matn)>=100) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// Called after the try, so the progress dialog closes even when an error was caught.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Asks for confirmation and compares the dialog result with POSITIVE, both as strings. A positive
 * answer exits the app; any other answer returns the string for True.
 */
public static String  _button4_click() throws Exception{
if ((BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2("\u0622\u064a\u0627 \u062a\u0645\u0627\u064a\u0644 \u0628\u0647 \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0627\u0631\u064a\u062f\u061f","\u0627\u0639\u0644\u0627\u0646 \u0633\u064a\u0633\u062a\u0645","\u0628\u0644\u064a","\u062e\u064a\u0631","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA))).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))){
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else{
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Does the same as the Back key: opens the return activity from main and finishes this one.
 */
public static String  _button5_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main._returnactivity));
mostCurrent._activity.Finish();
return "";
}
/**
 * Subtracts 5 from the text size while it is above 20, saves it and rebuilds the text. For
 * example, 25 becomes 20, which disables button6.
 */
public static String  _button6_click() throws Exception{
 // smaller text
try {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
if (Double.parseDouble(mostCurrent._main._size_matn)>20) { 
mostCurrent._main._size_matn = BA.NumberToString(Double.parseDouble(mostCurrent._main._size_matn)-5);
_save_size_setting();
_rebuildtextview();
 };
if (Double.parseDouble(mostCurrent._main._size_matn)<=20) { 
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(Double.parseDouble(mostCurrent._main._size_matn)>=100) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Stacks the search views from the top of radiobutton1. PerYToCurrent gives a percentage of the
 * activity height. For example, with a height of 1000 px, radiobutton1 top 10 and height 50 put
 * edittext1 at 10+50+5 = 65. The scroll view goes 2% below the bottom of panel1.
 */
public static String  _layoutviews() throws Exception{
mostCurrent._edittext1.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
// The search box text size is fixed at 60 times main's text scale and does not follow size_matn.
mostCurrent._edittext1.setTextSize((float) (60*mostCurrent._main._textscale));
mostCurrent._edittext1.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn)));
mostCurrent._edittext1.setTop(mostCurrent._radiobutton1.getTop()+mostCurrent._radiobutton1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
// The top of button6 adds the top and height of radiobutton1 to the top and height of edittext1,
// plus 5.5% of the height.
mostCurrent._button6.setTop(mostCurrent._radiobutton1.getTop()+mostCurrent._radiobutton1.getHeight()+mostCurrent._edittext1.getTop()+mostCurrent._edittext1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA));
mostCurrent._button3.setTop(mostCurrent._button6.getTop());
mostCurrent._button2.setTop(mostCurrent._button6.getTop());
// panel1 is sized to hold the radio row, the search box and the button row, plus 15% of the
// height.
mostCurrent._panel1.setHeight(mostCurrent._radiobutton1.getHeight()+mostCurrent._edittext1.getHeight()+mostCurrent._button6.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._scrollview3.setTop(mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
return "";
}
/**
 * The Enter key runs the same search as opening the screen.
 */
public static String  _edittext1_enterpressed() throws Exception{
_naw_search();
return "";
}
/**
 * Runs on any focus change, gained or lost. It clears the hint only while the hint still equals
 * that literal.
 */
public static String  _edittext1_focuschanged(boolean _hasfocus) throws Exception{
if ((mostCurrent._edittext1.getHint()).equals("جستجو")) { 
mostCurrent._edittext1.setHint("");
 };
return "";
}
/**
 * Creates fresh wrappers for each new instance; they are empty until LoadLayout or Initialize
 * fills them. The static fields set here are reset for every instance too.
 */
public static String  _globals() throws Exception{
all_law.mostCurrent.resultCursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
all_law.mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
all_law.mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
all_law.mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
all_law.mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
all_law.mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
all_law.mostCurrent._scrollview3 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_shareresult = 0;
all_law.mostCurrent._b4a_emailersal = new b4a.example.send();
all_law.mostCurrent._searchresult = "";
all_law.mostCurrent._layouty = 0;
all_law.mostCurrent._measuredtextheight = 0f;
all_law.mostCurrent._matntypeface = new TypefaceWrapper();
all_law.mostCurrent._stringhelper = new anywheresoftware.b4a.objects.StringUtils();
all_law.mostCurrent._text_load = new anywheresoftware.b4a.objects.EditTextWrapper();
all_law.mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
all_law.mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
all_law.mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Builds the search and runs it on the law table, restricted to codes from asli's minimum to its
 * maximum. It joins the heading and text of each row into _searchresult, sets the title and
 * redraws the text. Any error shows a toast.
 */
public static String  _naw_search() throws Exception{
int _i = 0;
String _word = "";
String _myfilter = "";
String _query = "";
ArrayList<String> _args = new ArrayList<String>();
try {
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
_word = "";
_myfilter = "";
// The old cursor is closed before it gets a new result.
if (mostCurrent.resultCursor.IsInitialized()) { mostCurrent.resultCursor.Close(); };
if ((mostCurrent._edittext1.getText()).equals("") == false) { 
 // Persian digits to Latin digits, Arabic yeh and kaf to their Persian forms
_query = (mostCurrent._edittext1.getText()+" ").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1776))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (48)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1777))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (49)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1778))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (50)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1779))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (51)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1780))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (52)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1781))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (53)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1782))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (54)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1783))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (55)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1784))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (56)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1785))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1610))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1740)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1603))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1705))));
if (mostCurrent._radiobutton1.getChecked()) { 
 // every word must occur; the trailing space ends the last word
{
// The query "a b " gives the filter " and sharh like ?" twice, with args "%a%" and "%b%". Two
// spaces in a row make an empty word, so its "%%" matches any non-null sharh.
final int step10 = 1;
final int limit10 = (int) (_query.length()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
// Compares the character with the code returned by Asc, so each space ends a word.
if (_query.charAt((int) (_i))==anywheresoftware.b4a.keywords.Common.Asc(" ")) { 
_myfilter = _myfilter+" and sharh like ? ";
_args.add("%"+_word+"%");
_word = "";
 }else {
_word = _word+BA.ObjectToString(_query.charAt((int) (_i)));
 };
 }
}
;
 }else if(mostCurrent._radiobutton2.getChecked()) { 
 // the whole phrase must occur
_myfilter = " and sharh like ? ";
_args.add("%"+_query.trim()+"%");
 };
// The code bounds are added to the SQL as numbers from asli, and the user text goes in as bound
// args. If neither radio button is checked, the filter is empty and every row in the range
// matches.
mostCurrent.resultCursor.setObject(_sql_law.ExecQuery2("SELECT * FROM allmavad where code >="+BA.NumberToString(mostCurrent._asli._code_hadeaghal)+" and code<="+BA.NumberToString(mostCurrent._asli._code_hadeaksar)+_myfilter+" order by RADIF asc",_args.toArray(new String[0])));
 }else if(mostCurrent._edittext1.getText().equals("")) { 
// An empty box lists every row in the code range, ordered by RADIF.
mostCurrent.resultCursor.setObject(_sql_law.ExecQuery2("SELECT * FROM allmavad where code >= ? and code <= ? order by RADIF asc",new String[]{BA.NumberToString(mostCurrent._asli._code_hadeaghal),BA.NumberToString(mostCurrent._asli._code_hadeaksar)}));
 };
// Shows the number of rows found in a toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0646\u0627\u0633\u0627\u0626\u064a \u0634\u062f\u0647 =  "+BA.NumberToString(mostCurrent.resultCursor.getRowCount()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._searchresult = "";
{
final int step17 = 1;
final int limit17 = (int) (mostCurrent.resultCursor.getRowCount()-1);
_i = (int) (0) ;
// Each row adds its tozihganoon, a newline and its sharh, with a blank line between rows. Two rows
// give "t1\ns1\n\nt2\ns2".
for (;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17) ;_i = ((int)(0 + _i + step17))  ) {
mostCurrent.resultCursor.setPosition(_i);
if (mostCurrent._searchresult.equals("")) { 
mostCurrent._searchresult = mostCurrent.resultCursor.GetString("tozihganoon")+"\n"+mostCurrent.resultCursor.GetString("sharh")+"";
 }else {
mostCurrent._searchresult = mostCurrent._searchresult+"\n\n"+mostCurrent.resultCursor.GetString("tozihganoon")+"\n"+mostCurrent.resultCursor.GetString("sharh")+"";
 };
 }
};
// An empty search shows the page title from asli. Otherwise the title shows the row count.
if (mostCurrent._edittext1.getText().equals("")) { 
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._asli._pagetitle));
 }else {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("   \u064a\u0627\u0641\u062a\u0647 \u0647\u0627 ="+BA.NumberToString(mostCurrent.resultCursor.getRowCount())+" \u0645\u0648\u0631\u062f"));
 };
_rebuildtextview();
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Creates the shared SQL wrapper once per process. _activity_create opens it.
 */
public static String  _process_globals() throws Exception{
_sql_law = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
// A mode change searches again, but only when the box holds more than spaces.
if (mostCurrent._edittext1.getText().trim().equals("") == false) { 
_naw_search();
 };
return "";
}
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._edittext1.getText().trim().equals("") == false) { 
_naw_search();
 };
return "";
}
/**
 * Opens the settings database in the same folder and reads set_law. setPosition(0) needs at least
 * one row, so an empty table or a missing file ends in the catch and its toast. It then writes
 * size_matn into every row and closes the database.
 */
public static String  _save_size_setting() throws Exception{
String _size_matn_n = "";
try {
mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law"));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
_size_matn_n = mostCurrent._main._size_matn;
// The value written is the numeric string that main currently holds.
mostCurrent._main._cursor.setObject(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET size_matn = "+_size_matn_n));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._sql_tanzimat.Close();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062a\u0646\u0638\u064a\u0645\u0627\u062a \u0645\u0648\u0631\u062f \u062f\u0644\u062e\u0648\u0627\u0647 \u0634\u0645\u0627 \u0630\u062e\u064a\u0631\u0647 \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Throws away the old scroll view and builds a new one. It sits 1.5% below panel1, at 99% width
 * and 77% height. The new text_load gets _searchresult, and the panel height becomes the measured
 * text height plus 60 dip. For example, 900 px at a density of 2 gives 900+120 = 1020.
 */
public static String  _rebuildtextview() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.DoEvents();
all_law.mostCurrent._scrollview3.getPanel().RemoveAllViews();
// The inner panel is emptied and set to height 0 before the scroll view is removed and
// reinitialized.
all_law.mostCurrent._scrollview3.getPanel().setHeight((int) (0));
all_law.mostCurrent._scrollview3.RemoveView();
all_law.mostCurrent._scrollview3.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
all_law.mostCurrent._activity.AddView((android.view.View)(all_law.mostCurrent._scrollview3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) ((all_law.mostCurrent._panel1.getTop()+all_law.mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77),mostCurrent.activityBA));
all_law.mostCurrent._layouty = (int) (0);
all_law.mostCurrent._text_load.Initialize(mostCurrent.activityBA,"text_load");
all_law.mostCurrent._scrollview3.getPanel().AddView((android.view.View)(all_law.mostCurrent._text_load.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),all_law.mostCurrent._layouty,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
all_law.mostCurrent._text_load.setTextSize((float) (Double.parseDouble(mostCurrent._main._size_matn)));
all_law.mostCurrent._text_load.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
all_law.mostCurrent._text_load.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
all_law.mostCurrent._text_load.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
all_law.mostCurrent._text_load.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA));
 // backgrounds 6.jpg to 13.jpg get black text and title, all others white
if (mostCurrent._main._pic_screen.equals("6.jpg") || mostCurrent._main._pic_screen.equals("7.jpg") || mostCurrent._main._pic_screen.equals("8.jpg") || mostCurrent._main._pic_screen.equals("9.jpg") || mostCurrent._main._pic_screen.equals("10.jpg") || mostCurrent._main._pic_screen.equals("11.jpg") || mostCurrent._main._pic_screen.equals("12.jpg") || mostCurrent._main._pic_screen.equals("13.jpg")) { 
all_law.mostCurrent._text_load.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
all_law.mostCurrent._activity.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
all_law.mostCurrent._text_load.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
all_law.mostCurrent._activity.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// text_load is wrapped as a label, so _measurelabelheight writes the text into text_load itself
// and sets its height.
all_law.mostCurrent._measuredtextheight = _measurelabelheight(all_law.mostCurrent._searchresult,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(all_law.mostCurrent._text_load.getObject()))),all_law.mostCurrent._matntypeface,(int)(Double.parseDouble(mostCurrent._main._size_matn)));
all_law.mostCurrent._layouty = (int) (all_law.mostCurrent._layouty+all_law.mostCurrent._measuredtextheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The panel height is the measured height plus 60 dip, which sets how far the view can scroll.
all_law.mostCurrent._scrollview3.getPanel().setHeight(all_law.mostCurrent._layouty);
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
}
