/*
 * Turns the reply to an accountancy update into a call on the update view. A successful HTTP
 * status reports success, and any other status shows the generic connection error. Failures are
 * sorted the same way as for the fetch: network errors get one message, other errors get another,
 * and nothing is shown when the message equals the socket-closed string.
 */
package app.accountancy.update;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelResponse;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountancyUpdateCallback implements Callback<AccountancyUpdateModelResponse> {
    /**
     * Must be an AccountancyUpdatePresenter, because every reply casts it to reach the view.
     */
    public final AccountancyUpdateContract.AccountancyUpdatePresenterContract presenter;

    public AccountancyUpdateCallback(AccountancyUpdateModel model, AccountancyUpdateContract.AccountancyUpdatePresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<AccountancyUpdateModelResponse> call, Response<AccountancyUpdateModelResponse> response) {
        // Only the HTTP status is checked; the response body is not read.
        if (response.isSuccessful())
            ((AccountancyUpdatePresenter)presenter).view.onUpdateSuccess();
        else
            ((AccountancyUpdatePresenter)presenter).view.showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
    }

    @Override
    public void onFailure(Call<AccountancyUpdateModelResponse> call, Throwable t) {
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException)
            ((AccountancyUpdatePresenter)presenter).view.showError(AppDelegate.context.getString(R.string.errorNetWork));
        else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage()))
            ((AccountancyUpdatePresenter)presenter).view.showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
    }
}
