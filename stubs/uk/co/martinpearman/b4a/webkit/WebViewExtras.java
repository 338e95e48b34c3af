// Small working replacement, written for this project, of the web kit library's extra web view
// calls, on the web view given to Initialize.
package uk.co.martinpearman.b4a.webkit;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Passes each call to the WebView stored by Initialize, which must run first; a null URL or title
 * comes back as an empty string, and Settings wraps that view's WebSettings.
 */
public class WebViewExtras {
	private WebView webView;

	public void Initialize(Object webView) {
		this.webView = (WebView) webView;
	}

	public Settings GetSettings() {
		return new Settings(webView.getSettings());
	}

	public void setZoomEnabled(boolean enabled) {
		webView.getSettings().setSupportZoom(enabled);
		webView.getSettings().setBuiltInZoomControls(enabled);
	}

	public void SetWebChromeClient(WebChromeClient client) {
		webView.setWebChromeClient(client);
	}

	public void ClearCache(boolean includeDiskFiles) {
		webView.clearCache(includeDiskFiles);
	}

	public void ClearHistory() {
		webView.clearHistory();
	}

	public void ClearSslPreferences() {
		webView.clearSslPreferences();
	}

	public void ClearFormData() {
		webView.clearFormData();
	}

	public void Forward() {
		webView.goForward();
	}

	public void Reload() {
		webView.reload();
	}

	public void StopLoading() {
		webView.stopLoading();
	}

	/** Zooms in or out one step; false when the view can't zoom further. */
	public boolean Zoom(boolean in) {
		return in ? webView.zoomIn() : webView.zoomOut();
	}

	public String getUrl() {
		String url = webView.getUrl();
		return url == null ? "" : url;
	}

	public String GetTitle() {
		String title = webView.getTitle();
		return title == null ? "" : title;
	}

	public static class Settings {
		private final WebSettings settings;

		Settings(WebSettings settings) {
			this.settings = settings;
		}

		public void SetUserAgentString(String userAgent) {
			settings.setUserAgentString(userAgent);
		}

		public void SetDisplayZoomControls(boolean display) {
			settings.setDisplayZoomControls(display);
		}

		public void SetLoadsImagesAutomatically(boolean load) {
			settings.setLoadsImagesAutomatically(load);
		}
	}
}
