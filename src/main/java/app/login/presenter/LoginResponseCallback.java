/*
 * Handles the login reply. On a "200" status it saves the session and opens either the main screen
 * or the first complete-signup step. Otherwise it shows the error and hides the progress
 * indicator. The view must be a LoginPresenter whose view is a LoginActivity, because both are
 * cast.
 */
package app.login.presenter;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp1Activity;
import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseData;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class LoginResponseCallback implements Callback<LoginModelResponseRoot> {
    public final LoginContract.LoginView view;

    public LoginResponseCallback(LoginModel model, LoginContract.LoginView view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<LoginModelResponseRoot> call, Response<LoginModelResponseRoot> response) {
        LoginModelResponseRoot body = response.body();
        LoginPresenter presenter = (LoginPresenter) view;
        // Retrofit gives a null body for a non-2xx HTTP status, and that case gets the generic
        // connection error.
        if (body == null) {
            ((LoginActivity) presenter.view).showSnackbar(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            ((LoginActivity) presenter.view).setProgressVisible(false);
            return;
        }
        if (body.getStatus().equals("200")) {
            // Only the first result entry is used, so the list must not be empty.
            LoginModelResponseData data = (LoginModelResponseData) body.getResult().get(0);
            LoginActivity activity = (LoginActivity) presenter.view;
            // The saved mobile number is rebuilt as "09" plus the field, which holds the number
            // without those two digits. The password is stored after passing through
            // AppUtils.hashWithSalt.
            SessionStore.saveSession(data, "09" + activity.login_edtMobile.getText().toString(),
                    AppUtils.hashWithSalt(activity.login_edtPassword.getText().toString()));
            // A completeInfo of "1" opens MainActivity. Any other value opens
            // CompleteSignUp1Activity, passing the stylist name and id.
            if (data.getCompleteInfo().equals("1")) {
                activity.startActivityAndFinish(new MainActivity(), true);
            } else {
                HashMap<String, Object> extras = new HashMap<>();
                extras.put("nameStylist", data.getNameStylist());
                extras.put("stylist_id", data.getStylist_id());
                activity.startActivityWithExtras(new CompleteSignUp1Activity(), extras, true);
            }
        } else {
            ((LoginActivity) presenter.view).showSnackbar(body.getMessage());
            ((LoginActivity) presenter.view).setProgressVisible(false);
        }
    }

    @Override
    public void onFailure(Call<LoginModelResponseRoot> call, Throwable t) {
        // Network-type failures and unclassified ones go through showLoginError, which also hides
        // the progress indicator. A failure whose message equals errorSocketClosed is ignored and
        // leaves the indicator showing.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
            ((LoginPresenter) view).showLoginError(AppDelegate.context.getString(R.string.errorNetWork));
        } else {
            if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage()))
                ((LoginPresenter) view).showLoginError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }

}
