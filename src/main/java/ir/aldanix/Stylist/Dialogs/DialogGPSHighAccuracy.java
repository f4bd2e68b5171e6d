/*
 * Asks the user to switch location to high accuracy. The allow button opens the system location
 * settings for a result with request code 1001. Deny, back, or any other way of closing without
 * allowing calls host.onDisAllowed. The checkbox toggles a shared FlagHolder flag and, while
 * checked, greys out and disables the allow button.
 */
package ir.aldanix.Stylist.Dialogs;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.HighAccuracyDialogListener;
import app.dialogs.BaseDialog;
import app.reservation.FlagHolder;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

public class DialogGPSHighAccuracy extends BaseDialog {

    @BindView(R.id.dialogHighAccuracy_checkBox
    ) public CheckBox dialogHighAccuracy_checkBox;

    @BindView(R.id.dialogHighAccuracy_BtnAllowed
    ) public TextView dialogHighAccuracy_BtnAllowed;
    /**
     * Tracks the checkbox by flipping on every click instead of reading isChecked. It starts
     * false, matching an unticked box.
     */
    public boolean highAccuracyChecked = false;
    /**
     * Set before dismiss is called, so the overridden dismiss can tell an allow from every other
     * way of closing.
     */
    public boolean allowClicked = false;
    public HighAccuracyDialogListener host;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_turn_on_high_accuracy;
    }

    @Override
    public void initViews() {
        dialogHighAccuracy_checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highAccuracyChecked = !highAccuracyChecked;
                FlagHolder.instance.enabled = highAccuracyChecked;
                dialogHighAccuracy_BtnAllowed.setEnabled(!highAccuracyChecked);
                dialogHighAccuracy_BtnAllowed.setAlpha(highAccuracyChecked ? 0.4f : 1f);
                dialogHighAccuracy_BtnAllowed.setBackground(highAccuracyChecked ? AppDelegate.currentActivity.background_corner30dp_silver : AppDelegate.currentActivity.background_corner30dp_blue_dark);
                dialogHighAccuracy_BtnAllowed.setTextColor(highAccuracyChecked ? AppDelegate.currentActivity.secondaryText : AppDelegate.currentActivity.colorBackground);
            }
        });

        applyWindowStyle();
    }

    @OnClick
    public void onClick(View v){
        // The deny button also lands here. Its id matches no case, so it only dismisses and
        // allowClicked stays false.
        switch (v.getId()){
            case R.id.dialogHighAccuracy_BtnAllowed:
                allowClicked = true;
                // open the system location settings so the user can enable high accuracy
                AppDelegate.currentActivity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1001);
                break;
        }
        dismiss();
    }

    /**
     * host must be set before the dialog can close without an allow, because it is called without
     * a null check.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (!allowClicked){
            host.onDisAllowed();
        }
    }
}
