package com.fentevo.wackyraces;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The game's side of the SDK calls. The coins and the premium flag are kept in the app's
 * preferences, so they last from one start to the next.
 */
public class JniCaller {

	public static final String PREFS_NAME = "JniCaller";
	public static final String COINS = "coins";
	public static final String PREMIUM = "premium";

	private final SharedPreferences prefs;
	/** Metaps' running total of this run, as last sent. */
	private int metapsTotal = 0;
	/** Tap Points received and not yet added to the coins. */
	private int tapCount = 0;

	public JniCaller(Context context) {
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/** False until the player has bought premium. */
	public boolean isPremium() {
		return prefs.getBoolean(PREMIUM, false);
	}

	public int getCoinsCount() {
		return prefs.getInt(COINS, 0);
	}

	/** Only the rise since the last running total is added to the coins. */
	public void sendMetapsCount(int count) {
		addCoins(count - metapsTotal);
		metapsTotal = count;
	}

	public void sendTapCount(int amount) {
		tapCount += amount;
	}

	public void refreshTapCount() {
		addCoins(tapCount);
		tapCount = 0;
	}

	/** The saved-data sync belongs to the native game. */
	public void googlePlayStartSync() {
		Log.d("BulkyTAG", "[googlePlayStartSync] sync with the server");
	}

	private void addCoins(int coins) {
		prefs.edit().putInt(COINS, getCoinsCount() + coins).commit();
	}
}
