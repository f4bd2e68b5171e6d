/*
 * Starts a location lookup for a LocationPickerListener and hands the resulting coordinates back
 * to it as strings. start resets the shared static flags and instance, then either shows a GPS
 * turn-on dialog or connects a Google API client whose LocationConnectionCallbacks request fused
 * updates and run the fallback timer through these static fields.
 */
package app.map.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import app.helpers.LocationPickerListener;
import app.helpers.LocationReceiver;
import app.helpers.LocationRequester;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.DialogGPSTurnOn;

import java.util.Timer;

public class GpsLocationController implements LocationReceiver, LocationRequester {

    @SuppressLint("StaticFieldLeak")
    public static DialogGPSTurnOn turnOnDialog;
    /**
     * Shared with LocationConnectionCallbacks, which schedules and cancels it; locationReady and
     * fallbackExpired steer what each of its ticks does.
     */
    public static Timer fallbackTimer;
    public static boolean fallbackExpired;
    public static boolean locationReady;
    public static GpsLocationController instance;
    public LocationPickerListener callback;
    public GoogleApiClient apiClient;

    public static void start(LocationPickerListener callback) {
        locationReady = false;
        fallbackExpired = false;
        instance = new GpsLocationController();
        instance.callback = callback;

        LocationManager locationManager = (LocationManager) AppDelegate.activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // Only the GPS provider is checked here; when it is off, no API client is built by this
        // method.
        if (!gpsEnabled) {
            turnOnDialog = new DialogGPSTurnOn();
            turnOnDialog.presenter = instance;
            turnOnDialog.show();
        } else {
            instance.startLocationService();
        }
    }

    private void startLocationService() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(AppDelegate.activity);
        builder.addConnectionCallbacks(new LocationConnectionCallbacks(this, this));
        builder.addOnConnectionFailedListener(new GpsConnectionFailedListener(this));
        builder.addApi(LocationServices.API);
        apiClient = builder.build();
        apiClient.connect();
    }

    public void onLocationReceived(LatLng coordinates) {
        double latitude = coordinates.latitude;
        // Each double is turned into its decimal string by concatenation, so a latitude of 35.7
        // arrives as "35.7".
        callback.onPlaceSelected(
                coordinates.latitude + "",
                coordinates.longitude + "");
    }
}
