/*
 * Robolectric tests that save the premium flag, start MainActivity and then drive the static entry
 * points of SDKJniReceiver and AndroidSocialGamingJNI, checking what the stubbed SDKs leave
 * behind: views, dialogs, started intents, and lists of unlocked achievements and submitted
 * scores. All but one test call start first, and a test that calls it twice gets a second activity
 * over the same preferences, whose SDK objects replace the first ones in SDKJniReceiver's static
 * fields. Started activities are read back one at a time from main's shadow, and where a dialog
 * matters the test builds the activity from that intent.
 */
package com.fentevo.wackyraces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;

import com.flurry.android.FlurryAds;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;
import com.prinenor.wackyraces.AndroidSocialGamingJNI;
import com.vungle.sdk.VunglePub;

import net.metaps.sdk.Factory;
import net.metaps.sdk.WallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity main;

	/**
	 * Opens an editor on the same preferences file that JniCaller reads, so values committed here
	 * before start are what the game sees.
	 */
	private SharedPreferences.Editor prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(JniCaller.PREFS_NAME, 0).edit();
	}

	/**
	 * The flag is committed before the activity is built because the tests show that what onCreate
	 * sets up depends on it.
	 */
	private void start(boolean premium) {
		prefs().putBoolean(JniCaller.PREMIUM, premium).commit();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Pops the next intent started from main, or null if none is left; each call consumes one, so
	 * calls must follow the order the activities were started in.
	 */
	private Intent nextStarted() {
		return shadowOf(main).getNextStartedActivity();
	}

	/**
	 * Fails unless the next started intent targets the given class, and returns it so the test can
	 * build that activity from it.
	 */
	private Intent next(Class<?> activity) {
		Intent intent = nextStarted();
		assertEquals(activity.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Clicks a button of the newest dialog, then idles the main looper so any work the click posts
	 * has run before the asserts.
	 */
	private void clickDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startSetsUpEverySdkForAFreePlayerAndOnlyFlurryAndPlayGamesForPremium() {
		// The flag is static in the Metaps stub, so it is cleared first; the premium start must
		// leave it false and only the free start sets it.
		Factory.installReported = false;
		start(true);
		assertNull(SDKJniReceiver.tjsdk);
		assertNull(SDKJniReceiver.mtps);
		assertNull(SDKJniReceiver.crtbst);
		assertNotNull(SDKJniReceiver.flry);
		assertNotNull(SDKJniReceiver.asg);
		assertFalse(Factory.installReported);
		// Starting again as a free player fills the static fields that the premium start left
		// null.
		start(false);
		assertNotNull(SDKJniReceiver.tjsdk);
		assertNotNull(SDKJniReceiver.mtps);
		assertNotNull(SDKJniReceiver.crtbst);
		assertNotNull(SDKJniReceiver.flry);
		assertNotNull(SDKJniReceiver.asg);
		assertTrue(Factory.installReported);
	}

	@Test
	public void passingFilePathAnswersTheFilesFolder() {
		start(false);
		assertEquals(main.getFilesDir().getAbsolutePath(), JniReceiver.passingFilePath());
	}

	@Test
	public void chartboostShowsAnInterstitialOnlyToAFreePlayer() {
		start(true);
		SDKJniReceiver.chartboostConnect();
		// A premium player gets no interstitial, so no dialog exists at all; the free start below
		// does show one.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		start(false);
		SDKJniReceiver.chartboostConnect();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void flurryConnectDisplaysTheFetchedAd() {
		start(false);
		// The Flurry stub marks the space ready on fetch and calls the listener at once, which
		// displays the ad, so the layout gains one child and the space is no longer ready.
		SDKJniReceiver.flurryConnect();
		assertEquals(1, SDKJniReceiver.adLayout.getChildCount());
		assertFalse(FlurryAds.isAdReady(SDKJniReceiver.adSpace));
	}

	@Test
	public void alertOkOpensTheShopWithTheCoinsAndBackDoesNot() {
		prefs().putInt(JniCaller.COINS, 7).commit();
		start(false);
		SDKJniReceiver.alertButton();
		// The alert's dialog appears only once its activity is built; dismissing it with back
		// starts nothing.
		Robolectric.buildActivity(AlertActivity.class, next(AlertActivity.class)).setup();
		ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(nextStarted());
		SDKJniReceiver.alertButton();
		Robolectric.buildActivity(AlertActivity.class, next(AlertActivity.class)).setup();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		// OK on the second alert opens the shop, which shows the 7 coins saved before start.
		Inappactivity shop = Robolectric.buildActivity(Inappactivity.class, next(Inappactivity.class)).setup().get();
		assertEquals("7", shop.coinsText.getText().toString());
	}

	@Test
	public void rewardsWhileTheShopIsOpenRaiseTheCoinsAndTheyLast() {
		start(false);
		// The shop hooks itself into the Metaps receiver and into TapjoySDK when created, so
		// rewards arriving now update its text.
		Inappactivity shop = Robolectric.buildActivity(Inappactivity.class).setup().get();
		SDKJniReceiver.mtps.receiver.retrieve(5, null);
		SDKJniReceiver.mtps.receiver.retrieve(3, null);
		// Rewards of 5 and 3 make the shown coins 5 + 3 = 8.
		assertEquals("8", shop.coinsText.getText().toString());
		SDKJniReceiver.tjsdk.earnedTapPoints(4);
		assertEquals("4", shop.coinsText.getText().toString());
		// The text above showed only the 4 Tap Points just earned, yet after a new start the saved
		// coins are 12, the 8 from Metaps plus those 4, read back from preferences.
		start(false);
		assertEquals(12, SDKJniReceiver.jniCallerlocal.getCoinsCount());
	}

	@Test
	public void exitDialogsYesFinishesTheGameAndNoLeavesItRunning() {
		start(false);
		SDKJniReceiver.mainMenuBackButton();
		Activity back = Robolectric.buildActivity(MainMenuBackButtonActivity.class, next(MainMenuBackButtonActivity.class)).setup().get();
		// Back opens the same question as the exit button; No finishes only the dialog's activity
		// and leaves main running.
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(back.isFinishing());
		assertFalse(main.isFinishing());
		SDKJniReceiver.mainMenuExitButton();
		Activity exit = Robolectric.buildActivity(MainMenuScreenExitButton.class, next(MainMenuScreenExitButton.class)).setup().get();
		// Yes finishes both the dialog's activity and main, the activity the game runs in.
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(exit.isFinishing());
		assertTrue(main.isFinishing());
	}

	@Test
	public void tapjoyWallClosingAsksForThePointsAndPremiumGetsNoWall() {
		start(false);
		// The free player's object is kept so its text can still be read after the premium start
		// replaces the static field.
		TapjoySDK free = SDKJniReceiver.tjsdk;
		SDKJniReceiver.tapjoyConnect();
		// The stub's offer wall closes as soon as it opens, and the closing leads to a points
		// request answered with the stub's zero balance.
		assertEquals("Tap Points: 0", free.displayText);
		free.displayText = "";
		start(true);
		SDKJniReceiver.tapjoyConnect();
		// The premium start opens no wall, so the old object's text stays as it was cleared.
		assertEquals("", free.displayText);
	}

	@Test
	public void metapsConnectOpensTheWallForTheUserAndScenario() {
		start(false);
		SDKJniReceiver.metapsConnect();
		Intent wall = next(WallActivity.class);
		assertEquals("USER0000", wall.getStringExtra(WallActivity.USER_ID));
		assertEquals("REWARD01", wall.getStringExtra(WallActivity.SCENARIO));
	}

	@Test
	public void counterButtonOpensMetapsThenTapjoyThenMetaps() {
		start(false);
		// The counter is static, so it is reset to begin the cycle at its first step: Metaps wall,
		// then Tapjoy (no activity started, points shown), then Metaps again.
		SDKJniReceiver.counter = 0;
		SDKJniReceiver.counterButton();
		next(WallActivity.class);
		SDKJniReceiver.counterButton();
		assertNull(nextStarted());
		assertEquals("Tap Points: 0", SDKJniReceiver.tjsdk.displayText);
		SDKJniReceiver.counterButton();
		next(WallActivity.class);
	}

	/**
	 * Counts ad starts only; the Vungle stub reports start and end together, and only after init.
	 */
	static class AdCounter implements VunglePub.EventListener {
		int started;

		public void onVungleView(double watched, double length) {
		}

		public void onVungleAdStart() {
			started++;
		}

		public void onVungleAdEnd() {
		}
	}

	@Test
	public void vungleButtonPlaysAnAd() {
		start(false);
		AdCounter ads = new AdCounter();
		// Set after start, so this counter is the listener in place when the ad plays.
		VunglePub.setEventListener(ads);
		SDKJniReceiver.vungleButton();
		assertEquals(1, ads.started);
	}

	@Test
	public void vungleScreenPlaysOnlyForTrackAppInstall() {
		VungleAdvert screen = Robolectric.buildActivity(VungleAdvert.class).setup().get();
		AdCounter ads = new AdCounter();
		VunglePub.setEventListener(ads);
		screen.findViewById(R.id.trackAppInstall).performClick();
		// Only the trackAppInstall button plays an ad; a click from a plain view does not, leaving
		// the count at 1.
		screen.onClick(new View(screen));
		assertEquals(1, ads.started);
	}

	@Test
	public void tapjoyTextRules() {
		start(false);
		TapjoySDK tj = SDKJniReceiver.tjsdk;
		tj.earnedTapPoints(10);
		// The first balance after an earning is prefixed by the earned amount; the next balance is
		// shown alone.
		tj.getUpdatePoints("Coins", 50);
		assertEquals("You've just earned 10 Tap Points!\nCoins: 50", tj.displayText);
		tj.getUpdatePoints("Coins", 60);
		assertEquals("Coins: 60", tj.displayText);
		tj.getUpdatePointsFailed("timeout");
		assertEquals("Unable to retrieve tap points from server.", tj.displayText);
		// Status codes 2 and 7 give the same network-error text.
		tj.videoError(2);
		assertEquals("VIDEO ERROR: Network error on init videos", tj.displayText);
		tj.videoError(7);
		assertEquals("VIDEO ERROR: Network error on init videos", tj.displayText);
		// View type 0 is the offer wall; an unknown type is named with its number.
		assertEquals("offer wall ad", tj.getViewName(0));
		assertEquals("undefined type: 9", tj.getViewName(9));
	}

	@Test
	public void scaleDisplayAdNarrowsOnlyAWiderAd() {
		start(false);
		WebView wide = new WebView(main);
		wide.setLayoutParams(new LayoutParams(600, 100));
		// A 600x100 ad fitted to 300 wide scales by 300/600 to 300x50, keeping its aspect; the 200
		// wide one already fits and keeps 200x100.
		TapjoySDK.scaleDisplayAd(wide, 300);
		assertEquals(300, wide.getLayoutParams().width);
		assertEquals(50, wide.getLayoutParams().height);
		View narrow = new View(main);
		narrow.setLayoutParams(new LayoutParams(200, 100));
		TapjoySDK.scaleDisplayAd(narrow, 300);
		assertEquals(200, narrow.getLayoutParams().width);
		assertEquals(100, narrow.getLayoutParams().height);
	}

	@Test
	public void playGamesUnlocksSubmitsAndShowsWhenConnected() {
		start(false);
		// The name is looked up as a string resource, and that resource's value is the id
		// recorded; an unknown name throws NotFoundException.
		AndroidSocialGamingJNI.googlePlayGamesUnlockAchievement("mission_1");
		assertTrue(Games.Achievements.unlocked.contains(main.getString(R.string.mission_1)));
		AndroidSocialGamingJNI.googlePlayGamesScore(120);
		assertTrue(Games.Leaderboards.submitted.contains("YOUR_LEADERBOARD_ID:120"));
		AndroidSocialGamingJNI.googlePlayGamesShowLeaderboard();
		// Both the leaderboard and the achievements screens are started for result with request
		// code 333.
		assertEquals(333, shadowOf(main).getNextStartedActivityForResult().requestCode);
		AndroidSocialGamingJNI.googlePlayGamesShowAchievements();
		assertEquals(333, shadowOf(main).getNextStartedActivityForResult().requestCode);
		assertThrows(Resources.NotFoundException.class,
				() -> AndroidSocialGamingJNI.googlePlayGamesUnlockAchievement("no_such_mission"));
	}

	@Test
	public void playGamesConnectsAgainWhenDisconnectedAndAfterAnAccountChoice() {
		start(false);
		Games.Leaderboards.submitted.clear();
		AndroidSocialGamingJNI.googlePlayGamesTerminate();
		AndroidSocialGamingJNI.googlePlayGamesScore(1);
		AndroidSocialGamingJNI.googlePlayGamesScore(2);
		// After a disconnect only score 2 reaches the list: score 1, sent while disconnected, is
		// not submitted, and the next call goes through.
		assertEquals("[YOUR_LEADERBOARD_ID:2]", Games.Leaderboards.submitted.toString());
		AndroidSocialGamingJNI.googlePlayGamesTerminate();
		Intent choose = AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, null, null, null, null);
		// The failure is delivered by hand because the stub client never reports one; its
		// resolution starts the account choice for result with code 9000.
		SDKJniReceiver.asg.onConnectionFailed(new ConnectionResult(4, choose));
		ShadowActivity.IntentForResult choice = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(9000, choice.requestCode);
		// Returning RESULT_OK runs MainActivity.onActivityResult, which initialises Play Games
		// again, so score 3 is then submitted.
		shadowOf(main).receiveResult(choice.intent, Activity.RESULT_OK, null);
		AndroidSocialGamingJNI.googlePlayGamesScore(3);
		assertEquals("[YOUR_LEADERBOARD_ID:2, YOUR_LEADERBOARD_ID:3]", Games.Leaderboards.submitted.toString());
	}
}
