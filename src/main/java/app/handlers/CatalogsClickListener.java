/*
 * Opens a bottom sheet over all of the adapter's catalogs, starting at the tapped row and
 * reporting back to the adapter's listener.
 */
package app.handlers;

import android.view.View;

import ir.aldanix.Stylist.Adapter.RVAdapterListCatalogs;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BottomSheets.BottomSheetShowCatalogs;

public class CatalogsClickListener implements View.OnClickListener {

	public final RVAdapterListCatalogs adapter;
	public final int position;

	public CatalogsClickListener(RVAdapterListCatalogs adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		BottomSheetShowCatalogs sheet = new BottomSheetShowCatalogs();
		// position indexes adapter.catalogs, which is the same list handed to the sheet below.
		sheet.initialPosition = position;
		sheet.catalogs = adapter.catalogs;
		sheet.callback = adapter.listener;
		sheet.showSheet(AppDelegate.instance);
	}

}
