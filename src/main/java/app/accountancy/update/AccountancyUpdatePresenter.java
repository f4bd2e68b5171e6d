/*
 * Sends an accountancy update. It first puts the view into loading, then either shows the offline
 * message or queues an authenticated request built from the session credentials. The request's
 * callback reports success or an error to the view.
 */
package app.accountancy.update;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelParams;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelResponse;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

public class AccountancyUpdatePresenter implements AccountancyUpdateContract.AccountancyUpdatePresenterContract {
    public AccountancyUpdateContract model;
    public Call call;
    public AccountancyUpdateView view;

    public AccountancyUpdatePresenter(AccountancyUpdateView view){
        this.view = view;
        this.model = new AccountancyUpdateModel();
    }

    public void update(AccountancyUpdateModelParams params){
        // Loading is set before the connection check, so the offline path also starts in the
        // loading state. This class never clears it, which leaves that to the view's showError or
        // onUpdateSuccess.
        view.setLoading(true);
        AccountancyUpdateModel updateModel = (AccountancyUpdateModel) model;
        Call<AccountancyUpdateModelResponse> request;
        if (!AppUtils.isNetworkConnected()) {
            String message = AppDelegate.context.getString(R.string.errorTurnOffNetWork);
            view.showError(message);
            request = null;
        } else {
            HashMap map = SessionStore.credentials();
            request = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                    .updateAccountancyStylist("login", "application/json", (String) map.get("secret_key"), params);
            request.enqueue(new AccountancyUpdateCallback(updateModel, this));
        }
        // Null when offline, because no request was built.
        call = request;
    }
}
