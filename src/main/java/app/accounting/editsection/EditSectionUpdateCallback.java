/*
 * Turns the result of the accountancy update request into screen actions. A successful HTTP
 * response sets the activity's static isSaving flag and leaves the screen through onBackPressed.
 * Unsuccessful responses and transport failures appear as retryable errors through the presenter.
 * The activity is reached through the presenter, so the presenter must be an EditSectionPresenter.
 */
package app.accounting.editsection;

import ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy.EditSectionAccountancyActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelResponse;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the accountancy update call. onResponse receives a response and onFailure receives a failure.
 */
public class EditSectionUpdateCallback implements Callback<AccountancyUpdateModelResponse> {
    public final EditSectionContract.View2 presenter;

    public EditSectionUpdateCallback(EditSectionModel model, EditSectionContract.View2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<AccountancyUpdateModelResponse> call, Response<AccountancyUpdateModelResponse> response) {
        EditSectionAccountancyActivity activity =
                (EditSectionAccountancyActivity) ((EditSectionPresenter) (presenter)).activity;
        if (!response.isSuccessful()) {
            ((EditSectionPresenter) presenter).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }

        // Success depends only on the HTTP status, and the body is not read. isSaving is set
        // before onBackPressed so it is already true when the screen leaves.
        EditSectionAccountancyActivity.isSaving = true;
        activity.onBackPressed();
    }

    @Override
    public void onFailure(Call<AccountancyUpdateModelResponse> call, Throwable t) {
        // Timeouts, unreachable routes and unresolved hosts get the network error. A failure whose
        // message equals the errorSocketClosed string shows nothing, and any other failure gets
        // the generic connect error.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException ||
                t instanceof UnknownHostException) {

            ((EditSectionPresenter) presenter).showError(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((EditSectionPresenter) presenter).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
