/*
 * Drives main under Robolectric on a 360 by 640 dp xhdpi screen, so one dp is 2 px and the window
 * is 720 px wide. startMain is shared by the other tests: it makes animations end at once, gives
 * every media source a 1000 ms duration so loading the track succeeds, builds main through setup
 * and idles 50 ms so WaitForLayout's 5 ms polls and afterFirstLayout can run. The view helpers
 * walk only visible views, depth first with the parent before its children.
 */
package com.syrovex.zomorod;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: plays the host's part. It gives the media player the track's info, starts main, lets
 * its first layout pass run, writes the screen to target/main.png and prints the texts that show.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    @Test
    public void start() throws Exception {
        // setup runs create, start and resume, but main's activity_create happens only in the idle
        // that follows.
        main activity = startMain();
        screenshot(activity, "main");
        for (String text : texts(activity.getWindow().getDecorView()))
            System.out.println(text);
    }

    static main startMain() {
        // Robolectric moves the clock on with each frame of an animation: animations end at once, so
        // that the timers' ticks come when they are due.
        ValueAnimator.setDurationScale(0);
        // MediaInfo(1000, 0) is a 1000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        main activity = Robolectric.buildActivity(main.class).setup().get();
        idle(50);
        return activity;
    }

    /** Runs the main thread's work that is due within ms. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Bitmap screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized by the decor view, 720 px wide here.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    /** The shown views under root, root first, in drawing order. */
    static List<View> all(View root) {
        List<View> views = new ArrayList<>();
        // A hidden or gone view is left out along with all its children, even visible ones.
        if (root.getVisibility() != View.VISIBLE)
            return views;
        views.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                views.addAll(all(((ViewGroup) root).getChildAt(i)));
        return views;
    }

    /** The texts of the shown text views, in drawing order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View v : all(root))
            if (v instanceof TextView && ((TextView) v).getText().length() > 0)
                texts.add(((TextView) v).getText().toString());
        return texts;
    }

    /** The shown text view whose text is text. */
    static TextView findText(View root, String text) {
        for (View v : all(root))
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
                return (TextView) v;
        // Only the first visible match is returned.
        throw new AssertionError("no text " + text);
    }
}
