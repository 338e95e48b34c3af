// Small working replacement, written for this project, of the designer tool's date keyword.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {
	public long getNow() {
		return System.currentTimeMillis();
	}

	/** The date of the given ticks, as MM/dd/yyyy. */
	public String Date(long ticks) {
		return new SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(new Date(ticks));
	}
}
