/*
 * Loads the accountancy help text for the help screen. load shows progress and checks
 * connectivity. It then either reports the offline error or enqueues the helpAccountancy request,
 * built from session credentials with an empty body, together with HelpResponseCallback. The
 * callback either writes the text or calls showError, whose snackbar retries through
 * HelpRetryAction. The ActivityCallback must be a HelpAccountancyActivity, because each UI step
 * casts it.
 */
package app.accounting.help;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.Activities.Accounting.HelpAccountancy.HelpAccountancyActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.BodyEmpty;
import ir.aldanix.Stylist.Models.HelpAccountancy.HelpAccountancyModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

public class HelpPresenter implements HelpContract.View2 {
    /**
     * Most recent help request. It is null after an offline attempt and is replaced on each load.
     */
    public Call call;
    public ActivityCallback activity;
    public HelpContract model;

    public HelpPresenter(ActivityCallback activity) {
        this.activity = activity;
        model = new HelpModel();
    }

    public void showError(String error) {
        final HelpAccountancyActivity activity =
                (HelpAccountancyActivity) this.activity;

        // The retry action runs load again with a new empty body.
        activity.showIndefiniteSnackbarWithAction(error, "تلاش مجدد", new HelpRetryAction(activity));
    }

    public void load(BodyEmpty bodyEmpty) {
        ((HelpAccountancyActivity) activity).setProgressVisible(true);

        HelpModel model = (HelpModel) this.model;
        Call<HelpAccountancyModelResponseRoot> call;
        // The offline check runs first, so neither the session lookup nor the request happens
        // without a network.
        if (!AppUtils.isNetworkConnected()) {
            showError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            call = null;
        } else {
            // The user, pass and secret_key entries of SessionStore.credentials() build the authenticated service.
            HashMap map = SessionStore.credentials();
            call = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                    .helpAccountancy("login", "application/json", (String) map.get("secret_key"), bodyEmpty);
            call.enqueue(new HelpResponseCallback(model, this));
        }
        this.call = call;
    }
}
