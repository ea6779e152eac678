// Replacement, written for this project, of the library's Snackbar object: the design library's
// Snackbar.
package de.amberhome.objects;

import android.support.design.widget.Snackbar;
import android.view.View;

import anywheresoftware.b4a.BA;

public class SnackbarWrapper {
    private Snackbar snackbar;

    public void Initialize(BA ba, String eventName, View parent, CharSequence text, int duration) {
        // Ignores ba and eventName, so no events are raised, unlike the library's Snackbar.
        snackbar = Snackbar.make(parent, text, duration);
    }

    public View getView() {
        return snackbar.getView();
    }

    public void Show() {
        snackbar.show();
    }

    /** Throws when the snackbar was never initialized. */
    public void Dismiss() {
        if (snackbar == null)
            throw new IllegalStateException("Snackbar should first be initialized.");
        snackbar.dismiss();
    }
}
