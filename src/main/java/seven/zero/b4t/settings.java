package seven.zero.b4t;

import anywheresoftware.b4a.BA;

/**
 * Screen that switches the automatic loading of images ON or OFF. The choice is kept in
 * main._state and state.txt, and main applies it on resume.
 */
public class settings extends ScreenActivity {
	public static settings mostCurrent;
	public static BA processBA;
	BA current(boolean resumed) {
		mostCurrent = resumed ? this : null;
		if (processBA == null)
			processBA = newProcessBA(this);
		return processBA;
	}
	public static Class<?> getObject() {
		return settings.class;
	}
public anywheresoftware.b4a.objects.CheckBoxWrapper _checkbox1 = null;
public seven.zero.b4t.main _main = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CheckBoxWrapper();
return "";
}
/**
 * Loads layout "settings" and shows the current state in the check box.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("settings",mostCurrent.activityBA);
mostCurrent._checkbox1.setChecked(mostCurrent._main._state.equals("ON"));
return "";
}
/**
 * Keeps the new state in main._state and in state.txt, which main reads at its next start.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._main._state = "ON";
 }else {
mostCurrent._main._state = "OFF";
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"state.txt",mostCurrent._main._state);
return "";
}
}
