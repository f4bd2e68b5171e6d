/*
 * Handles a VerifyPasswordModelResponseRoot reply by forwarding it to VerifyPasswordPresenter.
 * Successful HTTP replies go to processResponse, and failures go to showError, which shows a
 * snackbar and hides the progress indicator. The model argument is not kept, and the callback must
 * be a VerifyPasswordPresenter because each branch casts it.
 */
package app.verifypassword;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.VerifyPassword.VerifyPasswordModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class SignUpResponseCallback implements Callback<VerifyPasswordModelResponseRoot> {
    public final VerifyContract.SignUpCallback callback;
    public SignUpResponseCallback(VerifyPasswordModel model, VerifyContract.SignUpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<VerifyPasswordModelResponseRoot> call, Response<VerifyPasswordModelResponseRoot> response) {
        // When response.isSuccessful() is true, response.body() goes to processResponse. Otherwise
        // response.raw().message() is shown as the error.
        if (response.isSuccessful()) {
            ((VerifyPasswordPresenter) callback).processResponse(response.body());
        } else ((VerifyPasswordPresenter) callback).showError(response.raw().message());
    }

    @Override
    public void onFailure(Call<VerifyPasswordModelResponseRoot> call, Throwable t) {
        // Timeout, no-route and unknown-host exceptions give the network error string. Other
        // throwables give the generic connection error, unless their message equals the
        // socket-closed string; in that case nothing is shown and the progress indicator stays
        // visible.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException)
            ((VerifyPasswordPresenter) callback).showError(AppDelegate.context.getString(R.string.errorNetWork));
        else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage()))
            ((VerifyPasswordPresenter) callback).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));

    }
}
