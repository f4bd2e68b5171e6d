/*
 * Dialog action that closes the dialog and then starts the activity's image crop flow through
 * startCropImage.
 */
package app.profile.action;

import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;

public class ReloadProfileDialogListener implements AlertController.ActionListener {
    public final ProfileActivity profileActivity;

    public ReloadProfileDialogListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onAction(AlertController dialog) {
        // The dialog is removed before the crop flow starts.
        dialog.dismiss();
        profileActivity.startCropImage();
    }
}
