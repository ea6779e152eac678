// Replacement, written for this project, of the tool's runtime class that keeps the dialog shown.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    public static Dialog visible;

    /** Closes the dialog that is shown, so that a paused activity leaves none behind. */
    public static void dismiss(boolean closeAll) {
        if (visible != null) {
            isDismissing = true;
            visible.dismiss();
            visible = null;
        }
    }
}
