// Stand-in for the B4A runtime's Phone library: the SDK level and keeping the screen on.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Keeps the screen on, on every screen of the program, until it is let go. */
    public static class PhoneWakeState {
        private static boolean keepOn;
        private static Application watched;

        /** true keeps the screen on; false lets it go off again. */
        public void KeepAlive(BA ba, boolean keep) {
            // Here false clears FLAG_KEEP_SCREEN_ON, unlike B4A's Phone library, where KeepAlive
            // always holds a wake lock until ReleaseKeepAlive and the argument only picks a bright
            // or dimmed screen.
            keepOn = keep;
            Application app = (Application) BA.applicationContext;
            if (watched != app) {
                watched = app;
                app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    public void onActivityResumed(Activity a) {
                        apply(a);
                    }

                    public void onActivityCreated(Activity a, Bundle b) {
                    }

                    public void onActivityStarted(Activity a) {
                    }

                    public void onActivityPaused(Activity a) {
                    }

                    public void onActivityStopped(Activity a) {
                    }

                    public void onActivitySaveInstanceState(Activity a, Bundle b) {
                    }

                    public void onActivityDestroyed(Activity a) {
                    }
                });
            }
            apply(ba.getActivityBA().activity);
        }

        private static void apply(Activity a) {
            if (keepOn)
                a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            else
                a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
