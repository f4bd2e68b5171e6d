/*
 * Google API client connection callbacks whose handlers do nothing, so connected and suspended
 * events cause no effect.
 */
package app.helpers;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

// Empty implementation of ConnectionCallbacks
public final class ConnectionCallbacksHandler implements GoogleApiClient.ConnectionCallbacks {
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }
}
