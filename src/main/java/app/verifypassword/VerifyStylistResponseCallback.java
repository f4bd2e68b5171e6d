/*
 * Handles the verifyStylist reply started by VerifyPasswordPresenter.signUp. A successful HTTP
 * reply hides progress and shows the server message only when the status is not "200"; a "200"
 * status leaves the screen as it is. HTTP errors and network failures instead show a retry
 * snackbar whose action reruns signUp.
 */
package app.verifypassword;

import ir.aldanix.Stylist.Activities.Launch.VerifyPassword.VerifyPasswordActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.verifyStylist.VerifyStylistModelResponse;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class VerifyStylistResponseCallback implements Callback<VerifyStylistModelResponse> {
    public final VerifyContract.VerifyCallback callback;

    public VerifyStylistResponseCallback(VerifyPasswordModel model, VerifyContract.VerifyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<VerifyStylistModelResponse> call, Response<VerifyStylistModelResponse> response) {
        if (response.isSuccessful()) {
            VerifyPasswordPresenter presenter = (VerifyPasswordPresenter) callback;
            VerifyStylistModelResponse body = response.body();
            ((VerifyPasswordActivity) presenter.view).setProgressVisible(false);
            // Needs a non-null body and status, with the status compared as a string.
            if (!body.getStatus().equals("200"))
                ((VerifyPasswordActivity) presenter.view).showSnackbar(body.getMessage());
        } else ((VerifyPasswordPresenter) callback).showRetryDialog(response.raw().message());
    }

    @Override
    public void onFailure(Call<VerifyStylistModelResponse> call, Throwable t) {
        // Timeout, no-route and unknown-host exceptions give the network error. A failure whose
        // message equals the socket-closed string shows nothing and leaves progress visible.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException)
            ((VerifyPasswordPresenter) callback).showRetryDialog(AppDelegate.context.getString(R.string.errorNetWork));
        else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage()))
            ((VerifyPasswordPresenter) callback).showRetryDialog(AppDelegate.context.getString(R.string.errorConnectAldaNix));
    }
}
