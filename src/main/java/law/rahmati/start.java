/*
 * Home screen of the app: lists the main screens in a list view and again in a side menu that
 * slides in from the right, and opens whichever entry is picked. Creation follows a fixed order:
 * onCreate sets up the process-wide processBA on first use and starts WaitForLayout, which polls
 * until the layout is measured. Then afterFirstLayout raises the globals event, so _globals makes
 * fresh view and menu objects, and then activity_create, whose handler fills both the list and the
 * menu from the parallel _screens, _captions and _icons arrays. Both kinds of pick end in
 * _openscreen. Static fields such as mostCurrent and previousOne are shared by all instances and
 * guard the delayed work.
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
 * The home screen: a list of the screens, and a side menu with the same entries.
 */
public class start extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; ResumeMessage and WaitForLayout act
	 * only while it matches their instance.
	 */
	public static start mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout hands over to afterFirstLayout, after which
	 * later polls stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * Controls whether onCreate builds processBA and is passed to activity_create; it turns false
	 * after the first activity_create of the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * One static instance per process, created in the first onCreate and kept for all later
	 * instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * The last instance paused without finishing. A new onCreate finishes it, and onDestroy clears
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily filled on the first key press with whether activity_keypress exists, then reused.
     */
    private Boolean onKeySubExist = null;
    /**
     * Lazily filled on the first key release with whether activity_keyup exists.
     */
    private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Filled in _activity_create; each row carries a screen name as its value.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
/**
 * Only its click handler, _showright_click, appears here; that handler opens the side menu.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _showright = null;
/**
 * Created by _globals, built in _activity_create, and opened by _showright_click.
 */
public law.rahmati.animatedslidingmenu _slidemenu = null;
// The screens, in list and menu order: laws and regulations, wages, favourites, safety slogans and
// settings.
public static final String[] _screens = new String[] {"asli","mozd_list","favority_law","shoar","setting"};
/**
 * Captions shared by list rows and side-menu items, matched to _screens and _icons by index.
 */
public static final String[] _captions = new String[] {"\u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a","\u062d\u0642\u0648\u0642 \u0648 \u062f\u0633\u062a\u0645\u0632\u062f","\u0639\u0644\u0627\u0642\u0645\u0646\u062f\u06cc \u0647\u0627","\u0634\u0639\u0627\u0631\u0647\u0627\u06cc \u0627\u06cc\u0645\u0646\u06cc","\u062a\u0646\u0638\u06cc\u0645\u0627\u062a"};
/**
 * Asset file names of the side-menu icons, in _screens order; the list rows use no icons.
 */
public static final String[] _icons = new String[] {"menu_asli.png","menu_mozd.png","menu_fav.png","menu_shoar.png","menu_setting.png"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA. A later one finishes the
        // remembered earlier instance, if it still exists and is not this object.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "law.rahmati", "law.rahmati.start");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (start).");
                previous.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Cleared until afterFirstLayout stores a weak link to the new activityBA.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // A fresh creation must not inherit the true value left by an earlier instance, or its
        // poll would stop at once.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The 5 ms poll is posted from here only when startFromActivity returns true; otherwise
        // waitForLayout has been passed to that call instead.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    private void afterFirstLayout() {
        // Returns when a newer instance has taken over during the layout wait.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "law.rahmati", "law.rahmati.start");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode events and the reinitialization of _activity happen before globals and
        // activity_create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "law.rahmati.start", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are created before activity_create is raised, so _activity_create works on the
        // objects made by _globals.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (start) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Returns when this instance stopped being mostCurrent during activity_create. Otherwise
        // the first activity_resume is raised here, since onResume found activityBA null and
        // skipped it.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (start) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Refreshes the options menu by reflection, only on API 11 and above; an exception is
        // printed and ignored.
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
        // With no items added, onCreateOptionsMenu returns false and no options menu appears.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is turned on by reflection only when activity_actionbarhomeclick
            // exists; errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A true hook result replaces the item loop entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // addToBar items are shown in the action bar if room allows; the call goes
                    // through reflection on API 11 and above.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The click raises the lowercased event name plus _click; "Share" raises share_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick; other items use default handling.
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

    /**
     * Class handed to the side menu's _initialize as this module's identity.
     */
    public static Class<?> getObject() {
        return start.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true hook result consumes the key before any handler is asked.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // Back on API 18 and above is consumed now and handled later through a posted
            // HandleKeyDelayed. Other keys are handled directly, and reach super.onKeyDown when
            // runDirectly returns false.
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
            // Only an explicit false result passes the key release on to Android; null counts as
            // handled.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return this newest intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before afterFirstLayout has run there is no _activity, and the pause raises no event.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        // UserClosed is isFinishing: true when closing, false when only hidden.
        BA.LogInfo("** Activity (start) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Pending resume messages and layout polls for this instance now do nothing.
        mostCurrent = null;
        // Only an instance that is still alive is kept, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference, since a destroyed instance needs no finishing.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume has a null activityBA and gets its activity_resume from
        // afterFirstLayout; later ones post a ResumeMessage.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA takes the whole result; the hook sees only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event so that _globals replaces the list, button and menu objects for
        // this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] result;
        // Only permissions[0] and its grant are reported. An empty request sends "" and false.
        if (permissions.length > 0)
            result = new Object[]{permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            result = new Object[]{"", false};
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, result);
    }

/**
 * Lists the screens and builds the same entries into a side menu that slides in from the right.
 * The menu is added after the layout so that it covers the list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("lstart",mostCurrent.activityBA);
// The menu is 70 percent of the activity width, so 756 pixels on a screen 1080 wide; it also takes
// Colors.Black and an empty BitmapWrapper.
mostCurrent._slidemenu._initialize(mostCurrent.activityBA,mostCurrent._activity,start.getObject(),"","SlideMenu","R",(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.Black,new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper());
// Bounded by _screens.length, yet it also reads _captions and _icons; a shorter array throws
// ArrayIndexOutOfBoundsException.
for (_i = 0; _i < _screens.length; _i++) {
// Each row stores its screen name, so _listview1_itemclick needs no index arithmetic; row 1
// carries "mozd_list".
mostCurrent._listview1.AddSingleLine2(_captions[_i],(Object)(_screens[_i]));
// menu items are numbered from 1
mostCurrent._slidemenu._addmenuitem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icons[_i]),_captions[_i],anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (_i+1));
}
return "";
}
/**
 * start is the home screen: the false result lets Back finish it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Every other key also gets false, so onKeyDown passes it to super.onKeyDown.
return false;
}
public static String  _globals() throws Exception{
// New wrappers for each instance, made before activity_create uses them.
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._showright = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._slidemenu = new law.rahmati.animatedslidingmenu();
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The value is the screen name stored by AddSingleLine2, turned into a string for _openscreen.
_openscreen(BA.ObjectToString(_value));
return "";
}
/**
 * Opens a screen of the list or the menu. Back from shoar (_returnactivity) and from setting
 * (_homeactivity) then comes back here.
 */
public static String  _openscreen(String _screen) throws Exception{
// Both fields are set on every open, whichever screen is chosen, and before StartActivity is
// called.
main._returnactivity = "start";
main._homeactivity = "start";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_screen));
return "";
}
public static String  _showright_click() throws Exception{
// Opens the side menu with the "Default" argument.
mostCurrent._slidemenu._showmenu("Default");
return "";
}
/**
 * Raised by the side menu with the item's number, 1 for the first.
 */
public static String  _slidemenu_click(int _index) throws Exception{
// Item numbers are shifted down by one: item 1 gives _screens[0], "asli", and item 5 gives
// "setting". A number of 0 or above 5 throws ArrayIndexOutOfBoundsException.
_openscreen(_screens[_index-1]);
return "";
}

public static void initializeProcessGlobals() {
    try {
        // Invokes law.rahmati.main.initializeProcessGlobals by reflection; any exception becomes a
        // RuntimeException.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * Posted for a later resume; the weak reference keeps a queued message from holding the
     * instance alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // Does nothing if the instance was paused again or replaced before this runs.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (start) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Runs activity_keypress for one key code; onKeyDown posts it for Back and calls it directly
     * for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Null or true means handled. False with Back finishes start and counts as handled;
            // false with any other key returns false.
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
     * Listener that raises one fixed event name for its menu item.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is the event sender; true marks the click as consumed.
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Repeats every 5 ms until the layout has a width, then runs afterFirstLayout once for
     * mostCurrent.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Ends the polling once afterFirstLayout has run or when no instance is current.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means the layout has not been measured yet; two such polls put
            // afterFirstLayout at least 10 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured height and width are written into the layout params before
            // activity_create loads lstart.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // Set first, so a duplicate poll for this creation stops at its first check.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
