/*
 * Handles the response to DetailsInboxPresenter.changeStateAlt. A null body brings up a retry
 * snackbar. Status "200" flags the reserve list for reload and shows a non-cancelable success
 * alert with the server message; dismissing it leaves the screen through
 * DetailsInboxDismissListener. Any other status hides progress and shows the server message.
 * Network failures end in the same retry snackbar, which sends the state change again with the
 * stored reason.
 */
package app.selsanor.stylist;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests.ListReserveStylistActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ReserveStateChangeAltResponseHandler
        implements retrofit2.Callback<ChangeStateReserveStylistModelResponseRoot> {


    public final DetailsInboxCallbacks.ReserveStateChangeAltView view ;

    public ReserveStateChangeAltResponseHandler(SelsaNorModel model ,
                                         DetailsInboxCallbacks.ReserveStateChangeAltView view) {
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<ChangeStateReserveStylistModelResponseRoot> rootCall ,
                          retrofit2.Response<ChangeStateReserveStylistModelResponseRoot> response) {

        ChangeStateReserveStylistModelResponseRoot body = response.body();
        DetailsInboxPresenter presenter = (DetailsInboxPresenter) view;
        // Checked first so the status comparison below never runs on a null body, and the early
        // return skips both dialog paths.
        if (body == null) {
            presenter.showRetryErrorAlt(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }
        // For example, status "200" with message m shows m in the success alert. Status "500" with
        // message m hides progress and shows m in a plain message dialog.
        if (body.getStatus().equals("200")) {
            DetailsInboxReserveStylistActivity activity = (DetailsInboxReserveStylistActivity) presenter.view;
            // Static flag on ListReserveStylistActivity; it is set on this success path and on the
            // one in ReserveStateChangeResponseHandler.
            ListReserveStylistActivity.needsReload = true;
            AlertController controller = new AlertController(activity, "عملیات موفق", body.getMessage(),
                    new DetailsInboxDismissListener(activity));
            controller.actions.add(controller.new ActionItem("متوجه شدم", AlertController.ActionStyle.bold, null));
            // Set before show() is called. Dismissal still goes through
            // DetailsInboxDismissListener, which calls onBackPressed.
            controller.cancelable = false;
            controller.show();
        } else {
            ((DetailsInboxReserveStylistActivity) presenter.view).setProgressVisible(false);
            ((DetailsInboxReserveStylistActivity) presenter.view).showMessageDialog(body.getMessage());
        }

    }

    @Override
    public void onFailure(retrofit2.Call<ChangeStateReserveStylistModelResponseRoot> call ,
                          Throwable t) {

        // Connectivity exceptions get R.string.errorNetWork, and other failures get the generic
        // connection error. A failure whose message equals R.string.errorSocketClosed shows
        // nothing.
        if(t instanceof SocketTimeoutException ||
                t instanceof NoRouteToHostException ||
                t instanceof UnknownHostException){

            ((DetailsInboxPresenter) view).showRetryErrorAlt(AppDelegate.context.getString(R.string.errorNetWork));

        }
        else if(!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage()))
            ((DetailsInboxPresenter) view).showRetryErrorAlt(
                    AppDelegate.context.getString(R.string.errorConnectAldaNix)
            );
    }
}
