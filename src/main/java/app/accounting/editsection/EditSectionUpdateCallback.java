package app.accounting.editsection;

import ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy.EditSectionAccountancyActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelResponse;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import k.b_2;
import k.d_2;
import k.n_2;

/**
 * Handles the accountancy update call. a receives a response and b receives a failure.
 */
public class EditSectionUpdateCallback implements d_2<AccountancyUpdateModelResponse> {
    public final EditSectionContract.View2 presenter;

    public EditSectionUpdateCallback(EditSectionModel model, EditSectionContract.View2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<AccountancyUpdateModelResponse> call, n_2<AccountancyUpdateModelResponse> response) {
        // The presenter must be an EditSectionPresenter; any other View2 fails this cast.
        EditSectionAccountancyActivity activity =
                (EditSectionAccountancyActivity) ((EditSectionPresenter) (presenter)).activity;

        // The static flag is set before onBackPressed, so it is already true by the time the
        // screen closes.
        EditSectionAccountancyActivity.isUpdated = true;
        activity.onBackPressed();
    }

    @Override
    public void b(b_2<AccountancyUpdateModelResponse> call, Throwable t) {
        // Timeouts, no route and unknown host show the network message. Other failures show the
        // connect error unless the message equals errorSocketClosed, which shows nothing.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException ||
                t instanceof UnknownHostException) {

            ((EditSectionPresenter) presenter).showError(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!t.getMessage().equals(AppDelegate.context.getString(R.string.errorSocketClosed))) {
            ((EditSectionPresenter) presenter).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
