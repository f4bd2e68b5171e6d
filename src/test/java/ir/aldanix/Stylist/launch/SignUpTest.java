/*
 * Tests signing up from the log-in screen's link: accepting the privacy dialog, filling the form,
 * answering the SMS permission request that Dexter's activity makes, and entering the texted code
 * on the code screen. The static helpers are chained by signUpToCodeScreen to reach the code
 * screen, and the stub server made before each test records accounts and sent texts, so the tests
 * read the code from it. Checks cover field errors, being offline, an already registered number, a
 * wrong or incomplete code, and sending the code again.
 */
package ir.aldanix.Stylist.launch;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import apiserver.ApiServer;
import app.helpers.AppState;
import b.b.i.a.SessionStore;
import ir.aldanix.Stylist.Activities.Launch.CompleteSignUp.CompleteSignUp1Activity;
import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.Activities.Launch.SignUp.SignUpActivity;
import ir.aldanix.Stylist.Activities.Launch.VerifyPassword.VerifyPasswordActivity;
import ir.aldanix.Stylist.AppTestSupport;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.launch.LaunchSupport.*;
import static org.junit.Assert.*;

/** Sign-up and the SMS code, from the log-in screen's sign-up link. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    static final String MOBILE = "09121234567";
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
    }

    /** Log-in screen, its sign-up link, and the privacy dialog accepted. */
    static SignUpActivity openSignUp() {
        LoginActivity login = openLogin();
        click(login, R.id.login_gotoRegister);
        SignUpActivity signUp = next(login, SignUpActivity.class);
        // The title has a zero-width non-joiner between its two words, so the expected text must
        // carry it too.
        assertTrue(dialogShows("سیاست حفظ حریم\u200cخصوصی"));
        clickInDialog("شرایط را میپذیرم");
        assertNull(dialog());
        // Accepting the terms must leave the user on the sign-up screen without starting another
        // activity.
        assertNull(Shadows.shadowOf(signUp).getNextStartedActivity());
        return signUp;
    }

    static void fill(SignUpActivity signUp, String mobile, String name) {
        signUp.signUp_edtMobile.setText(mobile);
        signUp.signUp_edtNameStylist.setText(name);
        click(signUp, R.id.signUp_btnRegister);
    }

    /** The user's answer in the system dialog that Dexter's activity opens for RECEIVE_SMS. */
    static void answerSmsPermission(SignUpActivity signUp, boolean allow) {
        // Dexter asks for the permission from an activity of its own, which the sign-up screen
        // starts after the form passes its checks.
        DexterActivity dexter = next(signUp, DexterActivity.class);
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(dexter).getLastRequestedPermission();
        // Takes the system dialog's start off the record so it does not stay queued; the test
        // answers the request directly instead.
        Shadows.shadowOf(dexter).getNextStartedActivity(); // the system's permission dialog
        assertEquals(Manifest.permission.RECEIVE_SMS, request.requestedPermissions[0]);
        // Granting in the shadow application first makes later permission checks agree with the
        // answer passed to Dexter.
        if (allow) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** Signs up with this name, allowing SMS, and returns the SMS code screen. */
    static VerifyPasswordActivity signUpToCodeScreen(String name) {
        SignUpActivity signUp = openSignUp();
        fill(signUp, MOBILE.substring(2), name);
        answerSmsPermission(signUp, true);
        // After the permission answer, the app sends the sign-up request and opens the code
        // screen.
        return next(signUp, VerifyPasswordActivity.class);
    }

    static void typeCode(VerifyPasswordActivity verify, String code) {
        EditText[] pins = {verify.verifyPassword_pin1, verify.verifyPassword_pin2, verify.verifyPassword_pin3, verify.verifyPassword_pin4};
        // Puts one character in each of the four pin fields and leaves fields empty past the
        // code's end, so "482" fills three and clears the fourth.
        for (int i = 0; i < 4; i++) pins[i].setText(i < code.length() ? code.substring(i, i + 1) : "");
        click(verify, R.id.verifyPassword_btnNext);
    }

    /** The code as a Persian keyboard types it (۰..۹). */
    static String persian(String digits) {
        StringBuilder text = new StringBuilder();
        for (char c : digits.toCharArray()) text.append((char) ('\u06F0' + (c - '0')));
        return text.toString();
    }

    @Test
    public void signUpTextsACodeWhoseEntryOpensStepOneWithTheNewSession() {
        VerifyPasswordActivity verify = signUpToCodeScreen("Sara Ahmadi");
        assertEquals(MOBILE, verify.mobileNumber);
        assertEquals("Sara Ahmadi", verify.stylistName);
        String code = server.launch.lastSms(MOBILE);

        // The code is typed in Persian digits, yet the saved password and the server's hash are of
        // the ASCII code, so the app must convert the digits before sending.
        typeCode(verify, persian(code));
        CompleteSignUp1Activity step1 = next(verify, CompleteSignUp1Activity.class);
        String stylistId = ApiServer.text(server.accounts.get(MOBILE).profile, "stylist_id");
        // The stylist id the server gave the new account is carried into step one and into the
        // saved session.
        assertEquals(stylistId, step1.signUpParams.getStylist_id());
        assertEquals("Sara Ahmadi", step1.signUpParams.getNameStylist());
        assertEquals(stylistId, SessionStore.loadSession().getStylist_id());
        assertEquals(MOBILE, AppState.username);
        assertEquals(ApiServer.hash(code), AppState.password);
        assertEquals(ApiServer.hash(code), server.accounts.get(MOBILE).passwordHash);
    }

    @Test
    public void signUpChecksMobileNameNetworkAndSendsEvenWithoutSmsPermission() {
        SignUpActivity signUp = openSignUp();
        // Field checks in order: an empty number, eight digits ("12123456"), then a full
        // nine-digit number with no name, each giving its own field error.
        fill(signUp, "", "Sara");
        assertEquals("شماره موبایل رو وارد کن", error(signUp.signUp_edtMobile));
        fill(signUp, "12123456", "Sara");
        assertEquals("شماره موبایل رو کامل وارد کن", error(signUp.signUp_edtMobile));
        fill(signUp, "121234567", "");
        assertEquals("نام و نام خانوادگی را وارد کنید", error(signUp.signUp_edtNameStylist));
        // The error is cleared so that the next check can only pass if the keyboard's done key
        // validates the name again.
        signUp.signUp_edtNameStylist.setError(null);
        signUp.signUp_edtNameStylist.onEditorAction(EditorInfo.IME_ACTION_DONE); // the keyboard's done key
        assertEquals("نام و نام خانوادگی را وارد کنید", error(signUp.signUp_edtNameStylist));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the form shows the network error and sends nothing, so no SMS is
        // recorded.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        fill(signUp, "121234567", "Sara");
        waitForText(signUp, RuntimeEnvironment.getApplication().getString(R.string.errorTurnOffNetWork));
        assertNull(server.launch.lastSms(MOBILE));

        Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        // The number now already has an account, so the server refuses it; the request is still
        // sent after the SMS permission is denied.
        server.addAccount(MOBILE, "secret1", "Sara", "1");
        fill(signUp, "121234567", "Sara");
        answerSmsPermission(signUp, false);
        waitForText(signUp, "با این شماره قبلا ثبت نام شده است، وارد حساب خود شوید");
        assertNull(server.launch.lastSms(MOBILE));
    }

    @Test
    public void decliningThePrivacyTermsGoesToLogInThatLeavesThePushIdAlone() {
        LoginActivity login = openLogin();
        click(login, R.id.login_gotoRegister);
        SignUpActivity signUp = next(login, SignUpActivity.class);
        clickInDialog("خیر، نمیخواهم");
        // Declining the terms returns to log-in; a null presenter.call shows that this log-in
        // screen started no request of its own.
        assertNull(next(signUp, LoginActivity.class).presenter.call);
    }

    @Test
    public void codeMustBeCompleteAndRightAndCanBeSentAgainAfterTheCountdown() {
        VerifyPasswordActivity verify = signUpToCodeScreen("Sara");
        String first = server.launch.lastSms(MOBILE);
        // Three of the four digits get the incomplete-code message.
        typeCode(verify, first.substring(0, 3));
        waitForText(verify, "کد را کامل وارد کنید");

        // Types a code sure to differ from the sent one: "2222" if the sent code is "1111",
        // otherwise "1111".
        typeCode(verify, first.equals("1111") ? "2222" : "1111");
        waitForText(verify, "کد تایید اشتباه است");
        // A wrong code creates no account on the server.
        assertFalse(server.accounts.containsKey(MOBILE));

        // The resend link is off while its countdown runs and becomes active, with its resend
        // label, once the wait has let the countdown end.
        assertFalse(verify.verifyPassword_txtReSendCode.isEnabled());
        waitFor(() -> verify.verifyPassword_txtReSendCode.isEnabled());
        assertEquals("ارسال مجدد کد", verify.verifyPassword_txtReSendCode.getText().toString());
        // Removing the first SMS lets the wait see only the code sent by the resend.
        server.launch.sms.remove(MOBILE);
        click(verify, R.id.verifyPassword_txtReSendCode);
        waitFor(() -> server.launch.lastSms(MOBILE) != null);
        assertFalse(verify.verifyPassword_txtReSendCode.isEnabled());
    }
}
