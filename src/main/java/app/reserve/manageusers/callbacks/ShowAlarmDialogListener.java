/*
 * When the alarm prompt is confirmed, dismisses it and opens a date picker over the activity,
 * built with id 1 and with the year not shown first. The picker is shown through the activity's
 * support fragment manager with an empty tag, so the activity must be attached when this runs.
 */
package app.reserve.manageusers.callbacks;

import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;

public final class ShowAlarmDialogListener implements AlertController.ActionListener
{
    public final DetailsManageUsersActivity activity;
    
    public ShowAlarmDialogListener(DetailsManageUsersActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onAction(AlertController alert)
    {
        alert.dismiss();
        com.alirezaafkar.sundatepicker.DatePicker.Builder options = new com.alirezaafkar.sundatepicker.DatePicker.Builder();
        options.id(1);
        options.showYearFirst(false);
        com.alirezaafkar.sundatepicker.DatePicker dialog = options.build(this.activity);
        dialog.show(this.activity.getSupportFragmentManager(), "");
    }
}
