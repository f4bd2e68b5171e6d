/*
 * Fetches the about text for CalroTroActivity over the network and renders it as HTML into the
 * activity's text view. requestAbout shows the progress indicator. When offline it shows a retry
 * snackbar; otherwise it enqueues an authenticated API call whose AboutResponseCallback routes the
 * reply back to processResponse or showRetryDialog. Every retry snackbar carries an
 * AboutRetryHandler that calls requestAbout again, so the cycle can repeat until a reply with
 * status "200" arrives.
 */
package app.calrotro;

import android.os.Build;
import android.text.Html;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.MainPages.CalroTro.CalroTroActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.CalroTro.CalroTroModelResponseRoot;
import ir.aldanix.Stylist.Models.BodyEmpty;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import retrofit2.Call;

/**
 * Loads the about text. Every method casts view to CalroTroActivity.
 */
public class AboutPresenter implements AboutContract.AboutCallback {
    public AboutView view;

    public AboutContract model;

    /**
     * Holds the call last enqueued by requestAbout, or null when the device was offline at that
     * moment.
     */
    public Call call;

    public AboutPresenter(AboutView view) {
        this.view = view;
        this.model = new AboutModel();
    }

    /**
     * درخواست اطلاعات درباره‌ی ما
     */
    public void requestAbout(BodyEmpty body) {
        ((CalroTroActivity) view).setProgressVisible(true);
        AboutModel m = (AboutModel) model;
        Call<CalroTroModelResponseRoot> call = null;
        if (!AppUtils.isNetworkConnected())
            showRetryDialog(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
        else {
            HashMap values = SessionStore.credentials();
            ApiService apiService = ApiClient.createService(ApiService.class, (String) values.get("user"), (String) values.get("pass"));
            // User and pass configure the service, and secret_key is sent with the request. Any
            // entry missing from the credentials map is passed on as null.
            call = apiService.getAboutStylist("login", "application/json", (String) values.get("secret_key"), body);
            call.enqueue(new AboutResponseCallback(m, this));
        }
        this.call = call;
    }

    void processResponse(CalroTroModelResponseRoot root) {
        // The status is compared as the string "200", so the root and its status must be non-null.
        // Only this branch hides the progress indicator.
        if (root.getStatus().equals("200")) {
            ((CalroTroActivity) view).setProgressVisible(false);
            CalroTroActivity activity = (CalroTroActivity) view;
            // Android N and later need the explicit legacy mode flag, while older versions use the
            // one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                activity.calroTro_RecyclerView.setText(Html.fromHtml(root.getResult(), Html.FROM_HTML_MODE_LEGACY));
            else activity.calroTro_RecyclerView.setText(Html.fromHtml(root.getResult()));
        } else {
            String s = root.getMessage();
            final CalroTroActivity activity = (CalroTroActivity) view;
            activity.showIndefiniteSnackbarWithAction(s, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", new AboutRetryHandler(activity));
        }
    }

    /**
     * نمایش دیالوگ تلاش مجدد در زمانی که مشکلی برای بارگیری اطلاعات درباره‌ی ما پیش بیاید
     */
    public void showRetryDialog(String msg) {
        final CalroTroActivity activity = (CalroTroActivity) view;
        activity.showIndefiniteSnackbarWithAction(msg, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", new AboutRetryHandler(activity));
    }
}
