/*
 * Starts the accountancy request for the screen. With no connection it shows the offline message.
 * Otherwise it builds an authenticated service from the stored session credentials and queues the
 * call with a callback that fills in the screen. Errors from both paths go through showError,
 * which offers a retry that sends the request again.
 */
package app.accountancy.fetch;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AccountingSystem.AccountancySystemModelParams;
import ir.aldanix.Stylist.Models.AccountingSystem.AccountancySystemModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

/*
*
* presenter that sends the accountancy request and reports errors to the view
*
* */

public class AccountancyFetchPresenter implements AccountancyFetchContract.AccountancyFetchPresenterContract {

    public AccountancyFetchContract model;
    public Call call;
    /**
     * Cast to AccountancySystemActivity by showError and by the callback, so it must be that
     * activity.
     */
    public AccountancyFetchView view;

    public AccountancyFetchPresenter(AccountancyFetchView view){
        this.view = view;
        this.model = new AccountancyFetchModel();
    }

    public void fetchAccountancy(AccountancySystemModelParams params){
        AccountancyFetchModel fetchModel = (AccountancyFetchModel) model;
        Call<AccountancySystemModelResponseRoot> request;
        if (!AppUtils.isNetworkConnected()) {
            showError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            // When offline, call ends up null, so any code that reads it must allow for null.
            request = null;
        } else {
            HashMap map = SessionStore.credentials();
            request = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                    .getAccountancyStylist("login", "application/json", (String) map.get("secret_key"), params);
            // enqueue returns at once, and the result arrives later through the callback.
            request.enqueue(new AccountancyFetchCallback(fetchModel, this));
        }
        call = request;
    }

    /**
     * Shows a snackbar that stays until the user acts on it, with a fixed action label; the action
     * fetches the data again for the current stylist.
     */
    public void showError(String errorMessage){
        ((AccountancySystemActivity)view).showIndefiniteSnackbarWithAction(errorMessage,
                "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", new AccountancyRetryListener((AccountancySystemActivity)view));
    }
}
