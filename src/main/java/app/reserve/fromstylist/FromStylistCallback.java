/*
 * Sends the result of the from-stylist reserve request back to FromStylistPresenter's view. A
 * response with a body is saved in ReserveDataHolder and then shown. A missing body shows the
 * general connection error. On failure the progress indicator is hidden first, and the error text
 * is chosen by the kind of exception. Every response path ends with progress hidden.
 */
package app.reserve.fromstylist;

import app.reservation.ReserveDataHolder;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;

public class FromStylistCallback implements retrofit2.Callback<ReserveFromStylistModelResponseRoot> {

    /**
     * Each handler casts this to FromStylistPresenter to reach its view field, so only that
     * presenter class works here.
     */
    public final FromStylistContract.FromStylistPresenterContract presenter;

    /**
     * The model argument is accepted but never stored or used.
     */
    public FromStylistCallback(FromStylistModel model, FromStylistContract.FromStylistPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(retrofit2.Call<ReserveFromStylistModelResponseRoot> call, Response<ReserveFromStylistModelResponseRoot> response) {
        FromStylistPresenter fromStylistPresenter = (FromStylistPresenter) presenter;
        ReserveFromStylistModelResponseRoot body = response.body();
        // Retrofit gives a null body for a non-2xx status, so such replies end here with the
        // general connection error.
        if (body == null) {
            fromStylistPresenter.view.showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            fromStylistPresenter.view.showProgress(false);
            return;
        }
        // Saving the body lets OfflinePresenter reuse it later without another network call.
        ReserveDataHolder.instance.reserveData = body;
        fromStylistPresenter.view.showResult(body);
        fromStylistPresenter.view.showProgress(false);
    }

    @Override
    public void onFailure(retrofit2.Call<ReserveFromStylistModelResponseRoot> call, Throwable t) {
        ((FromStylistPresenter) presenter).view.showProgress(false);
        // Timeouts, unreachable routes and unknown hosts get the network error. Any other failure
        // gets the general connection error, unless its message equals the socket-closed string.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
            ((FromStylistPresenter) presenter).view.showError(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            // A closed socket is not reported to the user
            ((FromStylistPresenter) presenter).view.showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
