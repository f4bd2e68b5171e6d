/*
 * Handles the response to DetailsInboxPresenter.changeState. On status "200" it shows a success
 * alert with the server message and stores the body's result as the profile credit. It also swaps
 * the button row for the request details, sets the toolbar to the user's name and flags the
 * reserve list for reload, all without leaving the screen. Any other status shows the server
 * message. A null body or a network failure leads to a retry snackbar whose action sends the
 * change again via ReserveStateRetryCallback.
 */
package app.selsanor.stylist;

import android.view.View;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests.ListReserveStylistActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ReserveStateChangeResponseHandler
        implements retrofit2.Callback<ChangeStateReserveStylistModelResponseRoot> {


    public final DetailsInboxCallbacks.ReserveStateChangeView view ;

    public ReserveStateChangeResponseHandler(SelsaNorModel model ,
                                      DetailsInboxCallbacks.ReserveStateChangeView view) {
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<ChangeStateReserveStylistModelResponseRoot> rootCall ,
                          retrofit2.Response<ChangeStateReserveStylistModelResponseRoot> response) {

        ChangeStateReserveStylistModelResponseRoot body = response.body();
        DetailsInboxPresenter presenter = (DetailsInboxPresenter) view;
        // A null body hides progress, shows the retry snackbar and returns early, so the status
        // check below never sees null.
        if (body == null) {
            ((DetailsInboxReserveStylistActivity) presenter.view).setProgressVisible(false);
            presenter.showRetryError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }
        // For example, status "200" with result r sets the profile credit to r and changes the
        // layout. Status "400" with message m only shows m in a dialog. Both branches then hide
        // progress.
        if (body.getStatus().equals("200")) {
            DetailsInboxReserveStylistActivity activity = (DetailsInboxReserveStylistActivity) presenter.view;
            // No dismiss listener is passed here, unlike the Alt and block handlers, so closing
            // this alert keeps the user on the details screen.
            AlertController controller = new AlertController(activity, "عملیات موفق", body.getMessage());
            controller.actions.add(controller.new ActionItem("متوجه شدم", AlertController.ActionStyle.regular, null));
            controller.show();
            // The body's result becomes the credit stored on the shared AppState.profile object.
            AppState.profile.setCredit(body.getResult());
            // The details view is shown and the title and button row are hidden, so the buttons
            // that started this change are no longer on screen.
            activity.detailsInboxReserve_viewDetailsRequest.setVisibility(View.VISIBLE);
            activity.detailsInboxReserve_txtTitleActiveReserve.setVisibility(View.GONE);
            activity.detailsInboxReserve_linearLayoutButtons.setVisibility(View.GONE);
            activity.detailsInboxReserve_txtNameUserToolbar.setText(activity.reserveData.getNameUsers());
            ListReserveStylistActivity.needsReload = true;
        } else {
            ((DetailsInboxReserveStylistActivity) presenter.view).showMessageDialog(body.getMessage());
        }
        ((DetailsInboxReserveStylistActivity) presenter.view).setProgressVisible(false);

    }

    @Override
    public void onFailure(retrofit2.Call<ChangeStateReserveStylistModelResponseRoot> call ,
                          Throwable t) {

        // Same split as the other handlers. Connectivity exceptions get R.string.errorNetWork, and
        // other failures get the generic connection error. A failure whose message equals
        // R.string.errorSocketClosed shows nothing.
        if(t instanceof SocketTimeoutException ||
                t instanceof NoRouteToHostException ||
                t instanceof UnknownHostException){

            ((DetailsInboxPresenter) view).showRetryError(AppDelegate.context.getString(R.string.errorNetWork));

        }
        else if(!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage()))
            ((DetailsInboxPresenter) view).showRetryError(
                    AppDelegate.context.getString(R.string.errorConnectAldaNix)
            );
    }
}
