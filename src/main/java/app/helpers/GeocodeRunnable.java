/*
 * Resolves an address to a LatLng and hands it to a LatLngListener on the app handler. On API 26
 * and above it first asks the platform Geocoder for up to five matches and takes the first. With
 * no match, an I/O error, or an older API, it falls back to AppUtils.geocodeAddress, which reports
 * through the WebGeocodeCallback made here. Both paths finish by posting a MapMoveRunnable.
 */
package app.helpers;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.google.android.gms.maps.model.LatLng;

import ir.aldanix.Stylist.AppDelegate;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class GeocodeRunnable implements Runnable {

    public final LatLngListener task;
    public final String address;

    public GeocodeRunnable(LatLngListener task, String address) {
        this.task = task;
        this.address = address;
    }

    @Override
    public void run() {

        GeocodeCallback geocodeCallback = new WebGeocodeCallback(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Geocoder coder = new Geocoder(AppDelegate.currentActivity, Locale.getDefault());
            List<Address> geoResults;
            LatLng latLng = null;
            try {
                geoResults = coder.getFromLocationName(address, 5);
                if (geoResults.size() > 0) {
                    double lat = geoResults.get(0).getLatitude();
                    double lng = geoResults.get(0).getLongitude();
                    latLng = new LatLng(lat, lng);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // latLng stays null both when the lookup throws and when it returns no results, so
            // either case takes the web fallback.
            if (latLng == null) {
                AppUtils.geocodeAddress(address, geocodeCallback);
            } else
                AppDelegate.handler.post(new MapMoveRunnable((WebGeocodeCallback) geocodeCallback, latLng));
        } else {
            AppUtils.geocodeAddress(address, geocodeCallback);
        }
    }

    // Callback for the web geocoder; keeps the runnable whose listener receives the result.
    static final class WebGeocodeCallback implements GeocodeCallback {
        final GeocodeRunnable owner;

        WebGeocodeCallback(GeocodeRunnable owner) {
            this.owner = owner;
        }
    }
}
