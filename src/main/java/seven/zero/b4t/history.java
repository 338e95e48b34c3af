package seven.zero.b4t;

import anywheresoftware.b4a.BA;

/**
 * Screen listing the history (table1 of hf.db) and the favourites (table2), each row with its
 * title and URL. A picked row's URL is left in _link for main, which loads it on resume.
 */
public class history extends ScreenActivity {
	public static history mostCurrent;
	public static BA processBA;
	BA current(boolean resumed) {
		mostCurrent = resumed ? this : null;
		if (processBA == null)
			processBA = newProcessBA(this);
		return processBA;
	}
	public static Class<?> getObject() {
		return history.class;
	}
public static String _link = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview2 = null;
public seven.zero.b4t.main _main = null;
public static String  _process_globals() throws Exception{
_link = "";
return "";
}
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listview2 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Loads layout "hf", then the pages "history" and "fav" into its two panels, and fills their lists
 * from table1 and table2 through main's _sql1.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("hf",mostCurrent.activityBA);
mostCurrent._panel1.LoadLayout("history",mostCurrent.activityBA);
mostCurrent._panel2.LoadLayout("fav",mostCurrent.activityBA);
_fill(mostCurrent._listview1,"table1");
_fill(mostCurrent._listview2,"table2");
return "";
}
/**
 * Adds one row per row of the table: its title (col1) over its URL (col2), with the URL as value.
 */
public static String  _fill(anywheresoftware.b4a.objects.ListViewWrapper _list,String _table) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor.setObject(mostCurrent._main._sql1.ExecQuery("SELECT * FROM "+_table));
for (_i = 0; _i < _cursor.getRowCount(); _i++) {
_cursor.setPosition(_i);
_list.AddTwoLines2(_cursor.GetString("col1"),_cursor.GetString("col2"),(Object)(_cursor.GetString("col2")));
}
;
_cursor.Close();
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
_link = BA.ObjectToString(_value);
mostCurrent._activity.Finish();
return "";
}
public static String  _listview2_itemclick(int _position,Object _value) throws Exception{
_link = BA.ObjectToString(_value);
mostCurrent._activity.Finish();
return "";
}
}
