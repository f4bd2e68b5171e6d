package ir.aldanix.Stylist.Dialogs;

import android.widget.RadioGroup;

import butterknife.BindView;

import app.dialogs.BaseDialog;

import ir.aldanix.Stylist.R;

/**
 * Only names its layout and holds its radio group; it adds no other members to BaseDialog.
 */
public class DialogTakeTimeAlarmBeforeReserveTime extends BaseDialog{

    @BindView(R.id.dialogTimeTakeBeforeAlarm_radioGroup)
    public RadioGroup dialogTimeTakeBeforeAlarm_radioGroup;

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_take_time_alarm_before_reserve_time;
    }
}
