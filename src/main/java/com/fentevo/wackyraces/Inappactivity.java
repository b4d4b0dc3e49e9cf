package com.fentevo.wackyraces;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The coin shop. Opened only for players who aren't premium, it shows the coins. While it is open,
 * a Metaps reward updates them and a Tapjoy reward shows the amount earned.
 */
public class Inappactivity extends Activity {

	public TextView coinsText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inapp);
		coinsText = findViewById(R.id.coinsText);
		coinsText.setText("" + SDKJniReceiver.jniCallerlocal.getCoinsCount());
		SDKJniReceiver.mtps.receiver.shop = this;
		SDKJniReceiver.tjsdk.shop = this;
	}
}
