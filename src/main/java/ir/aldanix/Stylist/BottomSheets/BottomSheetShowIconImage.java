/*
 * Shows one account image in a zoomable PhotoView under a bold title, in one of two modes chosen
 * by showCustomerAccount. The caller sets the mode before setupViews runs, and in customer mode
 * also sets the name and image fields. The close button is wired in the view binding.
 */
package ir.aldanix.Stylist.BottomSheets;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;

import app.helpers.AppState;
import app.helpers.AppUtils;
import app.reservation.ImageKind;
import app.sheets.BaseBottomSheetDialog;

import ir.aldanix.Stylist.R;

/**
 * Dialog to show a customer's account image or the user's own one
 */

public class BottomSheetShowIconImage extends BaseBottomSheetDialog {

    //region VARIABLES


    @BindView(R.id.bottomSheetShowIcon_PhotoView)
    public PhotoView bottomSheetShowIcon_PhotoView;

    @BindView(R.id.bottomSheetShowIcon_titleNameStylist)
    public TextView bottomSheetShowIcon_titleNameStylist;

    /**
     * customerName, imageUrl, imagePlaceHolder and imageName are read only when
     * showCustomerAccount is true.
     */
    public String customerName;
    public String imageUrl;
    public String imagePlaceHolder;
    public String imageName;
    public boolean showCustomerAccount;

    //endregion


    //region OVERRIDE METHODS



    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_show_icon_image;
    }

    @Override
    public String getTitle() {
        return BottomSheetShowIconImage.class.getSimpleName();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupViews() {

        // image
        if (showCustomerAccount) {
            bottomSheetShowIcon_titleNameStylist.setText("تصویر حساب مشتری " + customerName);
            AppUtils.loadUserImage(bottomSheetShowIcon_PhotoView, imageUrl, imagePlaceHolder, imageName);
        } else {
            bottomSheetShowIcon_titleNameStylist.setText("تصویر حساب کاربری شما");
            // Own-image mode ignores the customer fields and loads the current profile's icon from
            // AppState.profile, passing a null url and false as the last argument.
            AppUtils.loadStylistImage(bottomSheetShowIcon_PhotoView, null, ImageKind.iconName, AppState.profile.getIconName(), false);
        }

        bottomSheetShowIcon_titleNameStylist.setTypeface(AppUtils.getBoldFont());
    }



    //endregion

}
