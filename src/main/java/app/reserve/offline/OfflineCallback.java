/*
 * Handles the reply to OfflinePresenter's reserve request for ReserveOfflineActivity. Progress is
 * hidden on every response. A successful reply with a body is shown and then saved in
 * ReserveDataHolder. A non-2xx status, a missing body and most failures open the presenter's retry
 * snackbar so the user can send the request again.
 */
package app.reserve.offline;

import app.reservation.ReserveDataHolder;

import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline.ReserveOfflineActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;

public class OfflineCallback implements retrofit2.Callback<ReserveFromStylistModelResponseRoot> {

    /**
     * Cast to OfflinePresenter, whose view is then cast to ReserveOfflineActivity, so only that
     * pairing works.
     */
    public final OfflineContract.OfflinePresenterContract presenter;

    /**
     * The model argument is not kept.
     */
    public OfflineCallback(OfflineModel model, OfflineContract.OfflinePresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(retrofit2.Call<ReserveFromStylistModelResponseRoot> call, Response<ReserveFromStylistModelResponseRoot> response) {
        OfflinePresenter offlinePresenter = (OfflinePresenter) presenter;
        ReserveFromStylistModelResponseRoot body = response.body();
        ((ReserveOfflineActivity) offlinePresenter.view).setProgressVisible(false);
        // Any non-2xx status or missing body offers a retry instead of showing data.
        if (!response.isSuccessful() || body == null) {
            offlinePresenter.showRetryDialog(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }
        ((ReserveOfflineActivity) offlinePresenter.view).showReserves(body);
        // The saved body is what OfflinePresenter.requestReserve shows next time instead of
        // fetching again.
        ReserveDataHolder.instance.reserveData = body;
    }

    @Override
    public void onFailure(retrofit2.Call<ReserveFromStylistModelResponseRoot> call, Throwable t) {
        // Network-type exceptions get the network error text in the retry snackbar. Other failures
        // get the general connection error, except a socket-closed message, which shows nothing.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
            ((OfflinePresenter) presenter).showRetryDialog(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            // A closed socket is not reported to the user
            ((OfflinePresenter) presenter).showRetryDialog(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
