// Stand-in for the B4A runtime's Phone library: the SDK level and keeping the screen on.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

import java.lang.ref.WeakReference;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Keeps the screen of the activity in front on. */
    public static class PhoneWakeState {
        private static WeakReference<Activity> kept = new WeakReference<Activity>(null);

        public void KeepAlive(BA ba, boolean brightScreen) {
            Activity a = ba.getActivityBA().activity;
            a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            kept = new WeakReference<Activity>(a);
        }

        public void ReleaseKeepAlive() {
            Activity a = kept.get();
            if (a != null)
                a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
