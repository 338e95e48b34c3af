package seven.zero.b4t;

import anywheresoftware.b4a.BA;

/**
 * Screen opened from main's Donation menu item: it shows layout "donation". It asks for no
 * payment.
 */
public class donation extends ScreenActivity {
	public static donation mostCurrent;
	public static BA processBA;
	BA current(boolean resumed) {
		mostCurrent = resumed ? this : null;
		if (processBA == null)
			processBA = newProcessBA(this);
		return processBA;
	}
	public static Class<?> getObject() {
		return donation.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("donation",mostCurrent.activityBA);
return "";
}
}
