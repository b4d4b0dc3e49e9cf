// Stand-in for the Tapjoy SDK, which no registry serves: only what the game calls.
package com.tapjoy;

public interface TapjoyNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);
	void getUpdatePointsFailed(String error);
}
