// Stand-in for the Tapjoy SDK, which no registry serves: only what the game calls.
package com.tapjoy;

import android.util.Log;

public class TapjoyLog {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
