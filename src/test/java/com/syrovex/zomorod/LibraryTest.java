/*
 * Checks the reveal layout library and layouts from other screens inside a running main. reveal
 * builds a BA on the Subs class under the event name "RL", so the layout's events reach Subs' _rl_
 * methods and are recorded in heard, which it clears first. panel adds a plain panel at the top
 * left of main's activity for layouts to load into. Timing runs on Robolectric's clock through
 * idle; startMain sets the animation scale to 0, so animations end at once unless a test sets it
 * back to 1.
 */
package com.syrovex.zomorod;

import static com.syrovex.zomorod.Launcher.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import ir.mellalix.reveallayout.Mellalix_RevealLayout;
import reveallayout.RevealLayout;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LibraryTest {
    /** A module with the reveal layout's event subs. */
    public static class Subs {
        /**
         * Static, so it collects across tests; reveal clears it before each use.
         */
        static final List<String> heard = new ArrayList<>();

        public static void _rl_onanimationend() {
            heard.add("end");
        }

        public static void _rl_onparentchanged(boolean shown) {
            heard.add("shown " + shown);
        }

        public static void _rl_touch(int action, float x, float y) {
            heard.add("touch " + action + " " + x);
        }

        public static void _rl_paneltouch(int action, float x, float y) {
            heard.add("panel " + action + " " + x);
        }
    }

    static PanelWrapper panel(main m, int width, int height) {
        PanelWrapper p = new PanelWrapper();
        p.Initialize(m.activityBA, "");
        // Sizes are in pixels, at 0,0 of main's activity.
        m._activity.AddView(p.getObject(), 0, 0, width, height);
        return p;
    }

    static Mellalix_RevealLayout reveal(main m) {
        BA ba = new BA(m, null, null, "com.syrovex.zomorod", "com.syrovex.zomorod.Subs");
        ba.loadHtSubs(Subs.class);
        Subs.heard.clear();
        Mellalix_RevealLayout rl = new Mellalix_RevealLayout();
        rl.Initialize(ba, "RL");
        rl.setBackgroundColor(Color.BLUE);
        rl.Panel().setColor(Color.RED);
        // 400 by 400 px, blue behind a red panel, so drawn pixels tell which part shows.
        m._activity.AddView(rl.getObject(), 0, 0, 400, 400);
        // Lets the added view lay out before the test drives it.
        idle(20);
        return rl;
    }

    @Test
    public void showAndHideEndWithTheirStateAndEvents() {
        Mellalix_RevealLayout rl = reveal(Launcher.startMain());
        rl.Hide();
        idle(1000);
        assertFalse(rl.getContentShown());
        // Hide ends with the animation end event and then the shown state false.
        assertEquals(Arrays.asList("end", "shown false"), Subs.heard);
        rl.Show2(300);
        idle(400);
        assertTrue(rl.getContentShown());
        rl.Next2(100);
        idle(400);
        // Show2 adds end and shown true; Next2 adds another end and shown true, six entries in
        // all.
        assertEquals(Arrays.asList("end", "shown false", "end", "shown true", "end", "shown true"), Subs.heard);
        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN at x 30, y 40 in the layout.
        rl.getObject().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 40, 0));
        idle(10);
        // Index 6 is the first entry after the six above; action 0 is ACTION_DOWN.
        assertEquals("panel 0 30.0", Subs.heard.get(6));
    }

    @Test
    public void show3RevealsAroundTheGivenPoint() {
        Mellalix_RevealLayout rl = reveal(Launcher.startMain());
        // Real durations, so the frame drawn at 200 ms shows the reveal part way.
        ValueAnimator.setDurationScale(1);
        rl.setContentShown(false);
        rl.Show3(50, 50, 400);
        final Bitmap mid = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Choreographer.getInstance().postFrameCallbackDelayed(t -> rl.getObject().draw(new Canvas(mid)), 200);
        idle(1000);
        // At 200 ms (60, 60), close to the centre (50, 50), already shows the red panel while the
        // far corner (390, 390) still shows blue.
        assertEquals(Color.RED, mid.getPixel(60, 60));
        assertEquals(Color.BLUE, mid.getPixel(390, 390));
        // The final radius reaches the farthest corner: from (50, 50) to (400, 400) is hypot(350,
        // 350), about 495 px.
        assertEquals(Math.hypot(350, 350), rl.getClipRadius(), 1);
    }

    @Test
    public void aLayoutPutsTheCustomViewInItsBasePanelsPlace() throws Exception {
        main m = Launcher.startMain();
        PanelWrapper p = panel(m, 600, 800);
        p.LoadLayout("reveal_test", m.activityBA);
        assertEquals(1, p.getObject().getChildCount());
        View rl = p.getObject().getChildAt(0);
        assertTrue(rl instanceof RevealLayout);
        BALayout.LayoutParams place = (BALayout.LayoutParams) rl.getLayoutParams();
        // reveal_test's base panel is at left 20, top 40, 300 by 300, and the reveal layout takes
        // exactly that place.
        assertEquals(Arrays.asList(20, 40, 300, 300), Arrays.asList(place.left, place.top, place.width, place.height));
    }

    @Test
    public void layoutsOfOtherScreensLoadWithTheirScripts() throws Exception {
        main m = Launcher.startMain();
        panel(m, 720, 1200).LoadLayout("newcity_layout", m.activityBA);
        idle(10);
        // The layout's script places this label at top 650 px in the 720 by 1200 panel.
        assertEquals(650, Launcher.findText(m.getWindow().getDecorView(), "ارسال").getTop());
        PanelWrapper one = panel(m, 1000, 600), two = panel(m, 1000, 600);
        one.LoadLayout("1", m.activityBA);
        two.LoadLayout("2", m.activityBA);
        idle(10);
        assertEquals(150, Launcher.findText(one.getObject(), "۱").getWidth());
        assertEquals(100, Launcher.findText(two.getObject(), "۲").getWidth());
        // Pixel sizes set by layout "1"'s script in a 1000 by 600 panel.
        assertEquals(700, one.getObject().getChildAt(0).getWidth());
    }

    @Test
    public void uncalledSubsWorkWhenCalled() throws Exception {
        test_activity t = TestActivityTest.startTest();
        ConcreteViewWrapper view = new ConcreteViewWrapper();
        view.setObject(t._qtrue.getObject());
        test_activity._getscreenshot(view);
        Bitmap shot = BitmapFactory.decodeFile(new File(t.getFilesDir(), "Screenshot.png").getPath());
        // The view's width in the 720 px screen less 64 px, and 100 px high.
        assertEquals(720 - 64, shot.getWidth());
        assertEquals(100, shot.getHeight());
        test_activity._insp_buttonpress(2);
        // Button code 2 leaves the screen open; code 1 finishes it.
        assertFalse(t.isFinishing());
        test_activity._insp_buttonpress(1);
        assertTrue(t.isFinishing());
    }
}
