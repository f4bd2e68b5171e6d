/*
 * Sends the profile screen's server requests: edit user name, change password, delete profile
 * image, edit name ID and upload profile image. Each method checks connectivity, builds a service
 * client from the session credentials, enqueues the request with its own callback and stores the
 * call in currentCall. When offline, the four JSON requests show an indefinite snackbar carrying
 * an action object for that request, while the image upload sends the error to its progress
 * listener. All UI access casts view to the profile activity.
 */
package app.profile.action;

import app.helpers.AppUtils;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.network.api.ProgressRequestBody;

import b.b.i.a.SessionStore;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ChangePassword.ProfileChangePasswordModelParams;
import ir.aldanix.Stylist.Models.ChangePassword.ProfileChangePasswordModelResponseRoot;
import ir.aldanix.Stylist.Models.DeleteImageIcon.DeleteImageProfileModelParams;
import ir.aldanix.Stylist.Models.DeleteImageIcon.DeleteImageProfileModelResponseRoot;
import ir.aldanix.Stylist.Models.EditNameID.EditNameIDModelParams;
import ir.aldanix.Stylist.Models.EditNameID.EditNameIDModelResponseRoot;
import ir.aldanix.Stylist.Models.Profile.ProfileEditUserNameModelParams;
import ir.aldanix.Stylist.Models.Profile.ProfileEditUserNameModelResponseRoot;
import ir.aldanix.Stylist.Models.UploadImageProfile.UploadImageProfileModelParams;
import ir.aldanix.Stylist.Models.UploadImageProfile.UploadImageProfileModelResponse;
import ir.aldanix.Stylist.R;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Serves as the listener for four of its own callbacks: the callback for each JSON request is
 * constructed with this presenter.
 */
public class ProfilePresenter
        implements
        ProfileCallbacks.EditUserNameListener,
        ProfileCallbacks.DeleteImageListener,
        ProfileCallbacks.EditNameIdListener,
        ProfileCallbacks.ChangePasswordListener {

    /**
     * Must be the profile activity; the methods cast it to show progress or snackbars.
     */
    public ProfileScreen view;
    public ProfileCallbacks model;
    /**
     * Holds the most recent call from any of the five methods. A later request replaces it, and an
     * offline attempt sets it to null.
     */
    public Call currentCall;

    public ProfilePresenter(ProfileScreen profileView) {
        view = profileView;
        model = new ProfileCallbacksImpl();
    }

    /**
     * Here the progress indicator turns on only after the snackbar or the enqueue, whereas the
     * other JSON methods turn it on first; either way it is shown on the offline path too.
     */
    public void editUserName(ProfileEditUserNameModelParams params) {
        ProfileCallbacksImpl callbacks = (ProfileCallbacksImpl) model;
        Call<ProfileEditUserNameModelResponseRoot> call;
        if (!AppUtils.isNetworkConnected()) {
            showEditUserNameRetry(AppDelegate.instance.getString(R.string.errorTurnOffNetWork));
            call = null;
        } else {
            // credentials of the logged-in stylist
            HashMap credentials = SessionStore.credentials();
            // The service is rebuilt from "user" and "pass" on every call; "secret_key" and a JSON
            // content type are sent along with params.
            call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .editNameStylist("login", "application/json", (String) credentials.get("secret_key"), params);
            // The callback gets this presenter as its listener, so results come back through the
            // listener interfaces the class implements.
            call.enqueue(new EditUserNameCallback(callbacks, this));
        }
        currentCall = call;
        ((ProfileActivity) view).setProgressVisible(true);
    }

    /**
     * Follows the same flow as editUserName, except that progress is shown before the connectivity
     * check.
     */
    public void changePassword(ProfileChangePasswordModelParams params) {
        ((ProfileActivity) view).setProgressVisible(true);
        ProfileCallbacksImpl callbacks = (ProfileCallbacksImpl) model;
        Call<ProfileChangePasswordModelResponseRoot> call;
        if (!AppUtils.isNetworkConnected()) {
            showChangePasswordRetry(AppDelegate.instance.getString(R.string.errorTurnOffNetWork));
            call = null;
        } else {
            HashMap credentials = SessionStore.credentials();
            call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .changePassword("login", "application/json", (String) credentials.get("secret_key"), params);
            call.enqueue(new ChangePasswordCallback(callbacks, this));
        }
        currentCall = call;
    }

    /**
     * Same pattern: progress is shown first, then the offline branch shows the delete-image
     * snackbar, while the online branch sends the request with DeleteImageCallback.
     */
    public void deleteProfileImage(DeleteImageProfileModelParams params) {
        ((ProfileActivity) view).setProgressVisible(true);
        ProfileCallbacksImpl callbacks = (ProfileCallbacksImpl) model;
        Call<DeleteImageProfileModelResponseRoot> call;
        if (!AppUtils.isNetworkConnected()) {
            showDeleteImageRetry(AppDelegate.instance.getString(R.string.errorTurnOffNetWork));
            call = null;
        } else {
            HashMap credentials = SessionStore.credentials();
            call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .deleteIcon("login", "application/json", (String) credentials.get("secret_key"), params);
            call.enqueue(new DeleteImageCallback(callbacks, this));
        }
        currentCall = call;
    }

    /**
     * Same pattern for the name ID edit, with EditNameIdCallback handling the result.
     */
    public void editNameId(EditNameIDModelParams params) {
        ((ProfileActivity) view).setProgressVisible(true);
        ProfileCallbacksImpl callbacks = (ProfileCallbacksImpl) model;
        Call<EditNameIDModelResponseRoot> call;
        if (!AppUtils.isNetworkConnected()) {
            showEditNameIdRetry(AppDelegate.instance.getString(R.string.errorTurnOffNetWork));
            call = null;
        } else {
            HashMap credentials = SessionStore.credentials();
            call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .editNameID("login", "application/json", (String) credentials.get("secret_key"), params);
            call.enqueue(new EditNameIdCallback(callbacks, this));
        }
        currentCall = call;
    }

    /**
     * progressListener must be the profile activity, because the offline branch casts it; unlike
     * the other methods, this one sets no progress indicator.
     */
    public void uploadProfileImage(UploadImageProfileModelParams params, File file, ProgressRequestBody.ProgressListener progressListener) {
        ProfileCallbacksImpl callbacks = (ProfileCallbacksImpl) model;
        Call<UploadImageProfileModelResponse> call;
        if (!AppUtils.isNetworkConnected()) {
            String errorText = AppDelegate.instance.getString(R.string.errorTurnOffNetWork);
            ((ProfileActivity) progressListener).onFailure(errorText);
            call = null;
        } else {
            MediaType imageType = MediaType.parse("image/*");
            // A null file fails only when online, with a NullPointerException before any request
            // is built; offline, the file is never checked.
            if (file == null) {
                throw new NullPointerException("content == null");
            }
            RequestBody fileBody = RequestBody.create(imageType, file);
            MultipartBody.Part requestFile = MultipartBody.Part.createFormData("uploaded_file", file.getName(), fileBody);
            RequestBody stylistId = RequestBody.create(MediaType.parse("text/plain"), params.getStylist_id());
            RequestBody iconName = RequestBody.create(MediaType.parse("text/plain"), params.getIconName());
            HashMap credentials = SessionStore.credentials();
            call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .uploadIcon("login", (String) credentials.get("secret_key"), requestFile, stylistId, iconName);
            // The upload callback reports to the passed progress listener, not to this presenter.
            call.enqueue(new UploadImageCallback(callbacks, progressListener));
        }
        currentCall = call;
    }

    /**
     * Shows an indefinite snackbar with the error text, a fixed action label, and an action object
     * built around the activity for the user-name request; the three methods below differ only in
     * the action class.
     */
    public void showEditUserNameRetry(String errorText) {
        ((ProfileActivity) view).showIndefiniteSnackbarWithAction(errorText, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", new EditUserNameAction((ProfileActivity) view));
    }

    /**
     * Change-password counterpart, using ChangePasswordAction.
     */
    public void showChangePasswordRetry(String errorText) {
        ((ProfileActivity) view).showIndefiniteSnackbarWithAction(errorText, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", new ChangePasswordAction((ProfileActivity) view));
    }

    /**
     * Delete-image counterpart, using DeleteImageAction.
     */
    public void showDeleteImageRetry(String errorText) {
        ((ProfileActivity) view).showIndefiniteSnackbarWithAction(errorText, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", new DeleteImageAction((ProfileActivity) view));
    }

    /**
     * Name-ID counterpart, using EditNameIdAction.
     */
    public void showEditNameIdRetry(String errorText) {
        ((ProfileActivity) view).showIndefiniteSnackbarWithAction(errorText, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", new EditNameIdAction((ProfileActivity) view));
    }

}
