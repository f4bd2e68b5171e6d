package app.profile.action;

import app.helpers.AppState;
import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.DeleteImageIcon.DeleteImageProfileModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The listener must be a ProfilePresenter whose view is a ProfileActivity. Both are cast without
 * checks.
 */
public class DeleteImageCallback implements Callback<DeleteImageProfileModelResponseRoot> {
    public final ProfileCallbacks.DeleteImageListener listener;

    public DeleteImageCallback(ProfileCallbacksImpl callbacks, ProfileCallbacks.DeleteImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<DeleteImageProfileModelResponseRoot> call, Response<DeleteImageProfileModelResponseRoot> response) {
        DeleteImageProfileModelResponseRoot body = response.body();
        ProfilePresenter presenter = (ProfilePresenter) listener;
        // Status is compared as the string "200". Success shows no message, only the new icon.
        // Progress is hidden in both branches.
        if (body != null && body.getStatus().equals("200")) {
            ProfileActivity profileActivity = (ProfileActivity) presenter.view;
            // "0" is the no-icon value. It is set in both AppState.profile and
            // profileActivity.iconName, so a later delete sends "0". A gender value other than "1"
            // or "2" gets the animal icon.
            AppState.profile.setIconName("0");
            profileActivity.iconName = "0";
            // Fall back to the default icon for the stylist's gender
            profileActivity.profile_imgProfileUser.setImageResource(AppState.profile.getGenderBarber().equals("1")
                    ? AppUtils.getDrawableId("ic_icon_man_stylist")
                    : AppState.profile.getGenderBarber().equals("2") ? AppUtils.getDrawableId("ic_icon_woman_stylist")
                    : AppUtils.getDrawableId("ic_icon_animal_stylist"));
        } else {
            ((ProfileActivity) presenter.view).showMessage(body != null ? body.getMessage()
                    : AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
        }
        ((ProfileActivity) presenter.view).showProgress(false);
    }

    @Override
    public void onFailure(Call<DeleteImageProfileModelResponseRoot> call, Throwable error) {
        // Timeouts, unreachable routes and unknown hosts report errorNetWork through
        // showDeleteImageRetry, and checking stops there.
        if (error instanceof SocketTimeoutException ||
                (error instanceof NoRouteToHostException || error instanceof UnknownHostException)) {
            ((ProfilePresenter) listener).showDeleteImageRetry(AppDelegate.appContext.getString(R.string.errorNetWork));
            return;
        }

        // Other errors report errorConnectAldaNix, unless the message equals errorSocketClosed,
        // in which case nothing is reported.
        if (!AppDelegate.appContext.getString(R.string.errorSocketClosed).equals(error.getMessage())) {
            ((ProfilePresenter) listener).showDeleteImageRetry(
                    AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
        }
    }
}
