/*
 * Sends an edited accountancy record to the server and reports failures back to the edit screen.
 * update shows progress, then either reports that the network is off or enqueues the request on a
 * service built from stored session credentials. EditSectionUpdateCallback later calls showError
 * or leaves the screen. The ActivityCallback given here must be an EditSectionAccountancyActivity,
 * because both methods cast it.
 */
package app.accounting.editsection;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy.EditSectionAccountancyActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelParams;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelResponse;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

public class EditSectionPresenter implements EditSectionContract.View2 {
    /**
     * Most recent update request. It is null after an attempt stopped by the network check and is
     * overwritten on each update.
     */
    public Call call;
    public ActivityCallback activity;
    public EditSectionContract model;

    public EditSectionPresenter(ActivityCallback activity) {
        this.activity = activity;
        model = new EditSectionModel();
    }

    public void showError(String error) {
        final EditSectionAccountancyActivity activity =
                (EditSectionAccountancyActivity) this.activity;

        // The snackbar action retries through EditSectionRetryAction, which calls update again
        // with the activity's updateParams.
        activity.showIndefiniteSnackbarWithAction(error, "تلاش مجدد", new EditSectionRetryAction(activity));
    }

    public void update(AccountancyUpdateModelParams updateParams) {
        ((EditSectionAccountancyActivity) activity).setProgressVisible(true);

        EditSectionModel model = (EditSectionModel) this.model;
        Call<AccountancyUpdateModelResponse> call;
        // Connectivity is checked before the credentials are read, so no request is built while
        // offline.
        if (!AppUtils.isNetworkConnected()) {
            showError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            call = null;
        } else {
            // Credentials and secret_key come from the map returned by SessionStore.credentials(), under keys "user",
            // "pass" and "secret_key".
            HashMap map = SessionStore.credentials();
            call = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                    .updateAccountancyStylist("login", "application/json", (String) map.get("secret_key"), updateParams);
            call.enqueue(new EditSectionUpdateCallback(model, this));
        }
        this.call = call;
    }
}
