// Small working replacement, written for this project, of the designer tool's keyboard helper: it
// shows and hides the soft keyboard, and raises <event>_heightchanged(new, old) when the height
// left to the activity's content changes, as when the keyboard opens or closes.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	private String eventName;
	private View.OnLayoutChangeListener listener;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void AddHeightChangedEvent(final BA ba) {
		if (listener != null)
			return;
		listener = new View.OnLayoutChangeListener() {
			public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
				if (oldB - oldT > 0 && b - t != oldB - oldT)
					ba.raiseEvent(IME.this, eventName + "_heightchanged", b - t, oldB - oldT);
			}
		};
		((View) ba.vg.getParent()).addOnLayoutChangeListener(listener);
	}

	public void ShowKeyboard(View view) {
		view.requestFocus();
		manager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}

	public void HideKeyboard(BA ba) {
		manager(ba.context).hideSoftInputFromWindow(ba.activity.getWindow().getDecorView().getWindowToken(), 0);
	}

	private static InputMethodManager manager(Context context) {
		return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
