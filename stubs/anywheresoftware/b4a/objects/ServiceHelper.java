// Stand-in for the B4A runtime: services started before an activity.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** No starter service has to run first: the caller schedules its own work (true). */
        public static boolean startFromActivity(BA ba, Runnable whenDone, boolean dontWait) {
            // whenDone and dontWait are ignored and true always comes back; the B4A runtime may
            // first start the starter service, return false and run whenDone once it has started.
            return true;
        }
    }
}
