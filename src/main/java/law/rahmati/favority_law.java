/*
 * Shows the saved favourite entries from the fav table of favority.db, in the law folder under the
 * external storage root, as a paged and searchable list with a delete button and a share button on
 * each row. The Android callbacks in the first half forward lifecycle, key and menu events to
 * processBA, which raises named events such as activity_create, globals and activity_keypress; the
 * static underscore methods further down act on those events. These methods share state through
 * the mostCurrent instance, its view wrappers, and the static fields _rangestart, _rangeend,
 * _pageindex and _scrollheight, while label2's text holds the start row of the current page. A
 * handler that changes what is listed clears the scroll panel, resets _scrollheight (and usually
 * label2), then calls _naw_search, which reopens the database, requeries and redraws. Background
 * image, font, text size and search mode are read from static settings on the main module.
 */
package law.rahmati;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class favority_law extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it and onPause clears it. The
	 * static handlers reach every view and cursor through it, so they depend on it being non-null
	 * while they run.
	 */
	public static favority_law mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a measured size. onCreate resets it to false,
	 * so each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. onCreate uses it to
	 * build processBA and the device scale only once, and activity_create receives it as its
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by every later instance. Events are
	 * raised by name through it, and it looks the handlers up among the methods it loaded from
	 * this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to the root layout. It is created in afterFirstLayout, so it stays null
	 * until the first layout is done, and onResume checks that.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance so that only one copy stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Filled in lazily on the first key press; null means processBA has not yet been asked whether
     * an activity_keypress handler exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * Creation is split in two. This method sets up the window and the empty root layout, then
	 * waits for layout; the event-raising half runs later in afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Only the first instance in the process gets here. The process BA has no layout and
			// no parent, and the device density set on BALayout scales later layout loads.
			processBA = new BA(this.getApplicationContext(), null, null, "law.rahmati", "law.rahmati.favority_law");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later instance finishes an earlier instance that was paused but not closed. The
			// check p != this keeps an instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (favority_law).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView below, because Android rejects window
		// features once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
		// Drops the link to the previous instance's activity BA, so nothing reaches it before
		// afterFirstLayout publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // If startFromActivity returns true, the layout wait is polled here after 5 ms. If it
        // returns false, wl is not posted here; it has already been passed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then runs afterFirstLayout
	 * once. It stops without rescheduling when the layout is already done, or when no instance is
	 * current because the activity was paused in the meantime.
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
			// Copies the first measured size into the layout params, which pins the root layout to
			// that size from then on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation. It returns at once if another instance became current while
	 * waiting. Otherwise it builds the activity BA, creates the globals, raises activity_create
	 * and then activity_resume. isFirst is cleared only after the create event, so that event
	 * still sees the first-time value.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "law.rahmati", "law.rahmati.favority_law");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to load.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first receives SHELL (first instance only) and then CREATE
        // with both BAs, and the activity wrapper is rebuilt for the shell before the globals are
        // set up.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "law.rahmati.favority_law", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the activity globals; _globals must create the view
        // wrappers before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (favority_law) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler calls DoEvents, which lets queued callbacks run. onPause can
		// therefore clear mostCurrent during creation, and in that case no resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (favority_law) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection. Where the method cannot be found, the exception is only printed
        // and creation goes on.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects menu items before the menu exists; the list is created on first use and turned into
	 * real entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick handler exists.
	 * A hook that returns true takes over the menu completely. With no items collected it returns
	 * false, and no menu is shown.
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
					// On API 11 and up, an item marked addToBar is shown in the action bar when
					// there is room; the reflective call keeps a missing method to a printed
					// exception.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each entry raises its own lower-cased event name plus _click, for example an
			// eventName of Mnu1 raises mnu1_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * The action bar home button is consumed here and raised as activity_actionbarhomeclick; any
  * other item goes to the platform default.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The prepare hook's result is ignored, and the menu is always reported as ready to show.
 */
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
     * Raises activity_windowfocuschanged only when a handler for it exists, passing the new focus
     * state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu item click into the item's event, with the item title as the sender, and
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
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
		return favority_law.class;
	}
	/**
	 * The hook is asked first and can consume the key. Without an activity_keypress handler the
	 * key goes to the platform default. With one, Back on API 18 and up is posted and reported as
	 * handled at once, so the handler runs after this method returns; other keys run straight away
	 * and fall through to the default when the handler does not consume them.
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
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	} 
	/**
	 * Runs the activity_keypress handler for one key code, either posted through run or called
	 * directly from onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for Back finishes the
			// activity; a false result for any other key is passed on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern as onKeyDown, minus the delayed Back path: hook first, then activity_keyup if
	 * it exists, where a null or true result consumes the key.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return the newest intent rather than the one that
	 * started the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when pause comes before afterFirstLayout has built the activity wrapper.
     * Otherwise it closes open message boxes, raises activity_pause with whether the activity is
     * finishing, and marks the process as paused. It then clears mostCurrent, so pending
     * WaitForLayout and ResumeMessage runs do nothing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (favority_law) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During creation activityBA is still null and the resume event comes from afterFirstLayout;
     * on later resumes it is posted through ResumeMessage.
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
     * Holds the instance weakly and raises activity_resume only if that same instance is still
     * current when the message runs. A pause between post and run therefore drops the resume.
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
            BA.LogInfo("** Activity (favority_law) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // processBA handles the result first; the hook then gets the request and result codes but
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which _globals handles by creating fresh view wrappers and
	 * resetting the paging fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		Object[] o;
		// Only the first permission is reported, with whether it was granted. An empty result
		// reports an empty name and false.
		if (permissions.length > 0)
			o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
		else
			o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
	}

/**
 * Text of the row being drawn: tozih, a line break, then sharh.
 */
public static String _itemtext = "";
/**
 * Height returned by the last _fitlabelheight call, in pixels, already scaled for the wider line
 * spacing.
 */
public static float _textheight = 0f;
/**
 * _scrollheight is the y offset in scrollview3's panel where the next row panel goes. Whenever the panel
 * is cleared, it is reset to 0.
 */
public static int _scrollheight = 0;
/**
 * _rangestart and _rangeend are the first and last cursor rows drawn, both inclusive. _pageindex is the page
 * start as read from label2.
 */
public static int _rangestart = 0;
public static int _rangeend = 0;
public static int _pageindex = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Connection to favority.db. _naw_search closes and reopens it on each call, and the Back key
 * handler closes it.
 */
public anywheresoftware.b4a.sql.SQL _sql_fav = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curs_fav = null;
/**
 * Cursor over the rows currently listed. The share and favority buttons carry row positions in
 * this cursor as tags, and those positions stay valid because each requery is followed by a full
 * redraw.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _recfav = null;
/**
 * Each platform_fav load brings in a new row's favority and share buttons. The loop tags these
 * wrappers with the row index straight after loading, and the click handlers read that tag back
 * from the Sender.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _favority = null;
public anywheresoftware.b4a.objects.ButtonWrapper _share = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Text label of the row being drawn; _fitlabelheight sizes it to the row text.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _listtypeface = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _arialib1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview3 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _edittypeface = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonforvard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _last_item = null;
public anywheresoftware.b4a.objects.ButtonWrapper _top_item = null;
/**
 * Search mode: radiobutton1 requires every space-separated word to appear in sharh, and
 * radiobutton2 matches the whole trimmed text as one phrase.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
/**
 * button3 grows the list text size and button6 shrinks it, both by 5, within the range 20 to 100.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
/**
 * Module fields. This class reads the main module's static settings through _main: _pic_screen,
 * _font_matn, _size_matn, _textscale, _search_metod, _sql_tanzimat and _cursor.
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
public law.rahmati.aeennameh_matn2 _aeennameh_matn2 = null;
public law.rahmati.buy _buy = null;
public law.rahmati.about _about = null;
public law.rahmati.shoar _shoar = null;
public law.rahmati.mohasebat_mozd_khadamati _mohasebat_mozd_khadamati = null;
public law.rahmati.mohasebat_mozd _mohasebat_mozd = null;
public law.rahmati.mohasebat_sanavat _mohasebat_sanavat = null;
public law.rahmati.masraf _masraf = null;
public law.rahmati.emailersal _emailersal = null;
public law.rahmati.web _web = null;
public law.rahmati.starter _starter = null;
public law.rahmati.help _help = null;

public static void initializeProcessGlobals() {
             try {
                // Looks up the main class in the app's package by reflection and runs its
                // initializeProcessGlobals. Any failure is rethrown as a RuntimeException, which
                // stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Handles activity_create. It loads the lmatn_2 layout, applies the background, title and font,
 * opens the database, restores the search mode, positions the controls, picks the light or dark
 * control style, then draws the first page. Any exception is only logged, so the activity stays
 * open with whatever steps had finished.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
		anywheresoftware.b4a.keywords.Common.DoEvents();
						mostCurrent._activity.LoadLayout("lmatn_2",mostCurrent.activityBA);
		mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._pic_screen).getObject()));
		mostCurrent._activity.setTitle("\u0639\u0644\u0627\u0642\u0645\u0646\u062f\u064a \u0647\u0627");
		// The third argument is false, so favority.db is not created here and has to exist already
		// in the law folder.
		mostCurrent._sql_fav.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","favority.db",anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._edittypeface.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn)));
		// A _search_metod of 1 selects per-word search; any other value selects phrase search.
		if (mostCurrent._main._search_metod==1) { 
			mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
			mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
		// Must follow LoadLayout, because it moves the views that the layout has just created.
		_layoutcontrols();
		// These eight background names get black text with the search1 and search2 images; any
		// other background gets white text with the -2 images. _naw_search checks the same list
		// for row text, so the two lists must change together.
		if (mostCurrent._main._pic_screen.equals("6.jpg") || mostCurrent._main._pic_screen.equals("7.jpg") || mostCurrent._main._pic_screen.equals("8.jpg") || mostCurrent._main._pic_screen.equals("9.jpg") || mostCurrent._main._pic_screen.equals("10.jpg") || mostCurrent._main._pic_screen.equals("11.jpg") || mostCurrent._main._pic_screen.equals("12.jpg") || mostCurrent._main._pic_screen.equals("13.jpg")) { 
			mostCurrent._radiobutton1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search1.png").getObject()));
			mostCurrent._radiobutton2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search2.png").getObject()));
			mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
			mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
			mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
			}
		else {
			mostCurrent._radiobutton1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search1-2.png").getObject()));
			mostCurrent._radiobutton2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search2-2.png").getObject()));
			mostCurrent._radiobutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
			mostCurrent._radiobutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
			mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
			};
		mostCurrent._scrollview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
		mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
		// label2 is not set before this first fill, so its text from the lmatn_2 layout has to
		// parse as a number for _naw_search to read the page start.
		_naw_search();
		// Size 20 or less disables shrinking, 100 or more disables growing, and anything in
		// between enables both. A size of 25 enables both; 20 enables only growing.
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
       catch (Exception e43) {
			processBA.setLastException(e43);
			anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
		};
return "";
}
/**
 * Handles activity_keypress. On Back it closes the database and cursor, starts the start activity
 * and finishes this one. It returns false for every key, so runDirectly treats the key as not
 * consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._sql_fav.Close();
mostCurrent._recfav.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("start"));
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
			anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
		};
return false;
}
/**
 * Sizes a label to fit its text. The label gets the text, right gravity, the text font and a size
 * of _textscale times _size_matn. It then measures the text height at the current spacing, widens
 * the spacing, and scales the measured height by the ratio of new to old line height. For example,
 * 300 px measured with a line height of 40 that becomes 60 gives 450.
 */
public static float  _fitlabelheight(String _text,anywheresoftware.b4a.objects.LabelWrapper _label,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf,int _maxhieght) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
// Lets pending messages run before measuring.
anywheresoftware.b4a.keywords.Common.DoEvents();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_label.setText((Object)(_text));
_label.setTextSize((float) (mostCurrent._main._textscale*Double.parseDouble(mostCurrent._main._size_matn)));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label.setLeft(_label.getLeft());
_label.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn)));
_textheight = (float) (mostCurrent._stringutils1.MeasureMultilineTextHeight(_label.getObject(),_text));
_r.Target = _label.getObject();
// line height before changing the spacing, used to rescale the measured height
float _lineheightold = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = _label.getObject();
// Calls setLineSpacing with 0.1 extra and a 1.5 multiplier, passed through the reflection helper
// as float strings.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = _label.getObject();
// This must follow setLineSpacing, because _lineheightold holds the line height from before the
// change.
_textheight = (float) (_textheight*(float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")))/(double)_lineheightold);
// The label height is the scaled height cut to a whole pixel; the unrounded value is returned so
// the caller can add padding.
_label.setHeight((int) (_textheight));
return _textheight;
}
/**
 * Grows the text by 5 when it is below 100, saves the new size, and redraws from the first page.
 * Then it updates which size buttons are enabled. Starting at 95, the size becomes 100 and growing
 * is disabled; at 100 or more nothing is redrawn.
 */
public static String  _button3_click() throws Exception{
try {
		anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"+anywheresoftware.b4a.keywords.Common.CRLF+"\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
if (Double.parseDouble(mostCurrent._main._size_matn)<100) { 
mostCurrent._main._size_matn = BA.NumberToString(Double.parseDouble(mostCurrent._main._size_matn)+5);
_savetextsize();
// The full reset to page 0 is needed because row heights change with the text size, so the old
// offsets and the page start no longer fit.
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = 0;
_pageindex = 0;
_rangeend = 0;
_scrollheight = 0;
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
       catch (Exception e20) {
			processBA.setLastException(e20);
			anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
		};
// Placed after the catch, so the wait dialog is closed even when something above failed.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Shrinks the text by 5 when it is above 20, saves it, and redraws from the first page. Starting
 * at 25, it becomes 20 and shrinking is disabled.
 */
public static String  _button6_click() throws Exception{
try {
		anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"+anywheresoftware.b4a.keywords.Common.CRLF+"\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
if (Double.parseDouble(mostCurrent._main._size_matn)>20) { 
mostCurrent._main._size_matn = BA.NumberToString(Double.parseDouble(mostCurrent._main._size_matn)-5);
_savetextsize();
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = 0;
_pageindex = 0;
_rangeend = 0;
_scrollheight = 0;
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
       catch (Exception e20) {
			processBA.setLastException(e20);
			anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
		};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Steps back one page. A start of 11 or less goes to 0, and otherwise 11 is subtracted, so 22
 * becomes 11 and 11 becomes 0.
 */
public static String  _buttonback_click() throws Exception{
int _current = 0;
mostCurrent._scrollview3.getPanel().RemoveAllViews();
// label2 has to hold a numeric string, or parseDouble throws; there is no catch here, so the
// exception goes to the caller.
_current = (int) (Double.parseDouble(mostCurrent._label2.getText()));
if (_current<=11) { 
mostCurrent._label2.setText((Object)(0));
 }else {
mostCurrent._label2.setText((Object)(_current-11));
 };
// Only the drawing offset is reset; _naw_search works out the new range itself from label2.
_scrollheight = 0;
_naw_search();
return "";
}
/**
 * Steps forward one page. 0 goes to 11, because the first page already shows rows 0 to 10; after
 * that the start grows by 11, so 11 becomes 22.
 */
public static String  _buttonforvard_click() throws Exception{
int _current = 0;
mostCurrent._scrollview3.getPanel().RemoveAllViews();
// The same numeric-string rule for label2 applies here, and the new start is not checked against
// the row count before redrawing.
_current = (int) (Double.parseDouble(mostCurrent._label2.getText()));
if (_current==0) { 
mostCurrent._label2.setText((Object)(_current+11));
 }else {
mostCurrent._label2.setText((Object)(_current+11));
 };
_scrollheight = 0;
_naw_search();
return "";
}
/**
 * Stacks the controls top to bottom. The edit box is sized first, because the button row and
 * panel1 read its height, and scrollview3 starts 2% of the height below panel1.
 */
public static String  _layoutcontrols() throws Exception{
// The edit box height follows its content, and its text size is 60 times _textscale in the chosen
// font.
mostCurrent._edittext1.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
mostCurrent._edittext1.setTextSize((float) (mostCurrent._main._textscale*60f));
mostCurrent._edittext1.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn)));
// The edit box sits half a percent of the activity height below radiobutton1.
mostCurrent._edittext1.setTop((int) (mostCurrent._radiobutton1.getTop()+mostCurrent._radiobutton1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA)));
mostCurrent._button6.setTop((int) (mostCurrent._radiobutton1.getTop()+mostCurrent._radiobutton1.getHeight()+mostCurrent._edittext1.getTop()+mostCurrent._edittext1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA)));
// Every navigation and size button is lined up with button6's top.
mostCurrent._button3.setTop(mostCurrent._button6.getTop());
mostCurrent._button2.setTop(mostCurrent._button6.getTop());
mostCurrent._buttonback.setTop(mostCurrent._button6.getTop());
mostCurrent._buttonforvard.setTop(mostCurrent._button6.getTop());
mostCurrent._last_item.setTop(mostCurrent._button6.getTop());
mostCurrent._top_item.setTop(mostCurrent._button6.getTop());
// panel1 is tall enough for the radio button, edit box and button row plus 15 percent of the
// activity height.
mostCurrent._panel1.setHeight((int) (mostCurrent._radiobutton1.getHeight()+mostCurrent._edittext1.getHeight()+mostCurrent._button6.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
mostCurrent._scrollview3.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
return "";
}
/**
 * Jumps to a page holding the last rows: label2 becomes the row count minus 10, or 0 when there
 * are fewer than 10 rows. With 35 rows the start is 25 and rows 25 to 34 are drawn; with 7 rows
 * the first page is drawn. _naw_search recomputes _rangestart and _rangeend from label2, so the
 * values set here are replaced.
 */
public static String  _last_item_click() throws Exception{
int _lastpageoffset = 0;
_lastpageoffset = 0;
if (mostCurrent._recfav.getRowCount()>=10) { 
_lastpageoffset = (int) ((mostCurrent._recfav.getRowCount()-10));
 }else {
_lastpageoffset = (int) (0);
 };
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(_lastpageoffset));
_rangestart = mostCurrent._recfav.getRowCount();
_rangeend = _lastpageoffset;
_pageindex = 0;
_scrollheight = 0;
_naw_search();
return "";
}
/**
 * Runs a new search for the edit box text when Enter is pressed, starting from the first page.
 */
public static String  _edittext1_enterpressed() throws Exception{
try {
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = (int) (0);
_pageindex = (int) (0);
_rangeend = (int) (0);
_scrollheight = (int) (0);
_naw_search();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
			anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
		};
return "";
}
public static String  _edittext1_focuschanged(boolean _hasfocus) throws Exception{
// Clears the hint only when it equals this exact string; any other hint is left alone.
if (mostCurrent._edittext1.getHint().equals("\u062c\u0633\u062a\u062c\u0648")) { 
mostCurrent._edittext1.setHint("");
 };
return "";
}
/**
 * Deletes the favourite whose row was tapped, then redraws the list from the first page. The
 * tapped button's tag gives the row position in _recfav, and that row's ID selects the rows to
 * delete. On failure it logs and shows the error toast.
 */
public static String  _favority_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _id = 0;
try {
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._recfav.setPosition((int) (BA.ObjectToNumber(_btn.getTag())));
// ID is parsed as a number, so a non-numeric ID throws and the error toast is shown.
_id = (int) (Double.parseDouble(mostCurrent._recfav.GetString("ID")));
mostCurrent._sql_fav.ExecNonQuery("DELETE FROM fav where ID = '"+BA.NumberToString(_id)+"' ");
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = 0;
_pageindex = 0;
_rangeend = 0;
_scrollheight = 0;
_naw_search();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(" \u0627\u064a\u0646 \u0645\u0648\u0631\u062f \u0627\u0632 \u0644\u064a\u0633\u062a \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u064a \u0647\u0627 \u062d\u0630\u0641 \u06af\u0631\u062f\u064a\u062f",anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
			anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Handles the globals event before activity_create. It gives every view field a fresh wrapper for
 * the layout to bind to, and resets the paging state and the row text.
 */
public static String  _globals() throws Exception{
mostCurrent._sql_fav = new anywheresoftware.b4a.sql.SQL();
mostCurrent._curs_fav = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._recfav = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._favority = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._share = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_itemtext = "";
_textheight = 0f;
mostCurrent._stringutils1 = new anywheresoftware.b4a.objects.StringUtils();
_scrollheight = 0;
mostCurrent._listtypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._arialib1 = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview3 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._edittypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._buttonforvard = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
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
return "";
}
/**
 * Rebuilds the list from the fav table in favority.db. Callers clear scrollview3's panel and reset
 * _scrollheight first, because rows are added from _scrollheight downward. The database is closed, with the list
 * it read, and opened again on every call.
 */
public static String  _naw_search() throws Exception{
String _word = "";
String _myfilter = "";
String _query = "";
int _i = 0;
ArrayList<String> _args = new ArrayList<String>();
anywheresoftware.b4a.objects.PanelWrapper _mpanel = null;
int _lastone = 0;
try {
// Lets pending messages run before showing the wait dialog and querying.
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"+anywheresoftware.b4a.keywords.Common.CRLF+"\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
// The old cursor is closed before its connection, and then a new connection is opened. The
// IsInitialized checks skip whichever of the two has not been opened yet.
if (mostCurrent._recfav.IsInitialized()) { mostCurrent._recfav.Close(); };
if (mostCurrent._sql_fav.IsInitialized()) { mostCurrent._sql_fav.Close(); };
mostCurrent._sql_fav.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","favority.db",anywheresoftware.b4a.keywords.Common.False);
_word = "";
_myfilter = "";
if ((mostCurrent._edittext1.getText()).equals("") == false) { 
// A trailing space is added so that the per-word loop below flushes the last word when it reaches
// that space. "a b" becomes "a b ", which gives the words a and b.
_query = mostCurrent._edittext1.getText()+" ";
// Persian digits become Latin digits, Arabic yeh and kaf become their Persian forms
_query = _query.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1776))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(48))));
_query = _query.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1777))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(49))));
_query = _query.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1778))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(50))));
_query = _query.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1779))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(51))));
_query = _query.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1780))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(52))));
_query = _query.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1781))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(53))));
_query = _query.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1782))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(54))));
_query = _query.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1783))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(55))));
_query = _query.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1784))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(56))));
_query = _query.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1785))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(57))));
_query = _query.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1610))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1740))));
_query = _query.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1603))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(1705))));
if (mostCurrent._radiobutton1.getChecked()) { 
// each space-separated word must appear in sharh
{
final int step19 = 1;
final int limit19 = (int) (_query.length()-1);
// Collects characters into _word until a space is reached, then turns that word into a clause. Two
// spaces in a row give an empty word, whose pattern %% matches any non-null sharh.
for (_i = (int) (0) ; (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
if (_query.charAt(_i)==BA.ObjectToChar(" ")) { 
// The clause and its argument are added together, so the placeholders and _args stay in the same
// order.
_myfilter = _myfilter+" and sharh like ? ";
_args.add("%"+_word+"%");
_word = "";
 }else {
_word = _word+BA.ObjectToString(_query.charAt(_i));
 };
 }
};
 }else if(mostCurrent._radiobutton2.getChecked()) { 
// The trimmed text is used as a single pattern, so the space added above is dropped again.
_myfilter = " and sharh like ? ";
_args.add("%"+_query.trim()+"%");
 };
// Search terms go in as bound arguments, and only the fixed clause text is concatenated. With text
// entered but neither radio button checked, _myfilter stays empty and only rows with a non-null code
// are listed.
mostCurrent._recfav.setObject((android.database.Cursor)(mostCurrent._sql_fav.ExecQuery2("SELECT * FROM fav where code is not null "+_myfilter+" order by ID  asc",_args.toArray(new String[0]))));
 }else {
// With an empty edit box every row is listed in ID order, including rows whose code is null, which
// the filtered query leaves out.
if (mostCurrent._edittext1.getText().equals("")) { 
mostCurrent._recfav.setObject((android.database.Cursor)(mostCurrent._sql_fav.ExecQuery("SELECT * FROM fav  order by ID asc")));
 };
 };
// Shows how many rows the query found.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0646\u0627\u0633\u0627\u0626\u064a \u0634\u062f\u0647 =  "+BA.NumberToString(mostCurrent._recfav.getRowCount()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listtypeface.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._main._font_matn)));
// The page start is read back from label2's text, so label2 must always hold an integer string. It
// is 0 for the first page, or 1 and up for later pages.
_pageindex = (int) (Double.parseDouble(mostCurrent._label2.getText()));
// The first page draws rows 0 to 10 inclusive. With 4 rows, _rangeend is clamped to 3. With no rows it
// becomes -1, and the loop below draws nothing.
if (_pageindex==0) { 
// The first page always starts at row 0, whatever label2 held before.
_rangestart = (int) (0);
_rangeend = (int) (10);
if (_rangeend>=mostCurrent._recfav.getRowCount()) { 
_rangeend = (int) (mostCurrent._recfav.getRowCount()-1);
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Back is hidden on the first page.
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// A later page draws rows _pageindex to _pageindex+10, clamped to the last row. With 35 rows, a start of
// 22 draws 22 to 32, and a start of 33 draws 33 to 34 with forward and last hidden.
if (_pageindex>=1) { 
_rangestart = _pageindex;
_rangeend = (int) (_pageindex+10);
// Later pages clamp against the last row index, while the first page compares with the row count;
// with 35 rows and a start of 24, the end of 34 is clamped to 34 and forward is hidden.
if (_rangeend>=mostCurrent._recfav.getRowCount()-1) { 
_rangeend = (int) (mostCurrent._recfav.getRowCount()-1);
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
// Eleven rows or fewer fit on one page, so all navigation is hidden, overriding the choices made
// above.
if (mostCurrent._recfav.getRowCount()<=11) { 
mostCurrent._buttonforvard.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._last_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._top_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
{
final int step81 = 1;
final int limit81 = _rangeend;
// Each row gets its own panel from the platform_fav layout. The panel is placed at _scrollheight with a
// 100dip height, then resized to the measured text height plus 70dip, and _scrollheight advances by the
// same amount.
for (_lastone = _rangestart ; (step81 > 0 && _lastone <= limit81) || (step81 < 0 && _lastone >= limit81); _lastone = ((int)(0 + _lastone + step81)) ) {
anywheresoftware.b4a.keywords.Common.DoEvents();
// Moves the cursor to the row being drawn, and builds the row text from that row's tozih and sharh
// columns.
mostCurrent._recfav.setPosition(_lastone);
_itemtext = mostCurrent._recfav.GetString("tozih")+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._recfav.GetString("sharh");
_mpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mpanel.Initialize(mostCurrent.activityBA,"");
// Each row gets a new panel holding a fresh copy of the platform_fav views. The panel is added at
// _scrollheight, across the full width, with a provisional height of 100 dip.
_mpanel.LoadLayout("platform_fav",mostCurrent.activityBA);
mostCurrent._scrollview3.getPanel().AddView((android.view.View)(_mpanel.getObject()),(int) (0),_scrollheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Both buttons of this row are tagged with the row position, which the share and delete handlers
// use to find the row in _recfav.
mostCurrent._share.setTag((Object)(_lastone));
mostCurrent._favority.setTag((Object)(_lastone));
// Fits label1 to this row's text and gets back the height used for the panel.
_textheight = _fitlabelheight(_itemtext,mostCurrent._label1,mostCurrent._listtypeface,(int) (mostCurrent._main._textscale*Double.parseDouble(mostCurrent._main._size_matn)));
// Same list of dark-text backgrounds as in _activity_create.
if (mostCurrent._main._pic_screen.equals("6.jpg") || mostCurrent._main._pic_screen.equals("7.jpg") || mostCurrent._main._pic_screen.equals("8.jpg") || mostCurrent._main._pic_screen.equals("9.jpg") || mostCurrent._main._pic_screen.equals("10.jpg") || mostCurrent._main._pic_screen.equals("11.jpg") || mostCurrent._main._pic_screen.equals("12.jpg") || mostCurrent._main._pic_screen.equals("13.jpg")) { 
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// The panel is 70 dip taller than the text, and the next row starts directly below it. Text 450 px
// high with 70 dip equal to 140 px gives a 590 px panel.
_mpanel.setHeight((int) (_textheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
_scrollheight = (int) (_scrollheight+_textheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
 }
};
// The scroll panel is made as tall as all the rows drawn, or 0 when none were drawn.
mostCurrent._scrollview3.getPanel().setHeight(_scrollheight);
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0637\u0627\u064a\u064a \u0631\u062e \u062f\u0627\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Searches again from the first page only when the edit box holds non-blank text; with empty text
 * the list does not depend on the search mode.
 */
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
if ((mostCurrent._edittext1.getText().trim()).equals("") == false) { 
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = 0;
_pageindex = 0;
_rangeend = 0;
_scrollheight = 0;
_naw_search();
 };
return "";
}
/**
 * Same as the radiobutton1 handler: it re-runs a non-blank search from the first page in the new
 * mode.
 */
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
if ((mostCurrent._edittext1.getText().trim()).equals("") == false) { 
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = 0;
_pageindex = 0;
_rangeend = 0;
_scrollheight = 0;
_naw_search();
 };
return "";
}
/**
 * Saves the current text size into the set_law table of law_seting.dll, in the same law folder.
 * The first query is only opened at row 0 and closed; the update is then run through ExecQuery. If
 * anything fails, it shows a toast and the size stays changed only in memory.
 */
public static String  _savetextsize() throws Exception{
String _size = "";
try {
		mostCurrent._main._sql_tanzimat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/law","law_seting.dll",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("SELECT * FROM set_law")));
mostCurrent._main._cursor.setPosition((int) (0));
mostCurrent._main._cursor.Close();
_size = mostCurrent._main._size_matn;
// The update has no WHERE clause, so every row of set_law gets the new size.
mostCurrent._main._cursor.setObject((android.database.Cursor)(mostCurrent._main._sql_tanzimat.ExecQuery("UPDATE set_law SET size_matn = "+_size)));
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
 * Shares the tapped row's tozih and sharh, joined by a line break, through the share intent from
 * ARIAlib, with a chooser title. The label is only a holder for the text and is never added to the
 * screen. On failure it logs and shows the error toast.
 */
public static String  _share_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
try {
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._recfav.setPosition((int) (BA.ObjectToNumber(_btn.getTag())));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(mostCurrent.activityBA,"");
_label.setText((Object)(mostCurrent._recfav.GetString("tozih")+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._recfav.GetString("sharh")));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._arialib1.ShareText(_label.getText(),"\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 :"));
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
			anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Goes back to the first page of the current results.
 */
public static String  _top_item_click() throws Exception{
mostCurrent._scrollview3.getPanel().RemoveAllViews();
mostCurrent._label2.setText((Object)(0));
_rangestart = 0;
_pageindex = 0;
_rangeend = 0;
_scrollheight = 0;
_naw_search();
return "";
}
}
