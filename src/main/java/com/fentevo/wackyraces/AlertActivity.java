/*
 * Shows a cancelable dialog at launch saying the player lacks coins; tapping Ok closes the
 * activity and then notifies the native side through SDKJniReceiver.pushButton().
 */
package com.fentevo.wackyraces;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertActivity extends Activity {
	
	SDKJniReceiver sdkj;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alert);
		
		showDialog("You don't have enough coins.You need to buy some more before you can purachase this");
	}
	
	private void showDialog(String message) {
		Dialog alertDialog;
		AlertDialog.Builder builder;
		// Because the dialog is cancelable, Back dismisses only the dialog: the activity stays
		// open and pushButton() is not called, since no cancel listener is set.
		builder = new AlertDialog.Builder(AlertActivity.this).setMessage(message)
				.setCancelable(true)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,int whichButton) {
						AlertActivity.this.finish();
						SDKJniReceiver.pushButton();
					
					}
				});

		alertDialog = builder.create();
		alertDialog.show();

	}

	
}
