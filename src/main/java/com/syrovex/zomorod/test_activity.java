/*
 * Runs a 32-question test screen whose Android lifecycle callbacks forward to a process-wide BA
 * object, which raises the underscore-prefixed static subs below as events. After the first layout
 * pass, the globals are reset and _activity_create loads the questions and timers. Each answer
 * click stores a score of 2, 1 or 0 in one of four maps and arms the 100 ms DelayTime timer, whose
 * tick shows the next question. After the last answer, _mohasebemezaj sums the maps, picks a
 * result and starts ReavelTimer, whose tick builds a result panel with four bars that ShownTimer
 * slides in. Static fields such as _soalid and the four sums are shared by all subs and instances,
 * with mostCurrent pointing at the live instance.
 */
package com.syrovex.zomorod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each instance hosts one screen, while the static fields keep state across instances. A recreated
 * activity therefore reuses the same processBA and finishes a previous instance that is still
 * alive.
 */
public class test_activity extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs and the posted
	 * runnables reach views through it, so it is null while the screen is paused.
	 */
	public static test_activity mostCurrent;
	/**
	 * Reset to false on each onCreate and set true by WaitForLayout once the layout has a size,
	 * which stops the polling runnable after its first success.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process has been raised; afterFirstLayout
	 * passes it to that sub as the first-time flag and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process with the application context and kept across
	 * instances; every event, hook and timer in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout. It is null until then, and onResume uses that to
	 * tell whether creation has finished.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem and allocated on the first add; it is read only when the options menu
	 * is built, and null means no items.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress sub exists: null until the first key down,
     * then fixed for this instance, as onKeyUpSubExist is for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	

	/**
	 * The first creation builds processBA and sets the device scale from the display density;
	 * later creations reuse processBA and finish a lingering previous instance. Event handling is
	 * then held paused and the shared activityBA cleared until afterFirstLayout builds a new one.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.syrovex.zomorod", "com.syrovex.zomorod.test_activity");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (test_activity).");
				p.finish();
			}
		}
        // Marked paused here; afterFirstLayout unpauses only after activity_create and
        // activity_resume have been raised, and onResume skips its resume message while activityBA
        // is still null.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static, so it must be reset for every new instance or WaitForLayout would
		// return at once and afterFirstLayout would never run.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait runnable is posted 5 ms later only when startFromActivity returns true; when it
        // returns false, wl is only handed to the helper and not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Items are kept in call order, and onCreateOptionsMenu adds them to the menu in that same
	 * order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	/**
	 * Enables the action bar home button through reflection when an activity_actionbarhomeclick
	 * sub exists, lets a hook take over, then adds each stored item with its icon and click
	 * listener. Returning false when no items were stored tells Android not to show a menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called through reflection and only on API 11 or newer; a failure
            // is printed and the remaining items are still added.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The sub name is the item's event name lowercased with BA.cul plus _click, so an
			// event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 /**
	  * Only the home item is handled here: it raises activity_actionbarhomeclick and consumes the
	  * selection. Every other item goes to the superclass, while stored items are handled by their
	  * own click listeners.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
        /**
         * Always returns true, so the menu is shown whatever the hook does with it.
         */
        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
            super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
        }
	
	@Override
	protected void onStart() {
		super.onStart();
        processBA.runHook("onstart", this, null);
		
	}
	@Override
	protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    /**
     * The event is raised only when the sub exists, with hasFocus as its single argument.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click sub from the UI thread with the item title as sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class token passed to CallSubDelayed and CallSubNew so that those calls target this
     * activity's subs.
     */
    public static Class<?> getObject() {
		return test_activity.class;
	}
    /**
     * A hook may consume the key first. When an activity_keypress sub exists, back on API 18 or
     * newer is answered true at once and the sub runs later from a posted HandleKeyDelayed. Other
     * keys run the sub synchronously and are consumed according to its result; without the sub,
     * keys go to the superclass.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * A key up is consumed when activity_keyup returns true or no Boolean at all (null); only an
     * explicit false passes it on to the platform.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return the new intent rather than the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before creation has finished (_activity null) or for an instance that is no
     * longer current. Otherwise it dismisses open message boxes, raises activity_pause with
     * isFinishing as the user-closed flag, marks processBA paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (test_activity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing the static reference drops this instance, so a later onCreate does not try to
	 * finish an already destroyed activity.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * activity_resume is raised through a posted ResumeMessage rather than directly, so it runs
     * after onResume returns and only if this instance is still current then.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }	
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When run, it does nothing if mostCurrent was cleared or changed
     * since posting; otherwise it unpauses processBA and raises activity_resume on the current
     * wrapper.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (test_activity) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
		/**
		 * processBA receives the full result first; the hook then gets only the request and result
		 * codes, without the data intent.
		 */
		@Override
		protected void onActivityResult(int requestCode, int resultCode,
			 android.content.Intent data) {
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
            
		}
		
			/**
			 * Raises the globals sub, which recreates the view wrappers and zeroes the counters;
			 * afterFirstLayout calls it just before activity_create.
			 */
			private static void initializeGlobals() {
			processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		}
        /**
         * Relies on permissions and grantResults having the same length, as the platform supplies
         * them; each grant is reduced to a boolean by comparing it with PERMISSION_GRANTED.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode,
				String[] permissions, int[] grantResults) {
			for (int i = 0;i < permissions.length;i++) {
				// One event is raised per permission, in the order requested.
				Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
				processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			}
            
		}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Question texts in file order, indexed by _soalid; filled by _activity_create, and set to an
 * empty array by _globals.
 */
public static String[] _questions = null;
/**
 * Zero-based index of the question on screen; reaching 32 ends the test. _pre_click can make it -1
 * for a moment, when stepping back from index 1, before the DelayTime tick adds one.
 */
public static int _soalid = 0;
/**
 * Copy of _soalid taken at each DelayTime tick. An answer click adds one and uses the result, the
 * 1-based question number, as its map key.
 */
public static int _usesoalid = 0;
/**
 * Group sums filled by _mohasebemezaj from the four value maps. Each loop adds to the current
 * value, so _globals must zero these first.
 */
public static int _garmiall = 0;
public static int _sardiall = 0;
public static int _tariall = 0;
public static int _khoshkiall = 0;
/**
 * Set by _mohasebemezaj from the two pairwise comparisons; _finalstatus joins both and decides the
 * result color, the heading text and the matlab link.
 */
public static String _garmisardi_status = "";
public static String _tarikhoshki_status = "";
public static String _finalstatus = "";
/**
 * Set by _pre_click so that the next DelayTime tick does not count the step back as a quick
 * answer; that tick clears it again.
 */
public static boolean _count = false;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _back = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _qfalse = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _qmid = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _qtrue = null;
public anywheresoftware.b4a.objects.LabelWrapper _soaltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _num_soal = null;
public anywheresoftware.b4a.objects.LabelWrapper _name_soal = null;
public anywheresoftware.b4a.objects.PanelWrapper _toolbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _app_name = null;
public anywheresoftware.b4a.objects.Timer _delaytime = null;
/**
 * Answer scores keyed by 1-based question number: keys 1-8, 9-16, 17-24 and 25-32 go to the four
 * maps in turn. Put replaces an existing key, so answering a question again after going back
 * overwrites its score.
 */
public anywheresoftware.b4a.objects.collections.Map _garmivaleus = null;
public anywheresoftware.b4a.objects.collections.Map _sardivalues = null;
public anywheresoftware.b4a.objects.collections.Map _tarivalues = null;
public anywheresoftware.b4a.objects.collections.Map _khoshkivalues = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _p_image = null;
public anywheresoftware.b4a.objects.LabelWrapper _p_text = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _pre = null;
public anywheresoftware.b4a.objects.AnimationWrapper _outfade = null;
public anywheresoftware.b4a.objects.AnimationWrapper _infade = null;
/**
 * Answers counted while ClickTimer runs, not counting the answer that started it; the ClickTimer
 * tick reads it and resets it to 0.
 */
public static int _clickcount = 0;
public anywheresoftware.b4a.objects.Timer _clicktimer = null;
public ir.mellalix.reveallayout.Mellalix_RevealLayout _reveallayout = null;
public anywheresoftware.b4a.objects.PanelWrapper _inpanel = null;
public anywheresoftware.b4a.objects.Timer _reaveltimer = null;
public de.amberhome.objects.SnackbarWrapper _sn = null;
/**
 * Enabled together with the 7000 ms warning snackbar; while it runs, _delaytime_tick does not
 * count quick answers.
 */
public anywheresoftware.b4a.objects.Timer _snshower = null;
/**
 * True while questions are shown and false once _reaveltimer_tick builds the result panel; back
 * and Back_Click ask for confirmation only while it is true.
 */
public static boolean _testornot = false;
public anywheresoftware.b4a.objects.Timer _showntimer = null;
/**
 * Result bars, one per group, sized and placed by _reaveltimer_tick and slid in by
 * _showntimer_tick.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pgarmi = null;
public anywheresoftware.b4a.objects.PanelWrapper _psardi = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptari = null;
public anywheresoftware.b4a.objects.PanelWrapper _pkhoshki = null;
/**
 * Result label; its text decides in _rbutton_click whether the matlab activity is started.
 */
public anywheresoftware.b4a.objects.LabelWrapper _rlabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _inpanels = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _music_bg = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _music = null;
/**
 * Music icon of the result panel. It stays uninitialized until _reaveltimer_tick, which is why
 * _music_click checks IsInitialized before updating it.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _mm = null;
public httputils2service _httputils2service = null;
public main _main = null;
/**
 * main2 supplies the shared player and its playing flag, and receives the result code in
 * _matlab_onvan; matlab is the activity started from the result panel.
 */
public main2 _main2 = null;
public contactus _contactus = null;
public matlab _matlab = null;
public checkmusicservice _checkmusicservice = null;
public pop _pop = null;
public pushejsonservice _pushejsonservice = null;
public bnr _bnr = null;
public dimtn _dimtn = null;

/**
 * Looks up the main module's class by name under the app package and runs its
 * initializeProcessGlobals through reflection; any failure is rethrown as a RuntimeException,
 * which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Builds the test screen: a full-size reveal layout, an inner panel loaded from test_layout, fade
 * animations, four empty score maps and five timers, then shows the first question and the music
 * icon.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._reveallayout.Initialize(mostCurrent.activityBA,"RL");
// The reveal layout fills the whole activity (100% of width and height), and the inner panel added
// below fills the reveal layout's own panel the same way.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._reveallayout.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._reveallayout.setBackgroundColor(0xff56beee);
mostCurrent._inpanel.Initialize(mostCurrent.activityBA,"INPANEL");
mostCurrent._reveallayout.Panel().AddView((android.view.View)(mostCurrent._inpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._inpanel.LoadLayout("test_layout",mostCurrent.activityBA);
mostCurrent._inpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(mostCurrent._back.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(mostCurrent._qmid.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(mostCurrent._qfalse.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(mostCurrent._qtrue.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(mostCurrent._pre.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(mostCurrent._music.getObject()),anywheresoftware.b4a.keywords.Common.False);
// InFade and OutFade animate alpha from 0 to 1 and from 1 to 0 over 200 ms; they show and hide the
// p_image and p_text pair once the user has moved past the first question.
mostCurrent._infade.InitializeAlpha(mostCurrent.activityBA,"InFade",(float) (0),(float) (1));
mostCurrent._infade.setDuration((long) (200));
mostCurrent._outfade.InitializeAlpha(mostCurrent.activityBA,"OutFade",(float) (1),(float) (0));
mostCurrent._outfade.setDuration((long) (200));
// The pair starts hidden and pre starts disabled, since the first question has no earlier question
// to go back to.
mostCurrent._p_text.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_image.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pre.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The questions file holds all questions separated by "<div>"
_questions = anywheresoftware.b4a.keywords.Common.Regex.Split("<div>",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Qestions.txt"));
// Index 0 is read without a length check, so the file must yield at least one entry; the rest of
// the test reads up to index 31.
mostCurrent._soaltext.setText(BA.ObjectToCharSequence(_questions[(int) (0)]));
// DelayTime waits 100 ms after an answer before showing the next question. The other timers are
// only initialized here and are enabled later by other subs.
mostCurrent._delaytime.Initialize(processBA,"DelayTime",(long) (100));
// The copy makes the first answer's key 0 + 1 = 1, which falls in the first map.
_usesoalid = _soalid;
mostCurrent._garmivaleus.Initialize();
mostCurrent._sardivalues.Initialize();
mostCurrent._tarivalues.Initialize();
mostCurrent._khoshkivalues.Initialize();
mostCurrent._clicktimer.Initialize(processBA,"ClickTimer",(long) (1000));
mostCurrent._reaveltimer.Initialize(processBA,"ReavelTimer",(long) (1500));
mostCurrent._snshower.Initialize(processBA,"SNShower",(long) (7000));
mostCurrent._showntimer.Initialize(processBA,"ShownTimer",(long) (1000));
// switchObjectToInt returns the index of the matching choice: 0 when the player's flag is True
// (play.png), 1 when it is False (pause.png).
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
/**
 * Only the back key is handled. During the test it queues Back_Click and returns True so the key
 * is consumed; after the test it finishes the activity and returns False. Every other key returns
 * False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt((Object)(_keycode),anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
if (_testornot==anywheresoftware.b4a.keywords.Common.True) { 
// CallSubDelayed defers Back_Click, and with it the modal dialog, until after this key event has
// been handled.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,test_activity.getObject(),"Back_Click");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break; }
default: {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
return false;
}
/**
 * Nothing is saved on pause; the question index, answers and sums stay in the fields of this
 * class.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Refreshes the music icon in case the player flag changed while the screen was away. The choice
 * order here is False then True, but the mapping matches _activity_create: True shows play.png,
 * False shows pause.png.
 */
public static String  _activity_resume() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._main2._mplaying,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)) {
case 0: {
mostCurrent._music_bg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause.png").getObject());
 break; }
case 1: {
mostCurrent._music_bg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject());
 break; }
}
;
return "";
}
/**
 * During the test a modal Msgbox2 decides: positive finishes, cancel returns the string form of
 * True, and any other answer returns an empty string and the test goes on. Outside the test it
 * finishes at once.
 */
public static String  _back_click() throws Exception{
int _result = 0;
if (_testornot==anywheresoftware.b4a.keywords.Common.True) { 
_result = 0;
// Ask for confirmation before leaving a running test
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u062e\u0627\u0631\u062c \u0645\u06cc\u0634\u0648\u06cc\u062f\u061f"),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"),"\u062a\u0627\u06cc\u06cc\u062f","\u0644\u063a\u0648","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Renders the activity's root view into a bitmap the size of the activity and shares it. One
 * Reflection object walks from the activity BA to its vg field; the other pulls the Android Canvas
 * out of the CanvasWrapper so draw can be invoked with it.
 */
public static String  _capture_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _re = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflectionmypic = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _im = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.ariagplib.ARIAlib _aria = null;
_re = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflectionmypic = new anywheresoftware.b4a.agraham.reflection.Reflection();
_im = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// Draw the activity's root view onto a bitmap
_re.Target = (Object)(_re.GetActivityBA(test_activity.processBA));
_re.Target = (Object)(_re.GetField("vg"));
_im.InitializeMutable(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_cv.Initialize2((android.graphics.Bitmap)(_im.getObject()));
_reflectionmypic.Target = (Object)(_cv);
_reflectionmypic.Target = _reflectionmypic.GetField("canvas");
_re.RunMethod4("draw",new Object[]{(Object)(_reflectionmypic.Target)},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Writes Screenshot.png to the external storage root, overwriting any earlier file since append is
// False; PNG is lossless, so the quality value 100 has no effect.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Screenshot.png",anywheresoftware.b4a.keywords.Common.False);
_im.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
_aria = new anywheresoftware.b4a.ariagplib.ARIAlib();
// The share intent built for that same file is started, so the file must have been written and
// closed first.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_aria.SharePic(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Screenshot.png","\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u0635\u0641\u062d\u0647 \u0646\u062a\u06cc\u062c\u0647"));
return "";
}
/**
 * One-shot: it disables itself first, so each burst of quick answers is checked once. Example:
 * with three answers inside one second, the first enables the timer with the count at 0, the next
 * two raise it to 2, and the tick shows the warning; two answers give only 1 and no warning.
 */
public static String  _clicktimer_tick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _v = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _iv = null;
anywheresoftware.b4a.BA.IterableList _alllabels = null;
anywheresoftware.b4a.objects.LabelWrapper _labels = null;
mostCurrent._clicktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_clickcount));
// Too many answers within one timer period: warn the user
if (_clickcount>=2) { 
mostCurrent._sn.Initialize(mostCurrent.activityBA,"SN",(android.view.View)(mostCurrent._activity.getObject()),"\u0634\u0645\u0627 \u06a9\u0645 \u062f\u0642\u062a \u0648 \u0633\u0631\u06cc\u0639 \u0628\u0647 \u0633\u0648\u0627\u0644\u0627\u062a \u067e\u0627\u0633\u062e \u0645\u06cc\u200c\u062f\u0647\u06cc\u062f. \u0627\u062d\u062a\u0645\u0627\u0644 \u0627\u0634\u062a\u0628\u0627\u0647 \u0634\u062f\u0646 \u0646\u062a\u06cc\u062c\u0647 \u062a\u0633\u062a \u0634\u0645\u0627 \u0628\u0633\u06cc\u0627\u0631 \u0632\u06cc\u0627\u062f \u0627\u0633\u062a.",(int) (7000));
_v = new anywheresoftware.b4a.objects.PanelWrapper();
_iv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// GetAllViewsRecursive lists every descendant of the snackbar's view, so the loop can find its
// text view without knowing the snackbar's inner layout.
_v.setObject((android.view.ViewGroup)(mostCurrent._sn.getView()));
_alllabels = _v.GetAllViewsRecursive();
// Restyle the first text view of the snackbar
{
final anywheresoftware.b4a.BA.IterableList group = _alllabels;
final int groupLen = group.getSize()
;int index = 0;
;
// Only the first TextView found is changed, then the loop breaks: transparent background, white 16
// size text, right-and-center gravity and the BYekan font.
for (; index < groupLen;index++){
_iv.setObject((android.view.View)(group.Get(index)));
if (_iv.getObjectOrNull() instanceof android.widget.TextView) { 
_labels = new anywheresoftware.b4a.objects.LabelWrapper();
_labels.setObject((android.widget.TextView)(_iv.getObject()));
_labels.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_labels.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labels.setTextSize((float) (16));
_labels.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_labels.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BYekan.ttf"));
break;
 };
 }
};
mostCurrent._sn.Show();
// SNShower runs for the same 7000 ms as the snackbar, and its tick only disables itself.
mostCurrent._snshower.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The count is reset whether or not a warning was shown, so the next burst starts from 0.
_clickcount = (int) (0);
return "";
}
/**
 * Replaces each ASCII digit with the code point U+06F0 plus its value, one digit at a time, and
 * leaves every other character as it is; for example 12 becomes U+06F1 U+06F2. A null argument
 * would throw at the first replace.
 */
public static String  _convertenglish(String _str) throws Exception{
_str = _str.replace("0","\u06f0");
_str = _str.replace("1","\u06f1");
_str = _str.replace("2","\u06f2");
_str = _str.replace("3","\u06f3");
_str = _str.replace("4","\u06f4");
_str = _str.replace("5","\u06f5");
_str = _str.replace("6","\u06f6");
_str = _str.replace("7","\u06f7");
_str = _str.replace("8","\u06f8");
_str = _str.replace("9","\u06f9");
if (true) return _str;
return "";
}
/**
 * Fires 100 ms after an answer or pre click and moves one question forward from _soalid. Example:
 * at index 5 an answer makes it 6, while after _pre_click it is 3 and this tick makes it 4.
 */
public static String  _delaytime_tick() throws Exception{
_soalid = (int) (_soalid+1);
// _soalid is 0 here only after stepping back from index 1; the pair then fades out and pre is
// disabled. At any other index the pair fades in if it is hidden, and pre is enabled.
if (_soalid==0) { 
mostCurrent._outfade.Start((android.view.View)(mostCurrent._p_image.getObject()));
mostCurrent._outfade.Start((android.view.View)(mostCurrent._p_text.getObject()));
mostCurrent._pre.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._p_image.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._p_image.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p_text.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._infade.Start((android.view.View)(mostCurrent._p_image.getObject()));
mostCurrent._infade.Start((android.view.View)(mostCurrent._p_text.getObject()));
mostCurrent._pre.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Disabled after one tick, so the timer acts as a single 100 ms delay each time a click enables
// it.
mostCurrent._delaytime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// After the last question compute the result
if (_soalid==32) { 
// With all 32 questions answered, the answer buttons stay disabled and the result is computed
// through CallSubNew.
mostCurrent._qtrue.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qfalse.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qmid.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,test_activity.getObject(),"MohasebeMezaj");
mostCurrent._pre.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
// The click faded the text to transparent; the new question is faded back to black over 100 ms.
mostCurrent._soaltext.setText(BA.ObjectToCharSequence(_questions[_soalid]));
mostCurrent._soaltext.SetTextColorAnimated((int) (100),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._qtrue.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._qfalse.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._qmid.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The counter shows _soalid + 1, the 1-based number, with its digits passed through
// _convertenglish.
mostCurrent._num_soal.setText(BA.ObjectToCharSequence(_convertenglish("\u0633\u0648\u0627\u0644 "+BA.NumberToString((_soalid+1))+" \u0627\u0632 \u06f3\u06f2")));
 };
// The header title is chosen by index: 1-7, 8-15, 16-23 and 24-31 get the four group titles. Index
// 0 keeps the title it already had, and 32 keeps the last one.
if (_soalid>0 && _soalid<=7) { 
mostCurrent._name_soal.setText(BA.ObjectToCharSequence("\u0633\u0646\u062c\u0634 \u06af\u0631\u0645\u06cc"));
 }else if(_soalid>7 && _soalid<=15) { 
mostCurrent._name_soal.setText(BA.ObjectToCharSequence("\u0633\u0646\u062c\u0634 \u0633\u0631\u062f\u06cc"));
 }else if(_soalid>15 && _soalid<=23) { 
mostCurrent._name_soal.setText(BA.ObjectToCharSequence("\u0633\u0646\u062c\u0634 \u062a\u0631\u06cc"));
 }else if(_soalid>23 && _soalid<=31) { 
mostCurrent._name_soal.setText(BA.ObjectToCharSequence("\u0633\u0646\u062c\u0634 \u062e\u0634\u06a9\u06cc"));
 };
// Taking the copy here is what lets _pre_click move the answer key back as well as the question
// shown.
_usesoalid = _soalid;
// Count quick consecutive answers, unless going back or a warning is showing
if (mostCurrent._snshower.getEnabled()==anywheresoftware.b4a.keywords.Common.False && _count==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._clicktimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_clickcount = (int) (_clickcount+1);
 }else {
mostCurrent._clicktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_count = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Copies the given view's drawing cache into a new Bitmap and writes it as Screenshot.png in the
 * internal directory, overwriting any earlier file. The cache is enabled only around the copy.
 */
public static String  _getscreenshot(anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapdrawn = null;
JavaObject _jo = null;
JavaObject _jo2 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out1 = null;
_bitmapdrawn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_jo = new JavaObject();
_jo.setObject(_view.getObject());
_jo2 = new JavaObject();
_jo.RunMethod("setDrawingCacheEnabled",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
_bitmapdrawn.setObject((android.graphics.Bitmap)(_jo2.InitializeStatic("android.graphics.Bitmap").RunMethod("createBitmap",new Object[]{_jo.RunMethod("getDrawingCache",(Object[])(anywheresoftware.b4a.keywords.Common.Null))})));
_jo.RunMethod("setDrawingCacheEnabled",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
_out1 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out1 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Screenshot.png",anywheresoftware.b4a.keywords.Common.False);
_bitmapdrawn.WriteToStream((java.io.OutputStream)(_out1.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out1.Close();
return "";
}
/**
 * Creates new wrappers for every view, timer, map and animation and zeroes the counters;
 * _activity_create then initializes them. Because many of these fields are static, this also
 * clears state left by an earlier instance. _testornot starts True so back asks for confirmation.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._back = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._qfalse = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._qmid = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._qtrue = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._soaltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._num_soal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._name_soal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._toolbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._app_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._questions = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._questions,"");
_soalid = (int) (0);
_usesoalid = (int) (0);
mostCurrent._delaytime = new anywheresoftware.b4a.objects.Timer();
mostCurrent._garmivaleus = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._sardivalues = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._tarivalues = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._khoshkivalues = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._p_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._p_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pre = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._outfade = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._infade = new anywheresoftware.b4a.objects.AnimationWrapper();
_garmiall = (int) (0);
_sardiall = (int) (0);
_tariall = (int) (0);
_khoshkiall = (int) (0);
mostCurrent._garmisardi_status = "";
mostCurrent._tarikhoshki_status = "";
mostCurrent._finalstatus = "";
_clickcount = (int) (0);
mostCurrent._clicktimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._reveallayout = new ir.mellalix.reveallayout.Mellalix_RevealLayout();
mostCurrent._inpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._reaveltimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._sn = new de.amberhome.objects.SnackbarWrapper();
_count = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._snshower = new anywheresoftware.b4a.objects.Timer();
_testornot = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._showntimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._pgarmi = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._psardi = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ptari = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pkhoshki = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._inpanels = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._music_bg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._music = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._mm = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Finishes the activity only when the pressed button value is 1; any other value leaves it open.
 */
public static String  _insp_buttonpress(int _button) throws Exception{
if (_button==1) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Runs once _soalid reaches 32. Each group has 8 questions scored 0, 1 or 2, so each group sum is
 * at most 16.
 */
public static String  _mohasebemezaj() throws Exception{
anywheresoftware.b4a.BA.IterableList _lb = null;
int _i = 0;
anywheresoftware.b4a.BA.IterableList _lb1 = null;
int _i1 = 0;
anywheresoftware.b4a.BA.IterableList _lb2 = null;
int _i2 = 0;
anywheresoftware.b4a.BA.IterableList _lb3 = null;
int _i3 = 0;
// Sum the answer scores of each group
_lb = mostCurrent._garmivaleus.Values();
{
final int step = 1;
final int limit = (int) (_lb.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_garmiall = (int) (BA.ObjectToNumber(_lb.Get(_i)))+_garmiall;
 }
};
_lb1 = mostCurrent._sardivalues.Values();
{
final int step = 1;
final int limit = (int) (_lb1.getSize()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit ;_i1 = _i1 + step ) {
_sardiall = (int) (BA.ObjectToNumber(_lb1.Get(_i1)))+_sardiall;
 }
};
_lb2 = mostCurrent._tarivalues.Values();
{
final int step = 1;
final int limit = (int) (_lb2.getSize()-1);
_i2 = (int) (0) ;
for (;_i2 <= limit ;_i2 = _i2 + step ) {
_tariall = (int) (BA.ObjectToNumber(_lb2.Get(_i2)))+_tariall;
 }
};
_lb3 = mostCurrent._khoshkivalues.Values();
{
final int step = 1;
final int limit = (int) (_lb3.getSize()-1);
_i3 = (int) (0) ;
for (;_i3 <= limit ;_i3 = _i3 + step ) {
_khoshkiall = (int) (BA.ObjectToNumber(_lb3.Get(_i3)))+_khoshkiall;
 }
};
// A tie gives the first status string, otherwise the larger side's string; the second pair below
// works the same way. Example: sums of 10 and 6 give the string for the first side.
if (_garmiall-_sardiall==0) { 
mostCurrent._garmisardi_status = "\u0645\u0639\u062a\u062f\u0644";
 }else if(_garmiall>_sardiall) { 
mostCurrent._garmisardi_status = "\u06af\u0631\u0645";
 }else if(_sardiall>_garmiall) { 
mostCurrent._garmisardi_status = "\u0633\u0631\u062f";
 };
if (_tariall-_khoshkiall==0) { 
mostCurrent._tarikhoshki_status = "\u0645\u0639\u062a\u062f\u0644";
 }else if(_tariall>_khoshkiall) { 
mostCurrent._tarikhoshki_status = "\u062a\u0631";
 }else if(_khoshkiall>_tariall) { 
mostCurrent._tarikhoshki_status = "\u062e\u0634\u06a9";
 };
// The two statuses are joined with a separator. A tie in both becomes the tie string alone, and a
// single tie is cut out so only the other status remains; for example a first-pair status joined
// to a tie becomes that first-pair status alone.
mostCurrent._finalstatus = mostCurrent._garmisardi_status+" \u0648 "+mostCurrent._tarikhoshki_status;
if ((mostCurrent._finalstatus).equals("\u0645\u0639\u062a\u062f\u0644 \u0648 \u0645\u0639\u062a\u062f\u0644")) { 
mostCurrent._finalstatus = "\u0645\u0639\u062a\u062f\u0644";}
else {
mostCurrent._finalstatus = mostCurrent._finalstatus.replace(" \u0648 \u0645\u0639\u062a\u062f\u0644","");
mostCurrent._finalstatus = mostCurrent._finalstatus.replace("\u0645\u0639\u062a\u062f\u0644 \u0648 ","");};
// Only the four untied combinations match, and indexes 0 to 3 pick the reveal background. A result
// that contains a tie keeps the current color, and _reaveltimer_tick handles it in its default
// branch.
switch (BA.switchObjectToInt(mostCurrent._finalstatus,"\u06af\u0631\u0645 \u0648 \u062a\u0631","\u06af\u0631\u0645 \u0648 \u062e\u0634\u06a9","\u0633\u0631\u062f \u0648 \u062e\u0634\u06a9","\u0633\u0631\u062f \u0648 \u062a\u0631")) {
case 0: {
mostCurrent._reveallayout.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (249),(int) (196)));
 break; }
case 1: {
mostCurrent._reveallayout.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (180),(int) (43)));
 break; }
case 2: {
mostCurrent._reveallayout.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (124),(int) (0)));
 break; }
case 3: {
mostCurrent._reveallayout.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (212)));
 break; }
}
;
// Hide2 is called with 3000, while ReavelTimer, set to 1500 ms, builds the result panel before
// that span has passed.
mostCurrent._reveallayout.Hide2((int) (3000));
mostCurrent._reaveltimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Toggles the shared player in main2 and then flips its playing flag. The icon ends as play.png
 * while playing and pause.png while paused, on _music_bg and also on _mm once the result panel
 * exists.
 */
public static String  _music_click() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._main2._mplaying,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False)) {
case 0: {
mostCurrent._main2._splayer.Pause();
mostCurrent._music_bg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause.png").getObject());
if (mostCurrent._mm.IsInitialized()) { 
mostCurrent._mm.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause.png").getObject());};
 break; }
case 1: {
mostCurrent._main2._splayer.Play();
mostCurrent._music_bg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject());
if (mostCurrent._mm.IsInitialized()) { 
mostCurrent._mm.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject());};
 break; }
}
;
mostCurrent._main2._mplaying = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main2._mplaying);
return "";
}
/**
 * Hides the pair when the fade-out ends, so the visibility check in _delaytime_tick fades them in
 * again on a later forward step.
 */
public static String  _outfade_animationend() throws Exception{
mostCurrent._p_text.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_image.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Locks the answers like an answer click but stores no score and leaves _usesoalid alone; the
 * DelayTime tick sets _usesoalid from the new index.
 */
public static String  _pre_click() throws Exception{
mostCurrent._soaltext.SetTextColorAnimated((int) (100),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._delaytime.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The delay timer adds one again, so this goes back one question
_soalid = (int) (_soalid-2);
mostCurrent._qtrue.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qfalse.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qmid.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_count = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * No process-wide state is declared here; shared values live in the static fields of this class.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Scores 0. It hides the question text and disables all three answers so no question can be
 * answered twice before DelayTime fires, then stores the score under the next 1-based number.
 * Example: at index 10, _usesoalid 10 becomes 11, which lands in sardivalues.
 */
public static String  _qfalse_click() throws Exception{
mostCurrent._soaltext.SetTextColorAnimated((int) (100),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._delaytime.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._qtrue.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qfalse.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qmid.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_usesoalid = (int) (_usesoalid+1);
// Keys outside 1 to 32 are stored in no map.
if (_usesoalid>0 && _usesoalid<=8) { 
mostCurrent._garmivaleus.Put((Object)(_usesoalid),(Object)(0));
 }else if(_usesoalid>8 && _usesoalid<=16) { 
mostCurrent._sardivalues.Put((Object)(_usesoalid),(Object)(0));
 }else if(_usesoalid>16 && _usesoalid<=24) { 
mostCurrent._tarivalues.Put((Object)(_usesoalid),(Object)(0));
 }else if(_usesoalid>24 && _usesoalid<=32) { 
mostCurrent._khoshkivalues.Put((Object)(_usesoalid),(Object)(0));
 };
return "";
}
/**
 * Same steps as _qfalse_click, but stores a score of 1.
 */
public static String  _qmid_click() throws Exception{
mostCurrent._soaltext.SetTextColorAnimated((int) (100),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._delaytime.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._qtrue.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qfalse.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qmid.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_usesoalid = (int) (_usesoalid+1);
if (_usesoalid>0 && _usesoalid<=8) { 
mostCurrent._garmivaleus.Put((Object)(_usesoalid),(Object)(1));
 }else if(_usesoalid>8 && _usesoalid<=16) { 
mostCurrent._sardivalues.Put((Object)(_usesoalid),(Object)(1));
 }else if(_usesoalid>16 && _usesoalid<=24) { 
mostCurrent._tarivalues.Put((Object)(_usesoalid),(Object)(1));
 }else if(_usesoalid>24 && _usesoalid<=32) { 
mostCurrent._khoshkivalues.Put((Object)(_usesoalid),(Object)(1));
 };
return "";
}
/**
 * Same steps again with a score of 2, the highest, so a group answered only with this button sums
 * to 16.
 */
public static String  _qtrue_click() throws Exception{
mostCurrent._soaltext.SetTextColorAnimated((int) (100),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._delaytime.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._qtrue.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qfalse.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qmid.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_usesoalid = (int) (_usesoalid+1);
if (_usesoalid>0 && _usesoalid<=8) { 
mostCurrent._garmivaleus.Put((Object)(_usesoalid),(Object)(2));
 }else if(_usesoalid>8 && _usesoalid<=16) { 
mostCurrent._sardivalues.Put((Object)(_usesoalid),(Object)(2));
 }else if(_usesoalid>16 && _usesoalid<=24) { 
mostCurrent._tarivalues.Put((Object)(_usesoalid),(Object)(2));
 }else if(_usesoalid>24 && _usesoalid<=32) { 
mostCurrent._khoshkivalues.Put((Object)(_usesoalid),(Object)(2));
 };
return "";
}
/**
 * Starts the matlab activity unless _rlabel contains the substring that also ends the
 * default-branch text set in _reaveltimer_tick; either way this activity finishes. So the four
 * untied results open matlab, and a result with a tie only closes the screen.
 */
public static String  _rbutton_click() throws Exception{
if (mostCurrent._rlabel.getText().contains("\u0627\u0635\u0644\u06cc")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._matlab.getObject()));
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Replaces the test panel with a result panel built in code: a background image, a heading, a
 * clickable explanation label, four captioned bars, and capture and music buttons. It then reveals
 * the layout, starts ShownTimer and stops itself.
 */
public static String  _reaveltimer_tick() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _tr = null;
anywheresoftware.b4a.objects.LabelWrapper _newtext = null;
anywheresoftware.b4a.objects.LabelWrapper _garmi = null;
anywheresoftware.b4a.objects.LabelWrapper _sardi = null;
anywheresoftware.b4a.objects.LabelWrapper _tari = null;
anywheresoftware.b4a.objects.LabelWrapper _khoshki = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bb = null;
de.amberhome.objects.appcompat.ACButtonWrapper _rbutton = null;
int _tg = 0;
int _ts = 0;
int _tt = 0;
int _tk = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _capturebg = null;
de.amberhome.objects.appcompat.ACButtonWrapper _capture = null;
de.amberhome.objects.appcompat.ACButtonWrapper _music = null;
// Replace the test panel with the result panel
mostCurrent._inpanel.RemoveView();
mostCurrent._inpanel.RemoveAllViews();
mostCurrent._inpanels.Initialize(mostCurrent.activityBA,"");
mostCurrent._reveallayout.Panel().AddView((android.view.View)(mostCurrent._inpanels.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._inpanels.BringToFront();
mostCurrent._inpanels.LoadLayout("result_layout",mostCurrent.activityBA);
mostCurrent._inpanels.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._app_name.setText(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u0646\u062a\u0627\u06cc\u062c"));
// From here on, back and Back_Click finish the activity without asking.
_testornot = anywheresoftware.b4a.keywords.Common.False;
_tr = new anywheresoftware.b4a.objects.ImageViewWrapper();
_tr.Initialize(mostCurrent.activityBA,"");
_tr.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"TreeSeasons.png").getObject());
_tr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The image is a square as tall as the screen, shifted left so it is centered. Example: width 1080
// and height 1920 give a left of -420, so it spans -420 to 1500, centered on 540.
mostCurrent._inpanels.AddView((android.view.View)(_tr.getObject()),(int) (-((anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA))/(double)2)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(0,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_newtext = new anywheresoftware.b4a.objects.LabelWrapper();
_newtext.Initialize(mostCurrent.activityBA,"");
_newtext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BYekanBold.ttf"));
_newtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newtext.setTextSize((float) (20));
_newtext.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_newtext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_newtext.setText(BA.ObjectToCharSequence("\u0645\u0632\u0627\u062c \u063a\u0627\u0644\u0628 \u0634\u0645\u0627\n"));
mostCurrent._rlabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._rlabel.setText(BA.ObjectToCharSequence("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0645\u0632\u0627\u062c "));
// The same four combinations as in _mohasebemezaj pick the heading suffix, the label text and
// main2._matlab_onvan (Dam, Saf, Sod or Bal). Any other result shows _finalstatus as it is, with a
// label text that _rbutton_click treats as having no matlab link.
switch (BA.switchObjectToInt(mostCurrent._finalstatus,"\u06af\u0631\u0645 \u0648 \u062a\u0631","\u06af\u0631\u0645 \u0648 \u062e\u0634\u06a9","\u0633\u0631\u062f \u0648 \u062e\u0634\u06a9","\u0633\u0631\u062f \u0648 \u062a\u0631")) {
case 0: {
_newtext.setText(BA.ObjectToCharSequence(_newtext.getText()+"\u062f\u0645\u0640\u0640\u0648\u06cc (\u06af\u0640\u0631\u0645 \u0648 \u062a\u0640\u0631)"));
mostCurrent._rlabel.setText(BA.ObjectToCharSequence(mostCurrent._rlabel.getText()+"\u062f\u0645\u0640\u0640\u0648\u06cc"));
mostCurrent._main2._matlab_onvan = "Dam";
 break; }
case 1: {
_newtext.setText(BA.ObjectToCharSequence(_newtext.getText()+"\u0635\u0640\u0641\u0640\u0631\u0627\u0648\u06cc (\u06af\u0631\u0645 \u0648 \u062e\u0634\u06a9)"));
mostCurrent._rlabel.setText(BA.ObjectToCharSequence(mostCurrent._rlabel.getText()+"\u0635\u0640\u0640\u0641\u0640\u0640\u0631\u0627\u0648\u06cc\u06cc"));
mostCurrent._main2._matlab_onvan = "Saf";
 break; }
case 2: {
_newtext.setText(BA.ObjectToCharSequence(_newtext.getText()+"\u0633\u0640\u0648\u062f\u0627\u0648\u06cc (\u0633\u0640\u0631\u062f \u0648 \u062e\u0640\u0634\u0640\u06a9)"));
mostCurrent._rlabel.setText(BA.ObjectToCharSequence(mostCurrent._rlabel.getText()+"\u0633\u0640\u0640\u0640\u0648\u062f\u0627\u0648\u06cc\u06cc"));
mostCurrent._main2._matlab_onvan = "Sod";
 break; }
case 3: {
_newtext.setText(BA.ObjectToCharSequence(_newtext.getText()+"\u0628\u0640\u0644\u0640\u063a\u0640\u0645\u0640\u06cc (\u0633\u0640\u0631\u062f \u0648 \u062a\u0640\u0631)"));
mostCurrent._rlabel.setText(BA.ObjectToCharSequence(mostCurrent._rlabel.getText()+"\u0628\u0644\u0640\u063a\u0640\u0640\u0645\u06cc"));
mostCurrent._main2._matlab_onvan = "Bal";
 break; }
default: {
_newtext.setText(BA.ObjectToCharSequence(_newtext.getText()+mostCurrent._finalstatus));
mostCurrent._rlabel.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0635\u0641\u062d\u0647\u200c\u06cc \u0627\u0635\u0644\u06cc"));
 break; }
}
;
mostCurrent._rlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BYekan.ttf"));
mostCurrent._rlabel.setTextSize((float) (16));
mostCurrent._rlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._rlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bb = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A rounded ColorDrawable with alpha 150 and corner radius 2 gives the explanation label its
// background.
_bb.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (96),(int) (125),(int) (139)),(int) (2));
mostCurrent._rlabel.setBackground(_bb.getObject());
_rbutton = new de.amberhome.objects.appcompat.ACButtonWrapper();
_rbutton.Initialize(mostCurrent.activityBA,"rButton");
// The heading sits 16 dip from the left and 56 dip from the top, 32 dip narrower than the screen
// and 100 dip tall.
mostCurrent._inpanels.AddView((android.view.View)(_newtext.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The label goes below the heading: 56 dip plus the heading's height plus 5 dip, and 56 dip tall.
mostCurrent._inpanels.AddView((android.view.View)(mostCurrent._rlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+_newtext.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// Transparent button laid over the label to catch clicks
mostCurrent._inpanels.AddView((android.view.View)(_rbutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+_newtext.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(_rbutton.getObject()),anywheresoftware.b4a.keywords.Common.False);
_garmi = new anywheresoftware.b4a.objects.LabelWrapper();
_sardi = new anywheresoftware.b4a.objects.LabelWrapper();
_tari = new anywheresoftware.b4a.objects.LabelWrapper();
_khoshki = new anywheresoftware.b4a.objects.LabelWrapper();
_garmi.Initialize(mostCurrent.activityBA,"");
_sardi.Initialize(mostCurrent.activityBA,"");
_tari.Initialize(mostCurrent.activityBA,"");
_khoshki.Initialize(mostCurrent.activityBA,"");
_garmi.setText(BA.ObjectToCharSequence("\u06af\u0640\u0640\u0640\u0640\u0631\u0645\u06cc"));
_sardi.setText(BA.ObjectToCharSequence("\u0633\u0640\u0640\u0640\u0631\u062f\u06cc"));
_tari.setText(BA.ObjectToCharSequence("\u062a\u0640\u0640\u0640\u0640\u0631\u06cc"));
_khoshki.setText(BA.ObjectToCharSequence("\u062e\u0634\u0640\u0640\u0640\u0640\u0640\u06a9\u06cc"));
_garmi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_sardi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tari.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_khoshki.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_garmi.setTextSize((float) (16));
_sardi.setTextSize((float) (16));
_tari.setTextSize((float) (16));
_khoshki.setTextSize((float) (16));
_garmi.setGravity((int) (65));
_sardi.setGravity((int) (65));
_tari.setGravity((int) (65));
_khoshki.setGravity((int) (65));
_garmi.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BYekan.ttf"));
_sardi.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BYekan.ttf"));
_tari.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BYekan.ttf"));
_khoshki.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BYekan.ttf"));
// The four captions share the bottom 56 dip of the screen, each a quarter of the width, at 0%,
// 25%, 50% and 75% from the left.
mostCurrent._inpanels.AddView((android.view.View)(_garmi.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._inpanels.AddView((android.view.View)(_sardi.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._inpanels.AddView((android.view.View)(_tari.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._inpanels.AddView((android.view.View)(_khoshki.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(75,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._pgarmi.Initialize(mostCurrent.activityBA,"");
mostCurrent._ptari.Initialize(mostCurrent.activityBA,"");
mostCurrent._psardi.Initialize(mostCurrent.activityBA,"");
mostCurrent._pkhoshki.Initialize(mostCurrent.activityBA,"");
mostCurrent._pgarmi.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (244),(int) (67),(int) (54)));
_garmi.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (244),(int) (67),(int) (54)));
mostCurrent._psardi.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (103),(int) (58),(int) (183)));
_sardi.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (103),(int) (58),(int) (183)));
mostCurrent._ptari.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (205),(int) (220),(int) (57)));
_tari.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (205),(int) (220),(int) (57)));
mostCurrent._pkhoshki.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (152),(int) (0)));
_khoshki.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (152),(int) (0)));
// Bar heights are each group's share of 70% of the screen height
_tg = (int) (((anywheresoftware.b4a.keywords.Common.PerYToCurrent(70,mostCurrent.activityBA)*_garmiall)/(double)(_garmiall+_sardiall+_tariall+_khoshkiall)));
// When all four sums are 0, each division is 0/0, NaN in double arithmetic, which the int cast
// turns into 0, leaving bars only 5 dip tall.
_ts = (int) (((anywheresoftware.b4a.keywords.Common.PerYToCurrent(70,mostCurrent.activityBA)*_sardiall)/(double)(_garmiall+_sardiall+_tariall+_khoshkiall)));
_tt = (int) (((anywheresoftware.b4a.keywords.Common.PerYToCurrent(70,mostCurrent.activityBA)*_tariall)/(double)(_garmiall+_sardiall+_tariall+_khoshkiall)));
_tk = (int) (((anywheresoftware.b4a.keywords.Common.PerYToCurrent(70,mostCurrent.activityBA)*_khoshkiall)/(double)(_garmiall+_sardiall+_tariall+_khoshkiall)));
// Example on a 1920-pixel-tall screen with sums 12, 4, 8 and 8: 70% is 1344, so _tg is 504 and the
// others 168, 336 and 336. Each bar's top is its height above the caption row, and the bar is 5
// dip taller, so it reaches 5 dip into its caption.
mostCurrent._inpanels.AddView((android.view.View)(mostCurrent._pgarmi.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-_tg),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA)),(int) (_tg+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._inpanels.AddView((android.view.View)(mostCurrent._psardi.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-_ts),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_ts));
mostCurrent._inpanels.AddView((android.view.View)(mostCurrent._ptari.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-_tt),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_tt));
mostCurrent._inpanels.AddView((android.view.View)(mostCurrent._pkhoshki.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(75,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-_tk),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_tk));
// The bars stay hidden until _showntimer_tick animates them in.
mostCurrent._pgarmi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._psardi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ptari.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pkhoshki.setVisible(anywheresoftware.b4a.keywords.Common.False);
_capture = new de.amberhome.objects.appcompat.ACButtonWrapper();
_capture.Initialize(mostCurrent.activityBA,"Capture");
_capturebg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_capturebg.Initialize(mostCurrent.activityBA,"CaptureBG");
_capturebg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_capturebg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"maximaze.png").getObject());
// The top is half the toolbar's height minus 28 dip, which centers the 56 dip button on the
// toolbar's midline; with a 56 dip toolbar that is 0.
mostCurrent._inpanels.AddView((android.view.View)(_capture.getObject()),(int) (0),(int) ((mostCurrent._toolbar.getHeight())/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// The image is added after the button at the same spot, so it is drawn on top of it.
mostCurrent._inpanels.AddView((android.view.View)(_capturebg.getObject()),(int) (0),(int) ((mostCurrent._toolbar.getHeight())/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._mm.Initialize(mostCurrent.activityBA,"");
mostCurrent._mm.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
switch (BA.switchObjectToInt(mostCurrent._main2._mplaying,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False)) {
case 0: {
mostCurrent._mm.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject());
 break; }
case 1: {
mostCurrent._mm.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause.png").getObject());
 break; }
}
;
_music = new de.amberhome.objects.appcompat.ACButtonWrapper();
_music.Initialize(mostCurrent.activityBA,"Music");
// The music icon and its button sit directly right of the capture image, at 0 plus its 56 dip
// width, with the same top.
mostCurrent._inpanels.AddView((android.view.View)(mostCurrent._mm.getObject()),(int) (_capturebg.getLeft()+_capturebg.getWidth()),_capturebg.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._inpanels.AddView((android.view.View)(_music.getObject()),(int) (_capturebg.getLeft()+_capturebg.getWidth()),_capturebg.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(mostCurrent._back.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(_capture.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(_music.getObject()),anywheresoftware.b4a.keywords.Common.False);
// Show2 is called with 3000, and ShownTimer starts the bar animation 1000 ms later.
mostCurrent._reveallayout.Show2((int) (3000));
mostCurrent._showntimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// ReavelTimer is disabled so the result panel is built only once.
mostCurrent._reaveltimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A failure to dismiss the warning snackbar is recorded with setLastException and logged instead
// of ending the tick with an exception.
try {
mostCurrent._sn.Dismiss();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("D");
 };
return "";
}
/**
 * One-shot. Each bar is made visible and starts moved down by its own height, then slides to its
 * place over 2000 ms, so all four rise together from the caption row.
 */
public static String  _showntimer_tick() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _ganim = null;
anywheresoftware.b4a.objects.AnimationWrapper _sanim = null;
anywheresoftware.b4a.objects.AnimationWrapper _tanim = null;
anywheresoftware.b4a.objects.AnimationWrapper _kanim = null;
mostCurrent._showntimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Slide the result bars up
_ganim = new anywheresoftware.b4a.objects.AnimationWrapper();
_ganim.InitializeTranslate(mostCurrent.activityBA,"gAnim",(float) (0),(float) (mostCurrent._pgarmi.getHeight()),(float) (0),(float) (0));
_ganim.setDuration((long) (2000));
mostCurrent._pgarmi.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ganim.Start((android.view.View)(mostCurrent._pgarmi.getObject()));
_sanim = new anywheresoftware.b4a.objects.AnimationWrapper();
_sanim.InitializeTranslate(mostCurrent.activityBA,"sAnim",(float) (0),(float) (mostCurrent._psardi.getHeight()),(float) (0),(float) (0));
_sanim.setDuration((long) (2000));
mostCurrent._psardi.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sanim.Start((android.view.View)(mostCurrent._psardi.getObject()));
_tanim = new anywheresoftware.b4a.objects.AnimationWrapper();
_tanim.InitializeTranslate(mostCurrent.activityBA,"tAnim",(float) (0),(float) (mostCurrent._ptari.getHeight()),(float) (0),(float) (0));
_tanim.setDuration((long) (2000));
mostCurrent._ptari.setVisible(anywheresoftware.b4a.keywords.Common.True);
_tanim.Start((android.view.View)(mostCurrent._ptari.getObject()));
_kanim = new anywheresoftware.b4a.objects.AnimationWrapper();
_kanim.InitializeTranslate(mostCurrent.activityBA,"khAnim",(float) (0),(float) (mostCurrent._pkhoshki.getHeight()),(float) (0),(float) (0));
_kanim.setDuration((long) (2000));
mostCurrent._pkhoshki.setVisible(anywheresoftware.b4a.keywords.Common.True);
_kanim.Start((android.view.View)(mostCurrent._pkhoshki.getObject()));
return "";
}
/**
 * Ends the quiet period after a warning; from then on _delaytime_tick counts quick answers again.
 */
public static String  _snshower_tick() throws Exception{
mostCurrent._snshower.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Polls every 5 ms until the layout has a non-zero width, then sets the layout params to the
 * measured size and runs afterFirstLayout once. It stops if that already happened or no instance
 * is current.
 */
static class WaitForLayout implements Runnable{
	public void run() {
		if (afterFirstLayout || mostCurrent == null)
			return;
		if  (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
/**
 * Runs once the layout has a size, and only for the current instance. It builds activityBA and the
 * activity wrapper, gives the shared process BA a weak reference to it, resets the globals and
 * raises activity_create with isFirst, then unpauses and raises activity_resume directly.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.syrovex.zomorod", "com.syrovex.zomorod.test_activity");
	
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode the creation is also announced as SHELL and CREATE events and the wrapper is
    // reinitialized; SHELL is raised only on the first creation.
    if (BA.isShellModeRuntimeCheck(processBA)) {
    	if (isFirst)
    		processBA.raiseEvent2(null, true, "SHELL", false);		
		processBA.raiseEvent2(null, true, "CREATE", true, "com.syrovex.zomorod.test_activity", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals from main and then this module's globals are set before activity_create, so
    // the create sub starts from freshly reset fields.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (test_activity) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// mostCurrent can change while activity_create runs, for example when onPause sets it to null;
	// resume is then skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (test_activity) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is called through reflection on API 11 or newer, so menu items added
    // during activity_create are built into the menu.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		} 
    }
}
/**
 * Runs activity_keypress either later from a post, using kc, or directly. A true or null result
 * consumes the key; false on back finishes the activity and still reports it handled; false on any
 * other key returns false so the platform handles it.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
		else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
		
	}
	
}
}
