/*
 * Alert action that first dismisses the dialog. It then marks ManageReserveUserActivity's list for
 * reload, greys out the activity's detailsInboxReserve_imgTelmeZo image, and cancels the alarm
 * keyed by the shown reserve's id through AlarmReceiver.
 */
package app.selsanor.stylist;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Utilities.AlarmReceiver;

public final class ReserveCancelAlertAction implements AlertController.ActionListener {

    public final DetailsInboxReserveStylistActivity activity ;

    public ReserveCancelAlertAction(DetailsInboxReserveStylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(AlertController dialog) {

        dialog.dismiss() ;
        ManageReserveUserActivity.needsListReload = true ;
        AppUtils.makeGrayscale(activity.detailsInboxReserve_imgTelmeZo);
        new AlarmReceiver().cancelAlarm(activity.reserveData.getReserve_id());

    }
}
