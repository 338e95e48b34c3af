package seven.zero.b4t;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The part of main's lifecycle that the other screens (settings, history, donation) use: once the
 * root layout has a size, the activity context is built and the module's globals and
 * activity_create are raised; the module's events wait while the screen is paused.
 */
abstract class ScreenActivity extends Activity implements Runnable {
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;

	/** Sets (or, with false, clears) the module's mostCurrent and returns its process BA. */
	abstract BA current(boolean resumed);

	/** The module's process BA, made once per process. */
	static BA newProcessBA(Activity activity) {
		BA processBA = new BA(activity.getApplicationContext(), null, null, "seven.zero.b4t", activity.getClass().getName());
		processBA.loadHtSubs(activity.getClass());
		return processBA;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		current(true).setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		BA.handler.postDelayed(this, 5);
	}

	/** Polls every 5 ms until the root layout has a nonzero width, then creates the screen, as main does. */
	public void run() {
		if (isFinishing())
			return;
		if (layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		layout.getLayoutParams().height = layout.getHeight();
		layout.getLayoutParams().width = layout.getWidth();
		BA processBA = current(true);
		boolean firstTime = processBA.sharedProcessBA.activityBA == null;
		activityBA = new BA(this, layout, processBA, "seven.zero.b4t", getClass().getName());
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		processBA.raiseEvent2(null, true, "activity_create", false, firstTime);
		processBA.setActivityPaused(false);
	}

	@Override
	public void onResume() {
		super.onResume();
		BA processBA = current(true);
		if (activityBA != null)
			processBA.setActivityPaused(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		current(false).setActivityPaused(true);
	}
}
