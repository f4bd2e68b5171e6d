/*
 * Receives platform location updates and keeps only the first fix, as a LatLng. Once latLng is
 * set, later updates are ignored. The first fix is passed to the listener, which must be a
 * GpsLocationController or the cast throws ClassCastException. The status and provider callbacks
 * do nothing.
 */
package app.reservation;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;

import app.helpers.LocationRequester;
import app.map.location.GpsLocationController;

public class LocationFetcher implements LocationListener {
    public LatLng latLng;
    public LocationManager locationManager;

    @Override
    public void onLocationChanged(Location location) {
        // Setting latLng back to null is the only way to accept a new fix.
        if (latLng != null)
            return;

        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (listener != null) {
            location.getLatitude();
            location.getLongitude();

            ((GpsLocationController) listener).onLocationReceived(latLng);
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }

    public LocationRequester listener;
}
