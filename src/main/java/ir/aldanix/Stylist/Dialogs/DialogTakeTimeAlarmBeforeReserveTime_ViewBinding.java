package ir.aldanix.Stylist.Dialogs;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class DialogTakeTimeAlarmBeforeReserveTime_ViewBinding implements Unbinder {
    private DialogTakeTimeAlarmBeforeReserveTime target;

    public DialogTakeTimeAlarmBeforeReserveTime_ViewBinding(DialogTakeTimeAlarmBeforeReserveTime target, View source) {
        this.target = target;

        // A missing id still fails here with its own message, before the throw below. The cast
        // view is not stored.
        RadioGroup radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.dialogTimeTakeBeforeAlarm_radioGroup, "field 'dialogTimeTakeBeforeAlarm_radioGroup'"), R.id.dialogTimeTakeBeforeAlarm_radioGroup, "field 'dialogTimeTakeBeforeAlarm_radioGroup'", RadioGroup.class);
        // The dialog has no field to receive this view, so binding always fails.
        throw null;
    }

    @Override
    public void unbind() {
        // No views are kept, so unbind only clears the target and rejects a second call.
        DialogTakeTimeAlarmBeforeReserveTime target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
