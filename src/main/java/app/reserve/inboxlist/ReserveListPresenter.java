/*
 * Requests the stylist's reserve list and routes errors back to the list activity. loadReserveList
 * turns progress on. If the device is offline, it reports that with a retry action. Otherwise it
 * sends the request with the stored session credentials, and the reply goes to
 * ReserveListResponseCallback. That callback reaches back through this presenter's view and call
 * fields. The view is always cast to ListReserveStylistActivity, so it must be one.
 */
package app.reserve.inboxlist;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests.ListReserveStylistActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelParams;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

public class ReserveListPresenter implements ReserveListContract.ReserveListCallback {
    /**
     * Holds the request last sent. It is null when the device was offline, and the response
     * callback clears it after a successful reply.
     */
    public Call call;
    public ReserveListView view;
    public ReserveListContract contract;

    /*
     * Constructors
     */
    public ReserveListPresenter(ReserveListView view) {
        this.view = view;
        this.contract = new DefaultReserveListContract();
    }

    /*
     * Methods Of Presenter Class
     */
    public void loadReserveList(ReserveFromStylistModelParams params) {
        ((ListReserveStylistActivity)this.view).setProgressVisible(true);
        // This cast holds because the constructor always assigns a DefaultReserveListContract.
        DefaultReserveListContract interactor = (DefaultReserveListContract) this.contract;
        Call<ReserveFromStylistModelResponseRoot> request;
        if (!AppUtils.isNetworkConnected()) {
            ((ListReserveStylistActivity)this.view).setProgressVisible(false);
            showError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            request = null;
        } else {
            // The credentials map supplies user and pass to build the client, and secret_key as an
            // argument of the request itself.
            HashMap map = SessionStore.credentials();
            request = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                    .getReserveStylist("login", "application/json", (String) map.get("secret_key"), params);
            request.enqueue(new ReserveListResponseCallback(interactor, this));
        }
        this.call = request;
    }

     /*
     * Callback Methods Of Presenter Class
     */
     public void showError(String errorMessage) {

         ListReserveStylistActivity activity = ((ListReserveStylistActivity)view);
         // The snackbar action reruns loadReserveList with the activity's params as they are at
         // the time of the tap, so any failure can be retried from the screen.
         activity.showIndefiniteSnackbarWithAction(errorMessage, "تلاش مجدد", new ReserveListRefreshAction(activity));
     }


}
