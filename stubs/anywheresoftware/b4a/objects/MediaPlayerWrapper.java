// Replacement, written for this project, of the tool's MediaPlayer object; android.media.MediaPlayer
// plays the sound.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper {
    private MediaPlayer player;

    public void Initialize() {
        player = new MediaPlayer();
    }

    /** Loads the file, or the asset when dir is getDirAssets, and makes it ready to play. */
    public void Load(String dir, String fileName) throws IOException {
        player.reset();
        if (dir.equals(Common.File.getDirAssets())) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
        } else
            player.setDataSource(new java.io.File(dir, fileName).getPath());
        player.prepare();
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void Play() {
        player.start();
    }

    public void Pause() {
        player.pause();
    }
}
