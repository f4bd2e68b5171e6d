/*
 * Runs when the user confirms cancelling a reserve's alarm. It dismisses the dialog, flags the
 * reserve list for reload, greys out the alarm icon and cancels the alarm by reserve id. It undoes
 * what AlarmTimeSetListener sets up for the same icon and reserve.
 */
package app.reserve.manageusers.callbacks;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;

public final class CancelAlarmConfirmListener implements AlertController.ActionListener
{
    public final DetailsManageUsersActivity activity;
    
    public CancelAlarmConfirmListener(DetailsManageUsersActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onAction(AlertController alert)
    {
        alert.dismiss();
        ManageReserveUserActivity.needsListReload = true;
        AppUtils.makeGrayscale(this.activity.acceptSelsaNor_imgTelmeZo);
        this.activity.alarmReceiver.cancelAlarm(this.activity.reserve.getReserve_id());
    }
}
