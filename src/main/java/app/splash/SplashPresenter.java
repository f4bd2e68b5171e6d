/*
 * Drives the splash screen's two network steps, the latest-version check and the stylist login,
 * and turns their failures into snackbars or alerts. Each request builds an ApiService from the
 * user, pass and secret key in SessionStore, keeps the Call in a field and enqueues it with
 * VersionCallHandler or LoginCallHandler. Those handlers call back into showVersionError or
 * showError. The retry actions created here re-enter requestVersion or login through the
 * activity's presenter field. The view must be a SplashActivity and the model a
 * DefaultSplashCallbacks, because both are cast without checks.
 */
package app.splash;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.LastVersion.GetLastVersionModelParams;
import ir.aldanix.Stylist.Models.Login.LoginModelParams;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

public class SplashPresenter implements SplashCallbacks.LoginResponseCallback, SplashCallbacks.VersionResponseCallback {

    /**
     * Holds the last enqueued request. It is set to null when an attempt is refused for lack of
     * network, and each new request overwrites it.
     */
    public Call call;
    public SplashView view;
    public SplashCallbacks model;

    public SplashPresenter(SplashView view) {
        this.view = view;
        this.model = new DefaultSplashCallbacks();
    }

    public void requestVersion(GetLastVersionModelParams params) {
        DefaultSplashCallbacks defaultModel = (DefaultSplashCallbacks) model;
        // Without a connection, no request is made and the offline message is reported at once
        // through showVersionError.
        if (AppUtils.isNetworkConnected()) {
            // The user and pass entries authenticate the service; secret_key is passed as the
            // third argument of the API method.
            HashMap credentials = SessionStore.credentials();
            call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .getLastVersion("login", "application/json", (String) credentials.get("secret_key"), params);
            call.enqueue(new VersionCallHandler(defaultModel, this));
        } else {
            showVersionError(AppDelegate.instance.getString(R.string.errorTurnOffNetWork));
            call = null;
        }
    }

    /**
     * Follows the same flow as requestVersion but calls the login endpoint and reports failures
     * through showError instead of showVersionError.
     */
    public void login(LoginModelParams params) {
        DefaultSplashCallbacks defaultModel = (DefaultSplashCallbacks) model;
        if (AppUtils.isNetworkConnected()) {
            HashMap credentials = SessionStore.credentials();
            call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .loginStylist("login", "application/json", (String) credentials.get("secret_key"), params);
            call.enqueue(new LoginCallHandler(defaultModel, this));
        } else {
            showError(2, AppDelegate.instance.getString(R.string.errorTurnOffNetWork));
            call = null;
        }
    }

    /**
     * Only the message appears in the output. It is shown in an indefinite snackbar whose
     * try-again action runs LoginRetryHandler, which rebuilds the login parameters from AppState.
     */
    public void showError(int code, String message) {
        SplashActivity splashActivity = (SplashActivity) view;
        splashActivity.showIndefiniteSnackbarWithAction(message, splashActivity.tryAgainString, new LoginRetryHandler(splashActivity));
    }

    /**
     * Chooses between a blocking alert and a snackbar by exact message text. "Not Found", which
     * VersionCallHandler sends for host, TLS handshake, timeout and routing failures, gets the
     * alert. An HTTP/1.1 404 whose reason phrase is "Not Found" also gets the alert. Any other
     * text gets a snackbar that reruns the version check.
     */
    public void showVersionError(String errorMessage) {
        SplashActivity splashActivity = (SplashActivity) view;
        if (errorMessage.equals("Not Found")) {
            AlertController controller = new AlertController(splashActivity,
                    "\u0639\u0645\u0644\u06cc\u0627\u062a \u0646\u0627\u0645\u0648\u0641\u0642",
                    "\u0627\u062d\u062a\u0645\u0627\u0644\u0627 \u06cc\u06a9\u06cc \u0627\u0632 \u062e\u0637\u0627\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a:\n\n_ \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0636\u0639\u06cc\u0641 \u06cc\u0627 \u0642\u0637\u0639 \u0634\u062f\u0647\n_ \u0633\u0627\u0639\u062a \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0628\u0627\u06cc\u062f \u0628\u0627 \u0633\u0627\u0639\u062a \u0627\u06cc\u0631\u0627\u0646 \u062a\u0646\u0638\u06cc\u0645 \u0634\u062f\u0647 \u0628\u0627\u0634\u062f\n_ \u062a\u0627 \u062f\u0642\u0627\u06cc\u0642\u06cc \u0645\u0634\u063a\u0648\u0644 \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0633\u0631\u0648\u0631 \u0647\u0633\u062a\u06cc\u0645 \u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
            // The regular first button finishes the activity. The bold second button dismisses the
            // alert and requests the latest version again.
            AlertController.ActionStyle regular = AlertController.ActionStyle.regular;
            ExitConfirmDialogListener exitListener = new ExitConfirmDialogListener(splashActivity);
            controller.actions.add(controller.new ActionItem("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", regular, exitListener));
            AlertController.ActionStyle bold = AlertController.ActionStyle.bold;
            VersionRetryBoldListener retryListener = new VersionRetryBoldListener(splashActivity);
            controller.actions.add(controller.new ActionItem("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", bold, retryListener));
            controller.cancelable = false;
            controller.show();
        } else {
            // VersionCheckAction repeats the request with the same "androidStylist" parameter that
            // the alert's retry button uses.
            splashActivity.showIndefiniteSnackbarWithAction(errorMessage, splashActivity.tryAgainString, new VersionCheckAction(splashActivity));
        }
    }

}
