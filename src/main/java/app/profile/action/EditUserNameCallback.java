/*
 * Retrofit callback for the stylist name change, reporting through the ProfilePresenter that its
 * listener is and that presenter's ProfileActivity view. A null body, which Retrofit gives for
 * unsuccessful HTTP responses, hides progress and reports errorConnectAldaNix. Status "200" stores
 * nameStylist in AppState.profile and shows it in profile_txtNameStylist; other statuses only show
 * the server message.
 */
package app.profile.action;

import app.helpers.AppState;

import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Profile.ProfileEditUserNameModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditUserNameCallback implements Callback<ProfileEditUserNameModelResponseRoot> {
    public final ProfileCallbacks.EditUserNameListener listener;

    public EditUserNameCallback(ProfileCallbacksImpl callbacks, ProfileCallbacks.EditUserNameListener listener) {
        // The callbacks argument is not stored; only the listener is kept.
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ProfileEditUserNameModelResponseRoot> call, Response<ProfileEditUserNameModelResponseRoot> response) {
        ProfileEditUserNameModelResponseRoot body = response.body();
        ProfilePresenter presenter = (ProfilePresenter) listener;
        if (body == null) {
            ((ProfileActivity) presenter.view).showProgress(false);
            presenter.showEditUserNameRetry(AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
            return;
        }
        if (body.getStatus().equals("200")) {
            ProfileActivity profileActivity = (ProfileActivity) presenter.view;
            AppState.profile.setNameStylist(profileActivity.nameStylist);
            // The label is filled from AppState.profile after the set, so it shows the stored
            // value.
            profileActivity.profile_txtNameStylist.setText(AppState.profile.getNameStylist());
            profileActivity.showMessage(body.getMessage());
        } else {
            ((ProfileActivity) presenter.view).showMessage(body.getMessage());
        }
        ((ProfileActivity) presenter.view).showProgress(false);
    }

    @Override
    public void onFailure(Call<ProfileEditUserNameModelResponseRoot> call, Throwable error) {
        // Timeouts, unreachable routes and unknown hosts report errorNetWork. Other errors report
        // errorConnectAldaNix.
        if (!(error instanceof SocketTimeoutException) && !(error instanceof NoRouteToHostException)
                && !(error instanceof UnknownHostException)) {
            // A message equal to errorSocketClosed reports nothing.
            if (!AppDelegate.appContext.getString(R.string.errorSocketClosed).equals(error.getMessage())) {
                ((ProfilePresenter) listener).showEditUserNameRetry(
                        AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
            }
            // Returning here stops these errors from also reporting errorNetWork below.
            return;
        }
        ((ProfilePresenter) listener).showEditUserNameRetry(AppDelegate.appContext.getString(R.string.errorNetWork));
    }
}
