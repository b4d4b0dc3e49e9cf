package com.fentevo.wackyraces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prinenor.wackyraces.AndroidSocialGamingJNI;

/**
 * The launcher: sets up the receivers that the native game calls.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new JniReceiver(this);
		SDKJniReceiver.sdkj = new SDKJniReceiver(this, "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY", new JniCaller(this));
		if (!SDKJniReceiver.isPremium) {
			SDKJniReceiver.mtps.metapsUpdate();
		}
	}

	// The Play Games account choice comes back here; a successful one connects again.
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == AndroidSocialGamingJNI.REQUEST_CODE_RESOLVE_ERR && resultCode == RESULT_OK) {
			AndroidSocialGamingJNI.googlePlayGamesInitialise();
		}
	}
}
