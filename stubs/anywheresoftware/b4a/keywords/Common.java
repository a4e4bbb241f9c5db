// Stand-in for the B4A runtime: the keywords that the generated code calls (all static).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class Common {
    public static final boolean True = true, False = false;
    public static final String CRLF = "\n";
    public static final Object Null = null;
    public static float Density = 1;
    public static final Colors Colors = new Colors();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final GravityHolder Gravity = new GravityHolder();
    public static final DialogResponseHolder DialogResponse = new DialogResponseHolder();
    public static final FileHolder File = new FileHolder();
    private static ProgressDialog progress;

    public static class GravityHolder {
        public static final int LEFT = android.view.Gravity.LEFT, RIGHT = android.view.Gravity.RIGHT,
                CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
                FILL = android.view.Gravity.FILL;
    }

    public static class DialogResponseHolder {
        public static final int POSITIVE = -1, CANCEL = -3, NEGATIVE = -2;
    }

    public static class FileHolder {
        private static final String ASSETS = "AssetsDir";

        public String getDirAssets() {
            return ASSETS;
        }

        public String getDirRootExternal() {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        public boolean Exists(String dir, String name) {
            if (!ASSETS.equals(dir))
                return new java.io.File(dir, name).exists();
            try (InputStream in = OpenInput(dir, name)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        public InputStream OpenInput(String dir, String name) throws IOException {
            if (ASSETS.equals(dir))
                return BA.applicationContext.getAssets().open(name);
            return new java.io.FileInputStream(new java.io.File(dir, name));
        }
    }

    private static Context context(BA ba) {
        Activity a = ba.getActivityBA().activity;
        return a != null ? a : BA.applicationContext;
    }

    private static int[] screen(Activity a) {
        if (a != null) {
            View content = a.findViewById(android.R.id.content);
            if (content != null && content.getWidth() > 0)
                return new int[]{content.getWidth(), content.getHeight()};
        }
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (screen(ba.getActivityBA().activity)[0] * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (screen(ba.getActivityBA().activity)[1] * percent / 100);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BALayout.getDeviceScale());
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws IOException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.Initialize(dir, file);
        return bw;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progress = new ProgressDialog(context(ba));
        progress.setMessage(text);
        progress.setCancelable(cancelable);
        progress.show();
    }

    public static void ProgressDialogHide() {
        if (progress != null)
            progress.dismiss();
        progress = null;
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Shows the box and waits for the answer: DialogResponse.POSITIVE, CANCEL or NEGATIVE. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        android.content.DialogInterface.OnClickListener listener = (d, which) -> result[0] = which;
        // The icon argument is never used in this stub, while B4A shows the bitmap as the dialog's
        // icon.
        AlertDialog.Builder b = new AlertDialog.Builder(context(ba)).setTitle(title).setMessage(message);
        if (positive.length() > 0)
            b.setPositiveButton(positive, listener);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, listener);
        if (negative.length() > 0)
            b.setNegativeButton(negative, listener);
        Msgbox.showModal(b.create());
        return result[0];
    }

    /** Starts an activity: a module's name, or an Intent. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Context c = context(ba);
        Intent intent = activity instanceof Intent ? (Intent) activity
                : new Intent(c, Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul)));
        if (!(c instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    /** Closes every screen of the program. */
    public static void ExitApplication() {
        // In this stub it only finishes the activities of the front task, while B4A's
        // ExitApplication ends the process itself.
        Activity a = BA.lastActivity.get();
        if (a != null)
            a.finishAffinity();
    }

    /** Lets pending UI work run, then lays out the front activity so views report their sizes. */
    public static void DoEvents() {
        while (Msgbox.handleNextMessage(false)) {
        }
        Activity a = BA.lastActivity.get();
        if (a == null)
            return;
        View root = a.getWindow().getDecorView();
        int[] size = screen(a);
        root.measure(View.MeasureSpec.makeMeasureSpec(Math.max(root.getWidth(), size[0]), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(root.getHeight(), size[1]), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /**
     * Prints to standard output in this stub, while B4A's Log writes to the Android log, which the
     * IDE shows.
     */
    public static void Log(String text) {
        System.out.println(text);
    }

    /**
     * The colour is ignored in this stub, while B4A shows the line in that colour in the IDE's
     * logs.
     */
    public static void LogColor(String text, int color) {
        System.out.println(text);
    }

    public static Object LastException(BA ba) {
        return ba.getLastException();
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(String s) {
        return s.charAt(0);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Sqrt(double d) {
        return Math.sqrt(d);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return list;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /** The BA whose subs a module runs: an activity's class, or a class module's instance. */
    private static BA moduleBA(BA ba, Object module) throws ReflectiveOperationException {
        if (module instanceof Class)
            return (BA) ((Class<?>) module).getField("processBA").get(null);
        return ((B4AClass) module).getBA();
    }

    public static boolean SubExists(BA ba, Object module, String sub) throws ReflectiveOperationException {
        BA target = moduleBA(ba, module);
        return target != null && target.subExists(sub);
    }

    public static Object CallSubNew(BA ba, Object module, String sub) throws ReflectiveOperationException {
        return moduleBA(ba, module).raiseEvent2(null, true, sub, true);
    }

    public static Object CallSubNew3(BA ba, Object module, String sub, Object arg1, Object arg2) throws ReflectiveOperationException {
        return moduleBA(ba, module).raiseEvent2(null, true, sub, true, arg1, arg2);
    }

    public static void CallSubDelayed2(BA ba, Object module, String sub, Object arg) throws ReflectiveOperationException {
        moduleBA(ba, module).raiseEventFromUI(null, sub, arg);
    }

    public static void CallSubDelayed3(BA ba, Object module, String sub, Object arg1, Object arg2) throws ReflectiveOperationException {
        moduleBA(ba, module).raiseEventFromUI(null, sub, arg1, arg2);
    }
}
