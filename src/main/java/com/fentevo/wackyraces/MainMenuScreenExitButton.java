package com.fentevo.wackyraces;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks whether to leave the game. Yes finishes the game's activity and this one; No closes only
 * this one.
 */
public class MainMenuScreenExitButton extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alert);
		new AlertDialog.Builder(this).setMessage("Do you want to exit the game?")
				.setCancelable(true)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						((Activity) SDKJniReceiver.contextLocal).finish();
						finish();
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						finish();
					}
				}).create().show();
	}
}
