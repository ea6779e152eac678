// Replacement, written for this project, of the tool's ColorDrawable: a colour with rounded corners.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.keywords.Common;

public class ColorDrawable {
    private GradientDrawable drawable;

    /** cornerRadius is in dip. */
    public void Initialize(int color, int cornerRadius) {
        drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(Common.DipToCurrent(cornerRadius));
    }

    public Drawable getObject() {
        return drawable;
    }
}
