/*
 * Fills the catalog sheet's name and price labels for one catalog and animates both labels back
 * into place.
 */
package app.sheets;

import ir.aldanix.Stylist.BottomSheets.BottomSheetShowCatalogs;

public class CatalogTitleUpdater implements Runnable {
	public final BottomSheetShowCatalogs catalogs;
	public final int index;

	public CatalogTitleUpdater(BottomSheetShowCatalogs catalogs, int index) {
		this.catalogs = catalogs;
		this.index = index;
	}
	/**
	 * The name and the price both come from index.
	 */
	@Override public void run() {
		catalogs.bottomSheetShowCatalog_titleNameCatalog.setText(catalogs.catalogs.get(index).getN());

		// An empty price shows the contact label, and any other price gets the currency suffix.
		String price;
		if (!catalogs.catalogs.get(index).getP().equals(""))
			price = catalogs.catalogs.get(index).getP() + " تومان";
		else
			price = "قیمت: تماس";

		// A price of "0" first takes the suffix branch, and then this check replaces it with the
		// free label.
		if (catalogs.catalogs.get(index).getP().equals("0"))
			price = "رایگان";

		catalogs.bottomSheetShowCatalog_titlePriceCatalog.setText(price);
		// Both animate() calls share the view's single animator, so the move and the fade run
		// together over 100 ms.
		catalogs.bottomSheetShowCatalog_titleNameCatalog.animate().translationY(0).setDuration(100);
		catalogs.bottomSheetShowCatalog_titleNameCatalog.animate().alpha(1f).setDuration(100);

		catalogs.bottomSheetShowCatalog_titlePriceCatalog.animate().translationY(0).setDuration(100);
		catalogs.bottomSheetShowCatalog_titlePriceCatalog.animate().alpha(1f).setDuration(100);
	}
}
