/*
 * Runs when the forgot-password dialog's action is pressed. It copies the typed number into the
 * login screen's mobile field and checks its length. If the number is eleven characters, it sends
 * the forgot-password request, and ForgetPasswordCallback handles the reply. The started call is
 * stored on the activity's presenter, or null when the device is offline.
 */
package app.login.presenter;

import android.widget.EditText;

import b.b.i.a.SessionStore;

import app.helpers.AppState;
import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.ForgetPassword.ForgetPasswordModelParams;
import ir.aldanix.Stylist.Models.ForgetPassword.ForgetPasswordModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

public class ForgetPasswordDialogListener implements AlertController.ActionListener {
    public final EditText mobileInput;
    public final LoginActivity activity;

    public ForgetPasswordDialogListener(LoginActivity activity, EditText mobileInput) {
        this.activity = activity;
        this.mobileInput = mobileInput;
    }

    @Override
    public void onAction(AlertController controller) {
        activity.runFromSignUp = mobileInput.getText().toString();
        // the mobile field shows the number without its first two digits
        StringBuilder stringBuilder = new StringBuilder();
        // Indices 0 and 1 are skipped, so an eleven-character input leaves its last nine
        // characters in login_edtMobile. LoginResponseCallback adds "09" in front again.
        for (int i = 0; i < activity.runFromSignUp.length(); i++) {
            if (!(i == 0) && !(i == 1))
                stringBuilder.append(activity.runFromSignUp.toCharArray()[i]);
        }
        activity.login_edtMobile.setText(stringBuilder.toString());
        // Only exactly eleven characters pass. The dialog is dismissed only in that case, so on a
        // wrong length it stays open with an error on the input.
        if (activity.runFromSignUp.length() == 11) {
            controller.dismiss();
            ForgetPasswordModelParams forgetPasswordModelParams = new ForgetPasswordModelParams(activity.runFromSignUp, "stylist", AppState.osVersion);
            LoginPresenter presenter = activity.presenter;
            LoginModel model = (LoginModel) presenter.model;
            Call<ForgetPasswordModelResponseRoot> call;
            // When offline, the message is shown and no request is made, so presenter.call becomes
            // null.
            if (!AppUtils.isNetworkConnected()) {
                presenter.showForgetPasswordMessage(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
                call = null;
            } else {
                // The service is built from the stored user and pass entries. The secret_key entry
                // is sent as forgetPassword's third argument.
                HashMap credentials = SessionStore.credentials();
                call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                        .forgetPassword("login", "application/json", (String) credentials.get("secret_key"), forgetPasswordModelParams);
                call.enqueue(new ForgetPasswordCallback(model, presenter));
            }
            presenter.call = call;

            AppUtils.hideKeyboard(activity.contentView);
        } else {
            mobileInput.setError("شماره موبایل صحیح نیست");
        }
    }
}
