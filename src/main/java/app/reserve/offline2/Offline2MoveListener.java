/*
 * Retry action for a failed move. It reads the map centre and the form fields of
 * ReserveOffline2Activity when it runs and passes them to requestMove, so a retry sends any edits
 * made since the failure.
 */
package app.reserve.offline2;

import com.google.android.gms.maps.model.LatLng;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline2.ReserveOffline2Activity;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineMoveModelParams;

public class Offline2MoveListener implements Action {
    public final ReserveOffline2Activity activity;

    public Offline2MoveListener(ReserveOffline2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The camera target is the point at the centre of the map, so the location sent is
        // wherever the map is centred at retry time.
        final LatLng latLng = activity.googleMap.getCameraPosition().target;
        // Arguments: profile stylist id, the fixed flag "1" (the submit listener sends "0"), the
        // selected time, name, mobile, profile gender, description, latitude and longitude as
        // decimal text, and the address.
        activity.presenter.requestMove(
                new ReserveOfflineMoveModelParams(
                        AppState.profile.getStylist_id(),
                        "1",
                        activity.selectedDateTime,
                        activity.reserveOffline2_edtName.getText().toString(),
                        activity.reserveOffline2_edtMobileUser.getText().toString(),
                        AppState.profile.getGenderBarber(),
                        activity.reserveOffline2_edtDescription.getText().toString(),
                        latLng.latitude + "",
                        latLng.longitude + "",
                        activity.reserveOffline2_edtAddress.getText().toString()
                ));
    }
}
