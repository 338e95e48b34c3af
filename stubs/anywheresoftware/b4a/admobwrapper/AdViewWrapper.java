// Stand-in for the ad service's wrapper: no ad is fetched and nothing goes over the network. The
// banner is a plain View, grey until LoadAd colours it as a shown ad; the interstitial is ready
// once LoadAd was called, and Show raises <event>_adclosed as when the user closes the ad.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		View banner = new View(ba.context);
		banner.setBackgroundColor(Color.GRAY);
		setObject(banner);
	}

	public void LoadAd() {
		getObject().setBackgroundColor(Color.rgb(255, 193, 7));
	}

	/** The stand-in fetches and refreshes nothing, so there is nothing to resume or pause. */
	public void Resume() {
	}

	public void Pause() {
	}

	public static class InterstitialAdWrapper extends AbsObjectWrapper<String> {
		private BA ba;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			setObject(eventName.toLowerCase(BA.cul));
		}

		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			ba.raiseEventFromUI(this, getObject() + "_adclosed");
		}
	}
}
