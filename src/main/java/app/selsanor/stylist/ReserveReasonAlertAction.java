/*
 * Alert action for the reason dialog: it dismisses the alert, saves the reason field's text on the
 * activity and sends a state change through changeStateAlt.
 */
package app.selsanor.stylist;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;
import ir.aldanix.Stylist.Views.EditTextDoesNotAllowDuplication.EditTextDoesNotAllowDuplication;

public class ReserveReasonAlertAction implements AlertController.ActionListener{


    public final DetailsInboxReserveStylistActivity activity ;
    public final EditTextDoesNotAllowDuplication reasonField ;

    public ReserveReasonAlertAction(DetailsInboxReserveStylistActivity activity ,
                             EditTextDoesNotAllowDuplication reasonField) {
        this.activity = activity;
        this.reasonField = reasonField ;
    }

    @Override
    public void onAction(AlertController dialog) {
        dialog.dismiss();
        // The text is stored on the activity, not only passed along, because
        // ReserveStateRetryAltCallback reads acceptMessage to send the same reason again on retry.
        activity.acceptMessage = reasonField.getText().toString() ;
        // State "30" carries the reason in the fourth parameter and an empty string in the third,
        // the same layout ReserveStateRetryAltCallback rebuilds.
        activity.inboxPresenter.changeStateAlt(new ChangeStateReserveStylistModelParams(
                activity.reserveData.getReserve_id() ,
                "30" ,
                "" ,
                activity.acceptMessage ,
                activity.reserveData.getDateTimeReserve()
        ));
    }
}
