// Stand-in for the Tapjoy SDK, which no registry serves: only what the game calls.
package com.tapjoy;

public interface TapjoyDisplayAdNotifier {
	void getDisplayAdResponse(android.view.View view);
	void getDisplayAdResponseFailed(String error);
}
