/*
 * Handles the terms reply: a status of "200" hides progress and renders the result string as HTML
 * in the activity's text view. A missing body, any other status or a network failure shows an
 * error snackbar whose action retries the load.
 */
package app.law;

import android.os.Build;
import android.text.Html;

import ir.aldanix.Stylist.Activities.MainPages.Law.LawActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Law.LawModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LawResponseCallback implements Callback<LawModelResponseRoot> {

    public final LawContract.LawView view;

    public LawResponseCallback(LawModel model, LawContract.LawView view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<LawModelResponseRoot> call, Response<LawModelResponseRoot> response) {
        LawModelResponseRoot root = response.body();
        LawPresenter presenter = (LawPresenter) view;
        if (root == null) {
            presenter.showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }

        // Only the exact status "200" counts as success; any other status shows the server's own
        // message rather than a fixed string.
        if (root.getStatus().equals("200")) {

            ((LawActivity) presenter.activity).setProgressVisible(false);
            LawActivity activity = (LawActivity) presenter.activity;

            // From API 24 the flag-taking fromHtml overload is used, since the single-argument
            // form is deprecated there; legacy mode gives the same output as that form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.law_textView.setText(Html.fromHtml(root.getResult(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                activity.law_textView.setText(Html.fromHtml(root.getResult()));
            }
        } else
            presenter.showError(root.getMessage());
    }

    @Override
    public void onFailure(Call<LawModelResponseRoot> call, Throwable t) {
        // Timeouts, unreachable routes and unknown hosts get the network message; a null throwable
        // message never equals the closed-socket string, so it gets the generic connection
        // message.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException ||
                t instanceof UnknownHostException)
            ((LawPresenter) view).showError(AppDelegate.context.getString(R.string.errorNetWork));
        // no error is shown for a closed socket
        else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((LawPresenter) view).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }

}
