/*
 * Entry point of the location flow: checks location permission for a LocationPickerListener and,
 * once fine location is granted, starts GpsLocationController with the same listener. When neither
 * fine nor coarse permission is held, a permission dialog is shown with the listener as its host;
 * otherwise Dexter checks fine location and reports back to the same object. A denial dismisses
 * the picker.
 */
package app.map.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;

import android.support.v4.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.helpers.LocationPickerListener;
import app.helpers.PermissionCallback;
import app.reservation.FlagHolder;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.DialogGPSPermissionLocation;

public class LocationPermissionListener implements PermissionListener, PermissionCallback {

    public LocationPickerListener callback;

    @SuppressLint("StaticFieldLeak")
    public static DialogGPSPermissionLocation permissionDialog;

    public static void requestPermissions(LocationPickerListener callback) {
        // Returns before any check or dialog while FlagHolder.instance.enabled is true.
        if (FlagHolder.instance.enabled) return;

        LocationPermissionListener listener = new LocationPermissionListener();
        listener.callback = callback;

        if (ContextCompat.checkSelfPermission(AppDelegate.activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AppDelegate.activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionDialog = new DialogGPSPermissionLocation();
            permissionDialog.host = listener;
            permissionDialog.show();
        } else {
            // Reached when at least one location permission is held, for example coarse only, in
            // which case Dexter asks for fine.
            Dexter.withActivity(AppDelegate.activity)
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(listener)
                    .check();
        }
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        callback.onDismiss();
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        GpsLocationController.start(callback);
        // On the Dexter path this call showed no dialog, but the static field may still refer to
        // one from an earlier call.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // The request proceeds without showing any explanation.
        token.continuePermissionRequest();
    }
}
