// Stand-in for Google Play services' GoogleApiClient, which no registry serves: it only keeps
// whether the player is signed in. There is no server and no network.
package com.google.android.gms.common.api;

public class GoogleApiClient {

	private boolean connected;

	public boolean isConnected() {
		return connected;
	}

	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}
}
