/*
 * Handles the server's reply to the update started in ListIncomePresenter.sendUpdate. A successful
 * HTTP status makes ListIncomeActivity run its refreshList, while an unsuccessful status or a
 * failed call shows an error snackbar through the presenter. Timeouts, no route and unknown host
 * get the network message; other failures get the connection message, except one whose message
 * equals the errorSocketClosed string, which is dropped silently. The contract is cast to
 * ListIncomePresenter and its view to ListIncomeActivity, so any other pair throws
 * ClassCastException.
 */
package accounting.listincome;

import ir.aldanix.Stylist.Activities.Accounting.ListIncome.ListIncomeActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelResponse;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListIncomeNetworkCallback implements Callback<AccountancyUpdateModelResponse> {

    public final ListIncomeModel.ListIncomePresenterContract presenter;

    public ListIncomeNetworkCallback(ListIncomeModelImpl model, ListIncomeModel.ListIncomePresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<AccountancyUpdateModelResponse> call, Response<AccountancyUpdateModelResponse> response) {
        // A status outside 200–299, such as 500, shows the connection error with retry instead of
        // refreshing.
        if (!response.isSuccessful()) {
            ((ListIncomePresenter) presenter).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }
        ((ListIncomeActivity) ((ListIncomePresenter) presenter).view).refreshList();
    }

    @Override
    public void onFailure(Call<AccountancyUpdateModelResponse> call, Throwable t) {
        // A failure with a null message never equals the string, so it still shows the connection
        // error.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException
                || t instanceof UnknownHostException) {
            ((ListIncomePresenter) presenter).showError(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((ListIncomePresenter) presenter).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
