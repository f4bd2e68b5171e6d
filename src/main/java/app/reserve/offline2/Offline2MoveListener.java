package app.reserve.offline2;

import com.google.android.gms.maps.model.LatLng;

import app.helpers.Action;
import app.stylist.core.UserSession;

import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline2.ReserveOffline2Activity;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineMoveModelParams;

/**
 * Same fields as the submit action, plus the map position and the address; it sends "1" where the
 * submit sends "0".
 */
public class Offline2MoveListener implements Action {
    public final ReserveOffline2Activity activity;

    public Offline2MoveListener(ReserveOffline2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The map position is read when run, so a retry sends where the map points now; its b and
        // c fields are sent as strings, in that order.
        final LatLng latLng = activity.googleMap.c().b;
        activity.presenter.requestMove(
                new ReserveOfflineMoveModelParams(
                        UserSession.stylist.getStylist_id(),
                        "1",
                        activity.selectedDateTime,
                        activity.reserveOffline2_edtName.getText().toString(),
                        activity.reserveOffline2_edtMobileUser.getText().toString(),
                        UserSession.stylist.getGenderBarber(),
                        activity.reserveOffline2_edtDescription.getText().toString(),
                        latLng.b + "",
                        latLng.c + "",
                        activity.reserveOffline2_edtAddress.getText().toString()
                ));
    }
}
