/*
 * Shows a dialog that asks the user to turn on location, with an "allow" button, a "deny" button
 * and a checkbox. Ticking the checkbox disables and greys out the allow button and writes the
 * ticked state into the shared `FlagHolder.instance.enabled` flag. Pressing allow builds and
 * connects a Google API client, then runs a high-accuracy location settings check so the system
 * can prompt the user. The client is disconnected once that check returns. Either button then
 * dismisses the dialog, and the dismissal notifies the presenter's callback only when allow was
 * not pressed.
 */
package ir.aldanix.Stylist.Dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import app.helpers.ConnectionCallbacksHandler;
import app.helpers.ConnectionFailedHandler;
import app.helpers.LocationReceiver;
import app.helpers.LocationSettingsCallback;
import app.dialogs.BaseDialog;
import app.reservation.FlagHolder;
import app.map.location.GpsLocationController;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.R;

public class DialogGPSTurnOn extends BaseDialog  {

    @BindView(R.id.dialogTurnOnGPS_checkBox) public CheckBox dialogTurnOnGPS_checkBox;
    @BindView(R.id.dialogTurnOnGPS_BtnAllowed) public TextView dialogTurnOnGPS_BtnAllowed;
    /**
     * Cast to `GpsLocationController` in `dismiss()`, so it must be set to one before the dialog
     * can be dismissed without allow.
     */
    public LocationReceiver presenter;
    /**
     * Set only by the allow branch, and before the shared `dismiss()` call, so that path skips the
     * `onDismiss` notification.
     */
    public boolean gpsAllowed;
    /**
     * Tracked by hand instead of read from the checkbox, and it starts false, so the first click
     * makes it true.
     */
    public boolean checkBoxChecked;

    @Override
    public void initViews() {

        dialogTurnOnGPS_checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
             checkBoxChecked = !checkBoxChecked;

            // Other code can read this singleton flag, so the checkbox state outlives the dialog.
            FlagHolder.instance.enabled = checkBoxChecked;

                // Ticked means allow is disabled and drawn at 40% opacity, and unticked restores
                // it to full opacity and enabled.
                dialogTurnOnGPS_BtnAllowed.setEnabled(!checkBoxChecked);
                dialogTurnOnGPS_BtnAllowed.setAlpha(checkBoxChecked ? 0.4f : 1f);

                dialogTurnOnGPS_BtnAllowed.setBackground(checkBoxChecked ?
                        ((BaseActivity)AppDelegate.currentActivity).background_corner30dp_silver :
                        AppDelegate.currentActivity.background_corner30dp_primary);

                dialogTurnOnGPS_BtnAllowed.setTextColor(checkBoxChecked ?
                        AppDelegate.currentActivity.secondaryText :
                        AppDelegate.currentActivity.colorBackground);

            }
        });

        applyWindowStyle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_turn_on_gps;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Deny or any other dismissal leaves `gpsAllowed` false, so the presenter hears
        // `onDismiss`. After allow, the settings callback handles the outcome instead.
        if (!gpsAllowed)
            ((GpsLocationController)presenter).callback.onDismiss();
    }

    @OnClick({ R.id.dialogTurnOnGPS_BtnAllowed, R.id.dialogTurnOnGPS_BtnDeny })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialogTurnOnGPS_BtnAllowed: {
                gpsAllowed = true;

                GoogleApiClient.Builder apiClientBuilder = new GoogleApiClient.Builder(AppDelegate.currentActivity);
                apiClientBuilder.addApi(LocationServices.API);
                apiClientBuilder.addConnectionCallbacks(new ConnectionCallbacksHandler());
                apiClientBuilder.addOnConnectionFailedListener(new ConnectionFailedHandler());
                final GoogleApiClient googleApiClient = apiClientBuilder.build();
                // `connect()` returns before the client is connected, and the settings check below
                // is issued on this same client.
                googleApiClient.connect();

                LocationRequest locationRequest = new LocationRequest();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // Updates are asked for every 5000 ms, but they may arrive as often as every 1000
                // ms.
                locationRequest.setInterval(5000L);
                locationRequest.setFastestInterval(1000L);

                // Check the location settings so the user can be prompted to turn GPS on
                LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
                settingsBuilder.addLocationRequest(locationRequest);
                // Requests that the settings prompt be shown for this check.
                settingsBuilder.setAlwaysShow(true);
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsBuilder.build())
                        .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                            @Override
                            public void onResult(LocationSettingsResult result) {
                                new LocationSettingsCallback().onResult(result);
                                // The client is disconnected only after the result arrives, so it
                                // stays alive for the whole check.
                                googleApiClient.disconnect();
                            }
                        });
                break;
            }
        }
        // Reached after both allow and deny, so either button closes the dialog.
        dismiss();
    }
}
