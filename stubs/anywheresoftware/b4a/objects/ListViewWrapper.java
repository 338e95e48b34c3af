// Small working replacement, written for this project, of the designer tool's list wrapper: rows
// of two lines, each with a value that <event>_itemclick receives with the row's position.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object> values = new ArrayList<Object>();
	private ArrayAdapter<String> rows;

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		rows = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_list_item_1);
		getObject().setAdapter(rows);
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(ListViewWrapper.this, eventName + "_itemclick", position, values.get(position));
			}
		});
	}

	public void AddTwoLines2(CharSequence text1, CharSequence text2, Object value) {
		rows.add(text1 + "\n" + text2);
		values.add(value);
	}
}
