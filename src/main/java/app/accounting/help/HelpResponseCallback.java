/*
 * Applies the help request's outcome to the help screen. A successful HTTP response is checked
 * again by the status field in its body. Status "200" renders the result as HTML into the text
 * view and hides progress, and any other status shows the body's message with a retry action.
 * Transport failures go through the presenter's showError.
 */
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpResponseCallback implements Callback<HelpAccountancyModelResponseRoot> {
    public final HelpContract.View2 presenter;

    public HelpResponseCallback(HelpModel model, HelpContract.View2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<HelpAccountancyModelResponseRoot> call, Response<HelpAccountancyModelResponseRoot> response) {
        // When response.isSuccessful() is false, the generic connect error is shown instead of the body.
        if (response.isSuccessful()) {
            HelpAccountancyModelResponseRoot body = response.body();
            HelpPresenter helpPresenter = (HelpPresenter) presenter;
            // The status is compared as the string "200", so a body status such as "201" takes the
            // message branch even though the HTTP call succeeded.
            if (body.getStatus().equals("200")) {
                HelpAccountancyActivity activity = (HelpAccountancyActivity) helpPresenter.activity;
                // The flags overload of Html.fromHtml exists from API 24. Flag 0 is the legacy
                // mode, matching the single-argument form used on older devices.
                if (Build.VERSION.SDK_INT >= 24) {
                    activity.helpAccountancy_textView.setText(Html.fromHtml(body.getResult(), 0));
                } else {
                    activity.helpAccountancy_textView.setText(Html.fromHtml(body.getResult()));
                }
                ((HelpAccountancyActivity) helpPresenter.activity).setProgressVisible(false);
            } else {
                HelpAccountancyActivity activity = (HelpAccountancyActivity) helpPresenter.activity;
                // The text shown here is the server's own message, but the retry action is the
                // same HelpRetryAction that showError uses.
                activity.showIndefiniteSnackbarWithAction(body.getMessage(), "تلاش مجدد", new HelpRetryAction(activity));
            }
        } else {
            ((HelpPresenter) presenter).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }

    @Override
    public void onFailure(Call<HelpAccountancyModelResponseRoot> call, Throwable t) {
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException ||
                t instanceof UnknownHostException) {

            ((HelpPresenter) presenter).showError(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((HelpPresenter) presenter).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
