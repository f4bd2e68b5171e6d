/*
 * Exercises the wallet screen under Robolectric with the stub server. Each test adds an account
 * with a cached credit of 2000, logs in and opens the wallet. Credit loads from the server into
 * the screen, the shared AppState profile and the drawer header. Amounts are shown with thousands
 * separators and bounded by the plus, minus and minimum checks. For a top-up, the RecordingWebView
 * shadow captures what the payment screen posts, and the test plays the browser's part by sending
 * that form to the stub itself and feeding redirects to the page's WebViewClient.
 */
package ir.aldanix.Stylist.wallet;

import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import apiserver.ApiServer;
import apiserver.WalletTicketEndpoints;
import app.helpers.AppState;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.Activities.Wallet.WalletActivity;
import ir.aldanix.Stylist.Activities.WebViewCredit.WebViewCreditActivity;
import ir.aldanix.Stylist.AppTestSupport;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.wallet.WalletTestSupport.click;
import static ir.aldanix.Stylist.wallet.WalletTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The wallet: credit from the server, choosing an amount, and a top-up through the payment page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WalletTestSupport.RecordingWebView.class)
public class WalletTest {

    private ApiServer server;
    private ApiServer.Account account;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        account = server.addAccount("09121234567", "secret12", "نگار", "1");
        // The credit cached at login; the unreachable-server test expects this value to stay on
        // screen.
        account.profile.addProperty("credit", "2000");
        main = AppTestSupport.startLoggedIn(account, "secret12");
        // Points the payment page at the stub's endpoint, so the posted URL can be compared and
        // the form recorded.
        System.setProperty("stylist.payment.url", server.walletTickets.paymentUrl());
    }

    @After
    public void restoreServer() {
        System.setProperty("stylist.api.url", server.baseUrl());
    }

    private static String credit(WalletActivity wallet) {
        return wallet.wallet_txtShowCreditNow.getText().toString();
    }

    /**
     * The progress view is gone only once a credit load has finished, whether it succeeded or
     * failed.
     */
    private static boolean idle(WalletActivity wallet) {
        return wallet.progressView.getVisibility() == View.GONE;
    }

    @Test
    public void showsServerCreditKeepsItInSessionAndRefreshAsksAgain() {
        account.profile.addProperty("credit", "1500000");
        WalletActivity wallet = open(main, WalletActivity.class).get();
        // The raw 1500000 is shown with grouping commas as 1,500,000, and progress must be hidden
        // too.
        waitFor(() -> credit(wallet).equals("اعتبار: 1,500,000 تومان") && idle(wallet));
        // The session keeps the raw digits, not the formatted text.
        assertEquals("1500000", AppState.profile.getCredit());

        account.profile.addProperty("credit", "1501000");
        click(wallet.findViewById(R.id.wallet_imgRefreshCredit));
        waitFor(() -> credit(wallet).equals("اعتبار: 1,501,000 تومان") && idle(wallet));

        // Resuming the main screen makes its drawer header show the credit the wallet fetched.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        TextView drawerCredit = main.main_navigationView.getHeaderView(0).findViewById(R.id.drawerMain_txtCredit);
        assertEquals("اعتبار: 1,501,000 تومان", drawerCredit.getText().toString());
    }

    @Test
    public void unreachableServerKeepsCachedCreditShowsErrorAndHidesProgress() {
        // A load from this address fails, which triggers the connection-error path.
        System.setProperty("stylist.api.url", "http://127.0.0.1:1/api/");
        WalletActivity wallet = open(main, WalletActivity.class).get();
        WalletTestSupport.waitForText(wallet, main.getString(R.string.errorConnectAldaNix));
        assertTrue(idle(wallet));
        // The cached 2000 stays visible, formatted as 2,000.
        assertEquals("اعتبار: 2,000 تومان", credit(wallet));
    }

    @Test
    public void amountPresetsStepsTypingAndMinimum() {
        WalletActivity wallet = open(main, WalletActivity.class).get();
        TextView amount = wallet.wallet_edtCredit, button = wallet.wallet_btnIncreaseCredit;
        int[] presets = {R.id.wallet_lowCredit, R.id.wallet_mediumCredit, R.id.wallet_mostCredit};
        String[] values = {"20,000", "50,000", "100,000"};
        // Each preset sets both the amount field and the button label.
        for (int i = 0; i < presets.length; i++) {
            click(wallet.findViewById(presets[i]));
            assertEquals(values[i], amount.getText().toString());
            assertEquals(values[i] + " تومان افزایش اعتبار", button.getText().toString());
        }

        amount.setText("1234567");
        // Typed digits are regrouped as they are set: 1234567 becomes 1,234,567.
        assertEquals("1,234,567", amount.getText().toString());
        assertEquals("1,234,567 تومان افزایش اعتبار", button.getText().toString());

        amount.setText("998000");
        click(wallet.findViewById(R.id.wallet_plusCredit));
        click(wallet.findViewById(R.id.wallet_plusCredit));
        // Plus adds 1,000 but stops at 999,000: 998,000 → 999,000 → 999,000.
        assertEquals("999,000", amount.getText().toString());
        assertEquals("999,000 تومان افزایش اعتبار", button.getText().toString());

        amount.setText("2000");
        click(wallet.findViewById(R.id.wallet_minusCredit));
        click(wallet.findViewById(R.id.wallet_minusCredit));
        // Minus subtracts 1,000 but stops at 1,000: 2,000 → 1,000 → 1,000.
        assertEquals("1,000", amount.getText().toString());

        amount.setText("");
        click(wallet.findViewById(R.id.wallet_plusCredit));
        click(wallet.findViewById(R.id.wallet_minusCredit));
        // With an empty field, plus and minus leave it empty.
        assertEquals("", amount.getText().toString());
        for (String digit : new String[]{"1", "2", "3", "4", "5"}) { // typed one by one at the cursor
            Editable typed = (Editable) amount.getText();
            // Inserting at the selection end acts like keystrokes; the regrouping must keep the
            // cursor at the end, or "12345" would not come out as 12,345.
            typed.insert(Selection.getSelectionEnd(typed), digit);
        }
        assertEquals("12,345", amount.getText().toString());

        amount.setText("999");
        click(button);
        WalletTestSupport.waitForText(wallet, "حداقل مبلغ 1000 تومن است");
        // 999 is below the 1,000 minimum, so a message is shown and no payment screen starts.
        assertNull(Shadows.shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void topUpPostsFormToPaymentPageAndUnpaidReturnComesBackToWallet() throws Exception {
        ActivityController<WalletActivity> walletScreen = open(main, WalletActivity.class);
        WalletActivity wallet = walletScreen.get();
        // Waiting for the first credit request makes the later count of 2 prove that exactly one
        // reload happens on return.
        waitFor(() -> server.walletTickets.creditRequests == 1 && idle(wallet));
        click(wallet.findViewById(R.id.wallet_lowCredit));
        click(wallet.wallet_btnIncreaseCredit);
        ActivityController<WebViewCreditActivity> payScreen = WalletTestSupport.follow(walletScreen, WebViewCreditActivity.class);

        WebView page = WalletTestSupport.find(payScreen.get().getWindow().getDecorView(), WebView.class);
        WalletTestSupport.RecordingWebView browser = Shadow.extract(page);
        assertEquals(server.walletTickets.paymentUrl(), browser.postedUrl);
        // What the WebView does with postUrl: send the form, and offer the redirect to the page's client.
        HttpURLConnection post = (HttpURLConnection) new URL(browser.postedUrl).openConnection();
        // Redirects are not followed, so the stub's 302 and its Location header can be inspected.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(browser.postedData);
        }
        assertEquals(302, post.getResponseCode());
        String redirect = post.getHeaderField("Location");
        Map<String, String> form = server.walletTickets.payments.get(0);
        // The 20,000 preset is sent as the plain price 20000.
        assertEquals("20000", form.get("price"));
        assertEquals(account.mobile, form.get("mobile"));
        assertEquals(ApiServer.text(account.profile, "stylist_id"), form.get("stylist_id"));
        assertEquals("creditCharge", form.get("paymentType"));

        // A gateway URL is loaded inside the page and the payment screen stays open.
        assertTrue(browser.getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1:1/dargah/bank"));
        assertEquals("http://127.0.0.1:1/dargah/bank", browser.getLastLoadedUrl());
        assertFalse(payScreen.get().isFinishing());
        assertEquals(WalletTicketEndpoints.PAYMENT_FAILED_URL, redirect);
        // The stub redirects to the failure URL; handling it finishes the screen, which back then
        // asserts.
        assertTrue(browser.getWebViewClient().shouldOverrideUrlLoading(page, redirect));
        WalletTestSupport.back(payScreen, walletScreen);
        waitFor(() -> server.walletTickets.creditRequests == 2 && idle(wallet));
        // The wallet asks the server again on return; with no payment made, the credit stays at
        // 2000.
        assertEquals("اعتبار: 2,000 تومان", credit(wallet));
        assertEquals("2000", AppState.profile.getCredit());
    }
}
