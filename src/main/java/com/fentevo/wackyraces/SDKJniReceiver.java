/*
 * Acts as a static dispatch point for actions triggered from native code: offer walls,
 * interstitial and video ads, the shop and screen navigation. The constructor stores the context
 * and JniCaller in static fields. Unless JniCaller reports premium, it also builds the Tapjoy,
 * Metaps and Chartboost wrappers, while the Flurry wrapper and the social-gaming bridge are built
 * in both modes. The static methods read these fields, so an instance must be constructed before
 * any of them is called. Most ad and shop actions do nothing in premium mode, which keeps them
 * away from the wrappers left null, but the alert and main-menu screens open in either mode.
 */
package com.fentevo.wackyraces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;

import com.prinenor.wackyraces.AndroidSocialGamingJNI;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAds;
import com.tapjoy.TJCOffers;
import com.tapjoy.TapjoyConnect;
import com.vungle.sdk.VunglePub;

public class SDKJniReceiver extends Activity {
	
	public static Context contextLocal=null;
	public static JniCaller jniCallerlocal = null;
	public static ChartboostSDK crtbst;
	public static FlurrySDK flry;
	public static FrameLayout adLayout;
	public static SDKJniReceiver sdkj;
	public static String appID;
	public static String secretKey;
	public static String adSpace ;
	public static TJCOffers tapjoyOffers = null;
	public static MetapsSDK mtps;
	public static TapjoySDK tjsdk;
	public static Inappactivity pbt;
	public static VungleAdvert vungs;
	public static Inappactivity pbtn;
	public static boolean isPremium;
	public static AndroidSocialGamingJNI asg;
	
	
	SDKJniReceiver(Context context, String appID,String secretKey,JniCaller jniCaller) {
		contextLocal = context;
		jniCallerlocal = jniCaller ;
		// The premium flag is read only once, here, so later changes reported by JniCaller do not
		// reach the static methods.
		isPremium=jniCallerlocal.isPremium();
		if(isPremium){
			tjsdk=null;
			mtps=null;
			crtbst=null;
		}
		else{
			tjsdk = new TapjoySDK(contextLocal);
			mtps = new MetapsSDK(contextLocal);
			crtbst = new ChartboostSDK(contextLocal);
		}
		flry = new FlurrySDK(contextLocal);
	    asg=new AndroidSocialGamingJNI(contextLocal);
	}
	public static void jniValue()   {
		
	}
	
	public static void tapjoyConnect() {
		Log.e("BulkyTAG", "tapjoyConnect");
		if(!isPremium){
		TapjoyConnect.getTapjoyConnectInstance().showOffers();	
		}
    }
	
	public static void chartboostConnect() {
		Log.e("BulkyTAG", "chartboostConnect");
		if(!isPremium){
		crtbst.ChartBoostShowInterstitial();
		}
	}
	
	public static void metapsConnect() {
		Log.e("BulkyTAG", "metapsConnect");
		if(!isPremium){
		mtps.goMetapsOfferWall();
		}
	}
	
	public static void flurryConnect() {
		Log.e("BulkyTAG", "flurryConnect");
		if(!isPremium){
		flry.spaceDidReceiveAd(adSpace);
		// A fullscreen ad is fetched only when none is ready yet for adSpace.
		if (!FlurryAds.isAdReady(adSpace))  
        {
			
            FlurryAds.fetchAd(contextLocal, adSpace, adLayout, FlurryAdSize.FULLSCREEN);
        }
		}
	}
	
	public static void mopubConnect() {		
	}
	
	public static void pushButton() {
		Log.e("BulkyTAG", "pushButton");
		if(!isPremium){
		Intent shopIntent = new Intent(contextLocal, Inappactivity.class);
	    contextLocal.startActivity(shopIntent);
		}
		
	}
	
	public static void tapIapPoints() {
	}

	public static void refreshCoinsButton() {
		Log.e("BulkyTAG", "refreshCoinsButton");
		if(!isPremium){
		jniCallerlocal.getCoinsCount();
		}
	}
	public static void tapPointsButton() {
	}
	public static void alertButton() {
		Log.e("BulkyTAG", "alertButton");
		Intent alertIntent = new Intent(contextLocal, AlertActivity.class);
	    contextLocal.startActivity(alertIntent);    
	}
    public static void mainMenuBackButton() {

	    Intent backIntent = new Intent(contextLocal, MainMenuBackButtonActivity.class);
	    contextLocal.startActivity(backIntent);    
	}
    public static void mainMenuExitButton() {

	    Intent exitIntent = new Intent(contextLocal, MainMenuScreenExitButton.class);
	    contextLocal.startActivity(exitIntent);    
	}
	public static void vungleButton() {
		Log.e("BulkyTAG", "vungleButton");
		if(!isPremium){
		// The Vungle library is initialized on every press, right before the ad is shown.
		VunglePub.init(contextLocal, "YOUR_VUNGLE_APP_ID");
		VunglePub.displayAdvert();
		}
	}
	
	/**
	 * counter only ever holds 0 or 1, because each branch below moves it to the other value.
	 */
	public static int counter = 0;
	// Alternates between the Metaps and Tapjoy offer walls
	public static void counterButton() {
		Log.e("BulkyTAG", "counterButton");
		if(!isPremium){
	      // Three presses go Metaps (0 to 1), Tapjoy (1 to 0), then Metaps again. In premium mode
	      // counter does not change.
	      if(counter==0) {
	    	metapsConnect();
	    	counter++;
	    } 
	    else if (counter==1) {
	    	tapjoyConnect();
	    	counter--;
	    }
		}
	}
}
