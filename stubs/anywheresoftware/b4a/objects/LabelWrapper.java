// Replacement, written for this project, of the tool's Label: a TextView.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Wraps a TextView; SetTextColorAnimated cancels a running fade and starts from the colour
 * currently shown, so a new call takes over.
 */
public class LabelWrapper extends ViewWrapper<TextView> {
    private ValueAnimator colorAnimation;

    @Override
    protected TextView create(Context context) {
        return new TextView(context);
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    /** Fades the text colour to color over duration ms. */
    public void SetTextColorAnimated(int duration, int color) {
        if (colorAnimation != null)
            colorAnimation.cancel();
        colorAnimation = ValueAnimator.ofArgb(getObject().getCurrentTextColor(), color);
        colorAnimation.setDuration(duration);
        colorAnimation.addUpdateListener(a -> getObject().setTextColor((Integer) a.getAnimatedValue()));
        colorAnimation.start();
    }
}
