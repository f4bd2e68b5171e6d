/*
 * Handles the confirm action of a dialog shown by the add-cost screen. It closes the dialog, then
 * starts the accountancy screen with the flags noted below, then passes a new cost-list activity
 * to the add-cost screen's startActivityAndFinish helper.
 */
package app.accountancy.addcost;

import android.content.Intent;

import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;
import ir.aldanix.Stylist.Activities.Accounting.AddInvoiceCost.AddCost2Activity;
import ir.aldanix.Stylist.Activities.Accounting.ListCost.ListCostActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;

public final class AddCostDismissListener implements AlertController.ActionListener{
    public final AddCost2Activity activity;

    public AddCostDismissListener(AddCost2Activity activity) {
        this.activity = activity;
    }
    @Override
    public final void onAction(AlertController alertController) {
        AddCost2Activity addCostActivity = activity;
        // The dialog is dismissed before any navigation begins.
        alertController.dismiss();
        Intent intent = new Intent(addCostActivity, AccountancySystemActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(335544320);
        addCostActivity.startActivity(intent);
        // Runs after the accountancy screen has been started, so that intent is issued first; the
        // helper decides what the false argument does.
        addCostActivity.startActivityAndFinish(new ListCostActivity(), false);
    }
}
