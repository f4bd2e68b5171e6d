package app.reserve.manageusers.callbacks;

import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;

/**
 * Alert action that closes the alert and hands the activity and a configured options object to a
 * follow-up dialog.
 */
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
        // Closed first so the two dialogs never stack.
        alert.dismiss();
        f.a.a.a.a_2 options = new f.a.a.a.a_2();
        options.b = 1;
        options.c.g = false;
        f.a.a.a dialog = new f.a.a.a();
        dialog.p0 = this.activity;
        dialog.n0 = options.c;
        dialog.l0 = options;
        dialog.E0(this.activity.P(), "");
    }
}
