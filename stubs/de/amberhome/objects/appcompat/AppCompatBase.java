// Replacement, written for this project, of the AppCompat library's helper object.
package de.amberhome.objects.appcompat;

import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    /** Gives the view the theme's touch feedback, bounded by the view or not. */
    public void SetClickEffect(BA ba, View view, boolean borderless) {
        TypedValue value = new TypedValue();
        ba.context.getTheme().resolveAttribute(borderless ? android.R.attr.selectableItemBackgroundBorderless
                : android.R.attr.selectableItemBackground, value, true);
        view.setBackgroundResource(value.resourceId);
    }
}
