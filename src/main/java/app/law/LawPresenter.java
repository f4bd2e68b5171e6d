/*
 * Loads the terms text for the law screen: it shows progress, checks connectivity, builds a
 * service from the session's credential map and enqueues a request whose callback reports back
 * here. Errors are shown as an indefinite snackbar whose action calls load again through
 * LawRetryAction.
 */
package app.law;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.Activities.MainPages.Law.LawActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.BodyEmpty;
import ir.aldanix.Stylist.Models.Law.LawModelResponseRoot;
import ir.aldanix.Stylist.R;

import b.b.i.a.SessionStore;

import retrofit2.Call;

import java.util.HashMap;

public class LawPresenter implements LawContract.LawView {

    public LawScreen activity;
    public LawContract model;
    /**
     * Last request enqueued by load, or null after an attempt made with no network.
     */
    public Call call;

    public LawPresenter(LawScreen act) {
        activity = act;
        model = new LawModel();
    }

    public void load(BodyEmpty body) {

        ((LawActivity) activity).setProgressVisible(true);
        LawModel lawModel = (LawModel) model;
        Call<LawModelResponseRoot> lawCall;

        if (!AppUtils.isNetworkConnected()) {
            showError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            lawCall = null;
        } else {
            HashMap credentials = SessionStore.credentials();
            lawCall = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .termsStylist("login", "application/json", (String) credentials.get("secret_key"), body);
            // The callback casts this presenter back from its view to reach the activity and
            // showError.
            lawCall.enqueue(new LawResponseCallback(lawModel, this));
        }
        call = lawCall;

    }


    public void showError(String errorText){
        ((LawActivity)activity).showIndefiniteSnackbarWithAction(errorText,
                "تلاش مجدد", new LawRetryAction((LawActivity) activity));
    }


}
