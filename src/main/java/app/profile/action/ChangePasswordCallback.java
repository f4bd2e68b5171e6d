package app.profile.action;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ChangePassword.ProfileChangePasswordModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the password change response into activity messages and retry prompts through the
 * ProfilePresenter that its listener must be.
 */
public class ChangePasswordCallback implements Callback<ProfileChangePasswordModelResponseRoot> {
    public final ProfileCallbacks.ChangePasswordListener listener;

    /**
     * The callbacks argument is not stored. Every path casts listener to ProfilePresenter and its
     * view to ProfileActivity, so both must hold.
     */
    public ChangePasswordCallback(ProfileCallbacksImpl callbacks, ProfileCallbacks.ChangePasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ProfileChangePasswordModelResponseRoot> call, Response<ProfileChangePasswordModelResponseRoot> response) {
        // The body is read only when isSuccessful() is true. Otherwise the HTTP message goes to
        // showChangePasswordRetry, and progress is not hidden here.
        if (response.isSuccessful()) {
            ProfileChangePasswordModelResponseRoot body = response.body();
            // A successful response must carry a body with a non-null status for the check below.
            ProfilePresenter presenter = (ProfilePresenter) listener;
            if (body.getStatus().equals("200")) {
                ProfileActivity profileActivity = (ProfileActivity) presenter.view;
                // This saves the activity's current newPassword, the same field
                // ChangePasswordAction sent. The field should keep that value until this response
                // arrives, or a different password is stored.
                AppState.savePassword(profileActivity.newPassword, true);
                profileActivity.showMessage("رمز عبور با موفقیت تغییر کرد");
            } else {
                ((ProfileActivity) presenter.view).showMessage(body.getMessage());
            }
            ((ProfileActivity) presenter.view).showProgress(false);
        } else {
            ((ProfilePresenter) listener).showChangePasswordRetry(response.raw().message());
        }
    }

    @Override
    public void onFailure(Call<ProfileChangePasswordModelResponseRoot> call, Throwable error) {
        // Timeouts, unreachable routes and unknown hosts are treated as network problems and
        // report errorNetWork.
        if (error instanceof SocketTimeoutException ||
                (error instanceof NoRouteToHostException || error instanceof UnknownHostException)) {
            ((ProfilePresenter) listener).showChangePasswordRetry(AppDelegate.appContext.getString(R.string.errorNetWork));
            return;
        }

        // Other errors report errorConnectAldaNix, unless the message equals errorSocketClosed,
        // in which case nothing is reported.
        if (!AppDelegate.appContext.getString(R.string.errorSocketClosed).equals(error.getMessage())) {
            ((ProfilePresenter) listener).showChangePasswordRetry(
                    AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
        }
    }
}
