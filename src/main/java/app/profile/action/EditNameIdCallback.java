/*
 * Retrofit callback for the name id change. A missing body hides progress and reports
 * errorConnectAldaNix through showEditNameIdRetry. Status "200" copies the activity's nameId into
 * AppState.profile and shows the server message, and any other status only shows the message.
 * Exceptions are sorted by type into network or connection retries.
 */
package app.profile.action;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.EditNameID.EditNameIDModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditNameIdCallback implements Callback<EditNameIDModelResponseRoot> {
    public final ProfileCallbacks.EditNameIdListener listener;

    /**
     * The callbacks argument is not stored. The listener must be a ProfilePresenter, since every
     * path casts it.
     */
    public EditNameIdCallback(ProfileCallbacksImpl callbacks, ProfileCallbacks.EditNameIdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<EditNameIDModelResponseRoot> call, Response<EditNameIDModelResponseRoot> response) {
        EditNameIDModelResponseRoot body = response.body();
        ProfilePresenter presenter = (ProfilePresenter) listener;
        // HTTP errors are not checked separately here: Retrofit leaves body() null for
        // unsuccessful responses, so this branch covers them.
        if (body == null) {
            ((ProfileActivity) presenter.view).showProgress(false);
            presenter.showEditNameIdRetry(AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
            return;
        }
        if (body.getStatus().equals("200")) {
            ProfileActivity profileActivity = (ProfileActivity) presenter.view;
            AppState.profile.setNameID(profileActivity.nameId);
            // On success the server's own message is shown, not a fixed text.
            profileActivity.showMessage(body.getMessage());
        } else {
            ((ProfileActivity) presenter.view).showMessage(body.getMessage());
        }
        ((ProfileActivity) presenter.view).showProgress(false);
    }

    @Override
    public void onFailure(Call<EditNameIDModelResponseRoot> call, Throwable error) {
        // Anything other than a timeout, unreachable route or unknown host reports
        // errorConnectAldaNix, unless the message equals errorSocketClosed.
        if (!(error instanceof SocketTimeoutException) && !(error instanceof NoRouteToHostException)
                && !(error instanceof UnknownHostException)) {
            // A message equal to errorSocketClosed reports nothing.
            if (!AppDelegate.appContext.getString(R.string.errorSocketClosed).equals(error.getMessage())) {
                ((ProfilePresenter) listener).showEditNameIdRetry(
                        AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
            }
            // Returning here stops these errors from also reporting errorNetWork below.
            return;
        }
        ((ProfilePresenter) listener).showEditNameIdRetry(AppDelegate.appContext.getString(R.string.errorNetWork));
    }
}
