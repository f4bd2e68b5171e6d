/*
 * Sends the two write requests of ReserveOffline2Activity: requestSubmit inserts a new reserve and
 * requestMove sends the move variant. Both show progress, then either open a retry snackbar when
 * offline, or build an authenticated service from the session credentials and enqueue the request
 * with the matching callback. Each flow has its own retry snackbar. Its listener rebuilds the
 * parameters from the current form, so a retry sends the edited values.
 */
package app.reserve.offline2;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline2.ReserveOffline2Activity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineModelParams;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineModelResponseRoot;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineMoveModelParams;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineMoveModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

public class Offline2Presenter implements Offline2Contract.Offline2SubmitPresenterContract, Offline2Contract.Offline2MovePresenterContract {

    public Offline2View view;
    public Offline2Contract model;
    /**
     * The most recent submit or move request, replaced by each new one and null after an offline
     * attempt; no method here cancels it.
     */
    public retrofit2.Call call;

    public Offline2Presenter(Offline2View view) {
        this.view = view;
        model = new Offline2Model();
    }

    /**
     * Submit retry: an indefinite snackbar whose action rebuilds the submit parameters through
     * Offline2SubmitListener; view must be a ReserveOffline2Activity.
     */
    public void showRetryDialog(String message) {
        final ReserveOffline2Activity reserveActivity = (ReserveOffline2Activity) view;
        reserveActivity.showIndefiniteSnackbarWithAction(message, "تلاش مجدد", new Offline2SubmitListener(reserveActivity));
    }

    public void requestSubmit(ReserveOfflineModelParams params) {
        ((ReserveOffline2Activity) view).setProgressVisible(true);
        Offline2Model offline2Model = (Offline2Model) model;
        retrofit2.Call<ReserveOfflineModelResponseRoot> request;
        // Offline: no request is built, and the snackbar lets the user retry the submit.
        if (!AppUtils.isNetworkConnected()) {
            showRetryDialog(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            request = null;
        } else {
            // The session map gives user and pass to build the client, and secret_key for the
            // request.
            HashMap map = SessionStore.credentials();
            request = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                    .newReserveInsertSelfStylist(
                            "login",
                            "application/json",
                            (String) map.get("secret_key"),
                            params
                    );
            // Offline2SubmitCallback reports back through this presenter's view and
            // showRetryDialog.
            request.enqueue(new Offline2SubmitCallback(offline2Model, this));
        }
        call = request;
    }

    /**
     * Same steps as requestSubmit, but it calls the move endpoint, and its offline and failure
     * paths use the move retry snackbar.
     */
    public void requestMove(ReserveOfflineMoveModelParams params) {
        ((ReserveOffline2Activity) view).setProgressVisible(true);
        Offline2Model offline2Model = (Offline2Model) model;
        retrofit2.Call<ReserveOfflineMoveModelResponseRoot> request;
        if (!AppUtils.isNetworkConnected()) {
            showMoveRetryDialog(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            request = null;
        } else {
            HashMap map = SessionStore.credentials();
            request = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                    .newReserveInsertSelfStylistMove(
                            "login",
                            "application/json",
                            (String) map.get("secret_key"),
                            params
                    );
            // Offline2MoveCallback reports back through this presenter's view and
            // showMoveRetryDialog.
            request.enqueue(new Offline2MoveCallback(offline2Model, this));
        }
        call = request;
    }

    /**
     * Move retry: the snackbar action runs Offline2MoveListener, which reads the location and
     * address again before resending.
     */
    public void showMoveRetryDialog(String message) {
        final ReserveOffline2Activity reserveActivity = (ReserveOffline2Activity) view;
        reserveActivity.showIndefiniteSnackbarWithAction(message, "تلاش مجدد", new Offline2MoveListener(reserveActivity));
    }
}
