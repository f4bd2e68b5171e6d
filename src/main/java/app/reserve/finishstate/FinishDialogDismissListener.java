/*
 * Reacts to a dialog closing on the finish-state reserve screen by switching that screen's
 * progress indicator on and then running its back navigation.
 */
package app.reserve.finishstate;

import android.content.DialogInterface;

import ir.aldanix.Stylist.Activities.Reserve.FinishStateReserve.FinishStateReserveActivity;

public final class FinishDialogDismissListener implements DialogInterface.OnDismissListener {

    public final FinishStateReserveActivity activity;

    /*
     * Constructors
     */
    public FinishDialogDismissListener(FinishStateReserveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.setProgressVisible(true);
        this.activity.onBackPressed();
    }
}
