package com.fentevo.wackyraces;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapjoy.TapjoyAwardPointsNotifier;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyDisplayAdNotifier;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyFullScreenAdNotifier;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;
import com.tapjoy.TapjoyVideoNotifier;
import com.tapjoy.TapjoyViewNotifier;

import java.util.Hashtable;

/**
 * Connects to Tapjoy and receives its callbacks. Results are staged in fields and applied through
 * mHandler, on the looper of the thread that built this object.
 */
public class TapjoySDK implements 
							 View.OnClickListener, 
							 TapjoyNotifier,
							 TapjoyFullScreenAdNotifier,
							 TapjoySpendPointsNotifier,
							 TapjoyDisplayAdNotifier,
							 TapjoyAwardPointsNotifier,
							 TapjoyEarnedPointsNotifier,
							 TapjoyVideoNotifier{
	
	public static final String TAG = "TURBOLAB_TAPJOY";
	public SDKJniReceiver sdkj;
	public Inappactivity shop;
	
	/**
	 * Static, so the last earned amount is shared by every instance.
	 */
	public static int tapValue;
	
	TextView pointsTextView;
	String currency_name;
	int point_total;
	/**
	 * Staged text for pointsTextView. update_text marks it pending until updateResultsInUi applies
	 * it.
	 */
	String displayText = "";
	boolean update_text = false;
	/**
	 * Set by earnedTapPoints so that the next points total is appended under the earned message
	 * instead of replacing it.
	 */
	boolean earnedPoints = false;
	
	LinearLayout adLinearLayout;
	RelativeLayout relativeLayout;
	View adView;
	boolean update_display_ad = false;
	
	TextView tapjoySDKVersionView;
	
	//handle thread safe between textView update (SET) & getTapPointsNotifier (GET)
	final Handler mHandler = new Handler();
	final Runnable mUpdateResults = new Runnable() {
	public void run() {
		updateResultsInUi();
	    }
	};
		
	public TapjoySDK(Context context){

	Log.i(TAG,"init ");
	Hashtable<String, String> connectFlags = new Hashtable<String, String>();
	connectFlags.put("enable_logging", "true");
		
	//Your Tapjoy app id and secret key are required to connect to the Tapjoy server
	TapjoyConnect.requestTapjoyConnect(context, "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY", connectFlags);

	// getTapjoyConnectInstance is read only after requestTapjoyConnect has been called above.
	TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(this);
	TapjoyConnect.getTapjoyConnectInstance().setTapjoyViewNotifier(new TapjoyViewNotifier() {
		
		@Override
		public void viewWillOpen(int viewType) {
			TapjoyLog.i(TAG, "viewWillOpen: " + getViewName(viewType));
			}
		
		@Override
		public void viewWillClose(int viewType) {
			TapjoyLog.i(TAG, "viewWillClose: " + getViewName(viewType));
			}
		
		@Override
		public void viewDidOpen(int viewType) {
			TapjoyLog.i(TAG, "viewDidOpen: " + getViewName(viewType));
			}
		
		@Override
		public void viewDidClose(int viewType) {
			TapjoyLog.i(TAG, "viewDidClose: " + getViewName(viewType));
			// When any Tapjoy view closes, a fresh balance is requested. The label then shows
			// tapValue, which getTapPoints never changes, so it still holds the last earned
			// amount.
			getTapPoints();
			// Any exception from the label update is logged.
			try {
				shop.coinsText.setText(""+tapValue);
			}
			catch(Exception e) {
				Log.e(TAG, "viewDidClose: label not updated", e);
			}
			}
		});
    	
	}
	

    
  public void getTapPoints()
  { 
    	  TapjoyLog.i(TAG, "getTapPoints: ");
    	  TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
      }
  
  private static Context getApplicationContext() {
	    return null;
	  }
  
	public void onClick(View v) {
	}
	
	   
    //this function updates the 'points' text view as well as displays the retrieved ad
    private void updateResultsInUi() {

    	//setting the display ad
    	if (update_display_ad)
    	{
    		// The layout is cleared first, so only one ad view is in it at a time.
    		adLinearLayout.removeAllViews();
    		adLinearLayout.addView(adView);
    		update_display_ad = false;
    	}
    	
    	// The flag is cleared only once the text is applied, so with a null view the text stays
    	// pending.
    	if (pointsTextView != null && update_text) {
    		pointsTextView.setText(displayText);
    		update_text = false;	
    	}

    }
    
    //TapjoyNotifier gets called on getTapPoints API
	public void getUpdatePoints(String currencyName, int pointTotal) {

		Log.i(TAG, "currencyName: " + currencyName);
		Log.i(TAG, "pointTotal: " + pointTotal);

		currency_name = currencyName;
		point_total = pointTotal;
	
		update_text = true;
		
		// Example: after earning 10, a reply of Coins and 50 shows "You've just earned 10 Tap
		// Points!" with "Coins: 50" on a new line. The flag then resets, so the next reply
		// replaces the text.
		if (earnedPoints) {
			displayText += "\n" + currencyName + ": " + pointTotal;		
			earnedPoints = false;
		} else {
			displayText = currencyName + ": " + pointTotal;			
		}
		
		//run the thread to update the UI
		mHandler.post(mUpdateResults);
		
	}
	
	public void getUpdatePointsFailed(String error) {

		Log.i(TAG, "getTapPoints error: " + error);
		
		update_text = true;
		displayText = "Unable to retrieve tap points from server.";

		//run the thread to update the UI
		mHandler.post(mUpdateResults);
		
	}
	
	//TapjoySpendPointsNotifier gets called on spendTapPoints API
	public void getSpendPointsResponse(String currencyName, int pointTotal) {

		Log.i(TAG, "currencyName: " + currencyName);
		Log.i(TAG, "pointTotal: " + pointTotal);
		
		update_text = true;
		displayText = currencyName + ": " + pointTotal;			
				
		//run the thread to update the UI
		mHandler.post(mUpdateResults);
		
	}
	
	public void getSpendPointsResponseFailed(String error) {

		Log.i(TAG, "spendTapPoints error: " + error);
		
		update_text = true;
		displayText = "Spend Tap Points: " + error;	
				
		//run the thread to update the UI
		mHandler.post(mUpdateResults);
		
	}
	

	//TapjoyDisplayAdNotifier gets called on getDisplayAdNotifier
	public void getDisplayAdResponse(View view) {
	
		// The measured width is 0 until the layout has been measured, and the ad is scaled to
		// whatever value it holds.
		int desired_width = adLinearLayout.getMeasuredWidth();
	
		adView = scaleDisplayAd(view, desired_width);
		
		update_display_ad = true;
	
		//run the thread to update the UI
		mHandler.post(mUpdateResults);

	}
	
	//TapjoyDisplayAdNotifier gets called on getDisplayAdNotifier
	public void getDisplayAdResponseFailed(String error) {

		Log.i(TAG, "getDisplayAd error: " + error);
		
		update_text = true;
		displayText = "Display Ads: " + error;	
				
		//run the thread to update the UI
		mHandler.post(mUpdateResults);
		
	}
	
	//TapjoyAwardPointsNotifier gets called on awardTapPoints API
	public void getAwardPointsResponse(String currencyName, int pointTotal) {
		
		update_text = true;
		displayText = currencyName + ": " + pointTotal;			
				
		//run the thread to update the UI
		mHandler.post(mUpdateResults);
		
	}
	
	//TapjoyAwardPointsNotifier gets called on awardTapPoints API
	public void getAwardPointsResponseFailed(String error) {
		
		update_text = true;
		displayText = "Award Points: " + error;	
				
		//run the thread to update the UI
		mHandler.post(mUpdateResults);
		
	}
	
	//TapjoyEarnedPointsNotifier gets called  periodically while app is running to notify you of new points earned
	public void earnedTapPoints(int amount) {
		
		// Any exception stops the remaining steps and is logged. The UI update has already been
		// posted by then.
		try {
			earnedPoints = true;	
			update_text = true;
			displayText = "You've just earned " + amount + " Tap Points!";	
					
			//run the thread to update the UI
			mHandler.post(mUpdateResults);
			SDKJniReceiver.jniCallerlocal.sendTapCount(amount);
			SDKJniReceiver.jniCallerlocal.refreshTapCount();
			
			tapValue = amount;
			shop.coinsText.setText(""+SDKJniReceiver.jniCallerlocal.getCoinsCount());
        	shop.coinsText.setText(""+amount);
		    	
		}
		catch(Exception e) {
			Log.e(TAG, "earnedTapPoints: label not updated", e);
		}
	
		}
			
	//Tapjoy Video Callback functions
	
	//called when the video begins
	@Override
	public void videoStart() {
		Log.i(TAG, "VIDEO START");
	}

	//called when the video encounters an error -- for a hint, take a look at the error codes below.
	@Override
	public void videoError(int statusCode) {
		Log.i(TAG, "VIDEO ERROR: " + statusCode);
		
		// Codes outside 1 to 3 leave displayText as it was but still mark it for redisplay.
		switch (statusCode)
		{
			case 1:
				displayText = "VIDEO ERROR: No SD card or external media storage mounted on device";	
				break;
			
			case 2:
				displayText = "VIDEO ERROR: Network error on init videos";	
				break;
				
			case 3:
				displayText = "VIDEO ERROR: Error playing video";
				break;
			default:
				break;
		}
		
		update_text = true;
		//run the thread to update the UI
		mHandler.post(mUpdateResults);
		
		
	}

	//called when the video is complete
	@Override
	public void videoComplete() {
		Log.i(TAG, "VIDEO COMPLETE");
	}
	
	// Tapjoy Full Screen Ad Notifier
	@Override
	public void getFullScreenAdResponse() {
		Log.i(TAG, "Displaying Full Screen Ad..");
	}

	@Override
	public void getFullScreenAdResponseFailed(int error) {
		Log.i(TAG, "No Full Screen Ad to display: " + error);
		
		update_text = true;
		displayText = "No Full Screen Ad to display.";	
				
		//run the thread to update the UI
		mHandler.post(mUpdateResults);
	}

	/**
	 * Only narrows: a view no wider than targetWidth comes back unchanged. A wider view must be a
	 * WebView, because it is cast. Example: a 600 by 100 ad into 300 gives scale 50 and a size of
	 * 300 by 50.
	 */
	public static View scaleDisplayAd(View adView, int targetWidth) {
		
		int adWidth = adView.getLayoutParams().width;
		int adHeight = adView.getLayoutParams().height;		
		
		//scale the ad if it is wider than the storefront
		if (adWidth > targetWidth) {
			
			//calculate the scale factor
			double val = (double) targetWidth / adWidth;
			// A percentage for setInitialScale, truncated. For example, 300 over 900 gives 33.
			int scale = (int) (val * 100);
			
			//remove bars on the side of displayed ad and turns off webView scrollbars
			((WebView) adView).getSettings().setSupportZoom(true);
			((WebView) adView).setPadding(0, 0, 0, 0);
			((WebView) adView).setVerticalScrollBarEnabled(false);
			((WebView) adView).setHorizontalScrollBarEnabled(false);
			((WebView) adView).setInitialScale(scale);
			
			// Height keeps the aspect ratio using integer division, which rounds down.
			ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(targetWidth, targetWidth * adHeight / adWidth);
	    	adView.setLayoutParams(layout);
		}
		
		return adView;
	}

	/**
	 * Maps Tapjoy view type codes 0 to 3 to log names. Other codes are labelled undefined with
	 * their number.
	 */
	public String getViewName(int type) {
		String name;
		
		switch (type)
		{
			case 0:
				name = "offer wall ad";
				break;
				
			case 1:
				name =  "fullscreen ad";
				break;
				
			case 2:
				name = "daily reward ad";
				break;
				
			case 3:
				name =  "video ad";
				break;
				
			default:
				name = "undefined type: " + type;
				break;				
		}
		
		return name;
	}
}
