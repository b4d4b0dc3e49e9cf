// Stand-in for the Flurry Ads SDK, which no registry serves: only what the game calls.
package com.flurry.android;

public interface FlurryAdListener {
	void spaceDidReceiveAd(String adSpace);
}
