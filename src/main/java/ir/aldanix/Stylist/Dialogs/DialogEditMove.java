/*
 * Shows a three-way radio choice for a page's move setting and pre-selects the current value. When
 * the user picks another value, it writes that value into the host ListEditPageActivity's
 * modelParams, sends the edit through that activity's presenter and closes. host must be that
 * activity, because it is cast on every selection.
 */
package ir.aldanix.Stylist.Dialogs;

import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import app.core.helpers.EditPageCallback;
import app.dialogs.BaseDialog;

import ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix.ListEditPageActivity;
import ir.aldanix.Stylist.Models.EditPage.EditPageModelParams;
import ir.aldanix.Stylist.R;

public class DialogEditMove extends BaseDialog {

    @BindView(R.id.dialogEditMove_move
    ) public RadioButton dialogEditMove_move;

    @BindView(R.id.dialogEditMove_isMove
    ) public RadioButton dialogEditMove_isMove;

    @BindView(R.id.dialogEditMove_noMove
    ) public RadioButton dialogEditMove_noMove;

    @BindView(R.id.dialogEditMove_radioGroup
    ) public RadioGroup dialogEditMove_radioGroup;
    /**
     * Expected to be "0", "1" or "2". Any other string leaves no button pre-checked, and null
     * throws in the string switch.
     */
    public String moveValue;
    public EditPageCallback host;

    public DialogEditMove(String moveValue) {
        super();
        this.moveValue = moveValue;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_move;
    }

    @Override
    public void initViews() {

        // The pre-check runs before the change listener is attached below, so restoring the
        // current value does not send an edit request.
        switch (moveValue){
            case "0":
                dialogEditMove_noMove.setChecked(true);
                break;
            case "1":
                dialogEditMove_isMove.setChecked(true);
                break;
            case "2":
                dialogEditMove_move.setChecked(true);
                break;
        }

        getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        dialogEditMove_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The checked button's tag holds the value passed to setMove, so every radio
                // button needs a tag.
                RadioButton radioButton = (RadioButton) findViewById(checkedId);
                String move = radioButton.getTag().toString();
                ListEditPageActivity activity = (ListEditPageActivity) host;
                activity.modelParams.setMove(move);
                // The params are also stored in the static pendingEditPage before the edit
                // request is sent.
                EditPageModelParams params = ListEditPageActivity.pendingEditPage = activity.modelParams;
                // Dismissing right after the request means one pick sends one edit. Back or an
                // outside touch closes the dialog without sending anything.
                activity.presenter.editPage(params);
                dismiss();
            }
        });
    }
}
