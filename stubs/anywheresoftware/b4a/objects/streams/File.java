// Replacement, written for this project, of the tool's File object. The folder named by
// getDirAssets is the app's assets.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;

/**
 * Maps the tool's folder names to Android paths: the fixed getDirAssets name routes openInput and
 * ReadString to the app's assets, any other folder to the file system; ReadString decodes UTF-8.
 */
public class File {
    private static final String ASSETS = "AssetsDir";

    public String getDirAssets() {
        return ASSETS;
    }

    public String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    /** Opens a file, or an asset when dir is getDirAssets. */
    public InputStream openInput(String dir, String fileName) throws IOException {
        return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
    }

    public String ReadString(String dir, String fileName) throws IOException {
        try (InputStream in = openInput(dir, fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    /** append false replaces the file. */
    public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.out = new FileOutputStream(new java.io.File(dir, fileName), append);
        return w;
    }

    public static class OutputStreamWrapper {
        private OutputStream out;

        public OutputStream getObject() {
            return out;
        }

        public void Close() throws IOException {
            out.close();
        }
    }
}
