/*
 * Reports the server's reply to a block request to the view of the presenter that started it. The
 * stored callback is cast to ReservePresenter, so this works only when that presenter is passed
 * in, as ReservePresenter.blockUser does. The parent argument is not kept.
 */
package app.reserve.manageusers.callbacks;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class BlockUserResponseCallback implements retrofit2.Callback<BlockUserModelResponseRoot>
{
    public final ReserveCallbacks.BlockUserCallback callback;
    
    public BlockUserResponseCallback(DefaultReserveCallbacks parent, ReserveCallbacks.BlockUserCallback callback)
    {
        this.callback = callback;
    }
    
    @Override
    public void onResponse(retrofit2.Call<BlockUserModelResponseRoot> call, retrofit2.Response<BlockUserModelResponseRoot> response)
    {
        ReservePresenter presenter = (ReservePresenter) this.callback;
        // Retrofit gives a null body for non-2xx responses, and this shows that case as the
        // generic connection error.
        if (response.body() == null)
            presenter.view.showBlockError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        else
            presenter.view.showBlockResult(response.body());
        // Runs after either branch, so loading ends whether a result or an error was shown.
        presenter.view.setLoading(false);
    }
    
    @Override
    public void onFailure(retrofit2.Call<BlockUserModelResponseRoot> call, Throwable throwable)
    {
        ((ReservePresenter) this.callback).view.setLoading(false);
        // Timeout, no-route and unknown-host failures get the network message. Any other failure
        // gets the generic message, unless its message equals the errorSocketClosed string; then
        // no error is shown, but loading was already stopped above.
        if (
            throwable instanceof SocketTimeoutException ||
            throwable instanceof NoRouteToHostException ||
            throwable instanceof UnknownHostException
        ) {
            ((ReservePresenter) this.callback).view.showBlockError(
                AppDelegate.context.getString(R.string.errorNetWork)
            );
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(throwable.getMessage())) {
            ((ReservePresenter) this.callback).view.showBlockError(
                AppDelegate.context.getString(R.string.errorConnectAldaNix)
            );
        }
    }
}
