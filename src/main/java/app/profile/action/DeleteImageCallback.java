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

import k.b_2;
import k.d_2;
import k.n_2;

/**
 * The listener must be a ProfilePresenter whose view is a ProfileActivity. Both are cast without
 * checks.
 */
public class DeleteImageCallback implements d_2<DeleteImageProfileModelResponseRoot> {
    public final ProfileCallbacks.DeleteImageListener listener;

    public DeleteImageCallback(ProfileCallbacksImpl callbacks, ProfileCallbacks.DeleteImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<DeleteImageProfileModelResponseRoot> call, n_2<DeleteImageProfileModelResponseRoot> response) {
        DeleteImageProfileModelResponseRoot body = response.b;
        ProfilePresenter presenter = (ProfilePresenter) listener;
        // Status is compared as the string "200". Success shows no message, only the new icon.
        // Progress is hidden in both branches.
        if (body.getStatus().equals("200")) {
            ProfileActivity profileActivity = (ProfileActivity) presenter.view;
            // "0" is the no-icon value. It is set in both AppState.profileModel and
            // profileActivity.iconName, so a later delete sends "0". A gender value other than "1"
            // or "2" gets the animal icon.
            AppState.profileModel.setIconName("0");
            profileActivity.iconName = "0";
            // Fall back to the default icon for the stylist's gender
            profileActivity.profile_imgProfileUser.setImageResource(AppState.profileModel.getGenderBarber().equals("1")
                    ? AppUtils.getDrawableId("ic_icon_man_stylist")
                    : AppState.profileModel.getGenderBarber().equals("2") ? AppUtils.getDrawableId("ic_icon_woman_stylist")
                    : AppUtils.getDrawableId("ic_icon_animal_stylist"));
        } else {
            ((ProfileActivity) presenter.view).showMessage(body.getMessage());
        }
        ((ProfileActivity) presenter.view).showProgress(false);
    }

    @Override
    public void b(b_2<DeleteImageProfileModelResponseRoot> call, Throwable error) {
        // Timeouts, unreachable routes and unknown hosts report errorNetWork through
        // onDeleteImageError, and checking stops there.
        if (error instanceof SocketTimeoutException ||
                (error instanceof NoRouteToHostException || error instanceof UnknownHostException)) {
            ((ProfilePresenter) listener).onDeleteImageError(AppDelegate.appContext.getString(R.string.errorNetWork));
            return;
        }

        // Other errors report errorConnectAldaNix, unless the message equals errorSocketClosed,
        // in which case nothing is reported.
        if (!error.getMessage().equals(AppDelegate.appContext.getString(R.string.errorSocketClosed))) {
            ((ProfilePresenter) listener).onDeleteImageError(
                    AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
        }
    }
}
