/*
 * Drives the stylist verification step of sign-up for VerifyPasswordActivity. When online, signUp
 * shows progress and enqueues an authenticated verifyStylist call handled by
 * VerifyStylistResponseCallback. When offline, it shows a retry snackbar whose SignUpClickHandler
 * calls signUp again. processResponse handles a verify-password reply. On status "200" it saves a
 * session built from the returned stylist id and the activity's name, mobile number and hashed
 * entered code, then opens the first complete-sign-up screen. Other outcomes end in a snackbar.
 */
package app.verifypassword;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp1Activity;
import ir.aldanix.Stylist.Activities.Launch.VerifyPassword.VerifyPasswordActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseData;
import ir.aldanix.Stylist.Models.VerifyPassword.VerifyPasswordModelResponseRoot;
import ir.aldanix.Stylist.Models.verifyStylist.SignUpModelParams;
import ir.aldanix.Stylist.Models.verifyStylist.VerifyStylistModelResponse;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import retrofit2.Call;

public class VerifyPasswordPresenter implements VerifyContract.SignUpCallback, VerifyContract.VerifyCallback {
    public VerifyView view;

    public VerifyContract model;

    /**
     * Holds the call from the latest signUp, left null when signUp found no network.
     */
    public Call call;

    public VerifyPasswordPresenter(VerifyView view) {
        this.view = view;
        this.model = new VerifyPasswordModel();
    }

    public void signUp(SignUpModelParams params) {
        ((VerifyPasswordActivity) view).setProgressVisible(true);
        Call<VerifyStylistModelResponse> call = null;
        VerifyPasswordModel m = (VerifyPasswordModel) model;
        if (!AppUtils.isNetworkConnected())
            showRetryDialog(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
        else {
            // User, pass and secret_key come from the map returned by SessionStore.credentials(). A missing entry is
            // passed on as null.
            HashMap values = SessionStore.credentials();
            ApiService apiService = ApiClient.createService(ApiService.class, (String) values.get("user"), (String) values.get("pass"));
            call = apiService.verifyStylist("verifyStylist", "application/json", (String) values.get("secret_key"), params);
            call.enqueue(new VerifyStylistResponseCallback(m, this));
        }
        this.call = call;
    }

    void processResponse(VerifyPasswordModelResponseRoot root) {
        if (root.getStatus().equals("200")) {
            // Takes the stylist id from the first result entry, so a "200" reply must carry a
            // non-empty result list.
            String stylist_id = root.getResult().get(0).getStylist_id();
            VerifyPasswordActivity activity = (VerifyPasswordActivity) view;
            // Only the id and name carry data; the remaining fields are empty strings, one null
            // and two "0" values.
            LoginModelResponseData data = new LoginModelResponseData(stylist_id, activity.stylistName,
                    "", "", "", "", "", "", "", "", "", "", "", "", "", null, "0", "0", "", "", "");
            // The entered code is stored only in salted-hash form, next to the mobile number.
            SessionStore.saveSession(data, activity.mobileNumber, AppUtils.hashWithSalt(activity.enteredCode));
            HashMap<String, Object> params = new HashMap<>();
            params.put("nameStylist", activity.stylistName);
            params.put("stylist_id", stylist_id);
            // Forwards the stylist name and id as extras to the next screen.
            activity.startActivityWithExtras(new CompleteSignUp1Activity(), params, true);
        } else {
            ((VerifyPasswordActivity) view).setProgressVisible(false);
            String s = root.getMessage();
            ((VerifyPasswordActivity) view).showSnackbar(s);
        }
    }

    public void showRetryDialog(String msg) {
        final VerifyPasswordActivity activity = (VerifyPasswordActivity) view;
        activity.showIndefiniteSnackbarWithAction(msg, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", new SignUpClickHandler(activity));
    }

    /**
     * Unlike showRetryDialog, this offers no retry action, and it hides the progress indicator.
     */
    public void showError(String msg) {
        ((VerifyPasswordActivity) view).showSnackbar(msg);
        ((VerifyPasswordActivity) view).setProgressVisible(false);
    }

}
