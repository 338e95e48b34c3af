// Small working replacement, written for this project, of the designer tool's text field wrapper:
// the Enter key (or the keyboard's action key) raises <event>_enterpressed.
package anywheresoftware.b4a.objects;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().setSingleLine(true);
		getObject().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
					ba.raiseEvent(EditTextWrapper.this, eventName + "_enterpressed");
				return true;
			}
		});
	}
}
