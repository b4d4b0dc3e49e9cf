// Stand-in for Google Play Games services (not served here): only what the game calls.
// Connecting succeeds at once, and the callbacks are told of it.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
	private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();
	private boolean connected;

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static class Builder {
		public Builder(Context context) {
		}

		public Builder useDefaultAccount() {
			return this;
		}

		public Builder addApi(String api) {
			return this;
		}

		public Builder addScope(String scope) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient();
		}
	}

	public void registerConnectionCallbacks(ConnectionCallbacks listener) {
		callbacks.add(listener);
	}

	/**
	 * The listener is dropped in this stub, so it is never told of a failure, unlike the real
	 * client, which calls it when connecting fails.
	 */
	public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
	}

	public void connect() {
		if (!connected) {
			connected = true;
			for (ConnectionCallbacks c : callbacks) {
				c.onConnected(null);
			}
		}
	}

	public void disconnect() {
		connected = false;
	}

	public void reconnect() {
		disconnect();
		connect();
	}

	public boolean isConnected() {
		return connected;
	}

	public boolean isConnecting() {
		return false;
	}
}
