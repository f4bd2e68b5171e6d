/*
 * Opens a payment page in a WebView built in code, posting the credit-charge parameters handed
 * over by WalletActivity, and closes itself when the page navigates to one of three result
 * addresses.
 */
package ir.aldanix.Stylist.Activities.WebViewCredit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.IncreaseCredit.IncreaseCreditModelParams;

import java.io.UnsupportedEncodingException;

public class WebViewCreditActivity extends BaseActivity {

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initViews() {
        Intent i = getIntent();
        // Reads the parameters under the same key that WalletActivity uses when starting this
        // screen.
        IncreaseCreditModelParams modelParams = (IncreaseCreditModelParams) i.getExtras().getSerializable("Increase Credit Model Params");

        WebView webView = new WebView(this);
        setContentView(webView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.clearCache(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The cancel, fail and success addresses all end the screen by going back from the
                // current activity; any other link loads in this same WebView rather than in an
                // outside browser.
                if (url.equals("http://stylist-app.example//credit_charge/cancel") ||
                        url.equals("http://stylist-app.example//credit_charge/fail") ||
                        url.equals("http://stylist-app.example//credit_charge/success")) {
                    AppDelegate.currentActivity.onBackPressed();
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });

        // The POST body is the parameters' toString text, encoded with the charset named BASE64
        // when the platform has one and otherwise with the default charset.
        String postData = modelParams.toString();
        byte[] post = null;
        try {
            if (postData == null)
                throw new IllegalArgumentException("data may not be null");
            post = postData.getBytes("BASE64");
        } catch (UnsupportedEncodingException e) {
            post = postData.getBytes();
        }
        // The Java system property stylist.payment.url overrides the payment page (tests and local
        // runs point it at a stand-in gateway); the app's own address stays the default.
        webView.postUrl(System.getProperty("stylist.payment.url", "https://payment-gateway.example/dargah/selectdargah/"), post);
    }

    /**
     * The screen's content is the WebView set in initViews, not a layout resource.
     */
    @Override
    public int getLayoutResId() {
        return -1;
    }
}
