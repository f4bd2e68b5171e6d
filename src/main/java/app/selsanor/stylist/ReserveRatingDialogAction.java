package app.selsanor.stylist;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;

public final class ReserveRatingDialogAction implements AlertController.ActionListener {

    public final DetailsInboxReserveStylistActivity activity ;

    public ReserveRatingDialogAction(DetailsInboxReserveStylistActivity activity) {
        this.activity = activity;
    }

    /**
     * The alert is dismissed first. All fragment fields are assigned before E0 is called with
     * activity.P() and an empty tag.
     */
    @Override
    public final void onAction(AlertController dialog) {

        dialog.dismiss();
        f.a.a.a.a_2 builder = new f.a.a.a.a_2();
        builder.b = 110;
        builder.c.g = false;
        f.a.a.a dialogFragment = new f.a.a.a();
        dialogFragment.p0 = activity;
        dialogFragment.n0 = builder.c;
        dialogFragment.l0 = builder;
        dialogFragment.E0(activity.P(), "");
    }
}
