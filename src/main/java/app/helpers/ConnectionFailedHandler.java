/*
 * Connection-failure listener that drops the ConnectionResult, so a failed connection triggers no
 * reaction or retry.
 */
package app.helpers;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

// Empty implementation of OnConnectionFailedListener
public final class ConnectionFailedHandler implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }
}
