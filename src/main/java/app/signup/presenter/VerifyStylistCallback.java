/*
 * Handles the verify-stylist reply during signup. A "200" status opens VerifyPasswordActivity with
 * the mobile number and stylist name from the signup form. Other outcomes show an error and hide
 * the progress indicator. The view must be a SignUpPresenter whose view is a SignUpActivity.
 */
package app.signup.presenter;

import ir.aldanix.Stylist.Activities.Launch.SignUp.SignUpActivity;
import ir.aldanix.Stylist.Activities.Launch.VerifyPassword.VerifyPasswordActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.verifyStylist.VerifyStylistModelResponse;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class VerifyStylistCallback implements Callback<VerifyStylistModelResponse> {
    public final SignUpContract.SignUpErrorView view;

    public VerifyStylistCallback(SignUpModel model, SignUpContract.SignUpErrorView view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<VerifyStylistModelResponse> call, Response<VerifyStylistModelResponse> response) {
        // Only a 2xx HTTP status reaches the body. Any other status shows the HTTP reason phrase
        // from the raw response.
        if (response.isSuccessful()) {
            VerifyStylistModelResponse body = response.body();
            SignUpPresenter presenter = (SignUpPresenter) view;
            if (body.getStatus().equals("200")) {
                SignUpActivity activity = (SignUpActivity) presenter.view;
                HashMap<String, Object> extras = new HashMap<>();
                // The field is given a "09" prefix, as at login. For example, a nine-digit field
                // becomes an eleven-digit number.
                extras.put("mobile", "09" + activity.signUp_edtMobile.getText().toString());
                extras.put("nameStylist", activity.signUp_edtNameStylist.getText().toString());
                activity.startActivityWithExtras(new VerifyPasswordActivity(), extras, true);
            } else {
                ((SignUpActivity) presenter.view).showSnackbar(body.getMessage());
                ((SignUpActivity) presenter.view).setProgressVisible(false);
            }
        } else {
            ((SignUpPresenter) view).showSignUpError(response.raw().message());
        }
    }

    @Override
    public void onFailure(Call<VerifyStylistModelResponse> call, Throwable t) {
        // Timeout, no route and unknown host show the network error. A message equal to
        // errorSocketClosed is ignored and leaves the progress showing. Any other failure shows
        // the generic connection error.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
            ((SignUpPresenter) view).showSignUpError(AppDelegate.context.getString(R.string.errorNetWork));
        } else {
            if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage()))
                ((SignUpPresenter) view).showSignUpError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
