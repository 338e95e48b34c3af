// Small working replacement, written for this project, of the web kit library's chrome client: a
// page's loading progress raises <event>_progresschanged with the percentage.
package uk.co.martinpearman.b4a.webkit;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class DefaultWebChromeClient extends AbsObjectWrapper<WebChromeClient> {
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_progresschanged";
		setObject(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				ba.raiseEvent(DefaultWebChromeClient.this, event, progress);
			}
		});
	}
}
