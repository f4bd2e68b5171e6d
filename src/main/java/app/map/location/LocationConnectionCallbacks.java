/*
 * Once the Google API client connects, either requests fused location updates with a repeating
 * fallback timer or, if the location mode check fails, shows a high-accuracy dialog. Fused fixes
 * and the timer coordinate only through GpsLocationController's static fallbackTimer,
 * locationReady and fallbackExpired fields. The first non-null fused fix cancels the timer and
 * sets both flags; without a fix, the first tick starts a fetch through LocationFetcher and the
 * second reports failure and dismisses the picker. Connection suspension is ignored.
 */
package app.map.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import app.helpers.HighAccuracyDialogListener;
import app.helpers.LocationRequester;
import app.reservation.LocationFetcher;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.DialogGPSHighAccuracy;

import java.util.Timer;
import java.util.TimerTask;

public class LocationConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {

    public final LocationRequester listener;
    public final GpsLocationController controller;

    public LocationConnectionCallbacks(GpsLocationController controller, LocationRequester listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public void onConnected(Bundle bundle) {
        // Defaults to true so that devices below API 19, or ones where the location_mode setting
        // is missing, go straight to requesting updates.
        boolean locationEnabled = true;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // Any location mode other than 3 sends the user to the high-accuracy dialog
                // instead of requesting updates.
                if (Settings.Secure.getInt(AppDelegate.activity.getContentResolver(), "location_mode") != 3) {
                    locationEnabled = false;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (locationEnabled) {
            // Updates are asked for every 1000 ms with priority 102; this same request object is
            // passed to the fused request further down.
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(1000);
            locationRequest.setFastestInterval(1000);
            locationRequest.setPriority(102);

            // Cancelling any timer left by an earlier connection keeps only one fallback schedule
            // running against the shared flags.
            if (GpsLocationController.fallbackTimer != null) {
                GpsLocationController.fallbackTimer.cancel();
            }
            GpsLocationController.fallbackTimer = new Timer();
            // The first tick comes 5000 ms after connecting and then every 5000 ms: with no fix by
            // 5 s the fallback fetch starts, and if still no fused fix by 10 s the failure path
            // runs.
            GpsLocationController.fallbackTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!GpsLocationController.locationReady) {
                        AppDelegate.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Falls back to the platform location manager
                                LocationFetcher fetcher = new LocationFetcher();
                                // The current static instance, not this object's controller field,
                                // is handed to the fetcher as its listener; after a second start
                                // call the two can differ.
                                fetcher.listener = GpsLocationController.instance;
                                if (fetcher.locationManager == null) {
                                    fetcher.locationManager = (LocationManager) AppDelegate.activity
                                            .getSystemService(Context.LOCATION_SERVICE);
                                }
                                // Without either location permission, the fetch is replaced by a
                                // permission request with code 1003 and no location is read.
                                if (ContextCompat.checkSelfPermission(AppDelegate.activity, Manifest.permission.ACCESS_FINE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(AppDelegate.activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(AppDelegate.activity,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1003);
                                } else if (fetcher.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null) {
                                    fetcher.onLocationChanged(
                                            fetcher.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
                                } else {
                                    fetcher.locationManager.requestLocationUpdates(
                                            LocationManager.GPS_PROVIDER, 0L, 0.0F, fetcher);
                                }
                            }
                        });
                        // Set from the timer thread right after posting, so the next tick takes
                        // the failure branch unless a fused fix has set fallbackExpired first.
                        GpsLocationController.locationReady = true;
                    } else if (!GpsLocationController.fallbackExpired) {
                        AppDelegate.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Re-checked on the main thread because a fused fix may have
                                // arrived between posting and running this.
                                if (GpsLocationController.fallbackExpired) {
                                    return;
                                }
                                AppDelegate.activity.showSnackbar("عدم دسترسی به موقعیت GPS دستگاه شما!");
                                controller.callback.onDismiss();
                                if (GpsLocationController.fallbackTimer != null) {
                                    GpsLocationController.fallbackTimer.cancel();
                                    GpsLocationController.fallbackTimer = null;
                                }
                                GpsLocationController.locationReady = true;
                                GpsLocationController.fallbackExpired = true;
                            }
                        });
                    }
                }
            }, 5000, 5000);

            LocationServices.FusedLocationApi.requestLocationUpdates(
                    controller.apiClient,
                    locationRequest,
                    new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            // Null fixes are skipped and leave the timer running.
                            if (location != null) {
                                if (GpsLocationController.fallbackTimer != null) {
                                    GpsLocationController.fallbackTimer.cancel();
                                    GpsLocationController.fallbackTimer = null;
                                }
                                GpsLocationController.locationReady = true;
                                // Setting both flags here makes an already queued failure runnable
                                // return early and keeps a tick in progress out of both branches.
                                GpsLocationController.fallbackExpired = true;

                                // The listener field is cast to GpsLocationController, so a
                                // LocationRequester of any other type fails here.
                                LatLng coordinates = new LatLng(location.getLatitude(), location.getLongitude());
                                ((GpsLocationController) listener).onLocationReceived(coordinates);
                            }
                        }
                    }
            );
        } else {
            // The host given to the dialog leaves onDisAllowed empty, so no picker callback is
            // made from that path.
            DialogGPSHighAccuracy dialogGPSHighAccuracy = new DialogGPSHighAccuracy();
            dialogGPSHighAccuracy.host = new HighAccuracyDialogListener() {
                @Override
                public void onDisAllowed() {
                }
            };
            dialogGPSHighAccuracy.show();
        }
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public void onConnectionSuspended(int i) {
    }
}
