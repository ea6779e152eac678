/*
 * Robolectric tests that walk test_activity through its 32 questions by tapping the answer
 * buttons. They check the numbering, the scores kept per group, the timers, the fast-answer
 * warning, the result screen and the exit dialog. startTest opens the screen from main's recorded
 * intent, answer and answerAll tap and then wait for the screen's timers, and result runs a whole
 * test. The screen acts after delays, so most checks follow an idle call, and a check made before
 * it sees the buttons still locked.
 */
package com.syrovex.zomorod;

import static com.syrovex.zomorod.Launcher.idle;
import static com.syrovex.zomorod.MainTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TestActivityTest {
    /**
     * The exact line findText must locate on the result screen in
     * resultScreenAfterTheLastQuestion.
     */
    static final String DAM_LINE = "\u0645\u0632\u0627\u062c \u063a\u0627\u0644\u0628 \u0634\u0645\u0627\n\u062f\u0645\u0640\u0640\u0648\u06cc (\u06af\u0640\u0631\u0645 \u0648 \u062a\u0640\u0631)";

    static test_activity startTest(main m) {
        tap(MainTest.over(m, "شروع تست"));
        Intent intent = shadowOf(m).getNextStartedActivity();
        // Building from the intent the tap recorded gives test_activity what main sent it; the 50
        // ms wait comes before first use.
        test_activity t = Robolectric.buildActivity(test_activity.class, intent).setup().get();
        idle(50);
        return t;
    }

    static test_activity startTest() {
        return startTest(Launcher.startMain());
    }

    /** Taps an answer (or pre) and waits for DelayTime's tick. */
    static void answer(ViewWrapper<?> button) {
        tap(button.getObject());
        idle(100);
    }

    static List<Object> values(Map map) {
        // Copies the values in the order Values() lists them, so asserts can compare with
        // Arrays.asList.
        BA.IterableList l = map.Values();
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < l.getSize(); i++)
            values.add(l.Get(i));
        return values;
    }

    /** Answers all 32 questions, group by group (heat, cold, wet, dry), with the given buttons. */
    static void answerAll(test_activity t, String... groups) {
        for (String g : groups)
            for (int i = 0; i < 8; i++)
                answer(g.equals("true") ? t._qtrue : g.equals("mid") ? t._qmid : t._qfalse);
    }

    /** Presses the dialog's button once the dialog shows. */
    static void whenDialogShows(final int button) {
        // Called before the action that shows the dialog: the runnable re-posts itself, up to 100
        // more times, until the latest dialog is showing. If it never shows, polling stops quietly
        // and the caller's isFinishing check fails.
        final Handler h = new Handler(Looper.getMainLooper());
        h.post(new Runnable() {
            int tries;

            public void run() {
                AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
                if (d != null && d.isShowing()) {
                    assertEquals("خارج میشوید؟", shadowOf(d).getMessage().toString());
                    d.getButton(button).performClick();
                } else if (tries++ < 100)
                    h.post(this);
            }
        });
    }

    static void pressBack(test_activity t) {
        t.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(10);
    }

    @Test
    public void opensAtQuestionOne() throws Exception {
        test_activity t = startTest();
        Launcher.screenshot(t, "test");
        assertEquals(32, test_activity._questions.length);
        assertEquals(test_activity._questions[0], t._soaltext.getText());
        assertEquals("سوال ۱ از ۳۲", t._num_soal.getText());
        assertFalse(t._pre.getObject().isEnabled());
        assertFalse(t._p_image.getVisible());
        assertFalse(t._p_text.getVisible());
        View reveal = t._reveallayout.getObject();
        // The reveal layout fills the screen, 720 pixels by the activity height; the answer
        // buttons leave 32 pixels each side, 720 - 64 = 656 wide, and start 10 pixels under pre.
        assertEquals(720, reveal.getWidth());
        assertEquals(t._activity.getHeight(), reveal.getHeight());
        assertEquals(720 - 32 * 2, t._qtrue.getObject().getWidth());
        assertEquals(t._pre.getTop() + t._pre.getHeight() + 10, t._qtrue.getObject().getTop());
        assertEquals(main2._mplaying ? "play" : "pause", MainTest.icon(t._music_bg));
    }

    @Test
    public void answersScoreUnderTheQuestionNumber() {
        test_activity t = startTest();
        t._qtrue.getObject().performClick();
        // Right after the click, before any wait, all three buttons are locked; after 100 ms they
        // unlock on the next question.
        assertFalse(t._qtrue.getObject().isEnabled() || t._qmid.getObject().isEnabled() || t._qfalse.getObject().isEnabled());
        idle(100);
        assertTrue(t._qmid.getObject().isEnabled());
        assertEquals(test_activity._questions[1], t._soaltext.getText());
        assertEquals("سوال ۲ از ۳۲", t._num_soal.getText());
        answer(t._qmid);
        answer(t._qfalse);
        // qtrue scores 2, qmid 1 and qfalse 0, one entry per answered heat question.
        assertEquals(Arrays.asList(2, 1, 0), values(t._garmivaleus));
        for (int i = 0; i < 5; i++)
            answer(t._qtrue);
        // 3 + 5 = 8 heat answers finish the first group, so question 9 opens the cold group and
        // its qmid goes into _sardivalues; the counter then shows question 10.
        assertEquals("سنجش سردی", t._name_soal.getText());
        answer(t._qmid);
        assertEquals(Arrays.asList(1), values(t._sardivalues));
        assertEquals("سوال ۱۰ از ۳۲", t._num_soal.getText());
    }

    @Test
    public void preStepsBackAndReplacesTheAnswer() {
        test_activity t = startTest();
        answer(t._qtrue);
        assertTrue(t._pre.getObject().isEnabled() && t._p_image.getVisible());
        answer(t._qtrue);
        // Two answers leave question 3 shown; pre returns to question 2, and qfalse there replaces
        // its 2 with 0 rather than adding a third entry.
        answer(t._pre);
        assertEquals("سوال ۲ از ۳۲", t._num_soal.getText());
        assertEquals(test_activity._questions[1], t._soaltext.getText());
        answer(t._qfalse);
        assertEquals(Arrays.asList(2, 0), values(t._garmivaleus));
        answer(t._pre);
        // Two more pre steps reach question 1, where pre is disabled, and after 300 ms both hints
        // are hidden.
        answer(t._pre);
        assertEquals("سوال ۱ از ۳۲", t._num_soal.getText());
        assertFalse(t._pre.getObject().isEnabled());
        idle(300);
        assertFalse(t._p_image.getVisible() || t._p_text.getVisible());
    }

    @Test
    public void timersWaitWhileTheScreenIsPaused() {
        test_activity t = startTest();
        tap(t._qtrue.getObject());
        // While paused, the question must not advance even after 500 ms; on resume it advances
        // within 100 ms.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(t);
        idle(500);
        assertEquals("سوال ۱ از ۳۲", t._num_soal.getText());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(t);
        idle(100);
        assertEquals("سوال ۲ از ۳۲", t._num_soal.getText());
    }

    @Test
    public void fastAnswersShowTheWarning() throws Exception {
        test_activity t = startTest();
        // Three answers 100 ms apart bring up the warning, whose text starts with the prefix
        // searched for below.
        for (int i = 0; i < 3; i++)
            answer(t._qtrue);
        idle(1000);
        TextView warning = null;
        for (View v : Launcher.all(t.getWindow().getDecorView()))
            if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("شما کم دقت"))
                warning = (TextView) v;
        Launcher.screenshot(t, "warning");
        assertEquals(Color.WHITE, warning.getCurrentTextColor());
        assertEquals(32f, warning.getTextSize(), 0.1);
        assertEquals(Gravity.RIGHT | Gravity.CENTER, warning.getGravity());
        for (int i = 0; i < 3; i++)
            answer(t._qtrue);
        assertEquals(0, test_activity._clickcount);
        idle(7000);
        // After 7000 ms, pre leaves _clicktimer off and a new answer turns it on again.
        answer(t._pre);
        assertFalse(t._clicktimer.getEnabled());
        answer(t._qtrue);
        assertTrue(t._clicktimer.getEnabled());
    }

    @Test
    public void resultScreenAfterTheLastQuestion() throws Exception {
        test_activity t = startTest();
        answerAll(t, "true", "false", "true", "false");
        assertFalse(t._qtrue.getObject().isEnabled() || t._qmid.getObject().isEnabled() || t._qfalse.getObject().isEnabled());
        // Checked right after the last answer: the status and reveal colour are set at once, while
        // the result texts appear only after 1500 ms.
        assertEquals("گرم و تر", t._finalstatus);
        assertEquals(Color.rgb(255, 249, 196), ((ColorDrawable) t._reveallayout.getObject().getBackground()).getColor());
        idle(1500);
        assertEquals("نمایش نتایج", t._app_name.getText());
        Launcher.findText(t.getWindow().getDecorView(), DAM_LINE);
        assertEquals("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0645\u0632\u0627\u062c \u062f\u0645\u0640\u0640\u0648\u06cc", t._rlabel.getText());
        int seventy = (int) (t._activity.getHeight() * 0.7);
        // Bars come from 70% of the activity height: all 2s in heat give half of it plus 10, and
        // all 0s in cold give 10; a height of 1000 gives 700 and a heat bar of 360.
        assertEquals(seventy / 2 + 10, t._pgarmi.getHeight());
        assertEquals(10, t._psardi.getHeight());
        // The bars stay hidden until a further 3000 ms pass, when the reveal content is shown too.
        assertFalse(t._pgarmi.getVisible());
        idle(3000);
        assertTrue(t._pgarmi.getVisible() && t._reveallayout.getContentShown());
        Launcher.screenshot(t, "result");
        tap(MainTest.covering(t, t._rlabel.getObject()));
        assertEquals(matlab.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
        assertTrue(t.isFinishing());
    }

    /** Runs a whole test with these answers and waits for the result screen. */
    static test_activity result(String... groups) {
        test_activity t = startTest();
        answerAll(t, groups);
        idle(4000);
        return t;
    }

    @Test
    public void statusRulesAndTheBalancedResult() {
        // A lead on one axis only gives a single-word status, a lead on both axes gives a pair,
        // and all mid gives the balanced status with the blue background.
        assertEquals("گرم", result("true", "false", "mid", "mid")._finalstatus);
        assertEquals("خشک", result("mid", "mid", "false", "true")._finalstatus);
        assertEquals("سرد و خشک", result("false", "true", "false", "true")._finalstatus);
        test_activity t = result("mid", "mid", "mid", "mid");
        assertEquals("معتدل", t._finalstatus);
        assertEquals(Color.rgb(0x56, 0xbe, 0xee), ((ColorDrawable) t._reveallayout.getObject().getBackground()).getColor());
        Launcher.findText(t.getWindow().getDecorView(), "مزاج غالب شما\nمعتدل");
        // With the balanced status, the explanation label starts nothing but still closes the
        // screen.
        tap(MainTest.covering(t, t._rlabel.getObject()));
        assertNull(shadowOf(t).getNextStartedActivity());
        assertTrue(t.isFinishing());
    }

    @Test
    public void captureWritesAndSharesTheScreen() throws Exception {
        test_activity t = result("false", "true", "true", "false");
        View capture = null;
        for (View v : Launcher.all(t._inpanels.getObject()))
            if (v instanceof android.widget.Button && v.getLeft() == 0 && v.getWidth() == 112)
                capture = v;
        tap(capture);
        File file = new File(Environment.getExternalStorageDirectory(), "Screenshot.png");
        Bitmap shot = BitmapFactory.decodeFile(file.getPath());
        // The file holds the whole screen, 720 pixels by the activity height, and the chooser's
        // send intent points at it by file Uri.
        assertEquals(720, shot.getWidth());
        assertEquals(t._activity.getHeight(), shot.getHeight());
        Intent chooser = shadowOf(t).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void leavingAsksDuringTheTestOnly() {
        test_activity t = startTest();
        // During the test, the neutral answer keeps the screen open and the positive one, after
        // back, closes it.
        whenDialogShows(DialogInterface.BUTTON_NEUTRAL);
        tap(MainTest.covering(t, Launcher.findText(t.getWindow().getDecorView(), "بازگشت")));
        assertFalse(t.isFinishing());
        whenDialogShows(DialogInterface.BUTTON_POSITIVE);
        pressBack(t);
        assertTrue(t.isFinishing());
        t = result("true", "true", "true", "true");
        // No dialog handler is queued here, so the result screen must finish on back without
        // asking.
        pressBack(t);
        assertTrue(t.isFinishing());
    }

    @Test
    public void aClosedScreensTimersLeaveTheNextScreenAlone() {
        test_activity t = startTest();
        answerAll(t, "true", "true", "true", "true");
        idle(1500);
        // Closing during the result's delays must leave the next screen alone: its first answer
        // still moves to question 2.
        pressBack(t);
        assertTrue(t.isFinishing());
        t = startTest();
        answer(t._qtrue);
        idle(2000);
        assertEquals("سوال ۲ از ۳۲", t._num_soal.getText());
    }
}
