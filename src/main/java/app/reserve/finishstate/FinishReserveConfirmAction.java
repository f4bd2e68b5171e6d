/*
 * Builds a reserve state-change request from the finish screen's loaded reserve and its chosen
 * option, and hands the request to that screen's presenter when the action runs.
 */
package app.reserve.finishstate;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.Reserve.FinishStateReserve.FinishStateReserveActivity;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;

public final class FinishReserveConfirmAction implements Action {

    public final FinishStateReserveActivity activity;

    /*
     * Constructors
     */
    public FinishReserveConfirmAction(FinishStateReserveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both middle string arguments are passed empty. The reserve id and date-time are read
        // from the activity's responseData, so run must not be called before that data is set.
        ChangeStateReserveStylistModelParams params = new ChangeStateReserveStylistModelParams(
                this.activity.responseData.getReserve_id(),
                this.activity.selectedOption, "", "",
                this.activity.responseData.getDateTimeReserve()
        );
        this.activity.presenter.changeState(params);
    }
}
