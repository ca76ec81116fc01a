// Stand-in for the Play Games BaseGameActivity, which no registry serves: sign-in and sign-out
// only connect and disconnect the stand-in GoogleApiClient. There is no server.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {

	private final GoogleApiClient client = new GoogleApiClient();

	public GoogleApiClient getApiClient() {
		return client;
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (client.isConnected()) {
			onSignInSucceeded();
		} else {
			onSignInFailed();
		}
	}

	public void beginUserInitiatedSignIn() {
		client.connect();
		onSignInSucceeded();
	}

	public void signOut() {
		client.disconnect();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
