/*
 * Starts the from-stylist reserve lookup and sends its result to a FromStylistView through
 * FromStylistCallback. Each request shows progress and cancels the previous call if it has been
 * executed. It then either reports that the network is off, or builds an authenticated service
 * from the session credentials and enqueues the request. The call field ends up holding the newest
 * request, or null after an offline attempt.
 */
package app.reserve.fromstylist;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistInDateModelParams;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

public class FromStylistPresenter implements FromStylistContract.FromStylistPresenterContract {

    public FromStylistView view;
    public FromStylistContract model;
    /**
     * The latest enqueued request, kept so the next requestReserve can cancel it; it is null
     * before the first request and after an offline attempt.
     */
    public retrofit2.Call call;

    public FromStylistPresenter(FromStylistView view) {
        this.view = view;
        model = new FromStylistModel();
    }

    public void requestReserve(ReserveFromStylistInDateModelParams params) {
        view.showProgress(true);
        // Cancel the previous request before sending a new one
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
        FromStylistModel fromStylistModel = (FromStylistModel) model;
        retrofit2.Call<ReserveFromStylistModelResponseRoot> request;
        // With no network no request is made, and the progress shown above is hidden again at
        // once.
        if (!AppUtils.isNetworkConnected()) {
            view.showError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            view.showProgress(false);
            request = null;
        } else {
            // The session map supplies user and pass to build the client, and secret_key is sent
            // with the request; each value is cast to String.
            HashMap map = SessionStore.credentials();
            request = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                    .getReserveStylistInDate("login", "application/json", (String) map.get("secret_key"), params);
            // enqueue returns at once; FromStylistCallback runs later, when the reply or failure
            // arrives.
            request.enqueue(new FromStylistCallback(fromStylistModel, this));
        }
        call = request;
    }
}
