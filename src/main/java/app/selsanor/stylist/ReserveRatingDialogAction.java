package app.selsanor.stylist;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;

public final class ReserveRatingDialogAction implements AlertController.ActionListener {

    public final DetailsInboxReserveStylistActivity activity ;

    public ReserveRatingDialogAction(DetailsInboxReserveStylistActivity activity) {
        this.activity = activity;
    }

    /**
     * The alert is dismissed first. The picker is built with its id and order before show is called
     * with activity.getSupportFragmentManager() and an empty tag.
     */
    @Override
    public final void onAction(AlertController dialog) {

        dialog.dismiss();
        com.alirezaafkar.sundatepicker.DatePicker.Builder builder = new com.alirezaafkar.sundatepicker.DatePicker.Builder();
        builder.id(110);
        builder.showYearFirst(false);
        com.alirezaafkar.sundatepicker.DatePicker dialogFragment = builder.build(activity);
        dialogFragment.show(activity.getSupportFragmentManager(), "");
    }
}
