/*
 * Drives the screen where a stylist enters a four-digit code. initViews reads the mobile number
 * and name from the launching Intent, links each of the four pin boxes to its neighbours through
 * text and key listeners, and starts a countdown that keeps the resend link disabled. A click does
 * one of four things: closes the flow, goes back, resends through presenter.signUp, or builds the
 * code and posts the verification request directly with Retrofit, storing it in presenter.call.
 * onPause cancels that call once it has been executed.
 */
package ir.aldanix.Stylist.Activities.Launch.VerifyPassword;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import b.b.i.a.SessionStore;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppUtils;
import app.helpers.AppState;
import app.helpers.annotations.FullScreen;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.verifypassword.ResendCodeTextUpdater;
import app.verifypassword.SignUpResponseCallback;
import app.verifypassword.VerifyPasswordModel;
import app.verifypassword.VerifyPasswordPresenter;
import app.verifypassword.VerifyView;
import app.pin.PinDeleteKeyListener;
import app.pin.PinDigitWatcher;

import retrofit2.Call;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.VerifyPassword.VerifyPasswordModelParams;
import ir.aldanix.Stylist.Models.VerifyPassword.VerifyPasswordModelResponseRoot;
import ir.aldanix.Stylist.Models.verifyStylist.SignUpModelParams;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.AndroidPinNumber.EditTextPinNumber;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

@FullScreen(setFullScreenPrgView = true)
public class VerifyPasswordActivity extends BaseActivity implements VerifyView {

    public String mobileNumber, stylistName;
    public VerifyPasswordPresenter presenter;
    @BindView(R.id.verifyPassword_pin1)
    public EditTextPinNumber verifyPassword_pin1;
    @BindView(R.id.verifyPassword_pin2)
    public EditTextPinNumber verifyPassword_pin2;
    @BindView(R.id.verifyPassword_pin3)
    public EditTextPinNumber verifyPassword_pin3;
    @BindView(R.id.verifyPassword_pin4)
    public EditTextPinNumber verifyPassword_pin4;
    @BindView(R.id.verifyPassword_txtReSendCode)
    public TextView verifyPassword_txtReSendCode;
    @BindView(R.id.verifyPassword_phoneNumber)
    public TextView verifyPassword_phoneNumber;
    /**
     * Seconds left before resend is allowed. The Timer thread both reads and writes it, while view
     * changes are posted to AppDelegate.handler.
     */
    public int countdown;
    /**
     * Holds the four boxes joined together and converted to ASCII digits. It is rebuilt on every
     * press of the next button.
     */
    public String enteredCode;
    @BindView(R.id.smsConfirmation_closeToolbar)
    public View smsConfirmation_closeToolbar;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verify_password;
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    @Override
    public void initViews() {
        // getExtras() returns null when the Intent carries no extras, so the caller must supply
        // both "mobile" and "nameStylist".
        mobileNumber = getIntent().getExtras().getString("mobile");
        stylistName = getIntent().getExtras().getString("nameStylist");
        verifyPassword_phoneNumber.setText(AppUtils.formatSerial(mobileNumber));
        // Each watcher gets its own box, the box after it and the box before it. The first box
        // passes itself as the previous box and the last box passes itself as the next, since they
        // have no neighbour on that side.
        verifyPassword_pin1.addTextChangedListener(
                new PinDigitWatcher(
                        verifyPassword_pin1,
                        verifyPassword_pin2,
                        verifyPassword_pin1
                )
        );
        verifyPassword_pin2.addTextChangedListener(
                new PinDigitWatcher(
                        verifyPassword_pin2,
                        verifyPassword_pin3,
                        verifyPassword_pin1
                )
        );
        verifyPassword_pin3.addTextChangedListener(
                new PinDigitWatcher(
                        verifyPassword_pin3,
                        verifyPassword_pin4,
                        verifyPassword_pin2
                )
        );
        verifyPassword_pin4.addTextChangedListener(
                new PinDigitWatcher(
                        verifyPassword_pin4,
                        verifyPassword_pin4,
                        verifyPassword_pin3
                )
        );
        // Only boxes two to four get a delete-key listener, each one pointing at the box before
        // it; the first box has nothing before it.
        verifyPassword_pin2.setOnKeyListener(new PinDeleteKeyListener(verifyPassword_pin1));
        verifyPassword_pin3.setOnKeyListener(new PinDeleteKeyListener(verifyPassword_pin2));
        verifyPassword_pin4.setOnKeyListener(new PinDeleteKeyListener(verifyPassword_pin3));
        startResendTimer();
        presenter = new VerifyPasswordPresenter(this);
        verifyPassword_pin1.setText("");
        verifyPassword_pin2.setText("");
        verifyPassword_pin3.setText("");
        verifyPassword_pin4.setText("");
    }

    public final void startResendTimer() {
        verifyPassword_txtReSendCode.setEnabled(false);
        // Worked trace: starting from 3, the ticks at 1 s, 2 s and 3 s decrement the value and
        // show 2, 1 and 0. The tick at 4 s finds 0, enables the link, shows the plain label and
        // stops the timer.
        countdown = 3;
        // A one-element array lets the anonymous TimerTask cancel and clear the Timer reference,
        // because a local captured by an inner class must be effectively final.
        final Timer[] smsTimer = {new Timer()};
        smsTimer[0].scheduleAtFixedRate(new TimerTask() {
            @Override
            @SuppressLint("SetTextI18n")
            public void run() {
                if (countdown == 0) {
                    // Timer tasks run on a background thread, so the view changes are posted to
                    // the main-thread handler instead of being made here.
                    AppDelegate.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            verifyPassword_txtReSendCode.setEnabled(true);
                        }});
                    AppDelegate.handler.post(new ResendCodeTextUpdater(VerifyPasswordActivity.this, "ارسال مجدد کد"));
                    smsTimer[0].cancel();
                    smsTimer[0] = null;
                } else {
                    countdown--;
                    AppDelegate.handler.post(new ResendCodeTextUpdater(VerifyPasswordActivity.this, "ارسال مجدد کد: " + countdown));
                }
            }
        }, 1000, 1000); // 1 second delay
    }

    @OnClick({
            R.id.smsConfirmation_closeToolbar,
            R.id.verifyPassword_btnWrongPhoneNumber,
            R.id.verifyPassword_txtReSendCode,
            R.id.verifyPassword_btnNext
    })
    public void onClick(View v) {
        switch (v.getId()) {
            // finishAffinity closes this activity together with the activities below it in the
            // task that share its affinity.
            case R.id.smsConfirmation_closeToolbar:
                finishAffinity();
                break;
            case R.id.verifyPassword_btnWrongPhoneNumber:
                onBackPressed();
                break;
            case R.id.verifyPassword_txtReSendCode:
                // The link stays disabled while the countdown runs, so a new timer starts only
                // after the previous one has cancelled itself.
                startResendTimer();
                presenter.signUp(new SignUpModelParams(mobileNumber, stylistName, AppState.osVersion));
                break;
            case R.id.verifyPassword_btnNext:
                enteredCode = verifyPassword_pin1.getText().toString() +
                        verifyPassword_pin2.getText().toString() +
                        verifyPassword_pin3.getText().toString() +
                        verifyPassword_pin4.getText().toString();

                // Arabic-Indic and Persian digits are turned into ASCII digits
                char[] chars = new char[enteredCode.length()];
                // Example: the Persian digit 0x6F3 minus (0x6F0 - '0') gives '3'. Characters
                // outside both ranges are copied unchanged.
                for(int i = 0; i < enteredCode.length(); i++)
                {
                    char ch = enteredCode.charAt(i);
                    if(ch >= 0x660 && ch <= 0x669)
                        ch -= 0x660 - '0';
                    else if(ch >= 0x6f0 && ch <= 0x6F9)
                        ch -= 0x6f0 - '0';
                    chars[i] = ch;
                }
                enteredCode = new String(chars);

                // Counts characters, not boxes. Three filled boxes give a length of 3, which shows
                // the snackbar and sends no request.
                if (enteredCode.length() < 4) {
                    showSnackbar("کد را کامل وارد کنید");
                } else {
                    // The code enters the request only through AppUtils.hashWithSalt, alongside
                    // the device and app details from AppState.
                    VerifyPasswordModelParams params = new VerifyPasswordModelParams(mobileNumber, stylistName, AppUtils.hashWithSalt(enteredCode), AppState.deviceId, AppState.deviceModel, AppState.osVersion, AppState.appVersion, AppUtils.lastSearchQuery);
                    VerifyPasswordModel model = (VerifyPasswordModel) presenter.model;
                    Call<VerifyPasswordModelResponseRoot> call;
                    // When offline, the error is reported through the presenter and no request is
                    // made, so call stays null.
                    if (!AppUtils.isNetworkConnected()) {
                        presenter.showError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
                        call = null;
                    } else {
                        // The map's "user" and "pass" entries configure the client, and
                        // "secret_key" is passed along with the request.
                        HashMap credentials = SessionStore.credentials();
                        call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                                .checkVerifyStylist("verifyStylist", "application/json", (String) credentials.get("secret_key"), params);
                        call.enqueue(new SignUpResponseCallback(model, presenter));
                    }
                    // Stored even when null, so onPause finds no leftover call from an earlier
                    // press to cancel.
                    presenter.call = call;
                    // The progress view is shown only when a request was actually enqueued. The
                    // cast relies on the presenter's view being this activity.
                    if (call != null) {
                        ((VerifyPasswordActivity) presenter.view).setProgressVisible(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // isExecuted is true once enqueue has run, so a request still in flight is cancelled when
        // the screen leaves the foreground.
        if (presenter.call != null && presenter.call.isExecuted()) {
            presenter.call.cancel();
        }
    }

}
