/*
 * Activity screen that shows the vungle layout, initializes the Vungle library with its app ID and
 * registers a listener that only logs when an ad starts, when it ends and how long it was watched.
 * onClick plays an ad when the trackAppInstall view is tapped, and the resume and pause hooks pass
 * these lifecycle events on to the library.
 */
package com.fentevo.wackyraces;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.vungle.sdk.VunglePub;

public class VungleAdvert extends Activity{
	final String appId = "YOUR_VUNGLE_APP_ID";
     
	final boolean isCloseButtonShown = false;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.vungle);		
	    VunglePub.init(this, appId);
	    VunglePub.setEventListener(new VunglePub.EventListener() {
			
			@Override
			public void onVungleView(double watched, double length) {
				Log.i("MyApp", "Someone just watched " + watched + " seconds of a " + length + " second ad.");
			}
			
			@Override
			public void onVungleAdStart() {
				Log.i("MyApp", "An advertisement just started.");
			}
			
			@Override
			public void onVungleAdEnd() {
				Log.i("MyApp", "An advertisement just ended.");
			}
		});
	}
	 
	public void onClick(View view) {
	    // Taps on any other view are ignored.
	    if (view.getId() == R.id.trackAppInstall) {
	    	Log.i("VIDEO", "playvideo");
	        VunglePub.displayAdvert();
	    }
	}
	@Override
	protected void onResume() {
	    super.onResume();
	    VunglePub.onResume();
	}
	
	@Override
	protected void onPause() {
	    super.onPause();
	    VunglePub.onPause();
	}
	
}
