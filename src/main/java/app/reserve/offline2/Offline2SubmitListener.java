/*
 * Retry action for a failed submit. It reads the ReserveOffline2Activity form when it runs and
 * passes a ReserveOfflineModelParams to requestSubmit.
 */
package app.reserve.offline2;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline2.ReserveOffline2Activity;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineModelParams;

public class Offline2SubmitListener implements Action {
    public final ReserveOffline2Activity activity;

    public Offline2SubmitListener(ReserveOffline2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Arguments: profile stylist id, the fixed flag "0" (the move listener sends "1"),
        // selected time, name, mobile, profile gender and description; no location or address is
        // sent.
        activity.presenter.requestSubmit(new ReserveOfflineModelParams(
                AppState.profile.getStylist_id(),
                "0",
                activity.selectedDateTime,
                activity.reserveOffline2_edtName.getText().toString(),
                activity.reserveOffline2_edtMobileUser.getText().toString(),
                AppState.profile.getGenderBarber(),
                activity.reserveOffline2_edtDescription.getText().toString()
        ));
    }
}
