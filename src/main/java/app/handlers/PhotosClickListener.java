/*
 * Shows the adapter's images in a bottom sheet starting at the tapped position. The adapter's
 * clickListener becomes the sheet's delete callback.
 */
package app.handlers;

import android.view.View;

import ir.aldanix.Stylist.Adapter.RVAdapterManagePhotos;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BottomSheets.BottomSheetShowImages;

public class PhotosClickListener implements View.OnClickListener {

	public final RVAdapterManagePhotos adapter;
	public final int position;

	public PhotosClickListener(RVAdapterManagePhotos adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		BottomSheetShowImages sheet = new BottomSheetShowImages();
		// position indexes adapter.images, the list passed in as imageUrls.
		sheet.initialPosition = position;
		sheet.imageUrls = adapter.images;
		sheet.deleteCallback = adapter.clickListener;
		sheet.showSheet(AppDelegate.instance);
	}

}
