/*
 * Shows one support ticket and lets the stylist reply to it. initViews reads ticket_id, subject
 * and status from the launching Intent's extras and fills in the subject and the status note. It
 * then creates a DetailsPresenter with this activity as its SupportDetailsView and requests the
 * ticket's details by ticketId. A tap on the reply view opens an AlertController with a single
 * input. Its send action checks the text and passes it, together with ticketId and the device
 * details from AppState, to sendResponse. ticketId is the shared state that links the first
 * request to every reply.
 */
package ir.aldanix.Stylist.Activities.Ticket.SupportDetails;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppState;
import app.helpers.AppUtils;
import app.helpers.annotations.FullScreen;
import support.ticket.details.DetailsPresenter;
import support.ticket.details.SupportDetailsView;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSeenDetailsModelParams;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSendResponseTicketModelParams;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.EditTextDoesNotAllowDuplication.EditTextDoesNotAllowDuplication;

@FullScreen(showProgressInStart = true)
public class SupportDetailsActivity extends BaseActivity implements SupportDetailsView {


    @BindView(R.id.supportDetails_imgReply)
    public TextView supportDetails_imgReply;

    @BindView(R.id.supportDetails_recyclerView)
    public RecyclerView supportDetails_recyclerView;

    @BindView(R.id.supportDetails_txtSubject)
    public TextView supportDetails_txtSubject;

    @BindView(R.id.supportDetails_txtStateContent)
    public TextView supportDetails_txtStateContent;



    /**
     * Set once in initViews from the ticket_id extra and reused in every reply's parameters.
     */
    public String ticketId;

    public DetailsPresenter supportDetailsPresenter;


    /**
     * Holds the text of the most recent reply; each send overwrites it.
     */
    public String replyText;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_support_details;
    }

    @Override
    public void initViews() {
        // The launching Intent must carry extras with ticket_id, subject and status. status is
        // compared directly, so it has to be present.
        ticketId = getIntent().getExtras().getString("ticket_id");

        String subject = getIntent().getExtras().getString("subject");

        String status = getIntent().getExtras().getString("status");

        // Only the exact string "1" selects the blue note; any other value, such as "0" or "2",
        // selects the red note.
        if (status.equals("1")) {
            supportDetails_txtStateContent.setText("این تیکت باز است. در صورت تمایل می توانید با درج پاسخ، پیام جدید به آن اضافه کنید");
            supportDetails_txtStateContent.setTextColor(colorBlue);
        } else {
            supportDetails_txtStateContent.setText("این تیکت بسته شده. در صورت تمایل می توانید با درج پاسخ آن را مجدد باز نمایید");
            supportDetails_txtStateContent.setTextColor(colorRed);
        }

        supportDetails_txtSubject.setText(subject);
        supportDetails_imgReply.setTypeface(AppUtils.getBoldFont());

        supportDetailsPresenter = new DetailsPresenter(SupportDetailsActivity.this);
        supportDetails_recyclerView.setLayoutManager(new LinearLayoutManager(SupportDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        // The presenter and the layout manager both exist before this request, so the reply can be
        // shown in the list.
        supportDetailsPresenter.requestSeenDetails(new SupportSeenDetailsModelParams("stylist", ticketId));
    }


    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.supportDetails_backToolbar:
                onBackPressed();
                break;
            case R.id.supportDetails_imgReply:
                // Each tap builds a new dialog. Its actions are added in order: send first, then
                // the one with no listener.
                final AlertController alertController = new AlertController(SupportDetailsActivity.this, "پاسخ به تیکت", null);

                    final EditTextDoesNotAllowDuplication replyInput = alertController.addNoDuplicationEditText("متن پاسخ تیکت", "");

                    alertController.actions.add(alertController.new ActionItem("ارسال", AlertController.ActionStyle.bold, new AlertController.ActionListener() {
                        @Override
                        public void onAction(AlertController alertController) {
                            // An empty input keeps the dialog open and puts an error on the field.
                            // Text is not trimmed, so a single space counts as text and is sent.
                            if (replyInput.getText().toString().equals("")) {
                                replyInput.setError("متن پاسخ را وارد کنید");
                                return;
                            }
                            alertController.dismiss();

                            replyText = replyInput.getText().toString();

                            // The text is copied into replyText before sending, and the device
                            // details from AppState are sent with it.
                            supportDetailsPresenter.sendResponse(new SupportSendResponseTicketModelParams("stylist", ticketId, replyText, AppState.deviceId, AppState.deviceModel, AppState.osVersion, AppState.appVersion));
                        }
                    }));

                    // Added with a null listener, so choosing this action never reaches
                    // sendResponse.
                    alertController.actions.add(alertController.new ActionItem("بیخیال", AlertController.ActionStyle.destructive, null));

                    alertController.cancelable = true;

                    alertController.show();
                break;
        }
    }

}
