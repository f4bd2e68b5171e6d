/*
 * Dialog confirm handler that closes the dialog and then requests deletion of the current profile
 * image. The request pairs the stylist id from AppState.profile with the icon name held by the
 * activity.
 */
package app.profile.action;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.DeleteImageIcon.DeleteImageProfileModelParams;

public class DeleteImageDialogListener implements AlertController.ActionListener {
    public final ProfileActivity profileActivity;

    public DeleteImageDialogListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onAction(AlertController dialog) {
        // Dismissing comes first, so the dialog is closed even if building the request throws.
        dialog.dismiss();
        DeleteImageProfileModelParams deleteImageProfileModelParams = new DeleteImageProfileModelParams(
                AppState.profile.getStylist_id(),
                profileActivity.iconName
        );
        profileActivity.presenter.deleteProfileImage(deleteImageProfileModelParams);
    }
}
