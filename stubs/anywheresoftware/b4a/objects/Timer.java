// Replacement, written for this project, of the tool's Timer: while enabled it raises
// eventName_tick every interval ms, on the main thread, until the activity instance whose module
// initialized it has finished.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
    private BA ba;
    private String tick;
    private long interval;
    private boolean enabled;
    private Activity owner;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.tick = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
        this.owner = ba.sharedProcessBA.activityBA.get().activity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        BA.handler.removeCallbacks(this);
        if (enabled)
            BA.handler.postDelayed(this, interval);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void run() {
        // Ticks go on while the activity is paused, unlike B4A's Timer, which raises none until it
        // resumes.
        if (owner.isFinishing())
            return;
        BA.handler.postDelayed(this, interval);
        ba.raiseEvent(this, tick);
    }
}
