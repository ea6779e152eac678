// Replacement, written for this project, of the ARIAlib library's picture sharing.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ARIAlib {
    /** A chooser, titled title, that sends the PNG image dir/fileName. */
    public Intent SharePic(String dir, String fileName, String title) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(dir, fileName)));
        return Intent.createChooser(send, title);
    }
}
