package ir.aldanix.Stylist.Dialogs;

import app.dialogs.BaseDialog;

import ir.aldanix.Stylist.R;

/**
 * Only names its layout; it adds no other members to BaseDialog. Its binding class cannot be
 * constructed.
 */
public class DialogTakeTimeAlarmBeforeReserveTime extends BaseDialog{

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_take_time_alarm_before_reserve_time;
    }
}
