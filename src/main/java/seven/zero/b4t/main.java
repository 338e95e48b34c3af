/*
 * Runs a single-screen web browser on top of the B4A runtime. The lifecycle half creates one
 * process-wide BA, polls until the root layout has a nonzero size, and then raises the globals,
 * activity_create and activity_resume events that reach the underscore-prefixed handlers further
 * down. Static fields hold state that outlives any activity instance: the SQLite connection and
 * cursors for history and favourites, the view and search modes, the web view helper and the
 * timer. Instance fields hold the views bound by the loaded layout. Each page load picks its user
 * agent and host rewrite from _viewmode, and load progress drives the refresh/stop glyph and
 * appends history rows.
 */
package seven.zero.b4t;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Static handlers reach every view through mostCurrent, so they assume a current instance exists
 * when they run; key, menu, permission and keyboard events enter them through processBA.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, ResumeMessage, onPause
	 * and isAnyActivityVisible all treat null as "no instance in the foreground".
	 */
	public static main mostCurrent;
	/**
	 * Reset to false on every onCreate and set to true by WaitForLayout once the layout is
	 * measured, so later polls stop and afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; that event
	 * receives it as its first-time argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals of every module are set up once per
     * process, even when the activity is created many times.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process from the application context, so it survives
	 * activity recreation; every event in this class is raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached on the first key down: null until then, afterwards whether an
     * activity_keypress handler exists, so the lookup is not repeated for every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // On the first creation in the process, the BA is built from the application context
        // rather than the activity, and the handler subs and device scale are set up once.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "seven.zero.b4t", "seven.zero.b4t.main");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A BA already exists, so an older instance may still be alive after pausing;
			// finishing it keeps a single instance of this screen.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout has raised create and resume, so nothing
        // treats the activity as running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the previous instance's activity BA; afterFirstLayout stores a weak reference to
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Restarts the layout poll for this instance; WaitForLayout returns immediately while this
		// is true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait runnable is also handed to the starter helper; the 5 ms poll is posted here
        // only when the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then pins its layout params to the
	 * measured size and runs afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling once layout is done, or when no instance is current because the
			// activity paused before it was measured.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not happened yet, so the same runnable is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root keeps explicit
			// dimensions from this point on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance replaced before its first layout finished must not raise create for the
        // newer one.
        if (this != mostCurrent)
			return;
		// The activity BA ties events to this activity and layout and has processBA as its parent;
		// only a weak reference to it goes into the shared process BA.
		activityBA = new BA(this, layout, processBA, "seven.zero.b4t", "seven.zero.b4t.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference(activityBA);
        // Restarts view id numbering before the layout is loaded in activity_create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: the first creation raises SHELL, every creation raises CREATE with
        // the runtime objects, and the activity wrapper is then reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "seven.zero.b4t.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals once, then globals, which create the view wrappers, then
        // activity_create, which loads the layout into those wrappers; raising create first would
        // meet null wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // After this event has been raised, isFirst is false for every later creation in the
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can start another activity or finish this one; in that case resume is
		// not raised for an instance that is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt through reflection so items added
        // during activity_create show up; a reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects the items that activity_create adds; onCreateOptionsMenu turns them into menu
	 * entries. The list is created on the first call.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
         } 
        catch(Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;	
		// With no stored items, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // On API 11 and later, items flagged addToBar are requested in the action bar
                    // when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Clicks raise the lower-cased event name plus "_click": for example "openwith"
			// becomes "openwith_click", which runs _openwith_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button raises activity_actionbarhomeclick. Every other item goes to the
    // default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // The hook may change the menu; returning true keeps the menu shown.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <event>_click from the UI thread, with the clicked item's title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object is the target that CallSubDelayed uses, as in _ime_heightchanged.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Hook first, then the cached check for activity_keypress. On API 18 and later, BACK is
     * reported as consumed at once and the event runs in a later handler post; every other key is
     * raised synchronously and falls through to the default handling when not consumed.
     */
    private Boolean onKeyDownHelper(int keyCode, android.view.KeyEvent event) {
				if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
					return true;
				if (onKeySubExist == null)
					onKeySubExist = processBA.subExists("activity_keypress");
				if (onKeySubExist) {
					if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
							android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
						HandleKeyDelayed hk = new HandleKeyDelayed();
						hk.kc = keyCode;
						BA.handler.post(hk);
						return true;
					}
					else {
						boolean res = new HandleKeyDelayed().runDirectly(keyCode);
						if (res)
							return true;
					}
				}
			return false;
		}
		/**
		 * Raises activity_keypress. A null or true result consumes the key. A false result for
		 * BACK finishes the activity; a false result for any other key leaves it unconsumed.
		 */
		private class HandleKeyDelayed implements Runnable {
			int kc;
			public void run() {
				runDirectly(kc);
			}
			public boolean runDirectly(int keyCode) {
				// For example, _activity_keypress returns false for a volume key, so runDirectly
				// returns false and onKeyDown passes the key to the default handling.
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (res == null || res == true) {
                    return true;
				}
                else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
					finish();
					return true;
				}
				return false;
				
			}
		}
    @Override 
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeyDownHelper(keyCode, event)) 
			return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same pattern as key down for activity_keyup: hook first, a cached existence check, and a
		// null or true result consumes the key.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran for this instance, so no pause event is
        // raised.
        if (_activity == null)
            return;
		// An older instance pausing after a newer one became current must not raise pause on the
		// newer one's behalf.
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, static handlers and the pending runnables see no current instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before any resume event is posted, so ResumeMessage's identity
        // check passes.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	// Resume is raised from a posted message, after this lifecycle call has returned.
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that same instance is still
     * current when the message runs; a pause in between cancels it.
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
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes to processBA first; the hook receives the request and result codes but
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, so _globals creates fresh view wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True when main or any of the three other screen modules has a current instance.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (settings.mostCurrent != null);
vis = vis | (donation.mostCurrent != null);
vis = vis | (history.mostCurrent != null);
return vis;}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with true when the matching grant
        // result is PERMISSION_GRANTED. Both arrays are indexed together, so they must have the
        // same length.
        for (int i = 0;i < permissions.length;i++) {
            
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            
            // Each permission gets its own event, raised with the permission name and whether it
            // was granted.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
/**
 * Runs once per process. The flag is set before the calls, so a failure is not retried on the next
 * creation, and any checked exception is rethrown as a RuntimeException. The modules are
 * initialized in the listed order, main first.
 */
public static void initializeProcessGlobals() {
             try {
                
                if (main.processGlobalsRun == false) {
                    main.processGlobalsRun = true;
                    try {
                        		main._process_globals();
settings._process_globals();
donation._process_globals();
history._process_globals();
utils._process_globals();
starter._process_globals();

                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            } finally {
            }
        }public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * "ON" or "OFF", read from state.txt in activity_create; it decides whether images load
 * automatically, and any other value leaves that setting untouched.
 */
public static String _state = "";
/**
 * URL recorded at the last load that reached 100%; _timer1_tick compares it with the current URL
 * each second.
 */
public static String _loadedurl = "";
/**
 * Title written into history and favourite rows; an empty page title falls back to "Twitter".
 */
public static String _title = "";
public static anywheresoftware.b4a.phone.Phone.PhoneIntents _phoneintents = null;
/**
 * Connection to hf.db in internal storage, shared by the history writes in progress changes and
 * the favourite writes in _fav.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Cursor over table1 (history), requeried after each insert so its row count includes the new row.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
/**
 * Cursor over table2 (favourites), requeried after each insert in _fav.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public com.rootsoft.rspopupmenu.RSPopupMenu _popupmenu = null;
/**
 * 1 makes the next submit from the text panel a search, and 0 makes it an address; each search
 * submit resets it to 0.
 */
public static int _searchmode = 0;
public com.maximus.id.id _dialog = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
/**
 * 0 to 3; selects the user agent and host rewrite used by every load, and is set by _basic (0),
 * _desk (1) and _normal (2).
 */
public static int _viewmode = 0;
/**
 * Index returned by the list dialog; each list handler resets it to 0 before showing the dialog.
 */
public static int _choice = 0;
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public b4a.util.BClipboard _clipboard = null;
public uk.co.martinpearman.b4a.webkit.DefaultWebChromeClient _webchromeclient1 = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
/**
 * True while the web view is moved up by _button7 or by a shrinking keyboard in
 * _ime_heightchanged.
 */
public static boolean _webviewshifted = false;
public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public static uk.co.martinpearman.b4a.webkit.WebViewExtras _webviewextras1 = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4j.object.JavaObject _activityparent = null;
public seven.zero.b4t.settings _settings = null;
public seven.zero.b4t.donation _donation = null;
public seven.zero.b4t.history _history = null;
public seven.zero.b4t.utils _utils = null;
public seven.zero.b4t.starter _starter = null;
/**
 * Builds the screen: loads layout "1", sets up the keyboard and web view, fills the popup and
 * options menus, starts the timer, applies the saved image setting, opens the database and, when
 * the wifi name is not "none", adds ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
int _height = 0;
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
mostCurrent._ime.Initialize("ime");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._webview1.LoadUrl("http://www.google.com");
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((Object)(mostCurrent._activity.getObject()));
// Through reflection on the activity's window, the soft input mode is set to adjust pan, so the
// keyboard pans the window instead of resizing it.
_jo.RunMethodJO("getContext",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setSoftInputMode",new Object[]{(Object)(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)});
// The activity view's parent is kept, because _afterchange and _afterchange2 read its measured
// size.
mostCurrent._activityparent = (anywheresoftware.b4j.object.JavaObject) (_jo.RunMethodJO("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com");
// The helper is bound to the web view, and cache, history, SSL preferences and form data are
// cleared on every creation.
_webviewextras1.Initialize(mostCurrent._webview1.getObject());
_webviewextras1.ClearCache(anywheresoftware.b4a.keywords.Common.True);
_webviewextras1.ClearHistory();
_webviewextras1.ClearSslPreferences();
_webviewextras1.ClearFormData();
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
_webviewextras1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
_webviewextras1.GetSettings().SetDisplayZoomControls(anywheresoftware.b4a.keywords.Common.False);
// The chrome client raises WebChromeClient1 events; its progress updates run
// _webchromeclient1_progresschanged.
mostCurrent._webchromeclient1.Initialize(mostCurrent.activityBA,"WebChromeClient1");
_webviewextras1.SetWebChromeClient((android.webkit.WebChromeClient)(mostCurrent._webchromeclient1.getObject()));
// The popup is anchored to _button5, which shows it. Each entry is added with an item id followed
// by a position.
mostCurrent._popupmenu.Initialize(mostCurrent.activityBA,"PopupMenu",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button5.getObject()))));
mostCurrent._popupmenu.AddMenuItem((int) (0),(int) (0),"Profile");
mostCurrent._popupmenu.AddMenuItem((int) (1),(int) (1),"Trend");
mostCurrent._popupmenu.AddMenuItem((int) (2),(int) (2),"Notifications");
mostCurrent._popupmenu.AddMenuItem((int) (3),(int) (3),"Tweet");
mostCurrent._popupmenu.AddMenuItem((int) (5),(int) (4),"Search");
// Options items raise openwith_click, donation_click and settings_click. The two items added with
// asset bitmaps are also requested in the action bar, and their clicks open the two list dialogs
// below.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Open with"),"openwith");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Donation"),"donation");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"settings");
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Dana<"),"ansam",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ansam.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("3Karim"),"mustafa",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mustafa.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
// Every creation starts in view mode 0, and an empty _loadedurl makes the timer show the loading
// glyph until a load completes.
_viewmode = (int) (0);
_loadedurl = "";
// Ticks every 1000 ms into _timer1_tick.
_timer1.Initialize(processBA,"timer1",(long) (1000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// If state.txt exists, "ON" enables automatic image loading and "OFF" disables it. If it is
// missing, "ON" is written and the default setting is kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"state.txt")) { 
_state = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"state.txt");
if (_state.equals("ON")) { 
_webviewextras1.GetSettings().SetLoadsImagesAutomatically(anywheresoftware.b4a.keywords.Common.True);
 }else if(_state.equals("OFF")) { 
_webviewextras1.GetSettings().SetLoadsImagesAutomatically(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_state = "ON";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"state.txt",_state);
 };
// hf.db keeps page history in table1 and favourites in table2, each row being (title, url, col3).
// When hf.db is missing, history.db is deleted and both tables are created empty. A connection
// left open by an earlier instance is closed, with its cursors, before hf.db is opened again.
if (_sql1.IsInitialized()) { 
// Closing in this order releases both cursors before their connection; the static connection
// survives recreation, so a second creation finds it already open.
_cursor1.Close();
_cursor2.Close();
_sql1.Close();
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hf.db")) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hf.db",anywheresoftware.b4a.keywords.Common.True);
_cursor1.setObject(_sql1.ExecQuery("SELECT * FROM table1"));
_cursor2.setObject(_sql1.ExecQuery("SELECT * FROM table2"));
// Both cursors start at the first row; _fav and progress changes move them to the last row before
// reading col3.
_cursor2.setPosition((int) (0));
_cursor1.setPosition((int) (0));
 }else {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"history.db");
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hf.db",anywheresoftware.b4a.keywords.Common.True);
_sql1.ExecNonQuery("CREATE TABLE table1 (col1 TEXT,col2 TEXT,col3 INT)");
_sql1.ExecNonQuery("CREATE TABLE table2 (col1 TEXT,col2 TEXT,col3 INT)");
_cursor1.setObject(_sql1.ExecQuery("SELECT * FROM table1"));
_cursor1.setPosition((int) (0));
_cursor2.setObject(_sql1.ExecQuery("SELECT * FROM table2"));
_cursor2.setPosition((int) (0));
 };
mostCurrent._items.Initialize();
// Ads are set up only when the wifi name from utils is not "none"; otherwise _mustafa_click sets
// them up later.
if ((mostCurrent._utils._getwifiname(mostCurrent.activityBA)).equals("none") == false) { 
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/1111111111",mostCurrent._bannerad.SIZE_SMART_BANNER);
_height = 0;
// Banner height: screens with an approximate size under 6 use 32 dip when wider than tall and 50
// dip otherwise, and larger screens use 90 dip. For example, a portrait phone at density 2 gets
// 100 px.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner spans the full width at the bottom. In that example, with a 1600 px tall activity,
// its top is 1600 - 100 = 1500 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
mostCurrent._bannerad.LoadAd();
// Sent behind the other views and hidden right after loading, so it does not cover the page.
mostCurrent._bannerad.SendToBack();
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The interstitial is shown on the exit path of _activity_keypress, and its closing finishes the
// activity through _iad_adclosed.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/1111111111");
mostCurrent._iad.LoadAd();
 };
// The keyboard listener and pan mode are set up a second time, after the layout, menus and ads
// exist.
mostCurrent._ime.Initialize("ime");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((Object)(mostCurrent._activity.getObject()));
_jo.RunMethodJO("getContext",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setSoftInputMode",new Object[]{(Object)(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)});
mostCurrent._activityparent = (anywheresoftware.b4j.object.JavaObject) (_jo.RunMethodJO("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
return "";
}
/**
 * BACK with the text panel open hides it and clears the text. BACK otherwise asks to exit, and Yes
 * clears the cache, then shows a ready interstitial or finishes. Both BACK paths return true, so
 * the runtime does not finish the activity itself; other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panel2.getVisible()) { 
mostCurrent._panel2.SetVisibleAnimated((int) (537),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// A modal Yes/No box. Only the positive response exits; No or dismissal keeps the activity and
// still consumes the key.
int _dialogresponse = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Exit?"),BA.ObjectToCharSequence(""),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_dialogresponse==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_webviewextras1.ClearCache(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._iad.IsInitialized()) { 
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();
 }else {
mostCurrent._activity.Finish();
 };
 }else {
mostCurrent._activity.Finish();
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
/**
 * Reapplies the image setting from _state, reloading the current URL when images are off. If the
 * history screen left a link in its _link, that link is loaded in the current view mode and then
 * cleared, so it loads once.
 */
public static String  _activity_resume() throws Exception{
if (_state.equals("ON")) { 
_webviewextras1.GetSettings().SetLoadsImagesAutomatically(anywheresoftware.b4a.keywords.Common.True);
 }else if(_state.equals("OFF")) { 
_webviewextras1.GetSettings().SetLoadsImagesAutomatically(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf05c))));
mostCurrent._webview1.LoadUrl(_webviewextras1.getUrl());
 };
if ((mostCurrent._history._link).equals("") == false) { 
switch (_viewmode) {
case 0: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl(mostCurrent._history._link.replace("http://www.","http://mobile."));
 break; }
case 1: {
_webviewextras1.GetSettings().SetUserAgentString("firefox");
mostCurrent._webview1.LoadUrl(mostCurrent._history._link.replace("http://mobile.","http://www."));
 break; }
case 2: {
_webviewextras1.GetSettings().SetUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
mostCurrent._webview1.LoadUrl(mostCurrent._history._link.replace("http://www.","http://mobile."));
 break; }
case 3: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl(mostCurrent._history._link.replace("http://www.","http://free."));
 break; }
}
;
mostCurrent._button4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf05c))));
mostCurrent._history._link = "";
 };
return "";
}
/**
 * Resizes the activity panel and the web view to the parent's measured size. It is called delayed
 * from _ime_heightchanged when the keyboard height drops, and a size of 0 in either dimension
 * leaves everything unchanged.
 */
public static String  _afterchange() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _width = 0;
int _height = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._activity.getObject()));
_width = (int)(BA.ObjectToNumber(mostCurrent._activityparent.RunMethod("getMeasuredWidth",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_height = (int)(BA.ObjectToNumber(mostCurrent._activityparent.RunMethod("getMeasuredHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (_width==0 || _height==0) { 
if (true) return "";};
_p.setWidth(_width);
_p.setHeight(_height);
mostCurrent._webview1.setWidth(_width);
mostCurrent._webview1.setHeight(_height);
return "";
}
/**
 * Like _afterchange, but the web view is shortened by the text field's height: a parent 1200 px
 * tall with a 100 px field gives a web view 1100 px tall.
 */
public static String  _afterchange2() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _width = 0;
int _height2 = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._activity.getObject()));
_width = (int)(BA.ObjectToNumber(mostCurrent._activityparent.RunMethod("getMeasuredWidth",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_height2 = (int)(BA.ObjectToNumber(mostCurrent._activityparent.RunMethod("getMeasuredHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (_width==0 || _height2==0) { 
if (true) return "";};
_p.setWidth(_width);
_p.setHeight(_height2);
mostCurrent._webview1.setWidth(_width);
mostCurrent._webview1.setHeight((int) (_height2-mostCurrent._edittext1.getHeight()));
return "";
}
/**
 * Shows a four-entry list: copy the URL, open the link panel, add a favourite, or open the history
 * screen. Any other returned index, such as a cancelled dialog, does nothing.
 */
public static String  _ansam_click() throws Exception{
mostCurrent._items.Clear();
_choice = (int) (0);
mostCurrent._items.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Copy link"}));
mostCurrent._items.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Insert link"}));
mostCurrent._items.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Add to Favorite"}));
mostCurrent._items.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"History & Favorite"}));
_choice = mostCurrent._dialog.InputList1(mostCurrent._items,"",mostCurrent.activityBA);
switch (_choice) {
case 0: {
// The clipboard is cleared before the current URL is placed on it.
mostCurrent._clipboard.clrText(mostCurrent.activityBA);
mostCurrent._clipboard.setText(mostCurrent.activityBA,_webviewextras1.getUrl());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Link copied to clipboard"),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
// Opens the text panel in link mode (_searchmode 0), so the entered text is loaded as an address.
mostCurrent._panel2.SetVisibleAnimated((int) (537),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.BringToFront();
mostCurrent._edittext1.RequestFocus();
mostCurrent._ime.Initialize("ime");
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._edittext1.getObject()));
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
_searchmode = (int) (0);
 break; }
case 2: {
_fav();
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._history.getObject()));
 break; }
}
;
return "";
}
public static String  _basic() throws Exception{
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl(_webviewextras1.getUrl().replace("https://www.","https://mobile."));
_viewmode = (int) (0);
return "";
}
/**
 * Submits the text panel. With _searchmode 1 the text is appended to a search address as typed;
 * otherwise it is loaded as an address, rewritten by mode as in activity_resume. Afterwards
 * _searchmode returns to 0 and the panel and keyboard close.
 */
public static String  _button10_click() throws Exception{
if (_searchmode==1) { 
switch (_viewmode) {
case 0: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/search?q="+mostCurrent._edittext1.getText());
 break; }
case 1: {
_webviewextras1.GetSettings().SetUserAgentString("firefox");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/search?q="+mostCurrent._edittext1.getText());
 break; }
case 2: {
_webviewextras1.GetSettings().SetUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/search?q="+mostCurrent._edittext1.getText());
 break; }
case 3: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/search?q="+mostCurrent._edittext1.getText());
 break; }
}
;
_searchmode = (int) (0);
 }else {
switch (_viewmode) {
case 0: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl(mostCurrent._edittext1.getText().replace("http://www.","http://mobile."));
 break; }
case 1: {
_webviewextras1.GetSettings().SetUserAgentString("firefox");
mostCurrent._webview1.LoadUrl(mostCurrent._edittext1.getText().replace("http://mobile.","http://www."));
 break; }
case 2: {
_webviewextras1.GetSettings().SetUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
mostCurrent._webview1.LoadUrl(mostCurrent._edittext1.getText().replace("http://www.","http://mobile."));
 break; }
case 3: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl(mostCurrent._edittext1.getText().replace("http://www.","http://free."));
 break; }
}
;
 };
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._panel2.SetVisibleAnimated((int) (537),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Moving forward starts a load, so the button shows the loading glyph until the timer or progress
 * handler changes it.
 */
public static String  _button2_click() throws Exception{
_webviewextras1.Forward();
mostCurrent._button4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf05c))));
return "";
}
/**
 * Loads the home page for the current view mode; mode 3 goes to a different host than the others.
 */
public static String  _button3_click() throws Exception{
switch (_viewmode) {
case 0: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/");
 break; }
case 1: {
_webviewextras1.GetSettings().SetUserAgentString("firefox");
mostCurrent._webview1.LoadUrl("https://www.twitter.com/");
 break; }
case 2: {
_webviewextras1.GetSettings().SetUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/");
 break; }
case 3: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://free.facebook.com");
 break; }
}
;
mostCurrent._button4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf05c))));
return "";
}
/**
 * Compares the button's text with the two glyphs that the timer and progress handler set: one
 * reloads the page, the other stops loading. Any other text does nothing.
 */
public static String  _button4_click() throws Exception{
if (mostCurrent._button4.getText().equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf021))))) { 
_webviewextras1.Reload();
 }else if(mostCurrent._button4.getText().equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf05c))))) { 
_webviewextras1.StopLoading();
 };
return "";
}
public static String  _button5_click() throws Exception{
mostCurrent._popupmenu.Show();
return "";
}
/**
 * Toggles the web view position. When shifted, the view returns to top 0 and _button7 moves to
 * height/2.5. Otherwise the view's top becomes -height/2.7: a 1000 px activity gives 400 and -370.
 */
public static String  _button7_click() throws Exception{
if (_webviewshifted) { 
mostCurrent._webview1.setTop((int) (0));
mostCurrent._button7.setTop((int) (((mostCurrent._activity.getHeight())/(double)2.5)));
_webviewshifted = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._webview1.setTop((int) (((-mostCurrent._activity.getHeight())/(double)2.7)));
_webviewshifted = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _desk() throws Exception{
_webviewextras1.GetSettings().SetUserAgentString("firefox");
mostCurrent._webview1.LoadUrl(_webviewextras1.getUrl().replace("https://mobile.","https://www."));
_viewmode = (int) (1);
return "";
}
public static String  _donation_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._donation.getObject()));
return "";
}
/**
 * Enter in the text field does the same as _button10_click: it searches or loads by _searchmode,
 * then clears and hides the panel and keyboard.
 */
public static String  _edittext1_enterpressed() throws Exception{
if (_searchmode==1) { 
switch (_viewmode) {
case 0: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/search?q="+mostCurrent._edittext1.getText());
 break; }
case 1: {
_webviewextras1.GetSettings().SetUserAgentString("firefox");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/search?q="+mostCurrent._edittext1.getText());
 break; }
case 2: {
_webviewextras1.GetSettings().SetUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/search?q="+mostCurrent._edittext1.getText());
 break; }
case 3: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/search?q="+mostCurrent._edittext1.getText());
 break; }
}
;
_searchmode = (int) (0);
 }else {
switch (_viewmode) {
case 0: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl(mostCurrent._edittext1.getText().replace("http://www.","http://mobile."));
 break; }
case 1: {
_webviewextras1.GetSettings().SetUserAgentString("firefox");
mostCurrent._webview1.LoadUrl(mostCurrent._edittext1.getText().replace("http://mobile.","http://www."));
 break; }
case 2: {
_webviewextras1.GetSettings().SetUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
mostCurrent._webview1.LoadUrl(mostCurrent._edittext1.getText().replace("http://www.","http://mobile."));
 break; }
case 3: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl(mostCurrent._edittext1.getText().replace("http://www.","http://free."));
 break; }
}
;
 };
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._panel2.SetVisibleAnimated((int) (537),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Adds the current page to table2 and numbers rows through col3: 0 for the first row, otherwise
 * the last row's col3 plus one. Rows numbered 0, 1, 2 give the new row 3.
 */
public static String  _fav() throws Exception{
if (_webviewextras1.GetTitle().equals("")) { 
_title = "Twitter";
 }else {
_title = _webviewextras1.GetTitle();
 };
if (_cursor2.getRowCount()==0) { 
_sql1.ExecNonQuery2("INSERT INTO table2 VALUES(?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_title),(Object)(_webviewextras1.getUrl()),(Object)(0)}));
_cursor2.setObject(_sql1.ExecQuery("SELECT * FROM table2"));
_cursor2.setPosition((int) (0));
 }else {
// The cursor is moved to the last row so GetInt reads the highest number before the insert.
_cursor2.setPosition((int) (_cursor2.getRowCount()-1));
_sql1.ExecNonQuery2("INSERT INTO table2 VALUES(?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_title),(Object)(_webviewextras1.getUrl()),(Object)(_cursor2.GetInt("col3")+1)}));
_cursor2.setObject(_sql1.ExecQuery("SELECT * FROM table2"));
_cursor2.setPosition((int) (_cursor2.getRowCount()-1));
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Yes my lodro"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates fresh wrappers for this instance's views and resets _viewmode and _choice; the layout
 * load in activity_create then binds the wrappers to real views.
 */
public static String  _globals() throws Exception{
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._popupmenu = new com.rootsoft.rspopupmenu.RSPopupMenu();
mostCurrent._dialog = new com.maximus.id.id();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_viewmode = (int) (0);
_choice = (int) (0);
mostCurrent._items = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clipboard = new b4a.util.BClipboard();
mostCurrent._webchromeclient1 = new uk.co.martinpearman.b4a.webkit.DefaultWebChromeClient();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._activityparent = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Closing the interstitial shown on exit is what finishes the activity on that path.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Keeps the text panel just above the keyboard: a new height of 700 with a 120 px panel gives top
 * 580. While the panel is hidden, a shrinking height queues AfterChange and shifts _button7, and a
 * growing one queues AfterChange2 and hides _button7.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
mostCurrent._panel2.setTop((int) (_newheight-mostCurrent._panel2.getHeight()));
if (mostCurrent._panel2.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
if (_newheight<_oldheight) { 
// CallSubDelayed runs the resize after this event returns, when the parent's measured size
// reflects the new keyboard height.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"AfterChange");
mostCurrent._button7.setTop((int) (((mostCurrent._activity.getHeight())/(double)2.5)));
_webviewshifted = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"AfterChange2");
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (mostCurrent._panel2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edittext1.RequestFocus();};
return "";
}
/**
 * Switches view mode by the item picked: 0 _desk, 1 _normal, 2 _basic, and 3 only pauses the
 * banner. Ads are set up here if creation skipped them, and the cache is cleared whatever the
 * choice.
 */
public static String  _mustafa_click() throws Exception{
mostCurrent._items.Clear();
_choice = (int) (0);
mostCurrent._items.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Desktop View"}));
mostCurrent._items.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Normal View"}));
mostCurrent._items.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"ZERO View"}));
_choice = mostCurrent._dialog.InputList1(mostCurrent._items,"",mostCurrent.activityBA);
switch (_choice) {
case 0: {
_desk();
if (mostCurrent._bannerad.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Same banner and interstitial setup as activity_create, done here when creation skipped it.
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/1111111111",mostCurrent._bannerad.SIZE_SMART_BANNER);
int _height = 0;
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
mostCurrent._bannerad.LoadAd();
mostCurrent._bannerad.SendToBack();
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/1111111111");
mostCurrent._iad.LoadAd();
}
;
// Every view choice resumes the banner and requests a new ad, whether it was just set up or
// already existed.
mostCurrent._bannerad.Resume();
mostCurrent._bannerad.LoadAd();
 break; }
case 1: {
_normal();
if (mostCurrent._bannerad.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/1111111111",mostCurrent._bannerad.SIZE_SMART_BANNER);
int _height = 0;
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
mostCurrent._bannerad.LoadAd();
mostCurrent._bannerad.SendToBack();
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/2222222222");
mostCurrent._iad.LoadAd();
}
;
mostCurrent._bannerad.Resume();
mostCurrent._bannerad.LoadAd();
 break; }
case 2: {
if (mostCurrent._bannerad.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/1111111111",mostCurrent._bannerad.SIZE_SMART_BANNER);
int _height = 0;
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
mostCurrent._bannerad.LoadAd();
mostCurrent._bannerad.SendToBack();
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/2222222222");
mostCurrent._iad.LoadAd();
}
;
_basic();
mostCurrent._bannerad.Resume();
mostCurrent._bannerad.LoadAd();
 break; }
case 3: {
if (mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.Pause();
 };
 break; }
}
;
// The cache is cleared after any choice, including a cancelled dialog.
_webviewextras1.ClearCache(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * View mode 2: same host rewrite as mode 0 but with another user agent, and records the mode in
 * _viewmode.
 */
public static String  _normal() throws Exception{
_webviewextras1.GetSettings().SetUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
mostCurrent._webview1.LoadUrl(_webviewextras1.getUrl().replace("https://www.","https://mobile."));
_viewmode = (int) (2);
return "";
}
/**
 * Hands the current URL to another app through a browser intent.
 */
public static String  _openwith_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_phoneintents.OpenBrowser(_webviewextras1.getUrl())));
return "";
}
/**
 * Popup ids 0 to 3 and 5 are added in activity_create, with 5 ("Search") at position 4. Id 5 opens
 * the panel in search mode (_searchmode 1). The handler always returns false.
 */
public static boolean  _popupmenu_menuitemclick(int _itemid) throws Exception{
if (_itemid==0) { 
switch (_viewmode) {
case 0: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/account");
 break; }
case 1: {
_webviewextras1.GetSettings().SetUserAgentString("firefox");
mostCurrent._webview1.LoadUrl("https://www.twitter.com/account");
 break; }
case 2: {
_webviewextras1.GetSettings().SetUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/account");
 break; }
case 3: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://free.facebook.com/profile");
 break; }
}
;
 }else if(_itemid==1) { 
switch (_viewmode) {
case 0: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/trends");
 break; }
case 1: {
_webviewextras1.GetSettings().SetUserAgentString("firefox");
mostCurrent._webview1.LoadUrl("https://www.twitter.com/trends");
 break; }
case 2: {
_webviewextras1.GetSettings().SetUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/trends");
 break; }
case 3: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://free.facebook.com/messages");
 break; }
}
;
 }else if(_itemid==2) { 
switch (_viewmode) {
case 0: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/i/connect");
 break; }
case 1: {
_webviewextras1.GetSettings().SetUserAgentString("firefox");
mostCurrent._webview1.LoadUrl("https://www.twitter.com/i/connect");
 break; }
case 2: {
_webviewextras1.GetSettings().SetUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/i/connect");
 break; }
case 3: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://free.facebook.com/notifications");
 break; }
}
;
 }else if(_itemid==3) { 
switch (_viewmode) {
case 0: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/compose/tweet");
 break; }
case 1: {
_webviewextras1.GetSettings().SetUserAgentString("firefox");
mostCurrent._webview1.LoadUrl("https://www.twitter.com/compose/tweet");
 break; }
case 2: {
_webviewextras1.GetSettings().SetUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
mostCurrent._webview1.LoadUrl("https://mobile.twitter.com/compose/tweet");
 break; }
case 3: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://free.facebook.com/buddylist");
 break; }
}
;
 }else if(_itemid==4) { 
switch (_viewmode) {
case 0: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://m.facebook.com/menu/bookmarks");
 break; }
case 1: {
_webviewextras1.GetSettings().SetUserAgentString("firefox");
mostCurrent._webview1.LoadUrl("https://www.facebook.com/menu/bookmarks");
 break; }
case 2: {
_webviewextras1.GetSettings().SetUserAgentString("Android");
mostCurrent._webview1.LoadUrl("https://m.facebook.com/menu/bookmarks");
 break; }
case 3: {
_webviewextras1.GetSettings().SetUserAgentString("Opera/9.80 (J2ME/MIDP; Opera Mini/4.2.23449/27.1662; U; en) Presto/2.8.119 Version/11.10");
mostCurrent._webview1.LoadUrl("https://free.facebook.com/menu/bookmarks");
 break; }
}
;
 }else { 
if (_itemid==5) { 
mostCurrent._panel2.SetVisibleAnimated((int) (537),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.BringToFront();
mostCurrent._edittext1.RequestFocus();
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._edittext1.getObject()));
_searchmode = (int) (1);
 };
// For ids outside 0 to 4, the banner is reloaded when the wifi name is not "none" and it was set up.
if ((mostCurrent._utils._getwifiname(mostCurrent.activityBA)).equals("none") == false && mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.LoadAd();
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Runs once per process through initializeProcessGlobals. It creates the database and cursor
 * wrappers, the web view helper and the timer, which persist across activity recreations; that is
 * why activity_create first closes a connection that is already open.
 */
public static String  _process_globals() throws Exception{
_state = "";
_loadedurl = "";
_title = "";
_phoneintents = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_searchmode = 0;
_webviewshifted = false;
_webviewextras1 = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Opens the settings screen; the saved image setting is reapplied from _state when this activity
 * resumes.
 */
public static String  _settings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._settings.getObject()));
return "";
}
/**
 * Shows the loading glyph while the current URL differs from _loadedurl, the URL recorded at the
 * last completed load.
 */
public static String  _timer1_tick() throws Exception{
// After a completed load, the two URLs match and the reload glyph shows. A navigation changes the
// URL, so within one second of it the loading glyph appears.
if (anywheresoftware.b4a.keywords.Common.Not(_loadedurl.equals(_webviewextras1.getUrl()))) { 
mostCurrent._button4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf05c))));
 }else {
mostCurrent._button4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf021))));
 };
return "";
}
/**
 * At 100% the page is zoomed fully out (Zoom(false) repeats until it returns false), the URL is
 * recorded in _loadedurl, and a history row is added to table1 with the title plus the current
 * date. Below 100, the bar appears only once progress exceeds 3.
 */
public static String  _webchromeclient1_progresschanged(int _progress) throws Exception{
mostCurrent._progressbar1.setProgress(_progress);
// Completion is detected through the bar's value after setting it, not directly from the argument.
if (mostCurrent._progressbar1.getProgress()==100) { 
mostCurrent._button4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf021))));
// Each Zoom(false) call zooms out one step, and the loop ends once it reports that no further
// zoom-out happened.
while (_webviewextras1.Zoom(anywheresoftware.b4a.keywords.Common.False)) {
 }
;
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf021))));
_loadedurl = _webviewextras1.getUrl();
mostCurrent._button4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf021))));
if (_webviewextras1.GetTitle().equals("")) { 
// The history title gets the current date in parentheses, with "Twitter" used when the page has no
// title.
_title = "Twitter"+" ("+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+")";
 }else {
_title = _webviewextras1.GetTitle()+" ("+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+")";
 };
// Numbering works as in _fav: 0 for an empty table, otherwise the last row's col3 plus one. The
// cursor is closed and requeried, so its row count includes the new row.
if (_cursor1.getRowCount()==0) { 
_sql1.ExecNonQuery2("INSERT INTO table1 VALUES(?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_title),(Object)(_webviewextras1.getUrl()),(Object)(0)}));
_cursor1.Close();
_cursor1.setObject(_sql1.ExecQuery("SELECT * FROM table1"));
_cursor1.setPosition((int) (0));
 }else {
_cursor1.setPosition((int) (_cursor1.getRowCount()-1));
_sql1.ExecNonQuery2("INSERT INTO table1 VALUES(?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_title),(Object)(_webviewextras1.getUrl()),(Object)(_cursor1.GetInt("col3")+1)}));
_cursor1.Close();
_cursor1.setObject(_sql1.ExecQuery("SELECT * FROM table1"));
_cursor1.setPosition((int) (_cursor1.getRowCount()-1));
 };
 }else {
// Progress values of 1 to 3 leave the bar hidden; above 3 it appears with the loading glyph.
if (mostCurrent._progressbar1.getProgress()>3) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf05c))));
 };
 };
return "";
}
}
