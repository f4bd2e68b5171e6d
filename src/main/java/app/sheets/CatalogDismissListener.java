/*
 * Alert action that closes the alert, passes the catalog pager's current page index to the sheet's
 * callback, and then closes the catalog sheet.
 */
package app.sheets;

import ir.aldanix.Stylist.BottomSheets.BottomSheetShowCatalogs;
import ir.aldanix.Stylist.Dialogs.AlertController;

public class CatalogDismissListener implements AlertController.ActionListener {
	public final BottomSheetShowCatalogs catalogs;

	public CatalogDismissListener(BottomSheetShowCatalogs catalogs) {
		this.catalogs = catalogs;
	}

	@Override public void onAction(AlertController controller) {
		controller.dismiss();
		// The page index is read before the sheet is dismissed.
		catalogs.callback.onCode(catalogs.bottomSheetShowCatalog_viewPager.getCurrentItem());
		catalogs.dismiss();
	}
}
