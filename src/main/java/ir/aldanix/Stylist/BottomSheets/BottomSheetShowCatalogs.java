/*
 * Shows a list of catalogs as swipeable pages in a bottom sheet, with a dot indicator, a shrinking
 * page transition and per-page titles. The caller fills catalogs, initialPosition and callback.
 * setupViews then builds the adapter, jumps to initialPosition and registers the sheet itself as
 * the page listener. Each page change fades the title views out and posts a CatalogTitleUpdater
 * through AppDelegate.handler. The more button opens a popup whose edit and delete items both act
 * on the pager's current item, so pager indices must match positions in catalogs.
 */
package ir.aldanix.Stylist.BottomSheets;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.PopupMenu;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppUtils;
import app.helpers.CodeListener;
import app.sheets.BaseBottomSheetDialog;
import app.sheets.CatalogDismissListener;
import app.sheets.CatalogTitleUpdater;

import ir.aldanix.Stylist.Activities.AldaNixPage.EditCatalog.EditCatalogActivity;
import ir.aldanix.Stylist.Adapter.ISAdapterShowCatalog;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.catalog.CatalogModelData;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.pager.itsronald.ViewPagerIndicator;

import java.util.ArrayList;

/**
 * Dialog to show the catalogs
 */

public class BottomSheetShowCatalogs extends BaseBottomSheetDialog implements ViewPager.OnPageChangeListener {


    //region VARIABLES


    @BindView(R.id.bottomSheetShowCatalog_viewPager)
    public ViewPager bottomSheetShowCatalog_viewPager;

    @BindView(R.id.bottomSheetShowCatalog_titleNameStylist)
    public TextView bottomSheetShowCatalog_titleNameStylist;

    @BindView(R.id.bottomSheetShowCatalog_titleNameCatalog)
    public TextView bottomSheetShowCatalog_titleNameCatalog;

    @BindView(R.id.bottomSheetShowCatalog_titlePriceCatalog)
    public TextView bottomSheetShowCatalog_titlePriceCatalog;

    @BindView(R.id.bottomSheetShowCatalog_indicator)
    public ViewPagerIndicator bottomSheetShowCatalog_indicator;

    @BindView(R.id.bottomSheetShowCatalog_imgMore)
    public View bottomSheetShowCatalog_imgMore;

    @BindView(R.id.bottomSheetShowCatalog_imgClose)
    public View bottomSheetShowCatalog_imgClose;

    /**
     * Backs the pager's adapter and is indexed by the pager's current item in openEditCatalog, so
     * it must hold the pages in display order and be set before setupViews runs.
     */
    public ArrayList<CatalogModelData> catalogs;
    /**
     * The page shown first: setupViews both selects it in the pager and passes it to
     * onPageSelected.
     */
    public int initialPosition;

    public CodeListener callback;

    //endregion


    //region OVERRIDE METHODS


    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_show_catalogs;
    }

    @Override
    public String getTitle() {
        // Returns the simple class name, a fixed string for this sheet type that does not depend
        // on the catalogs.
        return BottomSheetShowCatalogs.class.getSimpleName();
    }

    @Override
    public void setupViews() {

        // stylist title
        bottomSheetShowCatalog_titleNameStylist.setText("کاتالوگ آرایشگاه");
        bottomSheetShowCatalog_titleNameStylist.setTypeface(AppUtils.getBoldFont());

        // indicator
        bottomSheetShowCatalog_indicator.setView_pagerDetails(bottomSheetShowCatalog_viewPager);
        bottomSheetShowCatalog_indicator.setSelectedDotColor(AppDelegate.appConfig.colorPrimary);
        bottomSheetShowCatalog_indicator.setUnselectedDotColor(AppDelegate.appConfig.colorBackground);

        // catalog adapter
        ISAdapterShowCatalog adapter = new ISAdapterShowCatalog(catalogs);
        bottomSheetShowCatalog_viewPager.setAdapter(adapter);
        // Set after the adapter so the pager has pages to select. The listener is not attached
        // yet, so this jump triggers no title update.
        bottomSheetShowCatalog_viewPager.setCurrentItem(initialPosition);

        // page transformer
        bottomSheetShowCatalog_viewPager.setPageTransformer(false, (page, position) -> {
            // Within one page of the centre, scale and alpha fall with distance but have floors.
            // At position 0.2 both are 0.8; at 0.5 scale stops at 0.65 while alpha is 0.5; at 0.9
            // scale is 0.65 and alpha is 0.3. Pages more than one width away are hidden entirely.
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
        bottomSheetShowCatalog_viewPager.addOnPageChangeListener(this);
        // Called by hand because the earlier setCurrentItem ran before the listener was added, so
        // the first page gets its titles through the same fade-and-update path as a swipe.
        onPageSelected(initialPosition);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both title views slide up and fade over 100 ms. The update is posted with the same 100
        // ms delay so it runs once the fade has had time to finish, and each selected page posts
        // its own update.
        bottomSheetShowCatalog_titleNameCatalog.animate().translationY(-100).setDuration(100);
        bottomSheetShowCatalog_titleNameCatalog.animate().alpha(0).setDuration(100);
        bottomSheetShowCatalog_titlePriceCatalog.animate().translationY(-20).setDuration(100);
        bottomSheetShowCatalog_titlePriceCatalog.animate().alpha(0).setDuration(100);
        AppDelegate.handler.postDelayed(new CatalogTitleUpdater(this, position), 100);
    }


    //endregion

    @OnClick({R.id.bottomSheetShowCatalog_imgClose, R.id.bottomSheetShowCatalog_imgMore})
    public void onClick(View v) {
        // Both bound buttons reach this one handler, so the view id decides whether to close the
        // sheet or open the popup.
        switch (v.getId()) {

            case R.id.bottomSheetShowCatalog_imgClose:
                dismiss();
                break;

            case R.id.bottomSheetShowCatalog_imgMore:
                // The popup is anchored to the more button and built with AppDelegate.appConfig as
                // its context.
                PopupMenu popup = new PopupMenu(AppDelegate.appConfig, bottomSheetShowCatalog_imgMore);
                popup.getMenuInflater().inflate(R.menu.show_catalog_popup_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Edit and delete act on the catalog on show.
                        if (item.getItemId() == R.id.showCatalogMenu_edit) {
                            openEditCatalog();
                            return true;
                        }
                        if (item.getItemId() == R.id.showCatalogMenu_delete) {
                            confirmDeleteCatalog();
                            return true;
                        }
                        // Any other menu item only has its checked state flipped, and every branch
                        // returns true to mark the click handled.
                        item.setChecked(!item.isChecked());
                        return true;
                    }
                });
                popup.show();
                break;
        }
    }

    /**
     * Opens EditCatalogActivity with the catalog on show, under the extras it reads, and closes
     * the sheet.
     */
    public void openEditCatalog() {
        // Reads the pager's current index at click time, so an empty catalogs list makes this get
        // throw IndexOutOfBoundsException.
        CatalogModelData catalog = catalogs.get(bottomSheetShowCatalog_viewPager.getCurrentItem());
        Intent intent = new Intent(getActivity(), EditCatalogActivity.class);
        intent.putExtra("catalog_id", catalog.getI());
        intent.putExtra("imageName", catalog.getIn());
        intent.putExtra("photo existing", catalog.getPe());
        intent.putExtra("catalog name", catalog.getN());
        intent.putExtra("catalog price", catalog.getP());
        startActivity(intent);
        // Dismissed after startActivity, once every extra has been copied from the current
        // catalog.
        dismiss();
    }

    /**
     * Asks before deleting the catalog on show. On yes, CatalogDismissListener hands its position
     * to callback (the page, which sends deleteCatalog) and closes the sheet.
     */
    public void confirmDeleteCatalog() {
        AlertController alert = new AlertController(AppDelegate.appConfig, "میخوای این کاتالوگ رو پاک کنی؟", null);
        alert.actions.add(alert.new ActionItem("آره پاک شه", AlertController.ActionStyle.destructive, new CatalogDismissListener(this)));
        alert.actions.add(alert.new ActionItem("نه بیخیال", AlertController.ActionStyle.bold, null));
        alert.show();
    }
}
