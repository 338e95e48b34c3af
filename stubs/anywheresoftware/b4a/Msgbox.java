// Small working replacement, written for this project, of the designer tool's modal dialogs: the
// dialog is shown and a nested message loop runs until the user answers it.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Method;

public class Msgbox implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
	public static boolean isDismissing;
	private static AlertDialog current;
	/** The button or item picked; Android's button codes are the DialogResponse values, and dismissing cancels. */
	private int result = anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL;
	private boolean done;

	/** Dismisses the open modal dialog, as when its activity pauses. */
	public static void dismiss(boolean closeAll) {
		if (current != null) {
			isDismissing = true;
			current.dismiss();
		}
	}

	public void onClick(DialogInterface dialog, int which) {
		result = which;
	}

	public void onDismiss(DialogInterface dialog) {
		done = true;
	}

	/** Shows the dialog built with this object as its listener and returns the user's answer. */
	public int show(AlertDialog.Builder builder) {
		AlertDialog dialog = builder.setOnDismissListener(this).create();
		current = dialog;
		dialog.show();
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!done) {
				if (Thread.currentThread().isInterrupted())
					throw new InterruptedException();
				if (queue.isIdle()) {
					SystemClock.sleep(10);
					continue;
				}
				Message m = (Message) next.invoke(queue);
				if (m.getTarget() != null)
					m.getTarget().dispatchMessage(m);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			current = null;
		}
		return result;
	}
}
