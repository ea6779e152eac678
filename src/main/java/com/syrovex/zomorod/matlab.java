/*
 * Shows one temperament's explanation, chosen by the code main stored in main2, and lets the user
 * share it, go back or toggle the shared music. Its lifecycle mirrors main: onCreate reuses the
 * process BA, WaitForLayout waits for a measured layout, and afterFirstLayout builds the activity
 * BA, runs the globals and raises activity_create and activity_resume into the static subs.
 * mostCurrent ties the steps together and makes stale instances drop their work. It keeps no
 * process globals list of its own; it calls main's by name, so they run once per process whichever
 * screen starts first.
 */
package com.syrovex.zomorod;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class matlab extends AppCompatActivity implements B4AActivity{
	/**
	 * The current instance for this screen, separate from main.mostCurrent; null from onPause
	 * until the next onCreate or onResume.
	 */
	public static matlab mostCurrent;
	/**
	 * Shared by all matlab instances; reset in onCreate and set by WaitForLayout just before
	 * afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True for the first matlab create of the process only; it reaches activity_create as
	 * _firsttime, which this screen does not use.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first matlab onCreate and kept for the process; it is separate from main's
	 * processBA.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout; onResume checks it to tell a create from a return.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak, so a remembered paused instance can still be collected.
     */
    public static WeakReference<Activity> previousOne;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is created once per process. A later instance only finishes the instance
		// remembered in onPause, if it is still alive and is not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.syrovex.zomorod", "com.syrovex.zomorod.matlab");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (matlab).");
				p.finish();
			}
		}
        // Events are held as paused until the first layout pass builds the activity BA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Stays unset until afterFirstLayout stores the new activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so this instance's WaitForLayout is not stopped by a true left by an earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait starts here only if the starter service is already running. Otherwise
        // the starter helper is given the runnable to run later.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    /**
     * The class handed to StartActivity by main's four click subs.
     */
    public static Class<?> getObject() {
		return matlab.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before the layout pass finished raises no pause event, since there is no
        // activity wrapper yet.
        if (_activity == null)
            return;
        // An older instance being paused after a new one has taken over does nothing here.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (matlab) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so queued ResumeMessage and WaitForLayout runs for this instance return.
        mostCurrent = null;
        // Kept only when not finishing, so the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before the post so ResumeMessage compares against this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null during creation; the resume event is then raised by afterFirstLayout
        // instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Deferred so the event runs after onResume and only if this instance is still
        	// current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }	
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped if another instance became current or this one paused before the message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (matlab) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
			/**
			 * Raises the globals event, which reaches _globals and gives the labels and icon new
			 * wrappers on each create.
			 */
			private static void initializeGlobals() {
			processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _appname = null;
public anywheresoftware.b4a.objects.LabelWrapper _scr_matn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _music_bg = null;
/**
 * Stays null; main2's fields are static, so reading them through it does not dereference it.
 */
public main2 _main2 = null;

public static void initializeProcessGlobals() {
             // Loads the .main class of the same package by name; any failure is rethrown
             // unchecked.
             try {
                // The package name plus ".main" resolves to main, and invoke with a null target
                // calls its static method; main's guard makes repeat calls do nothing.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * The layout is loaded before the text is set, and the code main stored decides which asset is
 * read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _matn = "";
mostCurrent._activity.LoadLayout("matlab_layout",mostCurrent.activityBA);
// Each code's asset holds the title on its first line and the explanation after it.
_matn = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main2._matlab_onvan+".txt");
mostCurrent._appname.setText(BA.ObjectToCharSequence(_matn.substring((int) (0),_matn.indexOf("\n"))));
mostCurrent._scr_matn.setText(BA.ObjectToCharSequence(_matn.substring((int) (_matn.indexOf("\n")+1)).trim()));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on each resume, so the icon matches a toggle made on main before this screen opened.
 */
public static String  _activity_resume() throws Exception{
// matlab's icon rule: play.png while playing, pause.png while paused.
switch (BA.switchObjectToInt(mostCurrent._main2._mplaying,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False)) {
case 0: {
mostCurrent._music_bg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject());
 break; }
case 1: {
mostCurrent._music_bg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause.png").getObject());
 break; }
}
;
return "";
}
public static String  _back_click() throws Exception{
// Finishing makes onPause skip remembering this instance, and the user returns to main.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// New wrappers per create; afterFirstLayout raises this before activity_create loads
// matlab_layout.
mostCurrent._appname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scr_matn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._music_bg = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _music_click() throws Exception{
// Same toggle as test_activity's _music_click.
switch (BA.switchObjectToInt(mostCurrent._main2._mplaying,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False)) {
case 0: {
mostCurrent._main2._splayer.Pause();
mostCurrent._music_bg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause.png").getObject());
 break; }
case 1: {
mostCurrent._main2._splayer.Play();
mostCurrent._music_bg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject());
 break; }
}
;
mostCurrent._main2._mplaying = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main2._mplaying);
return "";
}
/**
 * Empty; the module's state lives in main2.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _share_click() throws Exception{
android.content.Intent _in = null;
// Sends the explanation's title and text to a share chooser.
_in = new android.content.Intent(android.content.Intent.ACTION_SEND);
_in.setType("text/plain");
// The title and the explanation, split by one line break, form the shared text.
_in.putExtra(android.content.Intent.EXTRA_TEXT,mostCurrent._appname.getText()+"\n"+mostCurrent._scr_matn.getText());
// The chooser's title is the explanation's title too; a plain Intent is handed to StartActivity.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(android.content.Intent.createChooser(_in,mostCurrent._appname.getText())));
return "";
}
static class WaitForLayout implements Runnable{
	public void run() {
		// Stops once the flag is set or after onPause has cleared mostCurrent.
		if (afterFirstLayout || mostCurrent == null)
			return;
		// Polls every 5 ms until the layout has a width, so activity_create sees the real screen
		// size.
		if  (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// Fixes the layout params to the measured size, so later changes such as the keyboard
			// do not resize the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
/**
 * Order matters: the activity BA and wrapper must exist before the globals are reset, and the
 * globals must be reset before activity_create uses them.
 */
private void afterFirstLayout() {
    // Returns when a newer instance took over or a pause came between the poll and this call.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.syrovex.zomorod", "com.syrovex.zomorod.matlab");
	
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
    	if (isFirst)
    		processBA.raiseEvent2(null, true, "SHELL", false);		
		processBA.raiseEvent2(null, true, "CREATE", true, "com.syrovex.zomorod.matlab", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (matlab) Create, isFirst = " + isFirst + " **");
    // activity_create receives isFirst as _firsttime; it turns false for later matlab creates in
    // this process.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may start another activity or finish this one; in that case the resume event
	// is skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (matlab) Resume **");
    // This first resume is raised here because onResume posted nothing while activityBA was null.
    processBA.raiseEvent(null, "activity_resume");
    // setHomeButtonEnabled and invalidateOptionsMenu exist only from API 11 and are reached by
    // reflection, so older platforms skip them without failing.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			// A failure is only printed, so creation still ends normally.
			e.printStackTrace();
		} 
    }
}
}
