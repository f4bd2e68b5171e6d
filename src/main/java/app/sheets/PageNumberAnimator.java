/*
 * Animates the image sheet's page number label back to its resting position and full opacity over
 * 100 ms.
 */
package app.sheets;

import ir.aldanix.Stylist.BottomSheets.BottomSheetShowImages;

public class PageNumberAnimator implements Runnable {
	public final BottomSheetShowImages images;

	public PageNumberAnimator(BottomSheetShowImages images) {
		this.images = images;
	}
	@Override public void run() {
		images.bottomSheetShowImages_titlePageNumber.animate().translationY(0).setDuration(100);
		images.bottomSheetShowImages_titlePageNumber.animate().alpha(1f).setDuration(100);
	}
}
