package com.fentevo.wackyraces;

import android.app.Activity;
import android.content.Context;

import com.chartboost.sdk.Chartboost;

/**
 * Starts a Chartboost session for the game's activity and shows its interstitials.
 */
public class ChartboostSDK {

	private static final String APP_ID = "YOUR_CHARTBOOST_APP_ID";
	private static final String APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";
	Chartboost cb;

	/**
	 * The context must be an Activity, because Chartboost shows its ads on it.
	 */
	public ChartboostSDK(Context context) {
		cb = Chartboost.sharedChartboost();
		cb.onCreate((Activity) context, APP_ID, APP_SIGNATURE);
		cb.startSession();
	}

	public void ChartBoostShowInterstitial() {
		cb.showInterstitial();
	}
}
