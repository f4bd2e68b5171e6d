/*
 * Explains the location permission request. On allow, it asks for ACCESS_FINE_LOCATION through
 * Dexter with the host as the result listener. On deny, back, or any other close without allowing,
 * it calls the host's callback.onDismiss. A checkbox view toggles the shared FlagHolder flag and
 * disables the allow button while set. host must be a LocationPermissionListener, because both
 * paths cast it.
 */
package ir.aldanix.Stylist.Dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;

import app.helpers.PermissionCallback;
import app.dialogs.BaseDialog;
import app.reservation.FlagHolder;
import app.map.location.LocationPermissionListener;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

public class DialogGPSPermissionLocation extends BaseDialog {

    @BindView(R.id.dialogSheetPerLoc_checkBox
    ) public TextView dialogSheetPerLoc_checkBox;

    @BindView(R.id.dialogSheetPerLoc_BtnAllowed
    ) public TextView dialogSheetPerLoc_BtnAllowed;
    /**
     * Flipped on each tap of the checkbox view; it starts false, matching an unticked box.
     */
    public boolean checked = false;
    public boolean allowClicked = false;
    public PermissionCallback host;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_premission_location;
    }

    @Override
    public void initViews() {
        dialogSheetPerLoc_checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = !checked;
                FlagHolder.instance.enabled = checked;
                dialogSheetPerLoc_BtnAllowed.setEnabled(!checked);
                dialogSheetPerLoc_BtnAllowed.setAlpha(checked ? 0.4f : 1f);
                dialogSheetPerLoc_BtnAllowed.setBackground(checked ? AppDelegate.currentActivity.background_corner30dp_silver : AppDelegate.currentActivity.background_corner30dp_profit);
                dialogSheetPerLoc_BtnAllowed.setTextColor(checked ? AppDelegate.currentActivity.secondaryText : AppDelegate.currentActivity.colorBackground);
            }
        });

        applyWindowStyle();
    }

    @OnClick
    public void onClick(View v){
        switch (v.getId()){
            case R.id.dialogSheetPerLoc_BtnAllowed:
                // Set before dismiss below, so the overridden dismiss skips the callback and the
                // permission outcome arrives through the Dexter listener.
                allowClicked = true;
                LocationPermissionListener listener = (LocationPermissionListener) host;
                Dexter.withActivity(AppDelegate.currentActivity).withPermission("android.permission.ACCESS_FINE_LOCATION")
                        .withListener(listener).check();
                break;
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first, so the dialog is already closed when the dismiss callback
        // fires.
        super.dismiss();
        if (!allowClicked){
            ((LocationPermissionListener) host).callback.onDismiss();
        }
    }
}
