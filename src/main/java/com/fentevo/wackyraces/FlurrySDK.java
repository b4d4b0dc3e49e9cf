package com.fentevo.wackyraces;

import android.content.Context;
import android.widget.FrameLayout;

import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAds;

/**
 * Sets up the Flurry ad space that flurryConnect uses, and displays its ads when they arrive.
 */
public class FlurrySDK implements FlurryAdListener {

	Context context;

	public FlurrySDK(Context context) {
		this.context = context;
		SDKJniReceiver.adSpace = "YOUR_FLURRY_AD_SPACE";
		SDKJniReceiver.adLayout = new FrameLayout(context);
		FlurryAds.setAdListener(this);
	}

	@Override
	public void spaceDidReceiveAd(String adSpace) {
		if (FlurryAds.isAdReady(adSpace)) {
			FlurryAds.displayAd(context, adSpace, SDKJniReceiver.adLayout);
		}
	}
}
