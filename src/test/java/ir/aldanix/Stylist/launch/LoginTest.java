/*
 * Drives the log-in screen, reached through the splash as on a later start, against a stub server
 * that holds one account created before each test. Each test types into the screen's fields, taps
 * its buttons, waits on the main looper for the server's reply, and then checks where the app
 * went, what it saved and what the server recorded. The forgotten-password tests go through the
 * app's own dialog and read the texted password back from the stub server's SMS record.
 */
package ir.aldanix.Stylist.launch;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import app.helpers.AppState;
import b.b.i.a.SessionStore;
import co.ronash.pushe.Pushe;
import ir.aldanix.Stylist.Activities.Launch.Login.LoginActivity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.AppTestSupport;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.launch.LaunchSupport.*;
import static org.junit.Assert.*;

/** Log-in and the forgotten password, from the log-in screen as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The full eleven-digit number that the server account is keyed by; the log-in field takes it
     * without its leading "09".
     */
    private static final String MOBILE = "09121234567";
    private ApiServer server;
    private ApiServer.Account account;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        account = server.addAccount(MOBILE, "secret1", "Sara", "1");
    }

    /**
     * Types the number in the form the log-in field takes, so MOBILE "09121234567" becomes
     * "121234567", and then taps log-in; that the app restores the prefix is checked where
     * AppState.username must equal MOBILE.
     */
    private static void logIn(LoginActivity login, String password) {
        login.login_edtMobile.setText("121234567");
        login.login_edtPassword.setText(password);
        click(login, R.id.login_btnLoginAccount);
    }

    @Test
    public void openingLogInClearsPushIdThenLogInSavesSessionAndOpensHome() {
        // The account starts with the device's own push id, so it can be seen first being cleared
        // and then set back.
        String pid = Pushe.getPusheId(RuntimeEnvironment.getApplication());
        account.pid = pid;
        LoginActivity login = openLogin();
        // Opening the log-in screen must clear the account's push id on the server before log-in;
        // the wait lets that reply arrive.
        waitFor(() -> account.pid == null);

        logIn(login, "secret1");
        assertNotNull(next(login, MainActivity.class));
        // A successful log-in sends the device's push id again, so the account holds it once more.
        assertEquals(pid, account.pid);
        assertNotNull(SessionStore.loadSession());
        assertEquals(MOBILE, AppState.username);
        assertEquals(ApiServer.hash("secret1"), AppState.password);
    }

    @Test
    public void logInSendsTheDeviceModelAndroidReleaseMacAddressAndAppVersionInTheirSlots() {
        logIn(openLogin(), "secret1");
        waitFor(() -> SessionStore.loadSession() != null); // the reply too, so it cannot land in the next test
        assertEquals(android.os.Build.MODEL, ApiServer.text(account.lastLogin, "device"));
        assertEquals(android.os.Build.VERSION.RELEASE, ApiServer.text(account.lastLogin, "versionOs"));
        String mac = app.helpers.AppUtils.getWifiMacAddress();
        // When the helper finds no Wi-Fi MAC address, the login request must still carry the slot,
        // holding an empty string.
        assertEquals(mac == null ? "" : mac, ApiServer.text(account.lastLogin, "macAddress"));
        assertEquals("1.0", ApiServer.text(account.lastLogin, "appVersion"));
    }

    @Test
    public void passwordIsCheckedBeforeSendingAndAWrongOneShowsTheServersMessage() {
        LoginActivity login = openLogin();
        // An empty password and a three-letter one are each turned away with a field error; only
        // the third attempt, with a wrong six-letter password, gets an answer from the server, and
        // no session may be saved.
        logIn(login, "");
        assertEquals("پسوردت رو وارد کن", error(login.login_edtPassword));
        logIn(login, "abc");
        assertEquals("پسوردت کوتاهه", error(login.login_edtPassword));

        logIn(login, "secret2");
        waitForText(login, "شماره موبایل یا رمز عبور اشتباه است");
        assertNull(SessionStore.loadSession());
    }

    @Test
    public void anErrorStatusFromTheServerShowsTheConnectionError() {
        LoginActivity login = openLogin();
        // With the server marked unavailable, the log-in reply is an error status, which the
        // screen must show as its general connection error.
        server.available = false;
        logIn(login, "secret1");
        waitForText(login, login.getString(R.string.errorConnectAldaNix));
        assertNull(SessionStore.loadSession());
    }

    @Test
    public void forgottenPasswordIsTextedAndLogsIn() {
        LoginActivity login = openLogin();
        click(login, R.id.login_btnForgetPass);
        // The dialog takes the full number, leading "09" included, unlike the log-in field.
        findEditText().setText(MOBILE);
        clickInDialog("ارسال پیامک رمز عبور");
        waitFor(() -> server.launch.lastSms(MOBILE) != null);
        // After the SMS is sent, the app fills the log-in field with the number minus its "09",
        // ready for the texted password.
        assertEquals("121234567", login.login_edtMobile.getText().toString());
        login.login_edtPassword.setText(server.launch.lastSms(MOBILE));
        click(login, R.id.login_btnLoginAccount);
        assertNotNull(next(login, MainActivity.class));
    }

    @Test
    public void forgottenPasswordNeedsElevenDigitsAndAnUnknownMobileGetsTheServersMessage() {
        LoginActivity login = openLogin();
        click(login, R.id.login_btnForgetPass);
        EditText mobile = findEditText();
        // Ten digits, one short, must be refused in the dialog itself, so no SMS is recorded for
        // the known number.
        mobile.setText("0912123456");
        clickInDialog("ارسال پیامک رمز عبور");
        assertEquals("شماره موبایل صحیح نیست", error(mobile));
        assertNull(server.launch.lastSms(MOBILE));

        // Eleven digits pass the local check, but the server knows no account with this number and
        // its message is shown.
        mobile.setText("09350000000");
        clickInDialog("ارسال پیامک رمز عبور");
        waitForText(login, "حساب کاربری با این شماره موبایل پیدا نشد");
    }

    private static EditText findEditText() {
        // Relies on the app's dialog being an AlertController whose first edit text is the mobile
        // field.
        return ((AlertController) dialog()).editTexts.get(0);
    }
}
