/*
 * Receives the reserve-list reply and drives the list screen through the presenter it was given.
 * On a reply, it clears the presenter's pending call, shows the body and hides progress. On a
 * failure, it hides progress and picks an error message by exception type. The callback argument
 * must be a ReserveListPresenter whose view is a ListReserveStylistActivity, because both are cast
 * without checks.
 */
package app.reserve.inboxlist;

import ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests.ListReserveStylistActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReserveListResponseCallback implements Callback<ReserveFromStylistModelResponseRoot> {

    public final ReserveListContract.ReserveListCallback callback;

    /**
     * The interactor argument is not kept.
     */
    public ReserveListResponseCallback(DefaultReserveListContract interactor, ReserveListContract.ReserveListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ReserveFromStylistModelResponseRoot> call, Response<ReserveFromStylistModelResponseRoot> response) {
          ReserveFromStylistModelResponseRoot result = response.body();
          ReserveListPresenter presenter = (ReserveListPresenter) this.callback;
          // The list has arrived, so a later pause has no request to cancel and resend.
          presenter.call = null;
          ((ListReserveStylistActivity) presenter.view).showReserves(result);
          ((ListReserveStylistActivity) presenter.view).setProgressVisible(false);
    }

    @Override
    public void onFailure(Call<ReserveFromStylistModelResponseRoot> call, Throwable t) {

        boolean isTimeOut = t instanceof SocketTimeoutException;
        boolean isNoRoute = t instanceof NoRouteToHostException;
        boolean isUnknownHost = t instanceof UnknownHostException;

        ((ListReserveStylistActivity) ((ReserveListPresenter) this.callback).view).setProgressVisible(false);

        // Timeouts, unreachable routes and unresolved hosts get errorNetWork. Any other failure
        // gets the general connection error, unless its message equals the errorSocketClosed text;
        // then nothing is shown. For example, an UnknownHostException shows errorNetWork, while an
        // exception carrying exactly the errorSocketClosed message leaves only the hidden
        // progress.
        if (isTimeOut || isUnknownHost || isNoRoute) {
            ((ReserveListPresenter) this.callback).showError(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((ReserveListPresenter) this.callback).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
