// Replacement, written for this project, of the tool's Animation object: an alpha or translate
// animation that raises eventName_animationend when it ends.
package anywheresoftware.b4a.objects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AnimationWrapper {
    private BA ba;
    private String eventName;
    private PropertyValuesHolder[] values;
    private long duration;

    public void InitializeAlpha(BA ba, String eventName, float from, float to) {
        init(ba, eventName, PropertyValuesHolder.ofFloat(View.ALPHA, from, to));
    }

    public void InitializeTranslate(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
        init(ba, eventName, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, toX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, toY));
    }

    private void init(BA ba, String eventName, PropertyValuesHolder... values) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.values = values;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void Start(View view) {
        // ObjectAnimator changes the view's real alpha and translation, which keep their end
        // values; B4A's Animation, built on view animations, leaves the view as it was once it
        // ends.
        ObjectAnimator a = ObjectAnimator.ofPropertyValuesHolder(view, values);
        a.setDuration(duration);
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ba.raiseEvent(AnimationWrapper.this, eventName + "_animationend");
            }
        });
        a.start();
    }
}
