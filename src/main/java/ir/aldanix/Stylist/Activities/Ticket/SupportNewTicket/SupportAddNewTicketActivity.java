/*
 * Collects a subject and a message for a new support ticket and submits them through
 * NewTicketPresenter. The presenter is created as a field with this activity as its TicketScreen.
 * initViews is empty, so the screen does nothing until a click. A tap on send checks both inputs
 * in order and shows a snackbar for the first empty one. Otherwise it submits the two texts with
 * the stylist id and device details from AppState, then hides the keyboard.
 */
package ir.aldanix.Stylist.Activities.Ticket.SupportNewTicket;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppState;
import app.helpers.AppUtils;
import app.helpers.annotations.FullScreen;
import ticket.newticket.NewTicketPresenter;
import ticket.newticket.TicketScreen;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.SupportNewTicket.SupportNewTicketModelParams;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.EditTextDoesNotAllowDuplication.EditTextDoesNotAllowDuplication;

@FullScreen
public class SupportAddNewTicketActivity extends BaseActivity implements TicketScreen {

    /**
     * Created during field initialization, before any views are bound, so the presenter gets the
     * activity reference ahead of initViews.
     */
    public NewTicketPresenter newTicketPresenter = new NewTicketPresenter(SupportAddNewTicketActivity.this);

    @BindView(R.id.supportAddNewTicket_edtSubject)
    public EditTextDoesNotAllowDuplication supportAddNewTicket_edtSubject;

    @BindView(R.id.supportAddNewTicket_edtMessage)
    public EditTextDoesNotAllowDuplication supportAddNewTicket_edtMessage;



    @Override
    public int getLayoutResId() {
        return R.layout.activity_support_new_ticket;
    }

    @Override
    public void initViews() {

    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.supportAddNewTicket_backToolbar:
                onBackPressed();
                break;
            case R.id.supportAddNewTicket_imgSendTicket:
                // The subject is checked before the message, so when both are empty only the
                // subject prompt shows. Whitespace-only text passes, because nothing is trimmed.
                if (supportAddNewTicket_edtSubject.getText().toString().equals("")) {
                    showSnackbar("موضوع را صحیح وارد کنید");
                    return;
                }
                if (supportAddNewTicket_edtMessage.getText().toString().equals("")) {
                    showSnackbar("متن را صحیح وارد کنید");
                    return;
                }

                // Needs AppState.profile to be set. Both fields are read again here, after the
                // checks above.
                newTicketPresenter.submitTicket(new SupportNewTicketModelParams("stylist", AppState.profile.getStylist_id(), supportAddNewTicket_edtSubject.getText().toString(), supportAddNewTicket_edtMessage.getText().toString(), AppState.deviceId, AppState.deviceModel, AppState.osVersion, AppState.appVersion));

                // Runs straight after submitTicket is called and does not wait for its result.
                AppUtils.hideKeyboard(contentView);
                break;
        }
    }

}
