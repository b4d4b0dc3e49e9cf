// Stand-in for the Flurry Ads SDK, which no registry serves: only what the game calls.
// A fetched ad is ready until it is displayed; displaying puts a plain view in the given layout.
package com.flurry.android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

public class FlurryAds {
	private static final Set<String> readySpaces = new HashSet<String>();
	private static FlurryAdListener listener;

	public static void setAdListener(FlurryAdListener adListener) {
		listener = adListener;
	}

	public static boolean isAdReady(String adSpace) {
		return readySpaces.contains(adSpace);
	}

	public static void fetchAd(Context context, String adSpace, ViewGroup viewGroup, FlurryAdSize size) {
		readySpaces.add(adSpace);
		if (listener != null) {
			listener.spaceDidReceiveAd(adSpace);
		}
	}

	public static void displayAd(Context context, String adSpace, ViewGroup viewGroup) {
		if (readySpaces.remove(adSpace)) {
			viewGroup.addView(new View(context));
		}
	}
}
