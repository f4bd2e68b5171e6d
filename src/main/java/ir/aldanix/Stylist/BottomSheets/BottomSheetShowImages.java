/*
 * Shows a list of images as swipeable pages in a bottom sheet, with a dot indicator, a 1-based
 * page-number title and a confirmed delete of the current image. The caller sets imageUrls,
 * initialPosition and deleteCallback before setupViews runs. setupViews builds the adapter and the
 * page transformer and registers an anonymous page listener. The close and delete buttons reach
 * onClick through the view binding, and a confirmed delete reports the pager's current index to
 * deleteCallback and closes the sheet.
 */
package ir.aldanix.Stylist.BottomSheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppUtils;
import app.helpers.ErrorListener;
import app.sheets.BaseBottomSheetDialog;
import app.sheets.PageNumberAnimator;

import ir.aldanix.Stylist.Adapter.ISAdapterShowImages;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.UploadImages.ImageUrlsData;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.pager.itsronald.ViewPagerIndicator;

import java.util.ArrayList;

/**
 * Dialog to show images, with an option to delete the current one
 */

public class BottomSheetShowImages extends BaseBottomSheetDialog {


    //region VARIABLES


    @BindView(R.id.bottomSheetShowImages_viewPager)
    public ViewPager bottomSheetShowImages_viewPager;

    @BindView(R.id.bottomSheetShowImages_titlePageNumber)
    public TextView bottomSheetShowImages_titlePageNumber;

    @BindView(R.id.bottomSheetShowImages_indicator)
    public ViewPagerIndicator bottomSheetShowImages_indicator;

    /**
     * Backs the adapter: pager indices are positions in this list, and that index is what
     * deleteCallback receives.
     */
    public ArrayList<ImageUrlsData> imageUrls;
    public int initialPosition;

    /**
     * Its onFailure is called with the index of the image to delete.
     */
    public ErrorListener deleteCallback;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_show_images;
    }

    @Override
    public String getTitle() {
        return BottomSheetShowImages.class.getSimpleName();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupViews() {

        // title
        bottomSheetShowImages_titlePageNumber.setTypeface(AppUtils.getBoldFont());
        setCancelable(true);
        // Set here directly because the page listener is added after setCurrentItem and would not
        // fire for the first page; initialPosition 0 shows number 1.
        bottomSheetShowImages_titlePageNumber.setText("تصویر شماره " + (initialPosition + 1));

        // indicator
        bottomSheetShowImages_indicator.setView_pagerDetails(bottomSheetShowImages_viewPager);
        bottomSheetShowImages_indicator.setSelectedDotColor(AppDelegate.appConfig.colorPrimary);
        bottomSheetShowImages_indicator.setUnselectedDotColor(AppDelegate.appConfig.colorBackground);

        // image adapter
        ISAdapterShowImages adapter = new ISAdapterShowImages(imageUrls);
        bottomSheetShowImages_viewPager.setAdapter(adapter);
        bottomSheetShowImages_viewPager.setCurrentItem(initialPosition);

        // page transformer
        bottomSheetShowImages_viewPager.setPageTransformer(false, (page, position) -> {
            // Same floors as the catalog sheet: at position 0.5 the page scales to 0.65 with alpha
            // 0.5, and at 0.9 it stays at scale 0.65 with alpha 0.3.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setAlpha(0);
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                page.setScaleX(Math.max(0.65f, 1 - Math.abs(position)));
                page.setScaleY(Math.max(0.65f, 1 - Math.abs(position)));
                page.setAlpha(Math.max(0.3f, 1 - Math.abs(position)));
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setAlpha(0);
            }
        });

        // page change listener
        bottomSheetShowImages_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onPageSelected(int position) {

                // The title slides up and fades over 100 ms, and a PageNumberAnimator is posted
                // with the same delay. The new number is written at once, so the text has already
                // changed while the fade-out runs.
                bottomSheetShowImages_titlePageNumber.animate().translationY(-100).setDuration(100);
                bottomSheetShowImages_titlePageNumber.animate().alpha(0).setDuration(100);
                AppDelegate.handler.postDelayed(new PageNumberAnimator(BottomSheetShowImages.this), 100);
                bottomSheetShowImages_titlePageNumber.setText("تصویر شماره " + (position + 1));
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick
    public void onClick(View v) {
        // The binding attaches this handler only to the close and delete buttons, so these two ids
        // are the cases that arrive.
        switch (v.getId()) {

            case R.id.bottomSheetShowImages_imgClose:
                dismiss();
                break;

            case R.id.bottomSheetShowImages_imgDelete:
                AlertController alert = new AlertController(AppDelegate.appConfig, "میخوای تصویر رو پاک کنی؟", null);
                AlertController.ActionListener listener = new AlertController.ActionListener() {
                    @Override
                    public void onAction(AlertController alert) {
                        // The alert closes first, then the index is read from the pager while the
                        // sheet is still shown, and only then is the sheet dismissed.
                        // deleteCallback must be set, or this throws NullPointerException.
                        alert.dismiss();
                        deleteCallback.onFailure(bottomSheetShowImages_viewPager.getCurrentItem());
                        dismiss();
                    }
                };
                alert.actions.add(alert.new ActionItem("آره پاک شه", AlertController.ActionStyle.destructive, listener));
                alert.actions.add(alert.new ActionItem("نه بیخیال", AlertController.ActionStyle.bold, null));
                alert.show();
                break;

        }
    }
}
