/*
 * Registers a new account from a mobile number and a full name. initViews creates the presenter
 * and shows a privacy dialog that cannot be cancelled. Accepting it keeps the user here; declining
 * goes through SignUpAlertListener. Tapping register, or Done on the name field, runs
 * validateAndRequestSms. That method checks the fields and the network, then asks for the
 * RECEIVE_SMS permission. Both the grant and the deny callbacks call sendSignUpRequest, which
 * enqueues the verifyStylist request with VerifyStylistCallback and stores the call on the
 * presenter, so onPause can cancel it.
 */
package ir.aldanix.Stylist.Activities.Launch.SignUp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.signup.presenter.SignUpAlertListener;
import app.signup.presenter.SignUpDismissListener;
import app.signup.presenter.SignUpModel;
import app.signup.presenter.SignUpPresenter;
import app.signup.presenter.SignUpScreen;
import app.signup.presenter.VerifyStylistCallback;
import app.helpers.annotations.FullScreen;
import app.helpers.AppUtils;
import app.helpers.AppState;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import retrofit2.Call;

import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.verifyStylist.SignUpModelParams;
import ir.aldanix.Stylist.Models.verifyStylist.VerifyStylistModelResponse;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Utilities.ExitActivity;

import java.util.HashMap;

/*
 *
 *اکتیویتی ثبت نام (ساخت حساب کاربری جدید)
 * */
@FullScreen(setFullScreenPrgView = true, showProgressBarDark = true)
public class SignUpActivity extends BaseActivity implements SignUpScreen, PermissionListener,
        GoogleApiClient.OnConnectionFailedListener {
    public static final int NO_REQUEST_CODE = 0;

    @BindView(R.id.signUp_btnRegister)
    public TextView signUp_btnRegister;
    @BindView(R.id.signUp_gotoLogin)
    public TextView signUp_gotoLogin;
    @BindView(R.id.signUp_edtMobile)
    public EditText signUp_edtMobile;
    @BindView(R.id.signUp_edtNameStylist)
    public EditText signUp_edtNameStylist;
    @BindView(R.id.signUp_igmTitleIcon)
    public ImageView signUp_igmTitleIcon;
    @BindView(R.id.signUp_txtTitleStylist)
    public TextView signUp_txtTitleStylist;
    /**
     * Created in initViews; sendSignUpRequest and onPause both read it, so it must exist before
     * either runs.
     */
    public SignUpPresenter signUpPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_up;

    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    @Override
    public void initViews() {
        signUp_igmTitleIcon.setColorFilter(colorPrimary);
        signUp_txtTitleStylist.setTypeface(AppUtils.getContaniaFont());
        signUp_gotoLogin.setTypeface(AppUtils.getBoldFont());
        // The presenter is built before any listener below can lead to sendSignUpRequest.
        signUpPresenter = new SignUpPresenter(SignUpActivity.this);

        signUp_edtNameStylist.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Done on the name field runs the same checks as the register button and consumes
                // the event; any other action goes on to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAndRequestSms();
                    return true;
                }
                return false;
            }
        });

        /*
         * قبل از ثبت نام
         * نمایش قوانین استفاده از برنامه
         * */
        AlertController alertController = new AlertController(this,
                "سیاست حفظ حریم\u200cخصوصی",
                "ما برای ساخت حساب کاربری از شماره همراه شما استفاده میکنیم. شماره همراه شما از نظر کاربران دیگر پنهان است. ما به دلیل سهولت ورود به حساب کاربریتان از شماره همراه شما استفاده میکنیم و رمز عبور حسابتان نیز از طریق پیام کوتاه به این شماره ارسال خواهیم کرد",
                new SignUpDismissListener(this));
        // Accepting stays here, so it closes the dialog without the dismiss listener's move to login.
        alertController.actions.add(alertController.new ActionItem("شرایط را میپذیرم",
                AlertController.ActionStyle.bold, dialog -> { dialog.setOnDismissListener(null); dialog.dismiss(); }));
        // The decline action uses SignUpAlertListener, while the dialog's dismiss listener is
        // SignUpDismissListener.
        alertController.actions.add(alertController.new ActionItem("خیر، نمیخواهم",
                AlertController.ActionStyle.destructive, new SignUpAlertListener(this)));

        // Cancelling is turned off before show(), so the dialog closes only through one of its two
        // actions.
        alertController.cancelable = false;
        alertController.show();
    }

    @Override
    public void onConnectionFailed(ConnectionResult status) {
        // A failed Google API connection only toggles the keyboard.
        AppUtils.toggleKeyboard();
    }

    @Override
    public void finish() {
        skipExitAnimation = true;
        super.finish();
    }

    //اعتبار سنجی شماره همراه و نام و درخواست دسترسی پیامک
    public final void validateAndRequestSms() {
        String mobile_ = signUp_edtMobile.getText().toString();
        String snackError_ = signUp_edtNameStylist.getText().toString();
        // Checks run in order and stop at the first failure: empty mobile, then fewer than 9
        // characters, then an empty name. For example, "12345678" (8 chars) gets the
        // incomplete-number error, and the name field is not checked.
        if (mobile_.equals("")) {
            signUp_edtMobile.setError("شماره موبایل رو وارد کن");
            return;
        } else if (mobile_.length() < 9) {
            signUp_edtMobile.setError("شماره موبایل رو کامل وارد کن");
            return;
        } else if (snackError_.equals("")) {
            signUp_edtNameStylist.setError("نام و نام خانوادگی را وارد کنید");
            return;
        }
        // The network is checked before asking for the permission, so no permission dialog appears
        // while offline.
        if (!AppUtils.isNetworkConnected()) {
            showSnackbar(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            return;
        }
        // Dexter reports back through this activity's PermissionListener methods. Both outcomes
        // send the request, so a denial does not block sign-up.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.RECEIVE_SMS)
                .withListener(this)
                .check();

        // The keyboard is hidden as soon as the permission check starts, without waiting for its
        // result.
        AppUtils.hideKeyboard(contentView);
    }

    public final void sendSignUpRequest() {
        String mobile_ = signUp_edtMobile.getText().toString();
        String snackError_ = signUp_edtNameStylist.getText().toString();

        // The field holds the number without its leading "09", so "123456789" is sent as
        // "09123456789".
        String fullMobile_ = "09" + mobile_;
        SignUpModelParams signUpModelParams = new SignUpModelParams(fullMobile_, snackError_, AppState.osVersion);
        SignUpPresenter presenter = this.signUpPresenter;
        ((SignUpActivity) presenter.view).setProgressVisible(true);
        SignUpModel model = (SignUpModel) presenter.model;
        Call<VerifyStylistModelResponse> verifyCall;
        // The network is checked again because time may pass during the permission prompt.
        // Offline, the error is shown and the stored call becomes null, so onPause has nothing to
        // cancel.
        if (!AppUtils.isNetworkConnected()) {
            presenter.showSignUpError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            verifyCall = null;
        } else {
            // The basic-auth user, password and secret key all come from the
            // SessionStore.credentials map.
            HashMap map = SessionStore.credentials();
            verifyCall = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                    .verifyStylist("verifyStylist", "application/json", (String) map.get("secret_key"), signUpModelParams);
            verifyCall.enqueue(new VerifyStylistCallback(model, presenter));
        }
        // The call is kept on the presenter so onPause can cancel it while it is still pending.
        presenter.call = verifyCall;

        AppUtils.hideKeyboard(contentView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10093 are handled; the credential is read from the extra
        // named below.
        if (requestCode == 10093) {
            if (resultCode == Activity.RESULT_OK) {
                Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                String phoneNumber = credential.getId();
                // Only the last 9 characters of the credential id are kept, to match the field
                // that leaves out the "09". A 13-character id keeps characters 4 to 12, and an id
                // shorter than 9 is kept whole because of Math.max.
                phoneNumber = phoneNumber.substring(Math.max(phoneNumber.length() - 9, 0));
                signUp_edtMobile.setText(phoneNumber);
                signUp_edtNameStylist.requestFocus();//بعد از دریافت شماره تلفن فوکوس روی فیلد اسم می‌رود
            } else {
                // A cancelled or failed pick toggles the keyboard instead of filling the field.
                AppUtils.toggleKeyboard();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // ExitActivity is started from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK clears the existing task.
        Intent intent = new Intent(AppDelegate.context, ExitActivity.class);
        AppDelegate.context.startActivity(intent
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * One handler serves both buttons, and the view binding forwards both of their clicks here.
     */
    @OnClick({R.id.signUp_btnRegister, R.id.signUp_gotoLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signUp_btnRegister://ارسال درخواست بررسی شماره و ساخت حساب کاربری
                validateAndRequestSms();
                break;

            case R.id.signUp_gotoLogin://هدایت کاربر به صفحه ورود
                HashMap<String, Object> valueFormLogin = new HashMap<>();
                // The extra marks that the login screen was opened from sign-up.
                valueFormLogin.put("runFromSignUpActivity", "runFromSignUpActivity");
                startActivityWithExtras(new LoginActivity(), valueFormLogin, true);
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SignUpPresenter presenter = this.signUpPresenter;
        Call pendingCall = presenter.call;
        // The call is cancelled only if it exists and has been executed; a null call, from the
        // offline path or no request, is skipped.
        if (pendingCall != null && pendingCall.isExecuted()) {
            presenter.call.cancel();
        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        /*
         *  در صورت گرفتن دسترسی
         * */
        sendSignUpRequest();
    }

    /**
     * A denial still sends the request, as a grant does.
     */
    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        /* ارسال درخواست ساخت کاربر */
        sendSignUpRequest();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing the token lets the system permission prompt go ahead without showing any
        // extra explanation.
        token.continuePermissionRequest();
    }

}
