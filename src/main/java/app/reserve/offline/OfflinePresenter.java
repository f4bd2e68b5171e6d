/*
 * Loads reserves for ReserveOfflineActivity and prefers the copy saved in ReserveDataHolder over
 * the network. With no saved copy, it shows progress and cancels the previous executed call. It
 * then either opens a retry snackbar when offline, or enqueues an authenticated request whose
 * OfflineCallback fills the cache. The retry action calls requestReserve again through
 * OfflineRetryListener, so it only refetches once the cache has been cleared, as the offline2
 * callbacks do on success.
 */
package app.reserve.offline;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.reservation.ReserveDataHolder;

import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline.ReserveOfflineActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistInDateModelParams;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

public class OfflinePresenter implements OfflineContract.OfflinePresenterContract {

    public OfflineView view;
    public OfflineContract model;
    /**
     * The latest enqueued request, cancelled by the next call to requestReserve; it is null after
     * an offline attempt.
     */
    public retrofit2.Call call;

    public OfflinePresenter(OfflineView view) {
        this.view = view;
        model = new OfflineModel();
    }

    public void requestReserve(ReserveFromStylistInDateModelParams params) {
        // Use the already loaded reserves if there are any
        ReserveDataHolder holder = ReserveDataHolder.instance;
        ReserveFromStylistModelResponseRoot response = holder.reserveData;
        // A saved result returns early with progress hidden. params are not read on this path, so
        // the saved data is shown whatever the request asks for.
        if (response != null) {
            ((ReserveOfflineActivity) view).setProgressVisible(false);
            ((ReserveOfflineActivity) view).showReserves(response);
            holder.reserveData = response;
            return;
        }
        ((ReserveOfflineActivity) view).setProgressVisible(true);
        // Only a non-null previous call for which isExecuted() returns true is cancelled.
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
        OfflineModel offlineModel = (OfflineModel) model;
        retrofit2.Call<ReserveFromStylistModelResponseRoot> request;
        // Offline: the retry snackbar lets the user try again once the network is back.
        if (!AppUtils.isNetworkConnected()) {
            showRetryDialog(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            request = null;
        } else {
            // The session map gives user and pass for the client, and secret_key for the request.
            HashMap map = SessionStore.credentials();
            request = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                    .getReserveStylistInDate("login", "application/json", (String) map.get("secret_key"), params);
            request.enqueue(new OfflineCallback(offlineModel, this));
        }
        call = request;
    }

    /**
     * Shows an indefinite snackbar with the message and a retry action that resends through
     * OfflineRetryListener; view must be a ReserveOfflineActivity.
     */
    public void showRetryDialog(String message) {
        final ReserveOfflineActivity reserveActivity = (ReserveOfflineActivity) view;
        reserveActivity.showIndefiniteSnackbarWithAction(message, "تلاش مجدد", new OfflineRetryListener(reserveActivity));
    }
}
