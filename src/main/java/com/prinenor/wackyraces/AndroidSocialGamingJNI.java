/*
 * Holds one static Play Games client that native game code drives through static methods:
 * unlocking achievements, submitting scores and opening the leaderboard and achievements screens.
 * A successful connection starts a saved-data sync on SDKJniReceiver.jniCallerlocal, and a failure
 * that has a resolution asks the user to pick an account. Each action runs only while connected.
 * Otherwise, if no connect is under way, it starts one and the action is dropped rather than
 * queued, so the caller must repeat it later.
 */
package com.prinenor.wackyraces;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.fentevo.wackyraces.SDKJniReceiver;

/**
 * Bridges native game code to Play Games. All state is static, so each new instance disconnects and
 * replaces the client and context that every static method uses. The constructor must run before
 * any static method, since gac is null until then.
 */
public class AndroidSocialGamingJNI implements
  GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    
    private static GoogleApiClient gac;
    private static Context contextLocal;
    /**
     * This one fixed leaderboard is used both for score submission and for the leaderboard screen.
     */
    private static final String leaderBoardId = "YOUR_LEADERBOARD_ID";
    /**
     * Request code for the account-resolution flow; the result comes back to the Activity held in
     * contextLocal.
     */
    public static final int REQUEST_CODE_RESOLVE_ERR = 9000;
    
    
    /**
     * Builds the Google API client for Play Games and starts connecting
     */
    public AndroidSocialGamingJNI( Context context ) {    	
    	contextLocal  = context;
    	// A client from an earlier instance is disconnected, so only the new one stays connected.
    	if (gac != null) {
    		gac.disconnect();
    	}
    	Log.d("BulkyTAG", "[AndroidSocialGamingJNI] BUILDER GOOGLEAPICLIENT");
    	
    	gac = new GoogleApiClient.Builder(contextLocal)
	    			.useDefaultAccount()
	    			.addApi(Games.API).addScope(Games.SCOPE_GAMES)
	    			.build();
    	    	    
    	// Callbacks are registered before connect() so that this instance receives the outcome of
    	// its first attempt.
    	gac.registerConnectionCallbacks(this);
    	gac.registerConnectionFailedListener(this);
    	gac.connect();
    	
    }
    
	/**
	 * Runs after every successful connect or reconnect, so the sync starts again each time the
	 * connection comes up.
	 */
	@Override
    public void onConnected(Bundle connectionHint) {
	    Log.d("BulkyTAG", "[onConnected] YOUHOU I'M CONNECTED, SYNC WITH THE SERVER");
	    // Call the sync of the serveur saved data
	    SDKJniReceiver.jniCallerlocal.googlePlayStartSync();
	}
	    
	@Override
	public void onConnectionSuspended(int cause) {
	    Log.d("BulkyTAG", "[onConnectionSuspended] Google play connection suspended: " + cause);
	}
	
//HANDLE FAILED CONNECTION    
	@Override
	public void onConnectionFailed(ConnectionResult result) {
	    Log.e("BulkyTAG", "[onConnectionFailed] " + result.toString());    
	    
	    // Without a resolution the failure is only logged, and nothing retries until a static
	    // method calls connect again.
	    if (result.hasResolution()) {
	           try {  
	        	   Log.d("BulkyTAG", "[onConnectionFailed] Please choose your favorite google account to try to reconnect");
	               // contextLocal must be an Activity here; any other Context makes this cast
	               // throw ClassCastException.
	               result.startResolutionForResult((Activity)contextLocal, REQUEST_CODE_RESOLVE_ERR);
	           } catch (IntentSender.SendIntentException e) {
	               // there was an error with the resolution intent. Try again.
	        	   Log.d("BulkyTAG", "[onConnectionFailed] Crash when try to startResolutionForResult()....Re connect");
	        	   gac.connect();
	           }
	    }}
    
    public static void googlePlayGamesInitialise() {    	
    	// Connecting only when idle avoids starting a second attempt while one is already in
    	// progress.
    	if(!gac.isConnected() && !gac.isConnecting()) {
    		Log.d("BulkyTAG", "[googlePlayGamesInitialise] try to connect");
    		gac.connect();
    	}
    	else Log.d("BulkyTAG", "[googlePlayGamesInitialise] already connected");
    }
    
    
    public static void googlePlayGamesTerminate() {
    	Log.d("BulkyTAG", "[googlePlayGamesTerminate] disconnect");
        gac.disconnect();
    }
    
    public static void googlePlayGamesReinitialise() {
    	Log.d("BulkyTAG", "[googlePlayGamesReinitialise] reconnect");
        gac.reconnect();
    } 
    
    public static void googlePlayGamesUnlockAchievement( String missionId ) {
    	Log.d("BulkyTAG", "[googlePlayGamesUnlockAchievement] missionId: " + missionId);
    	if( gac.isConnected() ) {
    		// missionId is the name of a string resource in the com.fentevo.wackyraces package,
    		// and that resource's value is the Play Games achievement id. An unknown name makes
    		// getIdentifier return 0, and getString then throws Resources.NotFoundException.
    		String realID = contextLocal.getResources().getString(contextLocal.getResources().getIdentifier(missionId, "string", "com.fentevo.wackyraces"));
    		Log.d("BulkyTAG", "GAC is connected!! : Added achievement : " + realID );
    		Games.Achievements.unlock(gac, realID );

    	} 
    	else if( !gac.isConnecting() ) {
    		Log.e("BulkyTAG", "[googlePlayGamesUnlockAchievement] GAC is not connected");
    		googlePlayGamesInitialise();
    	}
    }
    
    public static void googlePlayGamesScore( int score ) {
    	Log.d("BulkyTAG", "[googlePlayGamesScore] score: " + score);
    	if( gac.isConnected() ) {
    		Games.Leaderboards.submitScore(gac, leaderBoardId, score );
    	}
    	else if( !gac.isConnecting() ) {
    		Log.e("BulkyTAG", "[googlePlayGamesScore] GAC is not connected");
    		googlePlayGamesInitialise();
    	}
    	
    }
    
    public static void googlePlayGamesShowLeaderboard() {
    	Log.d("BulkyTAG", "[googlePlayGamesShowLeaderboard]");
    	// When this screen closes, the Activity's onActivityResult receives request code 333,
    	// which differs from the 9000 used for account resolution.
    	if( gac.isConnected() ) {
    		((Activity)contextLocal).startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gac,leaderBoardId), 333);
    	} 
    	else if( !gac.isConnecting() ) {
    		Log.e("BulkyTAG", "[googlePlayGamesShowLeaderboard] GAC is not connected");
    		googlePlayGamesInitialise();
    	}
    }
    
    public static void googlePlayGamesShowAchievements() {
    	Log.d("BulkyTAG", "[googlePlayGamesShowAchievements]");
    	// Uses the same request code 333 as the leaderboard screen, so results from the two
    	// screens cannot be told apart by their code.
    	if( gac.isConnected() ) {
    		((Activity)contextLocal).startActivityForResult(Games.Achievements.getAchievementsIntent(gac), 333);
    	}
    	else if( !gac.isConnecting() ) {
    		Log.e("BulkyTAG", "[googlePlayGamesShowAchievements] GAC is not connected");
    		googlePlayGamesInitialise();
    	}
    }



    
}
