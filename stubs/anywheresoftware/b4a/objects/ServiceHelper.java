// Replacement, written for this project, of the tool's ServiceHelper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** This app has no starter service to wait for, so the activity goes on at once. */
        public static boolean startFromActivity(BA processBA, Runnable whenReady, boolean dontWait) {
            return true;
        }
    }
}
