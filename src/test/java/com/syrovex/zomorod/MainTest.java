/*
 * Robolectric tests that start the main screen through Launcher, find views by their shown text,
 * tap the Button laid over them, and then check pixel sizes, started activities and the static
 * state in main2. The qualifier gives 360dp by 640dp at xhdpi, so the width is 720 pixels, and
 * SCALE turns dp into pixels. Other screens are reached by building the activity from the intent
 * main recorded. main2's fields are static and carry over between screens, so the music checks
 * compare with the value read at each test's start.
 */
package com.syrovex.zomorod;

import static com.syrovex.zomorod.Launcher.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import anywheresoftware.b4a.objects.ViewWrapper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTest {
    /**
     * xhdpi has density 2, so the 56dp toolbar is 112 pixels and the 360dp width is 720.
     */
    static final int SCALE = 2;

    static View find(android.app.Activity a, String text) {
        return Launcher.findText(a.getWindow().getDecorView(), text);
    }

    static void tap(View v) {
        // checkedPerformClick fails unless the view is shown and enabled, so a hidden or disabled
        // button cannot pass silently.
        shadowOf(v).checkedPerformClick();
        idle(0);
    }

    /** The button that LS_main_layout lays over the view showing text. */
    static View over(main m, String text) {
        return covering(m, find(m, text));
    }

    /** The topmost button over the centre of shown. */
    static View covering(android.app.Activity a, View shown) {
        int[] at = new int[2], button = new int[2];
        shown.getLocationInWindow(at);
        int x = at[0] + shown.getWidth() / 2, y = at[1] + shown.getHeight() / 2;
        View top = null;
        for (View v : Launcher.all(a.getWindow().getDecorView())) {
            v.getLocationInWindow(button);
            // Bounds are half-open, and top is overwritten on each match, so the last covering
            // Button in Launcher.all's order wins; null when no Button covers the centre.
            if (v instanceof android.widget.Button && button[0] <= x && x < button[0] + v.getWidth()
                    && button[1] <= y && y < button[1] + v.getHeight())
                top = v;
        }
        return top;
    }

    @Test
    public void startShowsMainLayoutPlacedByItsScript() throws Exception {
        main m = Launcher.startMain();
        Launcher.screenshot(m, "main");
        int width = 720, height = m._activity.getHeight();
        View toolbar = find(m, "زمرد");
        assertEquals(56 * SCALE, toolbar.getHeight());
        View startLabel = find(m, "شروع تست");
        // Ratios follow the activity height: for a height of 1000 the label is (int) 140 pixels
        // tall and ends 3 × 48 = 144 pixels above the bottom, at 856.
        assertEquals((int) (0.14 * height), startLabel.getHeight());
        assertEquals(height - 3 * 24 * SCALE, startLabel.getBottom());
        for (String column : new String[]{"دموی", "صفراوی", "سوداوی", "بلغمی"})
            assertEquals(width / 4, find(m, column).getWidth());
        assertEquals(startLabel.getTop(), over(m, "شروع تست").getTop());
        assertEquals(width - 56 * SCALE, find(m, "منو").getLeft());
        assertTrue(Launcher.texts(m.getWindow().getDecorView()).contains("سرد و تر"));
    }

    @Test
    public void testButtonOpensTheTest() {
        main m = Launcher.startMain();
        tap(over(m, "شروع تست"));
        assertEquals(test_activity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachColumnOpensItsExplanation() {
        main m = Launcher.startMain();
        String[][] columns = {{"دموی", "Dam"}, {"صفراوی", "Saf"}, {"سوداوی", "Sod"}, {"بلغمی", "Bal"}};
        for (String[] c : columns) {
            tap(over(m, c[0]));
            // Each tap sets the code before starting matlab, and getNextStartedActivity consumes
            // that tap's intent, so every column is checked against its own.
            assertEquals(c[1], main2._matlab_onvan);
            assertEquals(matlab.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void explanationShowsSharesAndCloses() throws Exception {
        main m = Launcher.startMain();
        tap(over(m, "سوداوی"));
        // matlab is built from main's recorded intent and reads the code the tap left in
        // main2._matlab_onvan.
        matlab x = Robolectric.buildActivity(matlab.class, shadowOf(m).getNextStartedActivity()).setup().get();
        idle(50);
        Launcher.screenshot(x, "matlab");
        assertEquals("مزاج سوداوی (سرد و خشک)", x._appname.getText());
        assertTrue(x._scr_matn.getText().startsWith("افراد سوداوی دقیق"));
        assertEquals(56 * SCALE, x._scr_matn.getTop());
        // The text area starts under the 112-pixel toolbar and fills the rest, e.g. 1000 - 112 =
        // 888.
        assertEquals(x._activity.getHeight() - 56 * SCALE, x._scr_matn.getHeight());
        tap(covering(x, find(x, "اشتراک")));
        Intent send = shadowOf(x).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(x._scr_matn.getText()));
        boolean was = main2._mplaying;
        tap(covering(x, x._music_bg.getObject()));
        assertEquals(!was ? "play" : "pause", icon(x._music_bg));
        tap(covering(x, find(x, "بازگشت")));
        assertTrue(x.isFinishing());
    }

    @Test
    public void menuOpensAndClosesTheDrawer() throws Exception {
        main m = Launcher.startMain();
        View drawer = m._drawer.getObject();
        assertFalse(drawer.isShown());
        tap(over(m, "منو"));
        idle(10);
        assertTrue(drawer.isShown());
        Launcher.screenshot(m, "drawer");
        // The 300dp drawer is aligned right: 720 - 600 = 120; the about item is 300 - 48 - 24 =
        // 228dp, or 456 pixels, wide.
        assertEquals(720 - 300 * SCALE, drawer.getLeft());
        assertEquals(56 * SCALE, drawer.getTop());
        View about = find(m, "درباره ما");
        assertEquals(150 * SCALE, about.getTop());
        assertEquals((300 - 48 - 24) * SCALE, about.getWidth());
        String was = main2._matlab_onvan;
        // Touches go through the whole window, so these two must be taken by the drawer: no
        // activity starts and _matlab_onvan keeps its value.
        touch(m, about, about.getHeight() / 2);
        touch(m, drawer, drawer.getHeight() - 10);
        assertNull(shadowOf(m).getNextStartedActivity());
        assertEquals(was, main2._matlab_onvan);
        touch(m, find(m, "منو"), 10);
        assertFalse(drawer.isShown());
    }

    /** A finger down and up through the window, at y within shown, in the middle of its width. */
    static void touch(android.app.Activity a, View shown, int y) {
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            a.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + shown.getWidth() / 2, at[1] + y, 0));
        idle(10);
    }

    static boolean playing() throws Exception {
        // Reflection reads the private field player of _splayer's class; the cast needs it to hold
        // a MediaPlayer.
        Field f = main2._splayer.getClass().getDeclaredField("player");
        f.setAccessible(true);
        return ((MediaPlayer) f.get(main2._splayer)).isPlaying();
    }

    static String icon(ViewWrapper<?> image) throws Exception {
        android.graphics.Bitmap shown = ((BitmapDrawable) ((ImageView) image.getObject()).getDrawable()).getBitmap();
        // Pixels are compared with play.png from the assets; any other picture reports pause, and
        // a drawable that is not a BitmapDrawable makes the cast throw.
        return shown.sameAs(anywheresoftware.b4a.keywords.Common.LoadBitmap("AssetsDir", "play.png").getObject()) ? "play" : "pause";
    }

    @Test
    public void musicButtonsToggleThePlayerAndIcon() throws Exception {
        main m = Launcher.startMain();
        boolean was = main2._mplaying;
        // The icon shows play.png while _mplaying is true.
        assertEquals(was ? "play" : "pause", icon(m._music_bg));
        tap(musicButton(m));
        assertEquals(!was, main2._mplaying);
        assertEquals(!was, playing());
        assertEquals(!was ? "play" : "pause", icon(m._music_bg));
        tap(musicButton(m));
        assertEquals(was, playing());
        assertEquals(was ? "play" : "pause", icon(m._music_bg));
        test_activity t = TestActivityTest.startTest(m);
        // The test screen's music button flips the same static flag, and its icon follows.
        tap(t._music.getObject());
        assertNotEquals(was, main2._mplaying);
        assertEquals(!was ? "play" : "pause", icon(t._music_bg));
        // Resuming main must redraw main's icon from the flag the other screen changed.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(m);
        idle(10);
        assertEquals(!was ? "play" : "pause", icon(m._music_bg));
    }

    static View musicButton(main m) {
        View icon = m._music_bg.getObject();
        for (View v : Launcher.all(m.getWindow().getDecorView()))
            if (v instanceof android.widget.Button && v.getLeft() == icon.getLeft() && v.getTop() == icon.getTop())
                return v;
        return null;
    }
}
