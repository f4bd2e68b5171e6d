/*
 * Second sign-up step. It takes the CompleteSignUpModelParams passed from step one and lets the
 * user pick opening and closing times with 24-hour TimePickerDialogs. Picked times live in four
 * int fields, and each pick also rewrites the matching label. The labels act as the
 * has-been-chosen check: while either contains "-", the next button highlights both pickers and
 * shows a snackbar instead of moving on. Otherwise the four padded time parts are written into the
 * params object, which is forwarded to CompleteSignUp3Activity. The back button returns to step
 * one via onBackPressed.
 */
package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.CompleteSignUp.CompleteSignUpModelParams;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

public class CompleteSignUp2Activity extends BaseActivity {

    @BindView(R.id.completeRegister2_openTime)
    public TextView completeRegister2_openTime;
    @BindView(R.id.completeRegister2_closeTime)
    public TextView completeRegister2_closeTime;
    @BindView(R.id.completeRegister2_viewClickableOpenTime)
    public View completeRegister2_viewClickableOpenTime;
    @BindView(R.id.completeRegister2_viewClickableCloseTime)
    public View completeRegister2_viewClickableCloseTime;
    public CompleteSignUpModelParams signUpParams;

    /**
     * These hold the last picked time and start at the same values each picker opens with.
     */
    public int openHour = 8;
    public int openMinute = 30;

    public int closeHour = 22;
    public int closeMinute = 30;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_complete_sign_up2;
    }

    @Override
    public void initViews() {

        // Precondition: the extras must contain a serializable CompleteSignUpModelParams under
        // "modelParamsRegister", as step one sends it.
        Bundle bundel = getIntent().getExtras();
        //noinspection ConstantConditions
        signUpParams = (CompleteSignUpModelParams) bundel.getSerializable("modelParamsRegister");

        completeRegister2_closeTime.setTypeface(AppUtils.getDigitalFont());
        completeRegister2_openTime.setTypeface(AppUtils.getDigitalFont());

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the exit transition is replaced with no animation.
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.completeRegister2_openTime, R.id.completeRegister2_closeTime, R.id.completeRegister2_GotoPage3, R.id.completeRegister2_toPage1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.completeRegister2_toPage1:
                CompleteSignUp2Activity.this.onBackPressed();
                break;
            case R.id.completeRegister2_openTime:
                // The picker always opens at 8, 30 in 24-hour mode, not at the last chosen time.
                // Only a confirmed pick updates the fields and the label.
                TimePickerDialog open_timePicker = new TimePickerDialog(CompleteSignUp2Activity.this, new TimePickerDialog.OnTimeSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        openHour = hourOfDay;
                        openMinute = minute;
                        // The label is the hour and minute, each passed through
                        // AppUtils.padTwoDigits, joined with a colon.
                        completeRegister2_openTime.setText(AppUtils.padTwoDigits(openHour) + ":" + AppUtils.padTwoDigits(openMinute));
                    }
                }, 8, 30, true);
                open_timePicker.show();
                break;
            case R.id.completeRegister2_closeTime:
                // Same pattern for the closing time, with the picker opening at 22, 30.
                TimePickerDialog close_timePicker = new TimePickerDialog(CompleteSignUp2Activity.this, new TimePickerDialog.OnTimeSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        closeHour = hourOfDay;
                        closeMinute = minute;
                        completeRegister2_closeTime.setText(AppUtils.padTwoDigits(closeHour) + ":" + AppUtils.padTwoDigits(closeMinute));
                    }
                }, 22, 30, true);
                close_timePicker.show();
                break;
            case R.id.completeRegister2_GotoPage3:

                boolean valid = true;
                // A "-" in either label means that time was never set. Both clickable areas are
                // revealed with a 600 duration, and an indefinite snackbar with a null action
                // listener asks for both times.
                if (completeRegister2_openTime.getText().toString().contains("-") || completeRegister2_closeTime.getText().toString().contains("-")) {
                    valid = false;
                    AppUtils.revealView(completeRegister2_viewClickableOpenTime, 600);
                    AppUtils.revealView(completeRegister2_viewClickableCloseTime, 600);
                    showIndefiniteSnackbarWithAction("ساعت شروع و پایان کار آرایشگاه را وارد کنید", "باشه", null);
                }
                if (valid) {
                    // Each part goes in as a padded string, so signUpParams holds the times as
                    // text rather than numbers.
                    signUpParams.setOpenHour(AppUtils.padTwoDigits(openHour));
                    signUpParams.setOpenMinute(AppUtils.padTwoDigits(openMinute));
                    signUpParams.setCloseHour(AppUtils.padTwoDigits(closeHour));
                    signUpParams.setCloseMinute(AppUtils.padTwoDigits(closeMinute));

                    HashMap<String, Object> params = new HashMap<>();
                    // Reuses the key step one used for the same object.
                    params.put("modelParamsRegister", signUpParams);
                    startActivityWithExtras(new CompleteSignUp3Activity(), params, false);
                    overridePendingTransition(0, 0);
                }

                break;
        }
    }


}
