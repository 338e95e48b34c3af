// Small working replacement, written for this project, of the designer tool's web view wrapper:
// pages and the links on them open in the view itself, with JavaScript on.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	public void innerInitialize(BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().setWebViewClient(new WebViewClient());
		getObject().getSettings().setJavaScriptEnabled(true);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
