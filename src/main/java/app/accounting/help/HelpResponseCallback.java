package app.accounting.help;

import android.os.Build;
import android.text.Html;

import ir.aldanix.Stylist.Activities.Accounting.HelpAccountancy.HelpAccountancyActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.HelpAccountancy.HelpAccountancyModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import k.b_2;
import k.d_2;
import k.n_2;

/**
 * Fills the help text on success. Every other outcome ends in a snackbar whose retry reloads help.
 */
public class HelpResponseCallback implements d_2<HelpAccountancyModelResponseRoot> {
    public final HelpContract.View2 presenter;

    public HelpResponseCallback(HelpModel model, HelpContract.View2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<HelpAccountancyModelResponseRoot> call, n_2<HelpAccountancyModelResponseRoot> response) {
        // When response.b() is false, the generic connect error is shown instead of the body.
        if (response.b()) {
            HelpAccountancyModelResponseRoot body = response.b;
            HelpPresenter helpPresenter = (HelpPresenter) presenter;
            // Status is compared as the string "200", not as a number.
            if (body.getStatus().equals("200")) {
                HelpAccountancyActivity activity = (HelpAccountancyActivity) helpPresenter.activity;
                // Html.fromHtml(String, int) exists only from API 24. Flag 0 is
                // FROM_HTML_MODE_LEGACY, and older devices use the one-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    activity.helpAccountancy_textView.setText(Html.fromHtml(body.getResult(), 0));
                } else {
                    activity.helpAccountancy_textView.setText(Html.fromHtml(body.getResult()));
                }
                ((HelpAccountancyActivity) helpPresenter.activity).setProgressVisible(false);
            } else {
                HelpAccountancyActivity activity = (HelpAccountancyActivity) helpPresenter.activity;
                // A non-200 status shows the server's own message, with retry.
                activity.showIndefiniteSnackbarWithAction(body.getMessage(), "تلاش مجدد", new HelpRetryAction(activity));
            }
        } else {
            ((HelpPresenter) presenter).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }

    @Override
    public void b(b_2<HelpAccountancyModelResponseRoot> call, Throwable t) {
        // Network-level exceptions get the network message. A failure whose message equals
        // errorSocketClosed shows nothing.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException ||
                t instanceof UnknownHostException) {

            ((HelpPresenter) presenter).showError(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!t.getMessage().equals(AppDelegate.context.getString(R.string.errorSocketClosed))) {
            ((HelpPresenter) presenter).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
