/*
 * Handles the work-plan reply. It hides progress and reports a missing body as a connection error.
 * Otherwise it shows the reserves and stores them in ReserveDataHolder, so later loads skip the
 * network. On a failure, progress is left as it is and the message is chosen by exception type.
 * The callback must be a WorkPlanPresenter whose view is a ReserveInboxShowWorkPlanActivity.
 */
package app.reserve.workplan;

import ir.aldanix.Stylist.Activities.Reserve.DetailsReserveInboxShowWorkPlan.ReserveInboxShowWorkPlanActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import app.reservation.ReserveDataHolder;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkPlanResponseCallback implements Callback<ReserveFromStylistModelResponseRoot> {

    public final WorkPlanContract.WorkPlanCallback callback;

    /**
     * The interactor argument is not kept.
     */
    public WorkPlanResponseCallback(DefaultWorkPlanContract interactor, WorkPlanContract.WorkPlanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ReserveFromStylistModelResponseRoot> call, Response<ReserveFromStylistModelResponseRoot> response) {

        ReserveFromStylistModelResponseRoot result = response.body();
        WorkPlanPresenter presenter = (WorkPlanPresenter) this.callback;
        ((ReserveInboxShowWorkPlanActivity) presenter.view).setProgressVisible(false);
        // Retrofit gives a null body for non-success statuses. Such a reply is not cached, so the
        // next load sends a request again.
        if (result == null) {
            presenter.showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }
        ((ReserveInboxShowWorkPlanActivity) presenter.view).showReserves(result);
        // After this store, every later loadWorkPlan call displays this result instead of
        // requesting.
        ReserveDataHolder.instance.reserveData = result;
    }

    @Override
    public void onFailure(Call<ReserveFromStylistModelResponseRoot> call, Throwable t) {

        boolean isTimeOut = t instanceof SocketTimeoutException;
        boolean isNoRoute = t instanceof NoRouteToHostException;
        boolean isUnknownHost = t instanceof UnknownHostException;

        // Timeouts, unreachable routes and unresolved hosts show errorNetWork. Any other failure
        // shows the general connection error, unless its message equals the errorSocketClosed
        // text; then no message appears.
        if (isTimeOut || isUnknownHost || isNoRoute) {
            ((WorkPlanPresenter) this.callback).showError(AppDelegate.context.getString(R.string.errorNetWork));
        } else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((WorkPlanPresenter) this.callback).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
