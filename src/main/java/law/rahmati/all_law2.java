/*
 * Shows a searchable, paged list of rows from the allmavad table of law.db, limited to a code
 * range held by asliModule, with share and favorite buttons on each row and buttons that change
 * the text size. onCreate installs a BALayout and posts WaitForLayout, which polls until the
 * layout has a width; afterFirstLayout then creates the activity BA and raises globals,
 * activity_create and activity_resume, which reach the static underscore methods by name. The text
 * of _label2 holds the page offset. Handlers set it, reset the static paging fields and call
 * _naw_search, which requeries resultCursor and rebuilds the rows in _scrollview3.
 */
package law.rahmati;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class all_law2  extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause. Every static handler below reaches its widgets through it, so those handlers assume
	 * it is non-null when they run.
	 */
	public static all_law2 mostCurrent;
	/**
	 * Makes sure WaitForLayout finishes setup only once per onCreate. onCreate resets it to false,
	 * and WaitForLayout sets it to true just before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. onCreate uses it to
	 * decide whether to build processBA, and afterFirstLayout passes it to activity_create as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances in the process and created only on the first onCreate. Later
	 * instances reuse it, so it outlives any single activity.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object. It stays null until afterFirstLayout runs, and onResume uses
     * that null to tell that creation has not finished yet.
     */
    BA activityBA;
	ActivityWrapper _activity;
    /**
     * Built lazily by addMenuItem and turned into Android menu entries by onCreateOptionsMenu. It
     * stays null when no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle below, this constant makes onCreate request a window with no
	 * title and full-screen flags.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. A later onCreate finishes it, so
     * at most one such older instance is left alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
public SQL sqlCache = null;
public SQL _sql_fav = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper cursorSearch = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper favCursor = null;
/**
 * Holds the current search result. Row buttons carry row indexes into this cursor as tags, and
 * those indexes are only meaningful until the next _naw_search replaces it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper resultCursor = null;
/**
 * After each row layout is loaded in _naw_search, these names refer to the buttons of the newest
 * row, which is why the loop tags them right after loading.
 */
public ButtonWrapper _favority = null;
public ButtonWrapper _share = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _label1 = null;
/**
 * Text of the row being built in _naw_search: the tozihganoon column, a line break, then the sharh
 * column.
 */
public static String _itemtext = "";
/**
 * Height in pixels most recently measured by _measurelabeltext. It is reused for the height of
 * each row panel.
 */
public static float _textheight = 0f;
public anywheresoftware.b4a.objects.StringUtils stringHelper = null;
/**
 * Y position where the next row panel is placed inside _scrollview3. It is reset to 0 before each
 * rebuild and ends as the total height of the inner panel.
 */
public static int _scrolloffset = 0;
public TypefaceWrapper mainFont = null;
public ARIAlib ariaLib = null;
public SQL _sql_law = null;
public EditTextWrapper _edittext1 = null;
public ScrollViewWrapper _scrollview3 = null;
public TypefaceWrapper editTypeface = null;
public LabelWrapper _label2 = null;
public ButtonWrapper _buttonforvard = null;
public ButtonWrapper _buttonback = null;
/**
 * Inclusive range of cursor rows that _naw_search draws. It is recomputed from the offset in
 * _label2 on every search.
 */
public static int _firstindex = 0;
public static int _lastindex = 0;
/**
 * Numeric copy of the offset stored as text in _label2. An offset of 0 means the first page; any
 * other value is the index of the first row shown.
 */
public static int _pageoffset = 0;
public ButtonWrapper _last_item = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _top_item = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button6 = null;
/**
 * mainModule supplies the settings read here: background image name, font, text size, text scale,
 * search method and return activity. asliModule supplies the code range used by the queries.
 */
public main mainModule = null;
public start startModule = null;
public asli asliModule = null;
public dic dicModule = null;
public mozd_list _mozd_list = null;
public mohasebatmozd_mazaya _mohasebatmozd_mazaya = null;
public mozd_salha _mozd_salha = null;
public mozd_khadamatiha _mozd_khadamatiha = null;
public all_law _all_law = null;
public aeennameh_matn _aeennameh_matn = null;
public setting settingModule = null;
public aeennameh_matn2 _aeennameh_matn2 = null;
public buy buyModule = null;
public about aboutModule = null;
public shoar shoarModule = null;
public favority_law _favority_law = null;
public mohasebat_mozd_khadamati _mohasebat_mozd_khadamati = null;
public mohasebat_mozd _mohasebat_mozd = null;
public mohasebat_sanavat _mohasebat_sanavat = null;
public masraf masrafModule = null;
public emailersal emailersalModule = null;
public web webModule = null;
public starter starterModule = null;
public help helpModule = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA, loads the event subs of this class
        // and records the display density for layout scaling. Later creations skip all of this and
        // only deal with an older instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "law.rahmati", "law.rahmati.all_law2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (all_law2).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature has to come before setContentView below, because Android rejects
        	// window feature requests once content has been added.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
        // Drops the link to the previous instance's activity BA until afterFirstLayout installs a
        // new one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Setup waits for the first layout pass, because the layout code needs real sizes.
		// WaitForLayout keeps retrying until the view has a width.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true. With false,
        // this method posts nothing itself.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5);
        }
	}
    private void afterFirstLayout() {
        // A newer instance may have become current between the post and this call. In that case
        // this instance is stale and does no setup.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "law.rahmati", "law.rahmati.all_law2");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the id counter for views created through wrappers, so this instance's views are
        // numbered from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "law.rahmati.all_law2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters. The process globals of main run first, then this activity's _globals
        // creates the empty wrappers, and only then does activity_create fill them through
        // LoadLayout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (all_law2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code that can pause this instance and clear mostCurrent. In
		// that case the resume event is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (all_law2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by calling invalidateOptionsMenu through
        // reflection. Any exception from that call is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use, so menuItems stays null when no item is ever added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection failures are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
 		// A hook that returns true takes over the menu entirely. In that case the items stored
 		// here are not added.
 		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
 			return true;
		// Returning false when there are no items tells Android not to show the menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar ask to sit in the action bar when there is room.
                    // Everything else goes to the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so a tap raises the lowercase name followed
			// by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection. Other ids
        // go to the default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	public static Class<?> getObject() {
		return all_law2.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Checking for the handler sub is costly, so the answer is looked up once and then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is handled in a posted runnable and the key is
			// consumed at once. The posted code finishes the activity if the handler returns
			// false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled inline. A true result consumes the key; false lets
				// Android handle it.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// The answer is cached here in the same way as onKeySubExist.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from activity_keyup consumes the key. Only an explicit false
			// falls through to Android.
			if (res == null || res == true)
				return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override 
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity is paused before afterFirstLayout ran. No pause
        // event is raised for an activity that was never created.
        if (_activity == null)
            return;
        // Any open message box is dismissed before the pause event is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (all_law2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runnables do nothing
        // while paused.
        mostCurrent = null;
        // Only an instance that is paused but not finishing is remembered, so that a later
        // onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the link so that the destroyed instance is not finished again by a later
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned, but only if the same instance is still
     * current at that moment.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// This skips the event if the activity was paused again or replaced before the posted
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (all_law2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go first to the runtime's registered callbacks, then to the onactivityresult
		// hook, which receives the two codes without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and creates fresh wrapper objects for
		// this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode, 
    String permissions[], int[] grantResults) {
    Object[] o;
    // Only the first permission and its result are reported. An empty
    // array reports "" and false.
    if (permissions.length > 0)
        o = new Object[] {permissions[0], (Object)(grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED)};
    else
        o = new Object[] {"", false};
    // The result is raised as activity_permissionresult through the cross-thread path, so it is
    // delivered as an event.
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
}

public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the main class of the package through
                // reflection. Any failure is rethrown as a RuntimeException, which aborts activity
                // setup.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Lets pending UI messages run before the layout is loaded.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Loading lmatn_2 binds the widget fields created in _globals to the views of that layout. Every
// call below depends on those bindings.
mostCurrent._activity.LoadLayout("lmatn_2",mostCurrent.activityBA);
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent.mainModule._pic_screen).getObject()));
// Opens law.db in the law folder of external storage. _naw_search later closes and reopens it on
// every search.
mostCurrent._sql_law.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent.editTypeface.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.mainModule._font_matn)));
// A search method of 1 selects word mode (radiobutton1). Any other value selects phrase mode
// (radiobutton2). The search box is still empty here, so the checked-change handlers return
// without searching.
if (mostCurrent.mainModule._search_metod==1) { 
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// This must run after LoadLayout and the text settings, because it positions views from their
// measured heights.
_layoutcontrols();
// With the background images 6.jpg to 13.jpg the search controls get black text and the
// search1/search2 images. Every other background gets white text and the -2 variants.
if (mostCurrent.mainModule._pic_screen.equals("6.jpg") || mostCurrent.mainModule._pic_screen.equals("7.jpg") || mostCurrent.mainModule._pic_screen.equals("8.jpg") || mostCurrent.mainModule._pic_screen.equals("9.jpg") || mostCurrent.mainModule._pic_screen.equals("10.jpg") || mostCurrent.mainModule._pic_screen.equals("11.jpg") || mostCurrent.mainModule._pic_screen.equals("12.jpg") || mostCurrent.mainModule._pic_screen.equals("13.jpg")) { 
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
// These visibilities are starting values. _naw_search sets the navigation buttons again from the
// result count right after.
mostCurrent._scrollview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
_naw_search();
// Text size ranges from 20 to 100. At 20 or below, the decrease button (button6) is disabled; at
// 100 or above, the increase button (button3) is disabled; for example, 25 enables both. A
// size_matn that is not numeric throws out of this method.
if (Double.parseDouble(mostCurrent.mainModule._size_matn)<=20) { 
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(Double.parseDouble(mostCurrent.mainModule._size_matn)>=100) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
// Back returns to the activity named by mainModule, closes the law database and the result cursor,
// and finishes this activity. Errors are only logged.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent.mainModule._returnactivity));
mostCurrent._sql_law.Close();
mostCurrent.resultCursor.Close();
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// Always returns false. For the back key, HandleKeyDelayed then also calls finish; other keys fall
// through to Android.
return false;
}
public static float  _measurelabeltext(String _txt,anywheresoftware.b4a.objects.LabelWrapper _label,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf,int _textsize) throws Exception{
// Applies the row text, size, right gravity and font to the label, then measures its multiline
// height. It then widens the line spacing and scales the height by the ratio of new to old line
// height. The result is stored in _textheight, set as the label height and returned.
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _lineheightold = 0f;
anywheresoftware.b4a.keywords.Common.DoEvents();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_label.setText(_txt);
// The size used is textscale times size_matn. For example, a scale of 1 and size 30 gives 30.
_label.setTextSize((float) (mostCurrent.mainModule._textscale*Double.parseDouble(mostCurrent.mainModule._size_matn)));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label.setLeft(_label.getLeft());
_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.mainModule._font_matn));
// The height is measured before the spacing changes, so lineheightold and this height describe the
// same layout.
_textheight = (float) (mostCurrent.stringHelper.MeasureMultilineTextHeight(_label.getObject(),_txt));
_r.Target = (Object)(_label.getObject());
_lineheightold = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_label.getObject());
// Sets line spacing to 0.1 extra plus a 1.5 multiplier. For example, a 200 px text with line
// height 40 before and 60 after is scaled to 300 px.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = (Object)(_label.getObject());
// scale the measured height by the line height after the new line spacing
_textheight = (float) ((((float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")))*_textheight)/(double)_lineheightold));
// The label gets the scaled height, so a row panel sized from the returned value fits the widened
// text.
_label.setHeight((int) (_textheight));
return _textheight;
}
public static String  _button3_click() throws Exception{
try {
// Shows a non-cancelable progress dialog. The final line hides it even when the catch has run.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
// Increases the text size by 5 only while it is below 100. For example, 95 becomes 100 and then
// the button is disabled. The new size is saved, paging goes back to the first page and the search
// runs again.
if (Double.parseDouble(mostCurrent.mainModule._size_matn)<100) { 
mostCurrent.mainModule._size_matn = BA.NumberToString(Double.parseDouble(mostCurrent.mainModule._size_matn)+5);
_savesettings();
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText(0);
_firstindex = (int) (0);
_lastindex = (int) (0);
_pageoffset = (int) (0);
_scrolloffset = (int) (0);
_naw_search();
 };
// Button enabling is worked out from the saved size after the change. It matches the rule used in
// _activity_create.
if (Double.parseDouble(mostCurrent.mainModule._size_matn)<=20) { 
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(Double.parseDouble(mostCurrent.mainModule._size_matn)>=100) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// Runs after both success and a logged exception, because the catch does not rethrow.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _button6_click() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
// Decreases the text size by 5 only while it is above 20. For example, 25 becomes 20 and button6
// is disabled below.
if (Double.parseDouble(mostCurrent.mainModule._size_matn)>20) { 
mostCurrent.mainModule._size_matn = BA.NumberToString(Double.parseDouble(mostCurrent.mainModule._size_matn)-5);
_savesettings();
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText(0);
_firstindex = (int) (0);
_lastindex = (int) (0);
_pageoffset = (int) (0);
_scrolloffset = (int) (0);
_naw_search();
 };
if (Double.parseDouble(mostCurrent.mainModule._size_matn)<=20) { 
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(Double.parseDouble(mostCurrent.mainModule._size_matn)>=100) { 
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Moves back one page of 11. An offset of 11 or less goes to 0, so 22 becomes 11 and 11 becomes 0,
 * which matches the first page starting at 0 and the second at 11.
 */
public static String  _buttonback_click() throws Exception{
int _page = 0;
// The current rows are removed before _naw_search rebuilds the panel from the new offset.
mostCurrent._scrollview3.getPanel().RemoveAllViews();
// The offset is stored as the text of _label2 and parsed back to a number. Text that is not
// numeric throws.
_page = (int) (Double.parseDouble(mostCurrent._label2.getText()));
if (_page<=11) { 
mostCurrent._label2.setText(0);
 }else {
mostCurrent._label2.setText(_page-11);
 };
// The next page's rows start again at the top of the scroll panel.
_scrolloffset = (int) (0);
_naw_search();
return "";
}
/**
 * Moves forward one page. It goes from 0 to 11, because page 0 covers rows 0..10, and then adds 11
 * each time after that.
 */
public static String  _buttonforvard_click() throws Exception{
int _page = 0;
// Same steps as _buttonback_click, but the offset moves forward.
mostCurrent._scrollview3.getPanel().RemoveAllViews();
_page = (int) (Double.parseDouble(mostCurrent._label2.getText()));
if (_page==0) { 
mostCurrent._label2.setText(_page+11);
 }else {
mostCurrent._label2.setText(_page+11);
 };
_scrolloffset = (int) (0);
_naw_search();
return "";
}
public static String  _layoutcontrols() throws Exception{
// Stacks the search controls vertically. Gaps are given as percentages of the activity height
// through PerYToCurrent; for example, 0.5% of a 1000 px tall activity is 5 px.
mostCurrent._edittext1.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
// The search box uses a fixed base size of 60 times textscale, so it does not follow size_matn.
mostCurrent._edittext1.setTextSize((float) (mostCurrent.mainModule._textscale*60.0F));
mostCurrent._edittext1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.mainModule._font_matn));
mostCurrent._edittext1.setTop(mostCurrent._radiobutton1.getTop()+mostCurrent._radiobutton1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
// The other row buttons below copy button6's top, so the whole navigation row moves with it.
mostCurrent._button6.setTop(mostCurrent._radiobutton1.getTop()+mostCurrent._radiobutton1.getHeight()+mostCurrent._edittext1.getTop()+mostCurrent._edittext1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA));
mostCurrent._button3.setTop(mostCurrent._button6.getTop());
mostCurrent._button2.setTop(mostCurrent._button6.getTop());
mostCurrent._buttonback.setTop(mostCurrent._button6.getTop());
mostCurrent._buttonforvard.setTop(mostCurrent._button6.getTop());
mostCurrent._last_item.setTop(mostCurrent._button6.getTop());
mostCurrent._top_item.setTop(mostCurrent._button6.getTop());
// The header panel is sized to hold the radio row, the search box and the button row, plus 15% of
// the activity height.
mostCurrent._panel1.setHeight(mostCurrent._radiobutton1.getHeight()+mostCurrent._edittext1.getHeight()+mostCurrent._button6.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
// The result list starts 2% of the activity height below the header panel.
mostCurrent._scrollview3.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
return "";
}
public static String  _edittext1_enterpressed() throws Exception{
// Enter runs a new search from the first page and clears any earlier offset and scroll position.
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText(0);
_firstindex = (int) (0);
_lastindex = (int) (0);
_pageoffset = (int) (0);
_scrolloffset = (int) (0);
_naw_search();
return "";
}
public static String  _edittext1_focuschanged(boolean _hasfocus) throws Exception{
// The hint is cleared only when it equals this exact string. Any other hint is left as it is.
if (mostCurrent._edittext1.getHint().equals("\u062c\u0633\u062a\u062c\u0648")) { 
mostCurrent._edittext1.setHint("");
 };
return "";
}
public static String  _favority_click() throws Exception{
try {
final ButtonWrapper _btn = new ButtonWrapper();
// Sender is the tapped button. Its tag holds the cursor row index set in _naw_search, so the
// cursor is moved to that row.
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent.resultCursor.setPosition((int) (BA.ObjectToNumber(_btn.getTag())));
final anywheresoftware.b4a.objects.LabelWrapper _mylab = new anywheresoftware.b4a.objects.LabelWrapper();
// ID, code and RADIF are parsed as numbers and cut to int. A non-numeric value throws and ends up
// in the catch, which shows a toast.
final int _myid = (int) (Double.parseDouble(mostCurrent.resultCursor.GetString("ID")));
final int _mycode = (int) (Double.parseDouble(mostCurrent.resultCursor.GetString("code")));
final int _myradif = (int) (Double.parseDouble(mostCurrent.resultCursor.GetString("RADIF")));
final String _tozih = mostCurrent.resultCursor.GetString("tozihganoon");
// The label only holds the sharh text that is passed to the insert. It is never added to a view.
_mylab.Initialize(mostCurrent.activityBA,"");
_mylab.setText(mostCurrent.resultCursor.GetString("sharh"));
// The database is opened and closed on each tap. If an exception occurs, the catch closes what
// was opened, logs it and shows a toast.
mostCurrent._sql_fav.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","favority.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent.favCursor.setObject((android.database.Cursor)(mostCurrent._sql_fav.ExecQuery("SELECT * FROM fav")));
// An INSERT without a column list has to supply every column. The values are code, ID, RADIF,
// sharh and tozihganoon twice, followed by five literal filler values, eleven in all.
mostCurrent._sql_fav.ExecNonQuery2("INSERT INTO   fav  VALUES  ( ?,?,?,?,?,?,' ',' ',' ',' ','  ' ) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {BA.NumberToString(_mycode),BA.NumberToString(_myid),BA.NumberToString(_myradif),_mylab.getText(),_tozih,_tozih}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0645\u062a\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062c\u0646\u0627\u0628\u0639\u0627\u0644\u064a  \u0628\u0647 \u0645\u0648\u0627\u0631\u062f \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647 \u0627\u0636\u0627\u0641\u0647 \u06af\u0631\u062f\u064a\u062f",anywheresoftware.b4a.keywords.Common.False);
mostCurrent.favCursor.Close();
mostCurrent._sql_fav.Close();
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
if (mostCurrent.favCursor.IsInitialized()) { mostCurrent.favCursor.Close(); };
if (mostCurrent._sql_fav.IsInitialized()) { mostCurrent._sql_fav.Close(); };
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _globals() throws Exception{
// Runs through the globals event before activity_create, so every wrapper exists before LoadLayout
// binds views to it. It also resets the static paging values to 0.
mostCurrent.sqlCache = new SQL();
mostCurrent._sql_fav = new SQL();
mostCurrent.cursorSearch = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent.favCursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent.resultCursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._favority = new ButtonWrapper();
mostCurrent._share = new ButtonWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
_itemtext = "";
_textheight = 0f;
mostCurrent.stringHelper = new anywheresoftware.b4a.objects.StringUtils();
_scrolloffset = 0;
mostCurrent.mainFont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent.ariaLib = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._sql_law = new SQL();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._scrollview3 = new ScrollViewWrapper();
mostCurrent.editTypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._buttonforvard = new ButtonWrapper();
mostCurrent._buttonback = new ButtonWrapper();
_firstindex = 0;
_lastindex = 0;
_pageoffset = 0;
mostCurrent._last_item = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._top_item = new ButtonWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button6 = new ButtonWrapper();
return "";
}
public static String  _last_item_click() throws Exception{
int _lastpageoffset = 0;
// The offset is row count minus 10. For example, with 35 rows it is 25, and _naw_search then shows
// rows 25 to 34 and hides the forward and last buttons. _naw_search hides this button when there
// are 11 or fewer rows, so a completed search gives an offset of at least 2.
_lastpageoffset = (int) (mostCurrent.resultCursor.getRowCount()-10);
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText(_lastpageoffset);
// _naw_search recomputes both indexes from the offset in _label2, so these values do not decide
// which rows are shown.
_firstindex = (int) (_lastpageoffset+10);
_lastindex = _lastpageoffset;
_pageoffset = (int) (0);
_scrolloffset = (int) (0);
_naw_search();
return "";
}
public static String  _naw_search() throws Exception{
String _query = "";
String _word = "";
String _myfilter = "";
ArrayList<String> _filterargs = new ArrayList<String>();
int _last = 0;
int _i = 0;
try {
// Lets the UI catch up before the progress dialog appears.
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
// The previous cursor and the database are closed before being reopened, so each search starts on
// a new connection.
if (mostCurrent.resultCursor.IsInitialized()) { mostCurrent.resultCursor.Close(); };
if (mostCurrent._sql_law.IsInitialized()) { mostCurrent._sql_law.Close(); };
mostCurrent._sql_law.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law.db",anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._edittext1.getText()).equals("") == false) { 
// The trailing space makes the word loop below emit the last word. For example, "a b" becomes "a b
// ", which yields two filters.
_query = mostCurrent._edittext1.getText()+" ";
// Persian digits to ASCII digits
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1776))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (48))));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1777))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (49))));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1778))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (50))));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1779))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (51))));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1780))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (52))));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1781))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (53))));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1782))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (54))));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1783))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (55))));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1784))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (56))));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1785))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57))));
// Arabic yeh and kaf to their Persian forms
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1610))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1740))));
_query = _query.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1603))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1705))));
if (mostCurrent._radiobutton1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// every space-separated word must appear in the text
_last = (int) (_query.length()-1);
// Each space closes a word and adds "and sharh like ?" with the pattern %word%. Two spaces in a
// row give an empty word, and its pattern %% matches every row.
for (_i = 0; _i <= _last; _i++) {
if (_query.charAt(_i)==BA.ObjectToChar(" ")) { 
_myfilter = _myfilter+" and sharh like ? ";
_filterargs.add("%"+_word+"%");
_word = "";
 }else {
_word = _word+BA.ObjectToString(_query.charAt(_i));
 };
 }
 }else if (mostCurrent._radiobutton2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// the whole phrase must appear in the text
_myfilter = " and sharh like ? ";
// trim removes the appended space, so the phrase is matched without it.
_filterargs.add("%"+_query.trim()+"%");
 };
// The code bounds are placed in the SQL text, while the word or phrase patterns are bound as
// parameters. If neither radio is checked, only the code range applies. Rows come back in RADIF
// order.
mostCurrent.resultCursor.setObject((android.database.Cursor)(mostCurrent._sql_law.ExecQuery2("SELECT * FROM allmavad where code >="+BA.NumberToString(mostCurrent.asliModule._code_hadeaghal)+" and code<="+BA.NumberToString(mostCurrent.asliModule._code_hadeaksar)+_myfilter+" order by RADIF asc",_filterargs.toArray(new String[0]))));
 }else 
{
if ((mostCurrent._edittext1.getText()).equals("")) { 
// An empty search box lists the whole code range set by asliModule.
mostCurrent.resultCursor.setObject((android.database.Cursor)(mostCurrent._sql_law.ExecQuery2("SELECT * FROM allmavad where code >= ? and code <= ? order by RADIF asc",new String[]{BA.NumberToString(mostCurrent.asliModule._code_hadeaghal),BA.NumberToString(mostCurrent.asliModule._code_hadeaksar)})));
 }}
;
// The toast includes the number of rows found.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0646\u0627\u0633\u0627\u0626\u064a \u0634\u062f\u0647 =  "+BA.NumberToString(mostCurrent.resultCursor.getRowCount()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.mainFont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent.mainModule._font_matn)));
// Offset 0 shows rows 0..10. An offset of 1 or more shows offset..offset+10, clamped to the last
// row. For example, offset 11 with 15 rows gives rows 11..14 and hides the forward button.
_pageoffset = (int) (Double.parseDouble(mostCurrent._label2.getText()));
// On the first page the range is rows 0 to 10. With 10 or fewer rows the end is clamped to the
// last row; with 0 rows it becomes -1 and the loop below adds nothing.
if (_pageoffset==0) { 
_firstindex = (int) (0);
_lastindex = (int) (_pageoffset+10);
if (_lastindex>=mostCurrent.resultCursor.getRowCount()) { 
_lastindex = (int) (mostCurrent.resultCursor.getRowCount()-1);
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
// Later pages clamp when offset+10 reaches the last row index. For example, offset 11 with 23 rows
// shows rows 11 to 21 and keeps forward visible; with 21 rows it shows 11 to 20 and hides forward.
if (_pageoffset>=1) { 
_firstindex = _pageoffset;
_lastindex = (int) (_pageoffset+10);
if (_lastindex>=mostCurrent.resultCursor.getRowCount()-1) { 
_lastindex = (int) (mostCurrent.resultCursor.getRowCount()-1);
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
// Eleven or fewer results hide every navigation button. This overrides the visibility chosen above.
if (mostCurrent.resultCursor.getRowCount()<=11) { 
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Clears any remaining rows and zeroes the panel height before rebuilding from _scrolloffset.
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._scrollview3.getPanel().setHeight((int) (0));
{
final int _limit = _lastindex;
// The loop is inclusive at both ends, so a page shows up to 11 rows.
for (_i = _firstindex; _i <= _limit; _i++) {
// Lets the UI process events between rows while a page is being built.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent.resultCursor.setPosition(_i);
_itemtext = mostCurrent.resultCursor.GetString("tozihganoon")+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent.resultCursor.GetString("sharh");
final PanelWrapper _panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
// Each row loads the platform layout into its own panel. That rebinds _label1, _share and
// _favority to this row's views.
_panel.LoadLayout("platform",mostCurrent.activityBA);
// The panel is added at the running y offset with the full width and a 100 dip placeholder height.
// The real height is set once the text has been measured.
mostCurrent._scrollview3.getPanel().AddView((android.view.View)(_panel.getObject()),(int) (0),_scrolloffset,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Both buttons carry the cursor row index that their click handlers move to.
mostCurrent._share.setTag((Object)(_i));
mostCurrent._favority.setTag((Object)(_i));
_textheight = _measurelabeltext(_itemtext,mostCurrent._label1,mostCurrent.mainFont,(int) (mostCurrent.mainModule._textscale*Double.parseDouble(mostCurrent.mainModule._size_matn)));
if (mostCurrent.mainModule._pic_screen.equals("6.jpg") || mostCurrent.mainModule._pic_screen.equals("7.jpg") || mostCurrent.mainModule._pic_screen.equals("8.jpg") || mostCurrent.mainModule._pic_screen.equals("9.jpg") || mostCurrent.mainModule._pic_screen.equals("10.jpg") || mostCurrent.mainModule._pic_screen.equals("11.jpg") || mostCurrent.mainModule._pic_screen.equals("12.jpg") || mostCurrent.mainModule._pic_screen.equals("13.jpg")) { 
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// Panel height is the text height plus 70 dip. For example, 300 px of text at density 2 gives 300
// + 140 = 440 px, and the next row starts 440 px lower.
_panel.setHeight((int) (_textheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
_scrolloffset = (int) (_scrolloffset+_textheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
 }
};
// The inner panel is made as tall as all the rows, so the scroll view can reach the last one.
mostCurrent._scrollview3.getPanel().setHeight(_scrolloffset);
 } 
       catch (Exception e62) {
			// Any failure shows an error toast. Rows already added stay on screen.
			processBA.setLastException(e62);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0637\u0627\u064a\u064a \u0631\u062e \u062f\u0627\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
// Hides the dialog shown at the start, even when the catch has run.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
// A mode change searches again only when the box has non-blank text. With a blank box the filter
// would not change the results.
if (mostCurrent._edittext1.getText().trim().equals("")) { 
 }else {
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText(0);
_firstindex = (int) (0);
_lastindex = (int) (0);
_pageoffset = (int) (0);
_scrolloffset = (int) (0);
_naw_search();
 };
return "";
}
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
// Same as the handler for radiobutton1.
if (mostCurrent._edittext1.getText().trim().equals("")) { 
 }else {
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText(0);
_firstindex = (int) (0);
_lastindex = (int) (0);
_pageoffset = (int) (0);
_scrolloffset = (int) (0);
_naw_search();
 };
return "";
}
public static String  _savesettings() throws Exception{
try {
// Opens law_seting.dll in the law folder as an SQLite database. Its set_law table holds the
// settings, and the first row is read before the write.
mostCurrent.mainModule._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent.mainModule._cursor.setObject((android.database.Cursor)(mostCurrent.mainModule._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
mostCurrent.mainModule._cursor.setPosition((int) (0));
mostCurrent.mainModule._cursor.Close();
final String _size_matn = mostCurrent.mainModule._size_matn;
// size_matn is put into the SQL as a number, for example "UPDATE set_law SET size_matn = 25". With
// no WHERE clause, every row of set_law is updated.
mostCurrent.mainModule._cursor.setObject((android.database.Cursor)(mostCurrent.mainModule._sql_tanzimat.ExecQuery("UPDATE set_law SET size_matn = "+_size_matn)));
mostCurrent.mainModule._cursor.setPosition((int) (0));
mostCurrent.mainModule._cursor.Close();
mostCurrent.mainModule._sql_tanzimat.Close();
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
// A failure shows a toast. The new size is still kept in memory for this session.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062a\u0646\u0638\u064a\u0645\u0627\u062a \u0645\u0648\u0631\u062f \u062f\u0644\u062e\u0648\u0627\u0647 \u0634\u0645\u0627 \u0630\u062e\u064a\u0631\u0647 \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _share_click() throws Exception{
try {
final ButtonWrapper _btn = new ButtonWrapper();
// The tapped button's tag is the row index. The shared text is tozihganoon, a newline and then
// sharh.
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent.resultCursor.setPosition((int) (BA.ObjectToNumber(_btn.getTag())));
final anywheresoftware.b4a.objects.LabelWrapper _mylab = new anywheresoftware.b4a.objects.LabelWrapper();
_mylab.Initialize(mostCurrent.activityBA,"");
_mylab.setText(mostCurrent.resultCursor.GetString("tozihganoon")+"\n"+mostCurrent.resultCursor.GetString("sharh"));
// ShareText builds an intent from the text and a title, and StartActivity launches it.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent.ariaLib.ShareText(_mylab.getText(),"\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 :")));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _top_item_click() throws Exception{
// Jumps to the first page with the same reset used by a new search.
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText(0);
_firstindex = (int) (0);
_lastindex = (int) (0);
_pageoffset = (int) (0);
_scrolloffset = (int) (0);
_naw_search();
return "";
}
static class WaitForLayout implements Runnable {
	public void run() {
		// Stops if setup already ran or if no instance is current.
		if (afterFirstLayout || mostCurrent == null)
			return;
        // A width of 0 means the layout has not been measured yet, so the check is retried every 5
        // ms.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
		// Fixes the layout parameters at the measured pixel size before setup builds views on top
		// of them.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		// The flag is set before the call, so a retry that is already queued returns at once.
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
   private class HandleKeyDelayed implements Runnable {
        /**
         * Key code kept for the posted run of the back key.
         */
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null or true result from activity_keypress consumes the key. False on back
            // finishes the activity and still reports it consumed. False on any other key returns
            // false so that Android handles it.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
    			return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	/**
    	 * Lowercased event name given by onCreateOptionsMenu. A tap raises it with _click appended
    	 * and the item title as sender, and always consumes the tap.
    	 */
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
    	public boolean onMenuItemClick(android.view.MenuItem item) {
    		processBA.raiseEvent(item.getTitle(), eventName + "_click");
    		return true;
    	}
    }
}
