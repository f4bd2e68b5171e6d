/*
 * Loads the reserves shown in the work plan, preferring the copy held by ReserveDataHolder's
 * shared instance. If that copy exists, it is shown at once with progress hidden. Otherwise,
 * progress is shown, any earlier executed call is cancelled, and a date-scoped request is sent
 * with the stored session credentials. Its reply goes to WorkPlanResponseCallback, which fills the
 * shared copy. An offline device and failed requests are reported through showError, whose retry
 * calls loadWorkPlan again.
 */
package app.reserve.workplan;

import b.b.i.a.SessionStore;

import app.helpers.AppUtils;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.Activities.Reserve.DetailsReserveInboxShowWorkPlan.ReserveInboxShowWorkPlanActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistInDateModelParams;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import app.reservation.ReserveDataHolder;

import java.util.HashMap;

import retrofit2.Call;

public class WorkPlanPresenter implements WorkPlanContract.WorkPlanCallback {

     public WorkPlanContract contract;
     public WorkPlanView view;
     /**
      * Holds the request last sent, or null when the device was offline. It is checked before each
      * new request so that the earlier one can be cancelled.
      */
     public Call call;

    /*
     * Constructors
     */
    public WorkPlanPresenter(WorkPlanView view) {
        this.view = view;
        this.contract = new DefaultWorkPlanContract();
    }

    /*
     * Methods Of Presenter Class
     */
    public void loadWorkPlan(ReserveFromStylistInDateModelParams params) {

        // Once a reply has been stored here, every later load, including retries, shows that reply
        // and ignores params.
        ReserveFromStylistModelResponseRoot data = ReserveDataHolder.instance.reserveData;

        // Cached reserves are shown without a new request
        if (data != null) {

            ((ReserveInboxShowWorkPlanActivity)this.view).setProgressVisible(false);
            ((ReserveInboxShowWorkPlanActivity)this.view).showReserves(data);
            ReserveDataHolder.instance.reserveData = data;
        }
        else {
            ((ReserveInboxShowWorkPlanActivity)this.view).setProgressVisible(true);
            // isExecuted is true once the call has been enqueued, so an earlier request still in
            // flight is cancelled before a new one starts.
            if (this.call != null && this.call.isExecuted()) call.cancel();
            DefaultWorkPlanContract interactor = (DefaultWorkPlanContract) this.contract;
            Call<ReserveFromStylistModelResponseRoot> request;
            if (!AppUtils.isNetworkConnected()) {
                showError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
                request = null;
            } else {
                // The credentials map supplies user and pass to build the client, and secret_key
                // as an argument of the date-scoped request.
                HashMap map = SessionStore.credentials();
                request = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                        .getReserveStylistInDate("login", "application/json", (String) map.get("secret_key"), params);
                request.enqueue(new WorkPlanResponseCallback(interactor, this));
            }
            this.call = request;
        }

    }

    /*
     * Callback Methods Of Presenter Class
     */
    public void showError(String errorMessage){
        ReserveInboxShowWorkPlanActivity view = ((ReserveInboxShowWorkPlanActivity)this.view);
        // The snackbar action runs WorkPlanConfirmAction, which calls loadWorkPlan with the
        // activity's current params.
        view.showIndefiniteSnackbarWithAction(errorMessage, "تلاش مجدد", new WorkPlanConfirmAction(view));
    }

}
