/*
 * Handles the server's answer to a block-user request sent by DetailsInboxPresenter.blockUser. A
 * non-null body with status "200" opens a success alert, and dismissing that alert leaves the
 * screen through DetailsInboxCloseListener. Any other body, including none, shows either the
 * server message or a generic connection error, then hides the progress indicator. Transport
 * failures end in a retry snackbar whose action sends the block again through
 * BlockUserRetryCallback.
 */
package app.selsanor.stylist;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class BlockUserResponseHandler
        implements retrofit2.Callback<BlockUserModelResponseRoot> {


    /**
     * In the shown code this is the DetailsInboxPresenter that enqueued the request, and both
     * callbacks cast it back to reach its view and its retry helpers.
     */
    public final DetailsInboxCallbacks.BlockUserView view ;

    public BlockUserResponseHandler(SelsaNorModel model ,
                             DetailsInboxCallbacks.BlockUserView view) {
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<BlockUserModelResponseRoot> rootCall ,
                          retrofit2.Response<BlockUserModelResponseRoot> response) {

        BlockUserModelResponseRoot body = response.body();
        DetailsInboxPresenter presenter = (DetailsInboxPresenter) view;
        // Status is compared as a string. A body with status "200" takes the success path. A body
        // with, say, status "400" and a message falls to the else branch, which shows that message
        // in a dialog. A null body shows R.string.errorConnectAldaNix instead. Only the else
        // branch hides the progress indicator.
        if (body != null && body.getStatus().equals("200")) {
            DetailsInboxReserveStylistActivity activity = (DetailsInboxReserveStylistActivity) presenter.view;
            // Dismissing this alert fires DetailsInboxCloseListener, which calls onBackPressed, so
            // a successful block ends by leaving the details screen.
            AlertController controller = new AlertController(activity, "عملیات موفق",
                    "کاربر با موفقیت مسدود شد",
                    new DetailsInboxCloseListener(activity));
            // The single acknowledgement button has no listener of its own, so what follows its
            // press rests on the dismiss listener set above.
            controller.actions.add(controller.new ActionItem("متوجه شدم", AlertController.ActionStyle.destructive, null));
            controller.show();
        } else {
            ((DetailsInboxReserveStylistActivity) presenter.view).showMessageDialog(body != null ? body.getMessage()
                    : AppDelegate.context.getString(R.string.errorConnectAldaNix));
            ((DetailsInboxReserveStylistActivity) presenter.view).setProgressVisible(false);
        }

    }

    @Override
    public void onFailure(retrofit2.Call<BlockUserModelResponseRoot> call ,
                          Throwable t) {

        // Timeouts, no route and unknown host count as connectivity problems and get
        // R.string.errorNetWork. Any other failure gets the generic connection error, except a
        // failure whose message equals R.string.errorSocketClosed, for which nothing is shown.
        if(t instanceof SocketTimeoutException ||
                t instanceof NoRouteToHostException ||
                t instanceof UnknownHostException){

            ((DetailsInboxPresenter) view).showRetryErrorBlock(AppDelegate.context.getString(R.string.errorNetWork));

        }
        else if(!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage()))
            ((DetailsInboxPresenter) view).showRetryErrorBlock(
                    AppDelegate.context.getString(R.string.errorConnectAldaNix)
            );
    }
}
