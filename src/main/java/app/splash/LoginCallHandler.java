/*
 * Handles the result of the stylist login request that SplashPresenter enqueues. A successful
 * response with at least one result saves the session and routes to either the main screen or the
 * sign-up completion screen. An empty result shows an alert whose button and dismissal both clear
 * the session and open the login screen. HTTP errors and network failures go back to the
 * presenter's showError, which offers a retry snackbar. The handler reaches the activity by
 * casting the stored callback to SplashPresenter and its view to SplashActivity, so both casts
 * must hold.
 */
package app.splash;

import app.helpers.AppState;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp1Activity;
import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseData;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallHandler implements Callback<LoginModelResponseRoot> {

    public final SplashCallbacks.LoginResponseCallback callback;

    public LoginCallHandler(DefaultSplashCallbacks defaultSplashCallbacks, SplashCallbacks.LoginResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<LoginModelResponseRoot> call, Response<LoginModelResponseRoot> response) {
        if (response.isSuccessful()) {
            LoginModelResponseRoot body = response.body();
            SplashPresenter presenter = (SplashPresenter) callback;
            // Only the first entry of the result list is read, and any further entries are
            // ignored.
            if (body.getResult().size() > 0) {
                LoginModelResponseData data = (LoginModelResponseData) body.getResult().get(0);
                SplashActivity activity = (SplashActivity) presenter.view;
                // The returned data is stored with the username and password held in AppState
                // before the splash screen is replaced.
                SessionStore.saveSession(data, AppState.username, AppState.password);
                // Only a completeInfo of exactly "1" counts as a finished profile; any other
                // value, such as "0", leads to the sign-up completion flow.
                if (data.getCompleteInfo().equals("1")) {
                    activity.startActivityAndFinish(new MainActivity(), true);
                    activity.overridePendingTransition(R.anim.fade_in_alpha, R.anim.fade_out_alpha);
                } else {
                    // The first sign-up step receives the stylist name and id from
                    // AppState.profile as extras.
                    HashMap<String, Object> extras = new HashMap<>();
                    extras.put("nameStylist", AppState.profile.getNameStylist());
                    extras.put("stylist_id", AppState.profile.getStylist_id());
                    activity.startActivityWithExtras(new CompleteSignUp1Activity(), extras, true);
                }
            } else {
                SplashActivity activity = (SplashActivity) presenter.view;
                // The dismiss listener and the button listener below do the same work: clear the
                // session and open the login screen.
                AlertController controller = new AlertController(activity,
                        "\u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0647 \u062d\u0633\u0627\u0628 \u062e\u0648\u062f \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f",
                        null, new LoginRedirectOnDismissListener(activity));
                AlertController.ActionStyle regular = AlertController.ActionStyle.regular;
                LoginRedirectDialogListener redirectListener = new LoginRedirectDialogListener(activity);
                controller.actions.add(controller.new ActionItem("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", regular, redirectListener));
                controller.show();
            }
        } else {
            // A non-2xx response passes the raw HTTP status code and reason phrase to showError,
            // which displays the message with a retry action.
            okhttp3.Response rawResponse = response.raw();
            ((SplashPresenter) callback).showError(rawResponse.code(), rawResponse.message());
        }
    }

    @Override
    public void onFailure(Call<LoginModelResponseRoot> call, Throwable t) {
        // Timeouts, unreachable routes and unknown hosts report the network string resource. Other
        // failures report a generic connection error, unless the exception message equals the
        // socket-closed string resource, in which case nothing is shown.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
            ((SplashPresenter) callback).showError(2, AppDelegate.instance.getString(R.string.errorNetWork));
        } else if (!AppDelegate.instance.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((SplashPresenter) callback).showError(2, AppDelegate.instance.getString(R.string.errorConnectAldaNix));
        }
    }
}
