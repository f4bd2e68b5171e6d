/*
 * Shows an accounting entry's title and time with edit, delete and cancel actions. Callers set
 * title, dateTime, accountancyManager and one of the two models before the dialog initializes,
 * because initViews copies the texts and onClick reads the models. Delete asks for confirmation in
 * a separate alert and hands the chosen model to accountancyManager. Edit opens the editing
 * activity with both models, and every press then closes this dialog.
 */
package ir.aldanix.Stylist.Dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppUtils;
import app.helpers.ValueListener;
import app.dialogs.BaseDialog;

import ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy.EditSectionAccountancyActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;
import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

public class DialogUpdateInvoiceAccountancy extends BaseDialog {

    @BindView(R.id.dialogUpdateAccountancy_edit)
    public TextView dialogUpdateAccountancy_edit;
    @BindView(R.id.dialogUpdateAccountancy_delete)
    public TextView dialogUpdateAccountancy_delete;
    @BindView(R.id.dialogUpdateAccountancy_title)
    public TextView dialogUpdateAccountancy_title;
    @BindView(R.id.dialogUpdateAccountancy_dateTime)
    public TextView dialogUpdateAccountancy_dateTime;

    public String title;
    public String dateTime;
    public ValueListener accountancyManager;
    /**
     * Wherever both models are checked, a non-null incomeModel wins and costModel is used
     * otherwise, so with both null the delete message throws a NullPointerException.
     */
    public IncomeModel incomeModel;
    public CostModel costModel;

    @Override
    public void initViews() {
        getWindow().getAttributes().windowAnimations = android.R.style.Animation_Translucent;
        getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        dialogUpdateAccountancy_edit.setTypeface(AppUtils.getBoldFont());
        dialogUpdateAccountancy_delete.setTypeface(AppUtils.getBoldFont());

        // The texts are copied once here; changing title or dateTime afterwards does not update
        // the views.
        dialogUpdateAccountancy_title.setText(title);
        dialogUpdateAccountancy_dateTime.setText(dateTime);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_invoice;
    }

    @OnClick({R.id.dialogUpdateAccountancy_edit, R.id.dialogUpdateAccountancy_delete, R.id.dialogUpdateAccountancy_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialogUpdateAccountancy_delete:
                String msg = "";
                if (incomeModel != null)
                    msg = "آیا " + incomeModel.getT() + " حذف شود؟";
                else msg = "آیا " + costModel.getT() + " حذف شود؟";

                AlertController controller = new AlertController(AppDelegate.instance, msg, null);
                // The model reaches accountancyManager only when the destructive action is chosen,
                // and the lambda reads the fields at that moment.
                controller.actions.add(controller.new ActionItem("پاک شود", AlertController.ActionStyle.destructive, alert -> {
                    alert.dismiss();

                    if (incomeModel != null) {
                        accountancyManager.onValue(incomeModel);
                    }else
                        accountancyManager.onValue(costModel);
                }));
                controller.actions.add(controller.new ActionItem("بیخیال", AlertController.ActionStyle.bold, null));
                controller.cancelable = true;
                controller.show();
                break;

            case R.id.dialogUpdateAccountancy_edit:
                HashMap<String, Object> params = new HashMap<>();
                // Both keys are always put, so the editing activity receives whatever each field
                // holds, null included.
                params.put("incomeModel", incomeModel);
                params.put("costModel", costModel);
                AppDelegate.instance.startActivityWithExtras(new EditSectionAccountancyActivity(), params, false);
                break;
        }

        // This runs after every branch, including cancel, which has no case of its own, so the
        // delete branch closes this dialog while its confirmation alert is still waiting for an
        // answer.
        dismiss();
    }
}
