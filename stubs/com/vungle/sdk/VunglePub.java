// Stand-in for the Vungle video-ad SDK, which no registry serves: only what the game calls.
// An ad plays only after init, and tells the listener that it started and ended.
package com.vungle.sdk;

import android.content.Context;

public class VunglePub {
	private static String appId;
	private static EventListener listener;

	public interface EventListener {
		void onVungleView(double watched, double length);

		void onVungleAdStart();

		void onVungleAdEnd();
	}

	public static void init(Context context, String vungleAppId) {
		appId = vungleAppId;
	}

	public static void setEventListener(EventListener eventListener) {
		listener = eventListener;
	}

	public static void displayAdvert() {
		if (appId != null && listener != null) {
			listener.onVungleAdStart();
			listener.onVungleAdEnd();
		}
	}

	public static void onResume() {
	}

	public static void onPause() {
	}
}
