// Replacement, written for this project, of the tool's ColorDrawable: a colour with rounded corners.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ColorDrawable {
    private GradientDrawable drawable;

    /** cornerRadius is in pixels: the generated code wraps dip values in DipToCurrent itself. */
    public void Initialize(int color, int cornerRadius) {
        drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
    }

    public Drawable getObject() {
        return drawable;
    }
}
