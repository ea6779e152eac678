// Replacement, written for this project, of the tool's helper for designer custom views.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
    /** Puts view where the designer's base panel stands, with its place and size, and removes the base. */
    public static void replaceBaseWithView2(PanelWrapper base, View view) {
        ViewGroup parent = (ViewGroup) base.getObject().getParent();
        int index = parent.indexOfChild(base.getObject());
        parent.removeView(base.getObject());
        parent.addView(view, index, base.getObject().getLayoutParams());
    }
}
