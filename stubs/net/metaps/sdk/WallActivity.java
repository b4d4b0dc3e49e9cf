// Stand-in for the Metaps offer-wall SDK, which no registry serves: only what the game calls.
// The offer wall: with no server it has no offers to show.
package net.metaps.sdk;

import android.app.Activity;

public class WallActivity extends Activity {
	public static final String USER_ID = "userId";
	public static final String SCENARIO = "scenario";
}
