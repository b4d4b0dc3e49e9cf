// Stand-in for the Chartboost SDK, which no registry serves: only what the game calls.
// An interstitial is a plain dialog on the activity that the session was started with.
package com.chartboost.sdk;

import android.app.Activity;
import android.app.AlertDialog;

public class Chartboost {
	private static final Chartboost shared = new Chartboost();
	private Activity activity;
	private boolean started;

	public static Chartboost sharedChartboost() {
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature) {
		this.activity = activity;
	}

	public void startSession() {
		started = activity != null;
	}

	public void showInterstitial() {
		if (started) {
			new AlertDialog.Builder(activity).setMessage("Interstitial").setPositiveButton("Close", null).show();
		}
	}
}
