/*
 * Action whose run() asks the activity's presenter to delete images with the activity's
 * deleteImageParams, read each time run() is called.
 */
package app.torvanix.handlers;

import app.helpers.Action;

import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;

public class ReloadAction implements Action {

    public final TorvaNixActivity activity;

    public ReloadAction(TorvaNixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TorvaNixActivity activity = this.activity;
        activity.presenter.deleteImages(activity.deleteImageParams);
    }
}
