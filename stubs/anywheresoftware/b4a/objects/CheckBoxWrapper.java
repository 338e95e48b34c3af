// Small working replacement, written for this project, of the designer tool's check box wrapper:
// a change of its state raises <event>_checkedchange with the new state.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				ba.raiseEvent(CheckBoxWrapper.this, eventName + "_checkedchange", checked);
			}
		});
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}
}
