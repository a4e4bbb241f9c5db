// Stand-in for the B4A runtime: the BA object of a module, its event dispatch and the runtime's conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** The activity that was created last: the one in front. */
    public static WeakReference<Activity> lastActivity = new WeakReference<Activity>(null);

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** The state one activity module shares between its process BA and its activity BA. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        Exception lastException;
    }

    public final Context context;
    public final Activity activity;
    /** The activity's own layout, for an activity BA. */
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public final String className;
    /** The class-module instance whose subs run, or null for an activity's static subs. */
    private final Object target;
    private final BA parent;

    public BA(Context context, BALayout layout, BA processBA, String packageName, String className) {
        if (processBA == null)
            applicationContext = context.getApplicationContext();
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = layout;
        if (activity != null)
            lastActivity = new WeakReference<Activity>(activity);
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.htSubs = processBA == null ? null : processBA.htSubs;
        this.className = className;
        this.target = null;
        this.parent = processBA;
    }

    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.parent = parent;
        this.context = parent.context;
        this.activity = parent.getActivityBA().activity;
        this.vg = parent.getActivityBA().vg;
        this.sharedProcessBA = new SharedProcessBA();
        this.sharedProcessBA.isActivityPaused = false;
        this.htSubs = htSubs;
        this.className = className;
        this.target = target;
    }

    /** The BA of the activity whose views this module works on. */
    public BA getActivityBA() {
        if (target != null)
            return parent.getActivityBA();
        BA current = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return current != null ? current : this;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        // Events of views are dropped while the activity is paused, as during activity_create.
        if (!allowDuringPause && sharedProcessBA.isActivityPaused)
            return null;
        Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(target, params == null ? new Object[0] : params);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    /** Raises the event after the current one has returned. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, false, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
        raiseEventFromUI(sender, event, params);
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    /**
     * Empty in this stub, so the result of an activity started for a result reaches no listener,
     * while B4A's BA passes it on to the object that started that activity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    /**
     * Prints to standard output in this stub, while B4A writes the text to the Android log.
     */
    public static void LogInfo(String text) {
        System.out.println(text);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static char ObjectToChar(Object o) {
        return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test instanceof Number && values[i] instanceof Number
                    ? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue()
                    : String.valueOf(test).equals(String.valueOf(values[i])))
                return i;
        }
        return -1;
    }

    public static String TypeToString(Object o, boolean isClass) {
        return "[" + o.getClass().getSimpleName() + "]";
    }
}
