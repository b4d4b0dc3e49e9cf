// Stand-in for the Metaps offer-wall SDK, which no registry serves: only what the game calls.
package net.metaps.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import net.metaps.util.DeviceInfoException;
import net.metaps.util.ServerConnectionException;

public class Factory {
	public static boolean installReported;

	public static void initialize(Activity activity, Receiver receiver, String clientId, String applicationId,
			String applicationKey, int sdkMode) throws InvalidSettingException, ServerConnectionException, DeviceInfoException {
	}

	public static void launchOfferWall(Activity activity, String userId, String scenario) {
		activity.startActivity(new Intent(activity, WallActivity.class)
				.putExtra(WallActivity.USER_ID, userId).putExtra(WallActivity.SCENARIO, scenario));
	}

	public static void runInstallReport() {
		if (!installReported) {
			Log.i("Metaps", "install reported");
			installReported = true;
		}
	}
}
