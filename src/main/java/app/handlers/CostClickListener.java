/*
 * Opens the invoice-update dialog for a tapped cost entry, handing it the model, its title, a
 * formatted date and the adapter's listener as the accountancy manager.
 */
package app.handlers;

import android.view.View;

import ir.aldanix.Stylist.Adapter.RVAdapterListCost;
import ir.aldanix.Stylist.Dialogs.DialogUpdateInvoiceAccountancy;
import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;

public class CostClickListener implements View.OnClickListener {

	public final RVAdapterListCost adapter;
	public final CostModel model;

	public CostClickListener(RVAdapterListCost adapter, CostModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View view) {
		DialogUpdateInvoiceAccountancy dialog = new DialogUpdateInvoiceAccountancy();
		dialog.title = (dialog.costModel = model).getT();
		// The date is built from getD(), the monthNames entry looked up with getM(), and getY(),
		// joined by single spaces.
		dialog.dateTime = model.getD() + " " + (String) adapter.monthNames.get(model.getM()) + " " + model.getY();
		dialog.accountancyManager = adapter.listener;
		dialog.show();
	}

}
