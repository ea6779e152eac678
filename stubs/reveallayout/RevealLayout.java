// Replacement, written for this project, of the reveal layout view that Mellalix_RevealLayout
// wraps: it clips its children to a circle whose radius grows to show them or shrinks to hide them.
package reveallayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * Clips the drawing of the children to a circle in dispatchDraw; reveal animates the radius from
 * the current clip to either the distance to the farthest corner or 0, and a finished run records
 * contentShown and leaves the view unclipped (shown) or fully hidden at radius 0.
 */
public class RevealLayout extends FrameLayout {
    private boolean contentShown = true;
    /** The clip radius; below 0 the children are not clipped. */
    private float radius = -1;
    private float centerX = -1, centerY = -1;
    private ValueAnimator animator;

    public RevealLayout(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (radius < 0) {
            super.dispatchDraw(canvas);
            return;
        }
        Path circle = new Path();
        circle.addCircle(centerX(), centerY(), radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    private float centerX() {
        return centerX < 0 ? getWidth() / 2f : centerX;
    }

    private float centerY() {
        return centerY < 0 ? getHeight() / 2f : centerY;
    }

    /** The distance from the centre to the farthest corner: the radius that shows all. */
    private float fullRadius() {
        float dx = Math.max(centerX(), getWidth() - centerX()), dy = Math.max(centerY(), getHeight() - centerY());
        return (float) Math.hypot(dx, dy);
    }

    public boolean isContentShown() {
        return contentShown;
    }

    public void setContentShown(boolean shown) {
        if (animator != null)
            animator.cancel();
        contentShown = shown;
        radius = shown ? -1 : 0;
        invalidate();
    }

    public float getClipRadius() {
        return radius < 0 ? fullRadius() : radius;
    }

    public void setClipRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void show(Animation.AnimationListener listener) {
        show(defaultDuration(), listener);
    }

    public void show(int duration, Animation.AnimationListener listener) {
        show(-1, -1, duration, listener);
    }

    public void show(int x, int y, int duration, Animation.AnimationListener listener) {
        reveal(x, y, true, duration, listener);
    }

    public void hide(Animation.AnimationListener listener) {
        hide(defaultDuration(), listener);
    }

    public void hide(int duration, Animation.AnimationListener listener) {
        hide(-1, -1, duration, listener);
    }

    public void hide(int x, int y, int duration, Animation.AnimationListener listener) {
        reveal(x, y, false, duration, listener);
    }

    public void next(Animation.AnimationListener listener) {
        next(defaultDuration(), listener);
    }

    public void next(int duration, Animation.AnimationListener listener) {
        next(-1, -1, duration, listener);
    }

    /** Hides the content, then shows it again; the listener hears the end of the whole. */
    public void next(final int x, final int y, final int duration, final Animation.AnimationListener listener) {
        reveal(x, y, false, duration, new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                show(x, y, duration, listener);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private int defaultDuration() {
        return getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    /** Runs the radius from where it is to the full radius (show) or to 0 (hide) around x, y (-1: the centre). */
    private void reveal(int x, int y, final boolean show, int duration, final Animation.AnimationListener listener) {
        if (animator != null)
            animator.cancel();
        float from = getClipRadius();
        centerX = x;
        centerY = y;
        animator = ValueAnimator.ofFloat(from, show ? fullRadius() : 0);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setClipRadius((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled)
                    return;
                contentShown = show;
                setClipRadius(show ? -1 : 0);
                // In this stub the caller's listener hears only the end, with a null Animation,
                // and hears nothing when a newer reveal or setContentShown cancels the run.
                listener.onAnimationEnd(null);
            }
        });
        animator.start();
    }
}
