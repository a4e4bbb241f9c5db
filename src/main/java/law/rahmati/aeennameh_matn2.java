/*
 * Shows the rows of the allmavad table in law.db that belong to the law code in
 * asli._code_hadeaghal, optionally filtered by the search box, as a scrolling list of up to eleven
 * rows per page, each with share and favourite buttons. The activity part follows the usual B4A
 * lifecycle: onCreate waits for the first layout, then afterFirstLayout raises globals,
 * activity_create and activity_resume, which reach the static underscore methods below through
 * processBA. Every search, page step, text size change or radio toggle resets the paging state and
 * calls _naw_search, which reopens the database, runs the query and draws the chosen rows. Paging
 * state lives in label2's text and in the static fields _start_item, _max_item, _increase_item and
 * _offset, which all handlers share.
 */
package law.rahmati;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class aeennameh_matn2 extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers use. It is set in onCreate and onResume and
	 * cleared in onPause, so it is null between a pause and the next resume.
	 */
	public static aeennameh_matn2 mostCurrent;
	/**
	 * Reset to false in each onCreate and set to true by WaitForLayout once the layout has a
	 * width, so a posted WaitForLayout does nothing after its first success.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It decides whether processBA is
	 * built and is passed to activity_create as the first-run flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built on the first onCreate only. Every event and hook in this class is
	 * routed through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answer to whether activity_keypress exists, looked up on the first key press
     * only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _sql_cache = null;
/**
 * Opened on favority.db for each favourite click and closed again when that click is done.
 */
public anywheresoftware.b4a.sql.SQL _sql_fav = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor_search = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _fav_cursor = null;
/**
 * The current search result. Rows are addressed by index, and each row's share and favourite
 * buttons carry that index in their tag.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _result_cursor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _favority = null;
public anywheresoftware.b4a.objects.ButtonWrapper _share = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.StringUtils _string_helper = null;
/**
 * Text of the row that _naw_search is currently drawing.
 */
public static String _matn_text = "";
/**
 * Height in pixels of the last measured row label, written by _measurelabeltext and read back by
 * _naw_search.
 */
public static float _textheight = 0f;
/**
 * Y position inside scrollview3's panel where the next row panel goes. Callers zero it before each
 * _naw_search so that a page starts at the top.
 */
public static int _offset = 0;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _listtypeface = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _arialib1 = null;
/**
 * law.db under the external storage root. Every _naw_search reopens it, and the back key closes
 * it.
 */
public anywheresoftware.b4a.sql.SQL _sql_law = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview3 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface1 = null;
/**
 * Its text must stay a number, because the paging handlers and _naw_search parse it with
 * parseDouble.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonforvard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
/**
 * _start_item and _max_item are the inclusive range of rows drawn. _increase_item is label2's
 * value as read at the start of each draw.
 */
public static int _start_item = 0;
public static int _max_item = 0;
public static int _increase_item = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _last_item = null;
public anywheresoftware.b4a.objects.ButtonWrapper _top_item = null;
/**
 * _naw_search reads radiobutton1 for all-words search and radiobutton2 for whole-phrase search.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _richstring = null;
public static String _last_query = "";
/**
 * References to the program's other modules. The code here reads _main (font, text size,
 * background, return activity, settings database) and _asli (page title and law code).
 */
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

	/**
	 * On the first creation in a process it builds processBA and sets the device scale. On later
	 * creations it finishes a stale instance kept in previousOne. In both cases it installs an
	 * empty BALayout and waits for that layout to be measured before any B4A code runs.
	 */
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		//activity creation code

        super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "law.rahmati", "law.rahmati.aeennameh_matn2");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aeennameh_matn2).");
				p.finish();
			}
		}
        // Hooks can run here in both cases, because a later creation reuses the processBA built by
        // the first one.
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
        // Drops the old activity BA until afterFirstLayout creates the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins its layout params to the
	 * measured size and calls afterFirstLayout once. It stops silently if the activity paused in
	 * the meantime and mostCurrent is null.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA, then runs process globals, per-activity globals, activity_create and
	 * activity_resume in that order. The views that _activity_create uses are created by _globals,
	 * so the globals event must come first.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "law.rahmati", "law.rahmati.aeennameh_matn2");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "law.rahmati.aeennameh_matn2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (aeennameh_matn2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received the first-run flag.
		isFirst = false;
		// If activity_create led to this instance being paused or replaced, mostCurrent no longer
		// matches and the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aeennameh_matn2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection, and
        // any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

	/**
	 * Collects menu items added from B4A code. onCreateOptionsMenu turns them into real menu
	 * entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists and
	 * lets a hook take over the whole menu. Otherwise it adds one entry per collected B4AMenuItem.
	 * Returning false when none were collected shows no menu.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
			// The event name is lowercased with BA.cul so that it matches the lowercased handler
			// lookup. A click raises eventName_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick. Every other item falls through, because
    // the B4A entries carry their own click listeners.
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
    /**
     * The event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as the sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return aeennameh_matn2.class;
	}
	/**
	 * A hook may consume the key first. When activity_keypress exists, back on API 18 and above is
	 * posted to run after this call returns and is reported as handled at once. Other keys go to
	 * the handler directly and fall back to the default handling when it returns false.
	 */
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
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
	 * Raises activity_keypress. A null or true result consumes the key, and a false result for
	 * back finishes the activity. _activity_keypress always returns false, so after its own
	 * cleanup the back key still ends here in finish().
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res.booleanValue())
            	return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern for activity_keyup: a null or true result from the handler consumes the key,
     * and anything else goes to the default handling.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the latest intent for any later code.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Returns early while creation is still waiting for the layout and _activity is null.
     * Otherwise it dismisses open message boxes, raises activity_pause with whether the activity
     * is finishing, and clears mostCurrent so that static handlers stop reaching this instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (aeennameh_matn2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Kept only when the activity is not finishing, so that a later onCreate can finish this
        // leftover instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that the next onCreate does not try to finish an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this the current instance again and queues the resume event. The queued message, not
     * this call, raises activity_resume.
     */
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
      * Holds the activity weakly and raises activity_resume only if that activity is still
      * mostCurrent when the message runs, so a resume queued before a further pause is dropped.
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
            BA.LogInfo("** Activity (aeennameh_matn2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		// Results go to processBA first. The hook gets only the two codes, not the intent data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and recreates this instance's field
	 * objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Only the first requested permission is reported.
        Object[] o;
        // An empty permission list is reported as an empty name and false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }

/**
 * Delegates by reflection to initializeProcessGlobals in the package's main class, so process
 * globals are set up there. Any failure, such as that class or method not being found, is rethrown
 * unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the screen. It loads layout lmatn_2, applies the chosen background and title, opens
 * law.db and picks the search mode. It then places the views with _layoutviews, colours the search
 * controls to suit the background, draws the first page with _naw_search and sets which size
 * buttons can be used. Any exception is logged, and the method still returns normally.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.LoadLayout("lmatn_2",mostCurrent.activityBA);
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject()));
mostCurrent._activity.setTitle(mostCurrent._asli._pagetitle);
// law.db must already exist in the law folder under the external storage root, because the false
// flag tells Initialize not to create it.
mostCurrent._sql_law.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listtypeface.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn)));
// A _search_metod of 1 selects word-by-word search (radiobutton1). Any other value selects
// whole-phrase search (radiobutton2).
if (mostCurrent._main._search_metod==1) { 
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
_layoutviews();
// Backgrounds 6.jpg to 13.jpg get the search1 and search2 images with black text, and every other
// background gets the -2 images with white text. The same list picks the row text colour in
// _naw_search.
if ((mostCurrent._main._pic_screen.equals("6.jpg") || mostCurrent._main._pic_screen.equals("7.jpg") || mostCurrent._main._pic_screen.equals("8.jpg") || mostCurrent._main._pic_screen.equals("9.jpg") || mostCurrent._main._pic_screen.equals("10.jpg") || mostCurrent._main._pic_screen.equals("11.jpg") || mostCurrent._main._pic_screen.equals("12.jpg") || mostCurrent._main._pic_screen.equals("13.jpg"))) { 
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
// The result list is shown and button2 hidden before the first search fills the list.
mostCurrent._scrollview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_naw_search();
// A size of 20 or less disables the shrink button (button6), and a size of 100 or more disables
// the grow button (button3). In between both work. A non-numeric _size_matn throws here and ends
// the method through the catch.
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
       catch (Exception e) {
			processBA.setLastException(e);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA))); };
return "";
}
/**
 * On back it starts main's return activity, closes law.db and the result cursor, and finishes. It
 * returns false for every key, so HandleKeyDelayed still calls finish on back and other keys get
 * their default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main._returnactivity));
mostCurrent._sql_law.Close();
mostCurrent._result_cursor.Close();
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA))); };
return false;
}
/**
 * Sets up the shared label with the text, size, right alignment and font, and measures the wrapped
 * text height. It then applies new line spacing and scales the height by the ratio of the new line
 * height to the old one. The label is resized to that height, which is also stored in _textheight
 * and returned.
 */
public static float  _measurelabeltext(String _text,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface2,int _font_size) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _line_height = 0f;
anywheresoftware.b4a.keywords.Common.DoEvents();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_lbl.setText((Object)(_text));
// Text size is _textscale times _size_matn, so a new _size_matn changes every row height. That is
// why the size buttons redraw from the top.
_lbl.setTextSize((float) (mostCurrent._main._textscale*Double.parseDouble(mostCurrent._main._size_matn)));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn)));
// The height is measured with the font and size set just above, so those calls must come before
// it.
_textheight = mostCurrent._string_helper.MeasureMultilineTextHeight(_lbl.getObject(),_text);
_r.Target = (Object)(_lbl.getObject());
// Line height before the new spacing is applied, kept as the divisor for the scaling below.
_line_height = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_lbl.getObject());
// setLineSpacing(add, mult) is called through reflection with float arguments: 0.1 px is added and
// each line is multiplied by 1.5.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = (Object)(_lbl.getObject());
// Scale the measured height by the line height after the new line spacing.
_textheight = (float) ((double) ((float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")))*_textheight)/_line_height);
// For example, a measured 200 px with a line height of 40 that becomes 60 gives 200 * 60 / 40 =
// 300 px.
_lbl.setHeight((int) (_textheight));
return _textheight;
}
/**
 * Grows the text size by 5, up to 100, saves it, and redraws the results from the first page
 * because every row height changes. A click at 100 or more only refreshes the button states. The
 * progress dialog is hidden at the end, even after an error.
 */
public static String  _button3_click() throws Exception{
try { anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
// The size grows only below 100. For example, one click at 95 gives 100, and the check below then
// disables this button.
if (Double.parseDouble(mostCurrent._main._size_matn)<100) { 
mostCurrent._main._size_matn = BA.NumberToString(Double.parseDouble(mostCurrent._main._size_matn)+5);
_savesettings();
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_start_item = (int) (0);
_max_item = (int) (0);
_increase_item = (int) (0);
_offset = (int) (0);
_naw_search();
};
// The check runs after the change, so a button that has just reached its bound turns off.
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
       catch (Exception e) {
			processBA.setLastException(e);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA))); };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Shrinks the text size by 5, down to 20, with the same save, reset and redraw as _button3_click.
 */
public static String  _button6_click() throws Exception{
try { anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
// The size shrinks only above 20. For example, one click at 25 gives 20, and the check below then
// disables button6.
if (Double.parseDouble(mostCurrent._main._size_matn)>20) { 
mostCurrent._main._size_matn = BA.NumberToString(Double.parseDouble(mostCurrent._main._size_matn)-5);
_savesettings();
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_start_item = (int) (0);
_max_item = (int) (0);
_increase_item = (int) (0);
_offset = (int) (0);
_naw_search();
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
       catch (Exception e) {
			processBA.setLastException(e);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA))); };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Steps label2 back by 11 rows and redraws. _naw_search then shows or hides the navigation buttons
 * for the new page.
 */
public static String  _buttonback_click() throws Exception{
int _page = 0;
mostCurrent._scrollview3.getPanel().RemoveAllViews();
_page = (int) (Double.parseDouble(mostCurrent._label2.getText()));
// Going back by 11 from 11 or less returns to the first page. For example, 33 goes to 22, 22 goes
// to 11, and 11 goes to 0.
if (_page<=11) { 
mostCurrent._label2.setText((Object)(0));
 }else {
_page = _page-11;
mostCurrent._label2.setText((Object)(_page));
 };
// Zeroed so that the new page is laid out from the top of the emptied panel.
_offset = (int) (0);
_naw_search();
return "";
}
/**
 * Steps label2 forward by 11 rows and redraws the page from there.
 */
public static String  _buttonforvard_click() throws Exception{
int _page = 0;
mostCurrent._scrollview3.getPanel().RemoveAllViews();
_page = (int) (Double.parseDouble(mostCurrent._label2.getText()));
// The first step leaves 0 and jumps to 11, because the first page already covers rows 0 to 10.
// Later steps add 11 too, so 11 goes to 22.
if (_page==0) { 
_page = _page+11;
mostCurrent._label2.setText((Object)(_page));
 }else {
_page = _page+11;
mostCurrent._label2.setText((Object)(_page));
 };
// Without this reset, the rows of the new page would be placed below where the old page ended.
_offset = (int) (0);
_naw_search();
return "";
}
/**
 * Stacks the search area from top to bottom. The edit box sits under the radio buttons, a row of
 * size and navigation buttons sits below it, panel1 is sized to hold all three, and scrollview3
 * starts just under panel1. PerYToCurrent takes a percentage of the activity height, so on a 1000
 * px screen 0.5 gives 5 px.
 */
public static String  _layoutviews() throws Exception{
mostCurrent._edittext1.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
// The search box uses a fixed size of 60 scaled by _textscale, whatever _size_matn is.
mostCurrent._edittext1.setTextSize(mostCurrent._main._textscale*60.0F);
mostCurrent._edittext1.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn)));
mostCurrent._edittext1.setTop((int) (mostCurrent._radiobutton1.getTop()+mostCurrent._radiobutton1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(0.5F,mostCurrent.activityBA)));
// button6's top adds the radio button's top and height, the edit box's top and height, and 5.5% of
// the screen height. The six buttons set just below copy this top.
mostCurrent._button6.setTop((int) (mostCurrent._radiobutton1.getTop()+mostCurrent._radiobutton1.getHeight()+mostCurrent._edittext1.getTop()+mostCurrent._edittext1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(5.5F,mostCurrent.activityBA)));
mostCurrent._button3.setTop(mostCurrent._button6.getTop());
mostCurrent._button2.setTop(mostCurrent._button6.getTop());
mostCurrent._buttonback.setTop(mostCurrent._button6.getTop());
mostCurrent._buttonforvard.setTop(mostCurrent._button6.getTop());
mostCurrent._last_item.setTop(mostCurrent._button6.getTop());
mostCurrent._top_item.setTop(mostCurrent._button6.getTop());
// panel1's height is the three control heights plus 15% of the screen height, and scrollview3
// begins 2% below panel1.
mostCurrent._panel1.setHeight((int) (mostCurrent._radiobutton1.getHeight()+mostCurrent._edittext1.getHeight()+mostCurrent._button6.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(15.0F,mostCurrent.activityBA)));
mostCurrent._scrollview3.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(2.0F,mostCurrent.activityBA)));
return "";
}
/**
 * Pressing enter starts a new search from the first page, clearing the old rows and all paging
 * state.
 */
public static String  _edittext1_enterpressed() throws Exception{
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_start_item = (int) (0);
_max_item = (int) (0);
_increase_item = (int) (0);
_offset = (int) (0);
_naw_search();
return "";
}
/**
 * Runs on every focus change, whether focus is gained or lost. It clears the hint only while the
 * hint still equals the fixed string shown, so any other hint stays.
 */
public static String  _edittext1_focuschanged(boolean _hasfocus) throws Exception{
if (mostCurrent._edittext1.getHint().equals("\u062c\u0633\u062a\u062c\u0648")) { 
mostCurrent._edittext1.setHint("");
 };
return "";
}
/**
 * Copies the clicked row into the fav table of favority.db. The sender's tag holds the row index
 * set in _naw_search, and that index repositions _result_cursor before its columns are read.
 */
public static String  _favority_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _id = 0;
int _code = 0;
int _radif = 0;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
String _tozih = "";
try { _btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._result_cursor.setPosition((int) (BA.ObjectToNumber(_btn.getTag())));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_tozih = mostCurrent._result_cursor.GetString("tozihganoon");
_label.Initialize(mostCurrent.activityBA,"");
// sharh passes through a throwaway label and is read back as that label's text for the insert.
_label.setText((Object)(mostCurrent._result_cursor.GetString("sharh")));
// ID, code and RADIF are read as text and then parsed, so a non-numeric value jumps to the catch
// and no row is inserted.
_id = (int) (Double.parseDouble(mostCurrent._result_cursor.GetString("ID")));
_code = (int) (Double.parseDouble(mostCurrent._result_cursor.GetString("code")));
_radif = (int) (Double.parseDouble(mostCurrent._result_cursor.GetString("RADIF")));
// favority.db is opened for each click and closed at the end of the try block, or in the catch.
mostCurrent._sql_fav.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","favority.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fav_cursor.setObject((android.database.Cursor)(mostCurrent._sql_fav.ExecQuery("SELECT * FROM fav")));
// Six bound values (code, ID, RADIF, sharh, then tozihganoon twice) fill the first six columns,
// and literal blanks fill the other five. The fav table therefore needs exactly eleven columns in
// that order.
mostCurrent._sql_fav.ExecNonQuery2("INSERT INTO   fav  VALUES  ( ?,?,?,?,?,?,' ',' ',' ',' ','  ' ) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {BA.NumberToString(_code),BA.NumberToString(_id),BA.NumberToString(_radif),_label.getText(),_tozih,_tozih}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0645\u062a\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062c\u0646\u0627\u0628\u0639\u0627\u0644\u064a  \u0628\u0647 \u0645\u0648\u0627\u0631\u062f \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647 \u0627\u0636\u0627\u0641\u0647 \u06af\u0631\u062f\u064a\u062f",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fav_cursor.Close();
mostCurrent._sql_fav.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
// Either object may not have been opened when the error happened, so each one is closed only if it
// is initialized.
if (mostCurrent._fav_cursor.IsInitialized()) { mostCurrent._fav_cursor.Close(); };
if (mostCurrent._sql_fav.IsInitialized()) { mostCurrent._sql_fav.Close(); };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Creates fresh wrappers for every view, database and cursor field and zeroes the paging statics.
 * It runs on each activity creation before activity_create, so these fields start over for every
 * instance.
 */
public static String  _globals() throws Exception{
mostCurrent._sql_cache = new anywheresoftware.b4a.sql.SQL();
mostCurrent._sql_fav = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cursor_search = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._fav_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._result_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._favority = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._share = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_matn_text = "";
_textheight = 0f;
mostCurrent._string_helper = new anywheresoftware.b4a.objects.StringUtils();
_offset = 0;
mostCurrent._listtypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._arialib1 = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._sql_law = new anywheresoftware.b4a.sql.SQL();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview3 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._typeface1 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._buttonforvard = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
_start_item = 0;
_max_item = 0;
_increase_item = 0;
mostCurrent._last_item = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._top_item = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._richstring = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_last_query = "";
return "";
}
/**
 * Jumps to the last page by setting label2 to the row count minus 10. _naw_search hides this
 * button when there are 11 rows or fewer, so the value is normally at least 2. For 25 rows, label2
 * becomes 15 and _naw_search draws rows 15 to 24, which is ten rows.
 */
public static String  _last_item_click() throws Exception{
int _last_id = 0;
_last_id = 0;
_last_id = (int) (mostCurrent._result_cursor.getRowCount()-10);
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(_last_id));
// _naw_search recomputes _start_item and _max_item from label2, so these assignments are replaced
// there.
_start_item = (int) (_last_id+10);
_max_item = _last_id;
_increase_item = (int) (0);
_offset = (int) (0);
_naw_search();
return "";
}
/**
 * Reopens law.db, builds and runs the query for the code in asli._code_hadeaghal, shows the hit
 * count, then draws the page chosen by label2 into scrollview3, one panel per row. Callers must
 * zero _offset first, since rows are placed from _offset downward. On any error it shows a toast,
 * and the progress dialog is hidden in both cases.
 */
public static String  _naw_search() throws Exception{
String _word = "";
String _logghat = "";
String _query = "";
String _word_1 = "";
String _word_2 = "";
String _word_3 = "";
String _word_4 = "";
String _word_5 = "";
ArrayList<String> _args = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
int _c = 0;
int _i = 0;
try { anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
// Closing the old cursor and database first keeps repeated searches from leaving them open. The
// cursor is closed before the database it came from.
if (mostCurrent._result_cursor.IsInitialized()) { mostCurrent._result_cursor.Close(); };
if (mostCurrent._sql_law.IsInitialized()) { mostCurrent._sql_law.Close(); };
mostCurrent._sql_law.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law.db",anywheresoftware.b4a.keywords.Common.False);
_word = "";
_logghat = "";
// With text in the box the query is filtered, and with an empty box every row of the code is
// listed.
if (!mostCurrent._edittext1.getText().equals("")) { 
// Persian digits become Latin digits, Arabic yeh and kaf become their Persian forms.
_query = (mostCurrent._edittext1.getText()+" ").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1776))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (48)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1777))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (49)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1778))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (50)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1779))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (51)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1780))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (52)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1781))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (53)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1782))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (54)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1783))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (55)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1784))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (56)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1785))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1610))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1740)))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1603))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1705))));
_word_1 = "";
_word_2 = "";
_word_3 = "";
_word_4 = "";
_word_5 = "";
// One LIKE pattern is added per placeholder, in the same order that the placeholders are appended
// to _logghat.
_args = new ArrayList<String>();
// Word search ends each word at a space, and the appended space ends the last word too. For
// example, "a b" becomes "a b " and yields the two patterns %a% and %b%. Two spaces in a row give
// an empty word whose pattern %% matches any text.
if (mostCurrent._radiobutton1.getChecked()) { 
{
final int limit17 = (int) (_query.length()-1);
for (_c = (int) (0) ; _c <= limit17; _c++) {
if (_query.charAt(_c)==BA.ObjectToChar(" ")) { 
// Every word must appear in the text.
_logghat = _logghat+" and sharh like ? ";
_args.add("%"+_word+"%");
if (_word_1.equals("")) { 
_word_1 = _word;
 };
if (_word_2.equals("")) { 
_word_2 = _word;
 };
if (_word_3.equals("")) { 
_word_3 = _word;
 };
if (_word_4.equals("")) { 
_word_4 = _word;
 };
if (_word_5.equals("")) { 
_word_5 = _word;
 };
_word = "";
 }else {
_word = _word+BA.ObjectToString(_query.charAt(_c));
 };
 }
};
 }else if(mostCurrent._radiobutton2.getChecked()) { 
// The whole phrase must appear in the text.
_logghat = " and sharh like ? ";
// trim removes the appended space and any outer spaces, while inner spaces stay part of the
// phrase.
_args.add("%"+_query.trim()+"%");
 };
// The law code is written into the SQL text, while the search words go through ? placeholders.
// _logghat starts with "and", so it adds to the code condition, and rows come back ordered by
// radif.
mostCurrent._result_cursor.setObject((android.database.Cursor)(mostCurrent._sql_law.ExecQuery2("SELECT * FROM allmavad where code = '"+BA.NumberToString(mostCurrent._asli._code_hadeaghal)+"' "+_logghat+" order by radif asc",_args.toArray(new String[0]))));
 }else if(mostCurrent._edittext1.getText().equals("")) { 
mostCurrent._result_cursor.setObject((android.database.Cursor)(mostCurrent._sql_law.ExecQuery("SELECT * FROM allmavad where code = '"+BA.NumberToString(mostCurrent._asli._code_hadeaghal)+"'  order by radif asc")));
 };
// The toast shows the number of rows found.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0646\u0627\u0633\u0627\u0626\u064a \u0634\u062f\u0647 =  "+BA.NumberToString(mostCurrent._result_cursor.getRowCount()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listtypeface.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn)));
// label2 holds the index of the first row of the current page.
_increase_item = (int) (Double.parseDouble(mostCurrent._label2.getText()));
// label2 decides the page. A value of 0 shows rows 0 to 10, which is 11 rows. A value of 1 or
// more shows rows label2 to label2+10.
if (_increase_item==0) { 
_start_item = (int) (0);
_max_item = (int) (10);
// Fewer than 11 rows fit on this first page. For 4 rows, _max_item becomes 3. For no rows it
// becomes -1, so the drawing loop below runs zero times.
if (_max_item>=mostCurrent._result_cursor.getRowCount()) { 
_max_item = (int) (mostCurrent._result_cursor.getRowCount()-1);
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// More rows follow, so forward and last are shown, and back stays hidden on the first page.
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
if (_increase_item>=1) { 
_start_item = _increase_item;
_max_item = (int) (_increase_item+10);
// Worked example: with 25 rows and label2 at 22, _max_item would be 32, so it is clamped to 24 and
// the forward and last buttons are hidden, as they are when the page reaches the last row.
if (_max_item>=mostCurrent._result_cursor.getRowCount()-1) { 
_max_item = (int) (mostCurrent._result_cursor.getRowCount()-1);
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// A middle page shows all four navigation buttons.
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// This runs after both branches and overrides them. Eleven rows or fewer always fit on the first
// page, so every navigation button is hidden.
if (mostCurrent._result_cursor.getRowCount()<=11) { 
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The panel is emptied and shrunk to zero here as well, then grown to _offset once all rows are
// placed.
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._scrollview3.getPanel().setHeight((int) (0));
{
final int limit161 = _max_item;
for (_i = _start_item ; _i <= limit161; _i++) {
// DoEvents lets pending UI messages run between rows while a page is being drawn.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._result_cursor.setPosition(_i);
_matn_text = mostCurrent._result_cursor.GetString("sharh");
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
// Loading the row layout rebinds _share, _favority and _label1 to the views of this new panel, so
// the tags and text set next belong to this row.
_panel.LoadLayout("platform",mostCurrent.activityBA);
// The panel is placed at x 0 and y _offset at full width, with a provisional 100 dip height that
// is replaced after measuring.
mostCurrent._scrollview3.getPanel().AddView((android.view.View)(_panel.getObject()),(int) (0),_offset,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
// The row index in the tag lets _share_click and _favority_click find this row in _result_cursor.
mostCurrent._share.setTag((Object)(_i));
mostCurrent._favority.setTag((Object)(_i));
// Fills label1 with the row text and returns its height after the line spacing is applied.
_textheight = _measurelabeltext(_matn_text,mostCurrent._label1,mostCurrent._listtypeface,(int) (Double.parseDouble(mostCurrent._main._size_matn)/(double)100*anywheresoftware.b4a.keywords.Common.DipToCurrent(16)));
if ((mostCurrent._main._pic_screen.equals("6.jpg") || mostCurrent._main._pic_screen.equals("7.jpg") || mostCurrent._main._pic_screen.equals("8.jpg") || mostCurrent._main._pic_screen.equals("9.jpg") || mostCurrent._main._pic_screen.equals("10.jpg") || mostCurrent._main._pic_screen.equals("11.jpg") || mostCurrent._main._pic_screen.equals("12.jpg") || mostCurrent._main._pic_screen.equals("13.jpg"))) { 
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// Each panel is 70 dip taller than its text, and the next panel starts right below it. For
// example, a 300 px text at density 2, where 70 dip is 140 px, gives a 440 px panel, and _offset
// grows by 440.
_panel.setHeight((int) (_textheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(70)));
_offset = (int) (_offset+_textheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(70));
 }
};
// Making the inner panel as tall as all the rows lets scrollview3 scroll through them.
mostCurrent._scrollview3.getPanel().setHeight(_offset);
 } 
       catch (Exception e) {
			// This catch does not log the exception; it records it and shows a toast.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0637\u0627\u064a\u064a \u0631\u062e \u062f\u0627\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Switching the search mode reruns the search from the first page, but only when the box holds
 * non-blank text. With an empty box the current list stays.
 */
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
if (!mostCurrent._edittext1.getText().trim().equals("")) { 
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_start_item = (int) (0);
_max_item = (int) (0);
_increase_item = (int) (0);
_offset = (int) (0);
_naw_search();
 };
return "";
}
/**
 * Same as _radiobutton1_checkedchange, for the whole-phrase button.
 */
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
if (!mostCurrent._edittext1.getText().trim().equals("")) { 
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_start_item = (int) (0);
_max_item = (int) (0);
_increase_item = (int) (0);
_offset = (int) (0);
_naw_search();
 };
return "";
}
/**
 * Writes the current _size_matn into the set_law table of law_seting.dll in the law folder, using
 * main's shared database and cursor objects, and then closes both. Any failure shows a toast and
 * leaves the setting unsaved, while the size already changed in memory stays.
 */
public static String  _savesettings() throws Exception{
String _size_matn = "";
try { mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
_size_matn = mostCurrent._main._size_matn;
// The UPDATE has no WHERE clause, so it sets size_matn on every row of set_law. The value is the
// numeric text produced by BA.NumberToString.
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET size_matn = "+_size_matn)));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
mostCurrent._main._sql_tanzimat.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062a\u0646\u0638\u064a\u0645\u0627\u062a \u0645\u0648\u0631\u062f \u062f\u0644\u062e\u0648\u0627\u0647 \u0634\u0645\u0627 \u0630\u062e\u064a\u0631\u0647 \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shares the clicked row's tozihganoon and sharh, joined by a newline, through a share intent
 * built by ARIAlib and started as an activity. The row is found from the button tag, as in
 * _favority_click.
 */
public static String  _share_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
try { _btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._result_cursor.setPosition((int) (BA.ObjectToNumber(_btn.getTag())));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText((Object)(mostCurrent._result_cursor.GetString("tozihganoon")+"\n"+mostCurrent._result_cursor.GetString("sharh")));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._arialib1.ShareText(_lbl.getText(),"\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 :")));
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Returns to the first page: with label2 at 0, _naw_search draws rows 0 to 10 and hides the back
 * button.
 */
public static String  _top_item_click() throws Exception{
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_start_item = (int) (0);
_max_item = (int) (0);
_increase_item = (int) (0);
_offset = (int) (0);
_naw_search();
return "";
}
}
