/*
 * Handles the reply to the forgot-password request sent by ForgetPasswordDialogListener. A missing
 * body, a non-"200" status or a network failure becomes a snackbar message through
 * LoginPresenter.showForgetPasswordMessage. The stored view is cast to LoginPresenter, so it must
 * be one.
 */
package app.login.presenter;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ForgetPassword.ForgetPasswordModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class ForgetPasswordCallback implements Callback<ForgetPasswordModelResponseRoot> {
    public final LoginContract.ForgetPasswordView view;

    public ForgetPasswordCallback(LoginModel model, LoginContract.ForgetPasswordView view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<ForgetPasswordModelResponseRoot> call, Response<ForgetPasswordModelResponseRoot> response) {
        // A null body gets the generic connection error. A body with status "200" shows nothing
        // here.
        if (response.body() == null)
            ((LoginPresenter) view).showForgetPasswordMessage(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        else if (!response.body().getStatus().equals("200"))
            ((LoginPresenter) view).showForgetPasswordMessage(response.body().getMessage());
    }

    @Override
    public void onFailure(Call<ForgetPasswordModelResponseRoot> call, Throwable t) {
        // Timeout, no route and unknown host are all reported as a network error.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
            ((LoginPresenter) view).showForgetPasswordMessage(AppDelegate.context.getString(R.string.errorNetWork));
        } else {
            // A failure whose message equals the errorSocketClosed string is silent. Any other
            // unclassified failure shows the generic connection error.
            if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage()))
                ((LoginPresenter) view).showForgetPasswordMessage(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
