/*
 * Opens the invoice-update dialog for a tapped income entry, filling incomeModel where the cost
 * path fills costModel.
 */
package app.handlers;

import android.view.View;

import ir.aldanix.Stylist.Adapter.RVAdapterListIncome;
import ir.aldanix.Stylist.Dialogs.DialogUpdateInvoiceAccountancy;
import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;

public class IncomeClickListener implements View.OnClickListener {

	public final RVAdapterListIncome adapter;
	public final IncomeModel model;

	public IncomeClickListener(RVAdapterListIncome adapter, IncomeModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View view) {
		DialogUpdateInvoiceAccountancy dialog = new DialogUpdateInvoiceAccountancy();
		dialog.title = (dialog.incomeModel = model).getT();
		// The date is built from day, the monthNames entry for getM(), and year, joined by spaces.
		dialog.dateTime = model.getD() + " " + (String) adapter.monthNames.get(model.getM()) + " " + model.getY();
		// The manager comes from the adapter's clickListener field, not from a listener field.
		dialog.accountancyManager = adapter.clickListener;
		dialog.show();
	}

}
