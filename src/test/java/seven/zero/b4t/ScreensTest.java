/*
 * Opens the screens main starts (settings, history, donation) the way Android would: the intent
 * comes from main's started activities, main is paused, and the screen is built from that intent
 * and idled past its layout poll. Closing a screen and resuming main then checks what main takes
 * from the static fields the screen set. It reuses MainTest's helpers and its static controller.
 */
package seven.zero.b4t;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static seven.zero.b4t.MainTest.*;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/** Taps main's menu item (and the choice of its list, if any), then opens the screen that it starts, as Android does. */
	static <T extends Activity> T open(main a, String item, int choice, Class<T> screen) {
		menu(a, item);
		// A negative choice means the item starts its screen directly, without a list to pick
		// from.
		if (choice >= 0)
			pick(choice);
		idle(10);
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// main is paused first, as when another activity comes to the front.
		controller.pause();
		T s = Robolectric.buildActivity(screen, intent).setup().get();
		// The 100 ms covers ScreenActivity's 5 ms poll, after which globals and activity_create
		// have been raised.
		idle(100);
		return s;
	}

	/** The screen is closed and main comes back. */
	static void back(Activity s) {
		s.finish();
		// The screen finishes before main resumes, so main reads the fields the screen left
		// behind.
		controller.resume();
		idle(10);
	}

	@Test
	public void settingsSwitchesImageLoadingThatMainAppliesOnResume() throws Exception {
		main a = start();
		settings s = open(a, "Settings", -1, settings.class);
		// The box starts checked because main's first start left the state at ON.
		assertTrue(s._checkbox1.getObject().isChecked());
		s._checkbox1.getObject().performClick();
		assertEquals("OFF", Common.File.GetText(Common.File.getDirInternal(), "state.txt"));
		back(s);
		assertFalse(web(a).getSettings().getLoadsImagesAutomatically());
		s = open(a, "Settings", -1, settings.class);
		assertFalse(s._checkbox1.getObject().isChecked());
		s._checkbox1.getObject().performClick();
		back(s);
		assertTrue(web(a).getSettings().getLoadsImagesAutomatically());
		assertEquals("ON", Common.File.GetText(Common.File.getDirInternal(), "state.txt"));
	}

	@Test
	public void historyListsBothTablesAndPickedFavoriteLoadsInMain() throws Exception {
		main a = start();
		history h = open(a, "Dana<", 3, history.class);
		// No page has been loaded yet, so table1 gives an empty list.
		assertEquals(0, h._listview1.getObject().getCount());
		back(h);
		load(a, "https://mobile.twitter.com/a");
		load(a, "http://www.twitter.com/b");
		choose(a, "Dana<", 2);
		h = open(a, "Dana<", 3, history.class);
		ListView list = h._listview1.getObject();
		assertEquals(2, list.getCount());
		// Each item is the title and the URL joined by a newline; the title also carries a date,
		// so only the URL line is compared.
		assertEquals("https://mobile.twitter.com/a", ((String) list.getItemAtPosition(0)).split("\n")[1]);
		ListView favs = h._listview2.getObject();
		assertEquals("http://www.twitter.com/b\nhttp://www.twitter.com/b", favs.getItemAtPosition(0));
		favs.performItemClick(favs.getChildAt(0), 0, 0);
		assertTrue(h.isFinishing());
		back(h);
		// The favourite's www address comes back rewritten to the mobile host, and the link is
		// cleared once it is used.
		assertEquals("http://mobile.twitter.com/b", web(a).getUrl());
		assertEquals("", history._link);
	}

	@Test
	public void donationShowsItsLabelAndBackReturns() throws Exception {
		main a = start();
		donation d = open(a, "Donation", -1, donation.class);
		TextView label = (TextView) d.layout.getChildAt(0);
		assertEquals("Donation", label.getText().toString());
		assertEquals(View.VISIBLE, label.getVisibility());
		// Both the down and up events are sent, because the back key finishes the activity on
		// release.
		d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(d.isFinishing());
	}
}
