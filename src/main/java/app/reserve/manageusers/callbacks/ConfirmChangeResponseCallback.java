/*
 * Reports the outcome of the confirm request sent by ReservePresenter.confirmChangeState. That
 * request hits the same changeStateReserveStylist endpoint as changeState, and this class routes
 * the reply to the view's confirm methods instead of the change methods. The stored callback must
 * be the presenter itself, since it is cast to ReservePresenter.
 */
package app.reserve.manageusers.callbacks;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ConfirmChangeResponseCallback implements retrofit2.Callback<ChangeStateReserveStylistModelResponseRoot>
{
    public final ReserveCallbacks.ConfirmChangeCallback callback;
    
    public ConfirmChangeResponseCallback(DefaultReserveCallbacks parent, ReserveCallbacks.ConfirmChangeCallback callback)
    {
        this.callback = callback;
    }
    
    @Override
    public void onResponse(
        retrofit2.Call<ChangeStateReserveStylistModelResponseRoot> call,
        retrofit2.Response<ChangeStateReserveStylistModelResponseRoot> response
    )
    {
        ReservePresenter presenter = (ReservePresenter) this.callback;
        // Loading ends before the body check, so both a confirm result and a confirm error leave
        // the view idle.
        presenter.view.setLoading(false);
        // Retrofit yields a null body for non-2xx responses. That case becomes the generic
        // connection error, and the early return stops showConfirmResult from getting null.
        if (response.body() == null) {
            presenter.view.showConfirmError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }
        presenter.view.showConfirmResult(response.body());
    }
    
    @Override
    public void onFailure(retrofit2.Call<ChangeStateReserveStylistModelResponseRoot> call, Throwable throwable)
    {
        // Network-level exceptions get the network message. A failure whose message equals the
        // errorSocketClosed string shows nothing, and every other failure shows the generic
        // message.
        if (
            throwable instanceof SocketTimeoutException ||
            throwable instanceof NoRouteToHostException ||
            throwable instanceof UnknownHostException
        ) {
            ((ReservePresenter) this.callback).view.showConfirmError(
                AppDelegate.context.getString(R.string.errorNetWork)
            );
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(throwable.getMessage())) {
            ((ReservePresenter) this.callback).view.showConfirmError(
                AppDelegate.context.getString(R.string.errorConnectAldaNix)
            );
        }
    }
}
