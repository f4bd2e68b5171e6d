/*
 * Handles the reply to a new reserve sent by Offline2Presenter.requestSubmit. A body with status
 * "200" marks the manage screen for reload, clears the saved reserves, and closes
 * ReserveOffline2Activity with RESULT_OK. Otherwise progress is hidden and a snackbar shows the
 * server's message, or the general connection error when there is no body. Failures open the
 * submit retry snackbar.
 */
package app.reserve.offline2;

import android.app.Activity;
import android.content.Intent;

import app.reservation.ReserveDataHolder;

import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;
import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline2.ReserveOffline2Activity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;

public class Offline2SubmitCallback implements retrofit2.Callback<ReserveOfflineModelResponseRoot> {

    /**
     * Cast to Offline2Presenter in each handler, so only that presenter class works here.
     */
    public final Offline2Contract.Offline2SubmitPresenterContract presenter;

    public Offline2SubmitCallback(Offline2Model model, Offline2Contract.Offline2SubmitPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(retrofit2.Call<ReserveOfflineModelResponseRoot> call, Response<ReserveOfflineModelResponseRoot> response) {
        Offline2Presenter offline2Presenter = (Offline2Presenter) presenter;
        ReserveOfflineModelResponseRoot body = response.body();
        // The null test comes first so getStatus is only called on a body; a non-2xx reply has no
        // body and goes to the else branch.
        if (body != null && body.getStatus().equals("200")) {
            ReserveOffline2Activity reserveActivity = (ReserveOffline2Activity) offline2Presenter.view;
            if (body.getStatus().equals("200")) {
                // Clear the cached reserves so the manage screen reloads them
                ManageReserveUserActivity.needsParamsReload = true;
                // Clearing the cache makes OfflinePresenter load the list again, so the new
                // reserve appears.
                ReserveDataHolder.instance.reserveData = null;
                // RESULT_OK with an empty Intent signals success to the launching activity before
                // the form closes.
                reserveActivity.setResult(Activity.RESULT_OK, new Intent());
                reserveActivity.finish();
            } else {
                reserveActivity.showIndefiniteSnackbarWithAction(body.getMessage(), "متوجه شدم", null);
                reserveActivity.setProgressVisible(false);
            }
        } else {
            ((ReserveOffline2Activity) offline2Presenter.view).setProgressVisible(false);
            Offline2View view = offline2Presenter.view;
            // A missing body has no server message, so the general connection error text is used.
            String message = body != null ? body.getMessage() : AppDelegate.context.getString(R.string.errorConnectAldaNix);
            ((ReserveOffline2Activity) view).showSnackbar(message);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ReserveOfflineModelResponseRoot> call, Throwable t) {
        // Network-type exceptions and other failures both get the submit retry snackbar, with
        // different texts; a socket-closed message is ignored.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
            ((Offline2Presenter) presenter).showRetryDialog(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            // A closed socket is not reported to the user
            ((Offline2Presenter) presenter).showRetryDialog(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
