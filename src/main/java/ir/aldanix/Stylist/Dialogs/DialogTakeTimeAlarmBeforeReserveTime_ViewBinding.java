/*
 * Binds the alarm dialog's single radio group into its field; there are no click handlers, so
 * unbind has only the dialog reference to clear.
 */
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

        // A missing id fails here with its own message.
        RadioGroup radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.dialogTimeTakeBeforeAlarm_radioGroup, "field 'dialogTimeTakeBeforeAlarm_radioGroup'"), R.id.dialogTimeTakeBeforeAlarm_radioGroup, "field 'dialogTimeTakeBeforeAlarm_radioGroup'", RadioGroup.class);
        target.dialogTimeTakeBeforeAlarm_radioGroup = radioGroup;
    }

    @Override
    public void unbind() {
        DialogTakeTimeAlarmBeforeReserveTime target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The radio group field on the dialog is left as it was; the only guard is the exception
        // above against a second unbind.
        this.target = null;
    }
}
