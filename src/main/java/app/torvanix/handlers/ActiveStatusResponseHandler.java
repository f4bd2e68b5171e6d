/*
 * Receives the server's answer to a request that switches the stylist page between active and
 * inactive, and mirrors the new state in the shared profile and on the page. On status "200" it
 * flips the active flag held in AppState.profile and restyles the status text and icon to match.
 * Any other reply goes to the presenter's retry dialog. Network failures get a network message and
 * other failures a connection message, except a failure whose message equals the socket-closed
 * string, which shows nothing.
 */
package app.torvanix.handlers;

import app.helpers.AppState;
import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseData;
import ir.aldanix.Stylist.Models.TorvaNix.TorvaNixActiveModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class handles the page active status response from backend API
 *
 */
public class ActiveStatusResponseHandler implements Callback<TorvaNixActiveModelResponseRoot> {

    public final PageCallbacks.ActiveStatusCallback callback;

    /**
     * base is not kept. callback must be a TorvaNixPresenter, or the casts below throw.
     */
    public ActiveStatusResponseHandler(PageCallbackBase base, PageCallbacks.ActiveStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse
            (
                    Call<TorvaNixActiveModelResponseRoot> call,
                    Response<TorvaNixActiveModelResponseRoot> response
            )
    {
        // A missing body, which Retrofit gives for non-2xx replies, is treated as a connection
        // failure; the early return keeps the status read below from running on null.
        if (response.body() == null)
        {
            ((TorvaNixPresenter) callback).showRetryErrorDialog(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }

        if (response.body().getStatus().equals("200"))
        {
            TorvaNixPresenter presenter = (TorvaNixPresenter) callback;
            ((TorvaNixActivity) presenter.activity).setProgressVisible(false);
            TorvaNixActivity activity = (TorvaNixActivity) presenter.activity;
            LoginModelResponseData loginModel = AppState.profile;
            // The new value is not read from the reply: the stored flag is inverted, matching the
            // opposite value that ActiveToggleAction sent, so "1" becomes "0" and anything else
            // becomes "1".
            loginModel.setActive(loginModel.getActive().equals("1") ? "0" : "1");
            // Reads back the flag just flipped: "1" shows the active text with the icon's colour
            // filter cleared, anything else shows the inactive text in red with a grayscale icon.
            if (AppState.profile.getActive().equals("1"))
            {
                activity.torvaNix_txtActivePage.setText("\u0635\u0641\u062d\u0647 \u0634\u0645\u0627 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u0627\u0633\u062a");
                activity.torvaNix_imgActivePage.setColorFilter(null);
                activity.torvaNix_txtActivePage.setTextColor(activity.primaryText);
            }
            else
            {
                activity.torvaNix_txtActivePage.setText("\u0635\u0641\u062d\u0647 \u0634\u0645\u0627 \u062e\u0627\u0631\u062c \u0627\u0632 \u062f\u0633\u062a\u0631\u0633 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u0627\u0633\u062a");
                activity.torvaNix_txtActivePage.setTextColor(activity.colorRed);
                AppUtils.makeGrayscale(activity.torvaNix_imgActivePage);
            }
        }
        else
        {
            ((TorvaNixPresenter) callback).showRetryErrorDialog(response.body().getMessage());
        }
    }

    @Override
    public void onFailure
            (
                    Call<TorvaNixActiveModelResponseRoot> call,
                    Throwable throwable
            )
    {
        if (throwable instanceof SocketTimeoutException ||
                throwable instanceof NoRouteToHostException ||
                throwable instanceof UnknownHostException )
        {
            ((TorvaNixPresenter) callback).showRetryErrorDialog(AppDelegate.context.getString(R.string.errorNetWork));
            return;
        }

        // A failure whose message equals the socket-closed string shows nothing; every other
        // failure that is not a network error gets the generic connection message.
        if (!(AppDelegate.context.getString(R.string.errorSocketClosed).equals(throwable.getMessage())))
        {
            ((TorvaNixPresenter) callback).showRetryErrorDialog(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
