/*
 * Routes the outcome of the about request back to AboutPresenter. The model argument is not
 * stored. The callback must be an AboutPresenter, because every branch casts it to one.
 */
package app.calrotro;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.CalroTro.CalroTroModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class AboutResponseCallback implements Callback<CalroTroModelResponseRoot> {
    public final AboutContract.AboutCallback callback;
    public AboutResponseCallback(AboutModel model, AboutContract.AboutCallback callback) {
        this.callback = callback;
    }

    /**
     * A reply with a body is handed straight to processResponse, which needs a non-null body and
     * status. A reply without a body shows the generic connection error.
     */
    @Override
    public void onResponse(Call<CalroTroModelResponseRoot> call, Response<CalroTroModelResponseRoot> response) {
        if (response.body() == null) {
            ((AboutPresenter) callback).showRetryDialog(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }
        ((AboutPresenter) callback).processResponse(response.body());
    }

    @Override
    public void onFailure(Call<CalroTroModelResponseRoot> call, Throwable t) {
        // Timeouts, unreachable routes and unresolved hosts map to the network error string. Any
        // other throwable gets the generic connection error, unless its message equals the
        // socket-closed string; then nothing is shown.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException)
            ((AboutPresenter) callback).showRetryDialog(AppDelegate.context.getString(R.string.errorNetWork));
        else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage()))
            ((AboutPresenter) callback).showRetryDialog(AppDelegate.context.getString(R.string.errorConnectAldaNix));
    }
}
