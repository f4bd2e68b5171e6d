package support.ticket.details;

import app.helpers.Action;
import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Ticket.SupportDetails.SupportDetailsActivity;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSendResponseTicketModelParams;

/**
 * Retry action that sends the reply again. It reads replyText and the AppState device fields when it
 * runs, so a retry sends the current values.
 */
public class TicketResponseSender implements Action {

    public final SupportDetailsActivity activity;

    public TicketResponseSender(SupportDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.supportDetailsPresenter.sendResponse(
                new SupportSendResponseTicketModelParams(
                        "stylist",
                        activity.ticketId,
                        activity.replyText,
                        AppState.deviceId,
                        AppState.deviceModel,
                        AppState.osVersion,
                        AppState.appVersion
                )
        );
    }

}
