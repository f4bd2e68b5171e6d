/*
 * Handles a location-settings check result, which must be a LocationSettingsResult. For success or
 * resolution-required status, it starts the resolution dialog on the current activity with request
 * code 1004. Other status codes are ignored.
 */
package app.helpers;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import ir.aldanix.Stylist.AppDelegate;

public final class LocationSettingsCallback implements ResultCallback {
    @Override
    public void onResult(Result result) {
        Status status = ((LocationSettingsResult) result).getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
            // Both codes share this branch; a SendIntentException is swallowed, so a failed launch
            // ends silently.
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Show the dialog by calling startResolutionForResult().
                    status.startResolutionForResult(AppDelegate.currentActivity, 1004);
                } catch (IntentSender.SendIntentException ignored) { }
                break;
        }
    }
}
