// Small working replacement, written for this project, of the designer tool's service helper.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * This app's starter module holds process globals only and has no service to start, so the
		 * activity never waits for one: true lets it go on with its layout at once.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean onlyIfNotStarted) {
			return true;
		}
	}
}
