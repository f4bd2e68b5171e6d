package app.profile.action;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ChangePassword.ProfileChangePasswordModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import k.b_2;
import k.d_2;
import k.n_2;

/**
 * The listener must be a ProfilePresenter whose view is a ProfileActivity. Both are cast without
 * checks.
 */
public class ChangePasswordCallback implements d_2<ProfileChangePasswordModelResponseRoot> {
    public final ProfileCallbacks.ChangePasswordListener listener;

    public ChangePasswordCallback(ProfileCallbacksImpl callbacks, ProfileCallbacks.ChangePasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<ProfileChangePasswordModelResponseRoot> call, n_2<ProfileChangePasswordModelResponseRoot> response) {
        // response.b is read only when response.b() is true. Otherwise response.a.e goes to
        // onChangePasswordError, and progress is not hidden here.
        if (response.b()) {
            ProfileChangePasswordModelResponseRoot body = response.b;
            ProfilePresenter presenter = (ProfilePresenter) listener;
            if (body.getStatus().equals("200")) {
                ProfileActivity profileActivity = (ProfileActivity) presenter.view;
                // Saves the password still held in profileActivity.newPassword, not one taken from
                // the response.
                AppState.savePassword(profileActivity.newPassword, true);
                // Success shows this fixed text, not body.getMessage().
                profileActivity.showMessage("رمز عبور با موفقیت تغییر کرد");
            } else {
                ((ProfileActivity) presenter.view).showMessage(body.getMessage());
            }
            ((ProfileActivity) presenter.view).showProgress(false);
        } else {
            ((ProfilePresenter) listener).onChangePasswordError(response.a.e);
        }
    }

    @Override
    public void b(b_2<ProfileChangePasswordModelResponseRoot> call, Throwable error) {
        // Timeouts, unreachable routes and unknown hosts report errorNetWork, and checking stops
        // there.
        if (error instanceof SocketTimeoutException ||
                (error instanceof NoRouteToHostException || error instanceof UnknownHostException)) {
            ((ProfilePresenter) listener).onChangePasswordError(AppDelegate.appContext.getString(R.string.errorNetWork));
            return;
        }

        // Other errors report errorConnectAldaNix, unless the message equals errorSocketClosed,
        // in which case nothing is reported.
        if (!error.getMessage().equals(AppDelegate.appContext.getString(R.string.errorSocketClosed))) {
            ((ProfilePresenter) listener).onChangePasswordError(
                    AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
        }
    }
}
