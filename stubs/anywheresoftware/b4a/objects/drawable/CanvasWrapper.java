// Replacement, written for this project, of the tool's Canvas and Bitmap objects.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.OutputStream;

public class CanvasWrapper {
    public Canvas canvas;

    /** Draws into bitmap from now on. */
    public void Initialize2(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
    }

    public static class BitmapWrapper {
        private Bitmap bitmap;

        public void InitializeMutable(int width, int height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        public Bitmap getObject() {
            return bitmap;
        }

        public void setObject(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            bitmap.compress(format, quality, out);
        }
    }
}
