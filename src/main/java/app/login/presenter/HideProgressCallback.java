/*
 * Callback for a request with a raw JsonObject reply. On any response it only hides the login
 * screen's progress indicator, whatever the response holds. On failure it also hides the indicator
 * and then shows a login message, sorted the same way as the other login callbacks.
 */
package app.login.presenter;

import com.google.gson.JsonObject;

import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class HideProgressCallback implements Callback<JsonObject> {
    public final LoginContract.NotifyView view;

    public HideProgressCallback(LoginModel model, LoginContract.NotifyView view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ((LoginActivity)(((LoginPresenter) view).view)).setProgressVisible(false);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ((LoginActivity)(((LoginPresenter) view).view)).setProgressVisible(false);
        // Timeout, no route or unknown host shows the network error. A failure whose message
        // equals errorSocketClosed shows nothing, and anything else shows the generic connection
        // error.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
            ((LoginPresenter) view).showLoginMessage(AppDelegate.context.getString(R.string.errorNetWork));
        } else {
            if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage()))
                ((LoginPresenter) view).showLoginMessage(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
