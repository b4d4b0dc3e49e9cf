// Stand-in for the Tapjoy SDK, which no registry serves: only what the game calls.
// With no server, the balance is the one it holds, and the offer wall closes as soon as it opens.
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

public class TapjoyConnect {
	private static TapjoyConnect instance;
	private final String currencyName = "Tap Points";
	private int pointTotal;
	private TapjoyViewNotifier viewNotifier;

	public static void requestTapjoyConnect(Context context, String appID, String secretKey, Hashtable<String, String> flags) {
		instance = new TapjoyConnect();
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
	}

	public void setTapjoyViewNotifier(TapjoyViewNotifier notifier) {
		viewNotifier = notifier;
	}

	public void getTapPoints(TapjoyNotifier notifier) {
		notifier.getUpdatePoints(currencyName, pointTotal);
	}

	public void showOffers() {
		int offerWall = 0;
		if (viewNotifier != null) {
			viewNotifier.viewWillOpen(offerWall);
			viewNotifier.viewDidOpen(offerWall);
			viewNotifier.viewWillClose(offerWall);
			viewNotifier.viewDidClose(offerWall);
		}
	}
}
