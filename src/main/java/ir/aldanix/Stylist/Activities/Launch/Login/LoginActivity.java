/*
 * Login screen for stylists. On start, unless it was launched with a non-empty
 * "runFromSignUpActivity" extra, it sends a deletePid request. attemptLogin, reached from the
 * login button or the keyboard Done action, checks the password, prefixes the mobile number with
 * "09", hashes the password and enqueues a loginStylist call whose LoginResponseCallback reports
 * to the presenter. Each request is kept in presenter.call so that onPause can cancel it. A
 * forgot-password dialog and a credential-picker result also work with the mobile field.
 */
package ir.aldanix.Stylist.Activities.Launch.Login;

import android.content.Intent;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.i.a.SessionStore;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import com.google.gson.JsonObject;

import app.helpers.annotations.FullScreen;

import app.helpers.AppState;
import app.helpers.AppUtils;
import app.login.presenter.ForgetPasswordDialogListener;
import app.login.presenter.HideProgressCallback;
import app.login.presenter.LoginModel;
import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginResponseCallback;
import app.login.presenter.LoginScreen;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.Activities.Launch.SignUp.SignUpActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.ClearPusheId.ClearPusheIdModelParams;
import ir.aldanix.Stylist.Models.Login.LoginModelParams;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

@FullScreen(showProgressBarDark = true, setFullScreenPrgView = true)
public class LoginActivity extends BaseActivity implements LoginScreen, PermissionListener, GoogleApiClient.OnConnectionFailedListener {
    @BindView(R.id.login_txtTitleStylist)
    public TextView login_txtTitleStylist;
    @BindView(R.id.login_gotoRegister)
    public TextView login_gotoRegister;
    @BindView(R.id.login_edtMobile)
    public EditText login_edtMobile;
    @BindView(R.id.login_edtPassword)
    public EditText login_edtPassword;
    @BindView(R.id.login_igmTitleIcon)
    public ImageView login_igmTitleIcon;
    @BindView(R.id.login_btnLoginAccount)
    public View login_btnLoginAccount;

    // ===========================================================

    public String runFromSignUp;
    public LoginPresenter presenter;
    public static final int PERMISSIONS_REQUEST_READ_SMS = 0;

    // ===========================================================

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    @Override
    public void initViews() {
        login_gotoRegister.setTypeface(AppUtils.getBoldFont());
        login_txtTitleStylist.setTypeface(AppUtils.getContaniaFont());
        presenter = new LoginPresenter(this);

        login_igmTitleIcon.setColorFilter(colorPrimary);
        // Done on the keyboard submits the form; returning true consumes that action, while any
        // other action returns false and keeps its default handling.
        login_edtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });
        // A local variable, separate from the field of the same name. When the intent has no
        // extras, getExtras() is null, the call throws, the catch swallows it, and the value stays
        // empty.
        String runFromSignUp = "";
        try {
            runFromSignUp = getIntent().getExtras().getString("runFromSignUpActivity");
        } catch (Exception | Error ex) {
        }
        if (runFromSignUp == null || runFromSignUp.equals("")) {
            // not opened from sign-up: clear this device's push id on the server
            ClearPusheIdModelParams params = new ClearPusheIdModelParams("stylist", AppUtils.lastSearchQuery);
            ((LoginActivity) presenter.view).setProgressVisible(true);
            LoginModel model = (LoginModel) presenter.model;
            Call<JsonObject> call;
            // Offline, the message goes through showLoginMessage and presenter.call is set to
            // null.
            if (!AppUtils.isNetworkConnected()) {
                presenter.showLoginMessage(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
                call = null;
            } else {
                HashMap map = SessionStore.credentials();
                call = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                        .deletePid("login", "application/json", (String) map.get("secret_key"), params);
                // HideProgressCallback receives the model and presenter to handle the deletePid
                // response.
                call.enqueue(new HideProgressCallback(model, presenter));
            }
            presenter.call = call;
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed Google API connection only toggles the soft keyboard.
        AppUtils.toggleKeyboard();
    }

    @Override
    public void finish() {
        skipExitAnimation = true;
        super.finish();
    }

    //====================================================================================

    public final void attemptLogin() {
        String user;
        // Store values at the time of the login attempt.
        user = login_edtMobile.getText().toString();
        // The mobile field holds only the digits after the leading "09", so typing 123456789 sends
        // 09123456789; the field itself is not checked, so an empty one sends just "09".
        user = "09" + user;
        String password = login_edtPassword.getText().toString();
        // Check the entered password.
        if (password.equals("")) {
            login_edtPassword.setError("پسوردت رو وارد کن");
            return;
        } else if (password.length() < 4) {
            login_edtPassword.setError("پسوردت کوتاهه");
            return;
        }
        // sign in through the API
        LoginModelParams params = new LoginModelParams
                (
                        user,
                        AppUtils.hashWithSalt(password),
                        AppState.deviceId,
                        AppState.deviceModel,
                        AppState.osVersion,
                        AppState.appVersion,
                        AppUtils.lastSearchQuery,
                        "1"
                );
        ((LoginActivity) presenter.view).setProgressVisible(true);
        LoginModel model = (LoginModel) presenter.model;
        Call<LoginModelResponseRoot> call;
        // Offline, the error goes through showLoginError and no call is made, so presenter.call
        // becomes null.
        if (!AppUtils.isNetworkConnected()) {
            presenter.showLoginError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            call = null;
        } else {
            HashMap map = SessionStore.credentials();
            call = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                    .loginStylist("login", "application/json", (String) map.get("secret_key"), params);
            call.enqueue(new LoginResponseCallback(model, presenter));
        }
        presenter.call = call;
        // The keyboard is hidden whether or not the request was sent.
        AppUtils.hideKeyboard(contentView);
    }

    //====================================================================================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 10090 carry a Credential; any other request code is ignored
        // here.
        if (requestCode == 10090) {
            if (resultCode == RESULT_OK) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                String mobilenumber = credential.getId();
                // keep only the last 9 digits; the "09" prefix is added on login
                mobilenumber = mobilenumber.substring(Math.max(mobilenumber.length() - 9, 0));
                login_edtMobile.setText(mobilenumber);
                login_edtPassword.requestFocus();
            } else {
                // When the picker returns anything but RESULT_OK, the keyboard is toggled instead.
                AppUtils.toggleKeyboard();
            }
        }
    }

    @OnClick({R.id.login_btnLoginAccount, R.id.login_gotoRegister, R.id.login_btnForgetPass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btnLoginAccount:
                attemptLogin();
                break;
            case R.id.login_gotoRegister:
                startActivityAndFinish(new SignUpActivity(), true);
                // Zero for both animations switches to sign-up without a transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.login_btnForgetPass:
                AlertController forgetPassDialog = new AlertController(LoginActivity.this, "شماره موبایل رو وارد کن", null);
                String mobilValue = null;
                // The dialog is prefilled with "09" plus the typed digits, the same form that
                // login sends; with an empty field it gets null and shows only the 09*********
                // hint.
                if (!login_edtMobile.getText().toString().equals("")) {
                    mobilValue = "09" + login_edtMobile.getText().toString();
                }
                EditText edtForgetPass = forgetPassDialog.addEditText("09*********", mobilValue);
                edtForgetPass.setInputType(InputType.TYPE_CLASS_PHONE);
                // Phone input is limited to digits and to 11 characters, the length of "09" plus
                // nine digits.
                edtForgetPass.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                edtForgetPass.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                edtForgetPass.setMinHeight(edtText_height);
                forgetPassDialog.limitTextLength(edtForgetPass, 11);
                // The bold action hands the dialog's edit text to ForgetPasswordDialogListener;
                // the second action has no listener, and cancelable lets the dialog be dismissed.
                forgetPassDialog.actions.add(forgetPassDialog.new ActionItem("ارسال پیامک رمز عبور", AlertController.ActionStyle.bold, new ForgetPasswordDialogListener((LoginActivity) LoginActivity.this, edtForgetPass)));
                forgetPassDialog.actions.add(forgetPassDialog.new ActionItem("بیخیال", AlertController.ActionStyle.regular, null));
                forgetPassDialog.cancelable = true;
                forgetPassDialog.show();
                break;
        }
    }

    //====================================================================================

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continues the permission request straight away without showing any rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancel a request that is still running
        Call call = presenter.call;
        // Cancels only a call that was enqueued; a null call from an offline attempt is skipped.
        if (call != null && call.isExecuted()) {
            presenter.call.cancel();
        }
    }
}
