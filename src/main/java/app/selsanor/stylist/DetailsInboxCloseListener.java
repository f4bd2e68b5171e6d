/*
 * Dismiss listener for the block-user success alert: however the dialog is dismissed, it calls the
 * activity's onBackPressed, so the details screen is left.
 */
package app.selsanor.stylist;

import android.content.DialogInterface;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;

public final class DetailsInboxCloseListener
        implements DialogInterface.OnDismissListener {


    public final DetailsInboxReserveStylistActivity activity ;

    public DetailsInboxCloseListener(DetailsInboxReserveStylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.onBackPressed() ;
    }
}
