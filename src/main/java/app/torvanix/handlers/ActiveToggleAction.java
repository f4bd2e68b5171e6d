/*
 * Action that asks the presenter to set the stylist page to the opposite of the active flag in
 * AppState.profile, sending the stylist id with "0" when the flag is "1" and "1" otherwise.
 */
package app.torvanix.handlers;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.Models.TorvaNix.TorvaNixActiveModelParams;

public class ActiveToggleAction implements Action {

    public final TorvaNixActivity activity;

    public ActiveToggleAction(TorvaNixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.fetchActivePage(
                new TorvaNixActiveModelParams(
                        AppState.profile.getStylist_id(),
                        AppState.profile.getActive().equals("1") ? "0" : "1"));
    }
}
