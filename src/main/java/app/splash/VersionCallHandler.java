/*
 * Handles the latest-version response for the splash screen. On success it parses the first
 * result's forceUpdate and lastUpdate fields as integers and lets SplashActivity decide whether
 * startup continues. If the result list is empty, it shows a non-cancelable alert that offers exit
 * or retry. HTTP errors pass the raw reason phrase to SplashPresenter.showVersionError. Network
 * failures map either to the "Not Found" alert or to a generic connection message. Like
 * LoginCallHandler, it reaches the activity by casting the stored callback and its view.
 */
package app.splash;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.LastVersion.GetLastVersionModelResponseData;
import ir.aldanix.Stylist.Models.LastVersion.GetLastVersionModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionCallHandler implements Callback<GetLastVersionModelResponseRoot> {

    public final SplashCallbacks.VersionResponseCallback callback;

    public VersionCallHandler(DefaultSplashCallbacks defaultSplashCallbacks, SplashCallbacks.VersionResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<GetLastVersionModelResponseRoot> call, Response<GetLastVersionModelResponseRoot> response) {
        // On a non-2xx response only the HTTP reason phrase reaches showVersionError. So a 404
        // whose phrase is "Not Found" gets the same alert as a failed connection.
        if (response.isSuccessful()) {
            GetLastVersionModelResponseRoot body = response.body();
            SplashActivity activity = (SplashActivity) ((SplashPresenter) callback).view;
            try {
                // The parsed forceUpdate value goes to showForceUpdateDialog, and startup
                // continues only when that returns true. For example, "0" parses to 0 and is
                // passed as it is. A non-numeric value throws NumberFormatException, which the
                // catch below does not handle.
                if (activity.showForceUpdateDialog(Integer.parseInt(((GetLastVersionModelResponseData) body.getResult().get(0)).getForceUpdate()))) {
                    // lastUpdate is parsed the same way. The flag returned by
                    // showUpdateNotification is stored in AppState before navigateNext runs.
                    AppState.updateNotification = activity.showUpdateNotification(Integer.parseInt(((GetLastVersionModelResponseData) body.getResult().get(0))
                            .getLastUpdate()));
                    activity.navigateNext();
                }
            } catch (IndexOutOfBoundsException e) {
                // Empty result: offer to exit or retry the version check
                AlertController controller = new AlertController(activity,
                        "\u0639\u0645\u0644\u06cc\u0627\u062a \u0646\u0627\u0645\u0648\u0641\u0642",
                        "\u0627\u062d\u062a\u0645\u0627\u0644\u0627 \u06cc\u06a9\u06cc \u0627\u0632 \u062e\u0637\u0627\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a:\n\n_ \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0636\u0639\u06cc\u0641 \u06cc\u0627 \u0642\u0637\u0639 \u0634\u062f\u0647\n_ \u0633\u0627\u0639\u062a \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0628\u0627\u06cc\u062f \u0628\u0627 \u0633\u0627\u0639\u062a \u0627\u06cc\u0631\u0627\u0646 \u062a\u0646\u0638\u06cc\u0645 \u0634\u062f\u0647 \u0628\u0627\u0634\u062f\n_ \u062a\u0627 \u062f\u0642\u0627\u06cc\u0642\u06cc \u0645\u0634\u063a\u0648\u0644 \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0633\u0631\u0648\u0631 \u0647\u0633\u062a\u06cc\u0645 \u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
                // This alert mirrors the one in SplashPresenter.showVersionError, but with
                // ExitDialogListener and VersionRetryDialogListener as its two buttons.
                AlertController.ActionStyle regular = AlertController.ActionStyle.regular;
                ExitDialogListener exitListener = new ExitDialogListener(activity);
                controller.actions.add(controller.new ActionItem("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", regular, exitListener));
                AlertController.ActionStyle bold = AlertController.ActionStyle.bold;
                VersionRetryDialogListener retryListener = new VersionRetryDialogListener(activity);
                controller.actions.add(controller.new ActionItem("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", bold, retryListener));
                controller.cancelable = false;
                controller.show();
            }
        } else {
            ((SplashPresenter) callback).showVersionError(response.raw().message());
        }
    }

    @Override
    public void onFailure(Call<GetLastVersionModelResponseRoot> call, Throwable t) {
        // Host lookup, TLS handshake, timeout and no-route failures send "Not Found", the exact
        // text that showVersionError turns into the exit-or-retry alert. Other failures get the
        // generic connection message, unless the exception message equals the socket-closed string
        // resource; then nothing is shown and no retry is offered.
        if (t instanceof UnknownHostException || t instanceof SSLHandshakeException || t instanceof SocketTimeoutException || t instanceof NoRouteToHostException) {
            ((SplashPresenter) callback).showVersionError("Not Found");
        } else if (!AppDelegate.instance.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((SplashPresenter) callback).showVersionError(AppDelegate.instance.getString(R.string.errorConnectAldaNix));
        }
    }
}
