/*
 * Drives main inside a Robolectric process. Each test calls start(), which resets the static state
 * a new process would have, builds and sets up main, and idles the main looper so the layout poll
 * and the events posted through BA.handler get to run. Helpers then act as the user: menu taps,
 * dialog answers, button taps, back keys and page loads reported through the web view's chrome
 * client. Tests assert on views, on static fields of main and history, on state.txt and on the
 * rows of table1 and table2. A dialog opened by a tap is answered by a runnable posted after the
 * tap, so it runs once the dialog exists. Each start() replaces the static controller, so a test
 * works on the last main it started.
 */
package seven.zero.b4t;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * The two glyphs main shows on button4, one while a page loads and one once it has loaded;
	 * they are compared exactly as given.
	 */
	static final String LOADING = "\uf05c", LOADED = "\uf021";
	/**
	 * Replaced by each start() and used here and by ScreensTest to pause, resume and destroy the
	 * current main.
	 */
	static ActivityController<main> controller;

	/** Starts main as Android starts it in a new process, then lets its first layout run. */
	static main start() throws Exception {
		// Static fields outlive a test in the same JVM, so they are reset to make each start a
		// first launch; a screen's current() builds a new process BA whenever its field is null.
		main.processBA = null;
		main.isFirst = true;
		settings.processBA = null;
		history.processBA = null;
		donation.processBA = null;
		// The field is reached by reflection because it is not accessible here, and setBoolean
		// takes null as its target because the field is static.
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.setBoolean(null, false);
		// setup() runs create, start, post-create, resume and visible; the 100 ms idle that
		// follows covers the 5 ms layout poll and any work main posts.
		controller = Robolectric.buildActivity(main.class).setup();
		idle(100);
		return controller.get();
	}

	/**
	 * Advances the paused main looper's clock by ms and runs every task that falls due in that
	 * time, delayed posts included.
	 */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static Menu optionsMenu(main a) {
		// A new menu is filled on each call, so items are always read from main's current
		// onCreateOptionsMenu.
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		return menu;
	}

	/** Taps an options-menu item; a dialog it opens is answered by what answer() posted after. */
	static void menu(main a, String title) {
		((RoboMenu) optionsMenu(a)).findMenuItem(title).click();
	}

	/** Taps a menu item whose modal list opens, and picks the list's item. */
	static void choose(main a, String title, int item) {
		menu(a, title);
		// The tap's event is posted, so the dialog appears only when that post runs; pick's click
		// is queued behind it and the idle then runs both in order.
		pick(item);
		idle(10);
	}

	static void answer(Runnable r) {
		// Posts to BA.handler run in FIFO order, after anything already queued, such as an event
		// raised by a tap.
		BA.handler.post(r);
	}

	static void pick(int item) {
		// The newest dialog is looked up when the post runs, not when pick is called, so it finds
		// the dialog the tap opened.
		answer(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item));
	}

	static void press(int button) {
		answer(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
	}

	static WebView web(main a) {
		return a._webview1.getObject();
	}

	/** A page finishes loading in the web view. */
	static void load(main a, String url) {
		web(a).loadUrl(url);
		// Robolectric's web view fetches nothing, so a load is completed by reporting 100 percent
		// progress to main's chrome client, which main treats as a finished page.
		shadowOf(web(a)).getWebChromeClient().onProgressChanged(web(a), 100);
	}

	/**
	 * Encodes each row as col1|col2|third column read as an int, followed by ';'. An empty table
	 * gives "", and n rows split on ';' into n parts.
	 */
	static String rows(String table) {
		StringBuilder sb = new StringBuilder();
		try (Cursor c = main._sql1.ExecQuery("SELECT * FROM " + table)) {
			while (c.moveToNext())
				sb.append(c.getString(0)).append('|').append(c.getString(1)).append('|').append(c.getInt(2)).append(';');
		}
		return sb.toString();
	}

	/** Taps the button of main's layout that shows the text. */
	static void tap(main a, String text) {
		// Only direct children of the root layout are searched, and every button whose text
		// matches is clicked; a button inside a panel is never found.
		for (int i = 0; i < a.layout.getChildCount(); i++)
			if (a.layout.getChildAt(i) instanceof android.widget.Button && text.equals(((android.widget.Button) a.layout.getChildAt(i)).getText().toString()))
				a.layout.getChildAt(i).performClick();
	}

	static void connectWifi(main a) {
		// After this the Wi-Fi manager reports a connection, so utils._getwifiname no longer
		// returns none. The manager belongs to the application, so a later main sees the same
		// connection.
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("Home");
		shadowOf((WifiManager) a.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
	}

	static String userAgent(main a) {
		return web(a).getSettings().getUserAgentString();
	}

	@Test
	public void startLoadsLayoutMenusStateAndDatabase() throws Exception {
		main a = start();
		assertEquals("https://mobile.twitter.com", web(a).getUrl());
		assertSame(a.layout, ((View) a._button4.getObject()).getParent());
		assertEquals(View.VISIBLE, a._button4.getObject().getVisibility());
		assertSame(a._panel2.getObject(), a._edittext1.getObject().getParent());
		// LS_1 scaled the layout drawn for 320 x 480 dip by 1 + 0.3 * ((w + h) / 750 dip - 1)
		double s = 1 + 0.3 * ((a.layout.getWidth() + a.layout.getHeight()) / Common.Density / 750 - 1);
		// Example: on a 320 x 480 dip screen, s = 1 + 0.3 * (800 / 750 - 1) = 1.02, so a left edge
		// of 240 dip at density 1 becomes (int)(240 * 1.02) = 244.
		assertEquals((int) ((int) (240 * Common.Density) * s), ((BALayout.LayoutParams) a._button5.getObject().getLayoutParams()).left);
		Menu menu = optionsMenu(a);
		// Items are checked by position, so a new item placed ahead of these shifts the indices
		// used by choose() in the other tests.
		String[] titles = {"Open with", "Donation", "Settings", "Dana<", "3Karim"};
		for (int i = 0; i < 5; i++)
			assertEquals(titles[i], menu.getItem(i).getTitle());
		assertNotNull(menu.getItem(3).getIcon());
		assertNotNull(menu.getItem(4).getIcon());
		a._button5.getObject().performClick();
		Menu popup = ShadowPopupMenu.getLatestPopupMenu().getMenu();
		assertEquals("Search", popup.findItem(5).getTitle());
		assertEquals(5, popup.size());
		// A first start is expected to leave ON in state.txt and to have images loading
		// automatically.
		assertEquals("ON", Common.File.GetText(Common.File.getDirInternal(), "state.txt"));
		assertTrue(web(a).getSettings().getLoadsImagesAutomatically());
		// No Wi-Fi network is connected at this point, so no banner is made.
		assertFalse(a._bannerad.IsInitialized());
		load(a, "https://mobile.twitter.com/home");
		// The database lives in this test's storage and outlives the destroyed main, so the single
		// page loaded above becomes the only row of table1.
		controller.pause().stop().destroy();
		// a second start keeps the database, reads OFF from state.txt, and a connected Wi-Fi network brings the banner
		Common.File.WriteString(Common.File.getDirInternal(), "state.txt", "OFF");
		connectWifi(a);
		main b = start();
		assertEquals(1, rows("table1").split(";").length);
		assertEquals("", rows("table2"));
		assertSame(b.layout, b._bannerad.getObject().getParent());
		assertFalse(web(b).getSettings().getLoadsImagesAutomatically());
	}

	@Test
	public void progressShowsBarAndAddsNumberedHistoryRows() throws Exception {
		main a = start();
		WebView w = web(a);
		// 3 percent leaves the bar hidden and 40 shows it, so small early progress values do not
		// show the bar.
		shadowOf(w).getWebChromeClient().onProgressChanged(w, 3);
		assertFalse(a._progressbar1.getVisible());
		shadowOf(w).getWebChromeClient().onProgressChanged(w, 40);
		assertTrue(a._progressbar1.getVisible());
		assertEquals(LOADING, a._button4.getText());
		load(a, "https://mobile.twitter.com/a");
		assertFalse(a._progressbar1.getVisible());
		assertEquals(LOADED, a._button4.getText());
		assertEquals("https://mobile.twitter.com/a", main._loadedurl);
		load(a, "https://mobile.twitter.com/b");
		String date = Common.DateTime.Date(Common.DateTime.getNow());
		// History rows are titled with the URL followed by the date in parentheses, and the third
		// column numbers them from 0 in insertion order.
		assertEquals("https://mobile.twitter.com/a (" + date + ")|https://mobile.twitter.com/a|0;"
				+ "https://mobile.twitter.com/b (" + date + ")|https://mobile.twitter.com/b|1;", rows("table1"));
	}

	@Test
	public void toolbarButtonsReloadStopForwardAndGoHome() throws Exception {
		main a = start();
		// What button4 does depends on its text: with the loaded glyph it reloads, and with the
		// loading glyph it does not, so the count stays at 1.
		a._button4.setText(LOADED);
		a._button4.getObject().performClick();
		assertEquals(1, shadowOf(web(a)).getReloadInvocations());
		a._button4.setText(LOADING);
		a._button4.getObject().performClick();
		assertEquals(1, shadowOf(web(a)).getReloadInvocations());
		web(a).loadUrl("https://mobile.twitter.com/b");
		web(a).goBack();
		tap(a, "Next");
		assertEquals("https://mobile.twitter.com/b", web(a).getUrl());
		// In view mode 1, Home loads the desktop address with the firefox user agent and marks the
		// page as loading.
		main._viewmode = 1;
		tap(a, "Home");
		assertEquals("https://www.twitter.com/", web(a).getUrl());
		assertEquals("firefox", userAgent(a));
		assertEquals(LOADING, a._button4.getText());
	}

	@Test
	public void popupLoadsPagesAndSearchSubmitsByEnterOrButton() throws Exception {
		main a = start();
		a._button5.getObject().performClick();
		// Popup id 1 loads the trends page; id 5 opens the search panel.
		ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
		assertEquals("https://mobile.twitter.com/trends", web(a).getUrl());
		// started with no Wi-Fi, so no banner; a network joined later must not reload that banner
		connectWifi(a);
		ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(5, 0);
		assertTrue(a._panel2.getVisible());
		a._edittext1.setText("cats");
		// IME_ACTION_DONE submits like the search button: the query is appended to the search URL,
		// the panel hides and the field is cleared.
		a._edittext1.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("https://mobile.twitter.com/search?q=cats", web(a).getUrl());
		assertFalse(a._panel2.getVisible());
		assertEquals("", a._edittext1.getText());
		// search mode 0 after a search: the typed address, rewritten for view mode 0
		a._edittext1.setText("http://www.twitter.com/x");
		a._button10.getObject().performClick();
		assertEquals("http://mobile.twitter.com/x", web(a).getUrl());
	}

	@Test
	public void danaMenuCopiesInsertsAddsFavoritesAndOpensHistory() throws Exception {
		main a = start();
		load(a, "https://mobile.twitter.com/a");
		choose(a, "Dana<", 0);
		ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("https://mobile.twitter.com/a", cm.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Link copied to clipboard", ShadowToast.getTextOfLatestToast());
		choose(a, "Dana<", 1);
		assertTrue(a._panel2.getVisible());
		assertEquals(0, main._searchmode);
		// The same page is added twice and gives two rows numbered 0 and 1, because favourites are
		// added without a duplicate check.
		for (int i = 0; i < 2; i++) {
			choose(a, "Dana<", 2);
		}
		assertEquals("https://mobile.twitter.com/a|https://mobile.twitter.com/a|0;https://mobile.twitter.com/a|https://mobile.twitter.com/a|1;", rows("table2"));
		choose(a, "Dana<", 3);
		assertEquals(history.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void karimMenuSwitchesViewModeAndSetsUpBanner() throws Exception {
		main a = start();
		// Item 0 switches to view mode 1, which loads the desktop address with the firefox agent,
		// adds the banner and clears the cache; item 2 returns to mode 0.
		choose(a, "3Karim", 0);
		assertEquals("https://www.twitter.com", web(a).getUrl());
		assertEquals("firefox", userAgent(a));
		assertEquals(1, main._viewmode);
		assertSame(a.layout, a._bannerad.getObject().getParent());
		assertTrue(shadowOf(web(a)).wasClearCacheCalled());
		choose(a, "3Karim", 2);
		assertEquals("https://mobile.twitter.com", web(a).getUrl());
		assertEquals(0, main._viewmode);
	}

	@Test
	public void menuItemsStartBrowserDonationAndSettings() throws Exception {
		main a = start();
		menu(a, "Open with");
		// The idle lets the posted menu event run before the started intent is read.
		idle(10);
		Intent browser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://mobile.twitter.com", browser.getDataString());
		menu(a, "Donation");
		idle(10);
		assertEquals(donation.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		menu(a, "Settings");
		idle(10);
		assertEquals(settings.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	static void back(main a) {
		// Only the key-down event is sent, and main acts on it.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backClosesPanelOrAsksToExit() throws Exception {
		main a = start();
		a._panel2.setVisible(true);
		a._edittext1.setText("x");
		// While the panel is open, back hides it and clears the field instead of asking. When the
		// panel is closed, back asks: the negative answer keeps main, and the positive one
		// finishes main and clears the cache.
		back(a);
		idle(10);
		assertFalse(a._panel2.getVisible());
		assertEquals("", a._edittext1.getText());
		back(a);
		press(DialogInterface.BUTTON_NEGATIVE);
		idle(10);
		assertFalse(a.isFinishing());
		back(a);
		press(DialogInterface.BUTTON_POSITIVE);
		idle(10);
		assertTrue(a.isFinishing());
		assertTrue(shadowOf(web(a)).wasClearCacheCalled());
	}

	@Test
	public void exitShowsReadyInterstitialThatFinishesOnClose() throws Exception {
		main a = start();
		choose(a, "3Karim", 1);
		back(a);
		press(DialogInterface.BUTTON_POSITIVE);
		// Running a single task after the positive answer shows the interstitial readied by item
		// 1, which is then no longer ready; main finishes only once the later tasks run.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertFalse(a._iad.getReady());
		assertFalse(a.isFinishing());
		idle(10);
		assertTrue(a.isFinishing());
	}

	@Test
	public void resumeAppliesImageStateAndLoadsPickedLink() throws Exception {
		main a = start();
		// The static fields are changed while main is paused, as settings and history do. On
		// resume main applies the image state, loads the link rewritten to the mobile host and
		// clears the link.
		controller.pause();
		main._state = "OFF";
		history._link = "http://www.twitter.com/z";
		controller.resume();
		idle(10);
		assertFalse(web(a).getSettings().getLoadsImagesAutomatically());
		assertEquals("http://mobile.twitter.com/z", web(a).getUrl());
		assertEquals("", history._link);
	}

	@Test
	public void keyboardHeightChangeResizesAndButton7Toggles() throws Exception {
		main a = start();
		View content = (View) a.layout.getParent();
		int w = content.getWidth(), h = content.getHeight();
		// Shrinking the content view by 200 px acts like a soft keyboard. For example, with h =
		// 800 the web view becomes 600 px tall and button7's top is (int)(800 / 2.5) = 320.
		content.getLayoutParams().height = h - 200;
		content.requestLayout();
		idle(100);
		assertEquals(h - 200, a._webview1.getHeight());
		assertEquals(w, a._webview1.getObject().getLayoutParams().width);
		assertEquals((int) (h / 2.5), ((BALayout.LayoutParams) a._button7.getObject().getLayoutParams()).top);
		// Button7 toggles the web view's top between 0 and minus the activity height divided by
		// 2.7.
		a._button7.getObject().performClick();
		assertEquals(0, ((BALayout.LayoutParams) a._webview1.getObject().getLayoutParams()).top);
		a._button7.getObject().performClick();
		assertEquals((int) (-a._activity.getHeight() / 2.7), ((BALayout.LayoutParams) a._webview1.getObject().getLayoutParams()).top);
		// Restoring full height hides button7 and leaves room under the web view for edittext1.
		content.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
		content.requestLayout();
		idle(100);
		assertEquals(h - a._edittext1.getHeight(), a._webview1.getHeight());
		assertFalse(a._button7.getVisible());
	}

	@Test
	public void timerShowsLoadingGlyphWhileUrlDiffersFromLastLoad() throws Exception {
		main a = start();
		load(a, "https://mobile.twitter.com/a");
		a._button4.setText("");
		// The one-second idle gives main's timer time to compare the web view's URL with
		// _loadedurl: when they are equal it shows the loaded glyph, otherwise the loading one.
		idle(1000);
		assertEquals(LOADED, a._button4.getText());
		web(a).loadUrl("https://mobile.twitter.com/b");
		idle(1000);
		assertEquals(LOADING, a._button4.getText());
	}
}
