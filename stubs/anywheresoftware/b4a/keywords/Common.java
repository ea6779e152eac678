// Replacement, written for this project, of the tool's keywords: the functions and constants that
// its generated code calls as Common.X.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.view.KeyEvent;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

    /** A custom view that a layout file places: the loader hands it the designer's base panel. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
    }

    public static class Colors {
        public static final int Transparent = 0, White = 0xFFFFFFFF, Black = 0xFF000000;

        public static int RGB(int r, int g, int b) {
            return ARGB(255, r, g, b);
        }

        public static int ARGB(int a, int r, int g, int b) {
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }

    public static class Gravity {
        public static final int RIGHT = android.view.Gravity.RIGHT, CENTER = android.view.Gravity.CENTER,
                FILL = android.view.Gravity.FILL;
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
    }

    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
                NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    }

    public static class Typeface {
        public static android.graphics.Typeface LoadFromAssets(String fileName) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
        }
    }

    public static class Regex {
        public static String[] Split(String pattern, String text) {
            return Pattern.compile(pattern).split(text);
        }
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = File.openInput(dir, fileName)) {
            b.setObject(BitmapFactory.decodeStream(in));
        }
        return b;
    }

    /** Runs the sub of the module whose BA is given once the current event has returned. */
    public static void CallSubDelayed(final BA ba, Object component, final String sub) {
        // component is ignored here, so the sub always runs in ba's module, unlike B4A's
        // CallSubDelayed, which calls it in the module that component names and starts that module
        // when needed.
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent2(null, true, sub, false);
            }
        });
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        // component is ignored here as well, so the sub runs in ba's module, unlike B4A's CallSub.
        return ba.raiseEvent2(null, true, sub, false);
    }

    /** Starts an Intent, or a module given by its class, from the module's activity when it has one. */
    public static void StartActivity(BA ba, Object target) {
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        Context c = activityBA != null ? activityBA.activity : ba.context;
        Intent i = target instanceof Intent ? (Intent) target : new Intent(c, (Class<?>) target);
        if (activityBA == null)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void Log(String s) {
        Log.i("B4A", s);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    /** A modal dialog: runs the main thread's messages until a button closes it, then returns that button. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                              Bitmap icon, BA ba) throws Exception {
        final int[] result = {DialogResponse.CANCEL};
        final boolean[] closed = {false};
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                result[0] = which;
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(ba.activity).setMessage(message).setTitle(title).setCancelable(false);
        if (positive.length() > 0) b.setPositiveButton(positive, click);
        if (cancel.length() > 0) b.setNeutralButton(cancel, click);
        if (negative.length() > 0) b.setNegativeButton(negative, click);
        if (icon != null) b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        AlertDialog d = b.create();
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                closed[0] = true;
            }
        });
        d.show();
        anywheresoftware.b4a.Msgbox.visible = d;
        Method next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        MessageQueue queue = android.os.Looper.myQueue();
        while (!closed[0]) {
            Message m = (Message) next.invoke(queue);
            if (m == null)
                break;
            m.getTarget().dispatchMessage(m);
        }
        anywheresoftware.b4a.Msgbox.visible = null;
        return result[0];
    }
}
