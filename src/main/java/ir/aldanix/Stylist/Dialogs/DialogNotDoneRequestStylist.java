/*
 * Collects the reason a reservation was not done or was cancelled, then submits a state change
 * through the owning activity. Before the dialog is shown, the caller sets `activityView` (which
 * must be a `DetailsManageUsersActivity`), `reserveDateTime` and `reserveState`. `initViews`
 * builds a `ReservationSlot` from these values. For a reservation dated today, it shows the radio
 * choices and hides the text field. For any other date it shows the text field. On accept, the
 * status code comes from the slot and the stylist radio button. Code "60" needs a description of
 * at least seven characters, and the activity's presenter sends the change. Cancel just closes the
 * dialog.
 */
package ir.aldanix.Stylist.Dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppUtils;
import app.reserve.manageusers.callbacks.ReserveView;
import app.dialogs.BaseDialog;
import app.reservation.ReservationSlot;

import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;
import ir.aldanix.Stylist.R;

public class DialogNotDoneRequestStylist extends BaseDialog {

    @BindView(R.id.dialogNotDoneRequest_cancel) public TextView dialogNotDoneRequest_cancel;
    @BindView(R.id.dialogNotDoneRequest_editText) public EditText dialogNotDoneRequest_editText;
    @BindView(R.id.dialogNotDoneRequest_radioGroup) public RadioGroup dialogNotDoneRequest_radioGroup;
    @BindView(R.id.dialogNotDoneRequest_radioButtonStylist) public RadioButton dialogNotDoneRequest_radioButtonStylist;


    public ReserveView activityView;
    public ReservationSlot stateHelper;
    public String reserveDateTime;
    public String reserveState;

    @Override
    public void initViews() {
        dialogNotDoneRequest_cancel.setTypeface(AppUtils.getBoldFont());

        // The slot is rebuilt from the caller's date and state each time the views are
        // initialised. `refreshState()` runs after the code is set, so `isToday()` reflects both.
        stateHelper = new ReservationSlot(this.reserveDateTime);
        stateHelper.code = reserveState;
        stateHelper.refreshState();

        // Exactly one of the radio group and the text field is visible, chosen by `isToday()`.
        dialogNotDoneRequest_radioGroup.setVisibility(stateHelper.isToday() ? View.VISIBLE : View.GONE);
        dialogNotDoneRequest_editText.setVisibility(stateHelper.isToday() ? View.GONE : View.VISIBLE);

        dialogNotDoneRequest_editText.setHint(stateHelper.isToday() ?
                "توضیح دلیل انجام نشدن درخواست" :
                "توضیح دلیل لغو کردن نوبت درخواست شده");

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_not_done_request;
    }

    @OnClick({ R.id.dialogNotDoneRequest_accept, R.id.dialogNotDoneRequest_cancel })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialogNotDoneRequest_accept: {

                String statusCode = stateHelper.getStatusCode(dialogNotDoneRequest_radioButtonStylist.isChecked());

                // Blocks only code "60" with fewer than seven characters. For example, "late" (4
                // characters) shows the error, and the `return` keeps the dialog open because
                // `dismiss()` is skipped.
                if (statusCode.equals("60") && statusCode.length() == 2 && dialogNotDoneRequest_editText.getText().toString().length() < 7) {
                    dialogNotDoneRequest_editText.setError("باید به مشتری دلیل لغو کردن نوبت را توضیح دهید!");
                    return;
                }

                String description = dialogNotDoneRequest_editText.getText().toString();
                boolean stylistChecked = dialogNotDoneRequest_radioButtonStylist.isChecked();
                // Throws `ClassCastException` if `activityView` is not a
                // `DetailsManageUsersActivity`.
                DetailsManageUsersActivity activity = (DetailsManageUsersActivity) activityView;
                activity.pendingValue = description;
                // The code that is sent is recomputed from the activity's own reserve date and
                // state, not from `stateHelper`. The stylist choice is the same in both.
                ReservationSlot reserveHelper = new ReservationSlot(activity.reserve.getDateTimeReserve());
                reserveHelper.code = activity.reserve.getState();
                reserveHelper.refreshState();
                activity.stateCode = reserveHelper.getStatusCode(stylistChecked);
                // Third argument is an empty string. The description is passed through the
                // activity's `pendingValue`.
                ChangeStateReserveStylistModelParams params = new ChangeStateReserveStylistModelParams(activity.reserve.getReserve_id(),
                        activity.stateCode, "", activity.pendingValue, activity.reserve.getDateTimeReserve());
                activity.presenter.changeState(params);
                break;
            }
        }
        // Runs after cancel and after a successful accept. It does not run after the validation
        // `return`.
        dismiss();
    }
}
