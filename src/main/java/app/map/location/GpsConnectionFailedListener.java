/*
 * Connection-failure listener registered on the Google API client that GpsLocationController
 * builds; onConnectionFailed takes no action, so a failed connection produces no callback here.
 */
package app.map.location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class GpsConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    public GpsConnectionFailedListener(GpsLocationController hostController) {
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
