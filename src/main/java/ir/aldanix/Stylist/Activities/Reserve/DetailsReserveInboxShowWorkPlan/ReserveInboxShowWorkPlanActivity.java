/*
 * Shows a stylist's reservations for a chosen day as a grid, with the reservation passed in by the
 * caller displayed as the origin date. initViews reads that reservation from the intent extras,
 * sets the date picker to today at midnight, sets up the grid and asks a WorkPlanPresenter, built
 * with this activity as its view, to load reservations for the current stylist. showReserves turns
 * a response into either the grid or the empty-state view. updateOriginDate renders the passed
 * reservation's date and time, and onPause cancels the presenter's request once it has been
 * started.
 */
package ir.aldanix.Stylist.Activities.Reserve.DetailsReserveInboxShowWorkPlan;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindDimen;
import butterknife.BindView;

import app.reserve.workplan.WorkPlanDateListener;
import app.reserve.workplan.WorkPlanPresenter;
import app.reserve.workplan.WorkPlanView;
import app.helpers.AppUtils;
import app.helpers.AppState;
import app.reservation.PersianDate;
import app.reservation.ReserveList;

import ir.aldanix.Stylist.Adapter.RVAdapterManageUser;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistInDateModelParams;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.GridAutoFitLayoutManager;
import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPicker;

import retrofit2.Call;

public class ReserveInboxShowWorkPlanActivity extends BaseActivity implements WorkPlanView, TimePicker.OnTimeChangedListener {

    @BindView(R.id.workPlan_datePicker)    public HorizontalPicker workPlan_datePicker;
    @BindView(R.id.workPlan_recyclerView)  public RecyclerView workPlan_recyclerView;
    @BindView(R.id.workPlan_viewNoReserve) public View workPlan_viewNoReserve;
    @BindView(R.id.workPlan_originDate)    public TextView workPlan_originDate;

    /**
     * Reservation received through the intent extras; updateOriginDate reads its timestamp, so it
     * has to be set first, which initViews does.
     */
    public ReserveFromStylistModelResponseData responseData;
    public ReserveFromStylistModelResponseRoot responseRoot;

    public ReserveFromStylistInDateModelParams params;
    public WorkPlanPresenter presenter;

    /**
     * Day filter that goes both into the request params and into ReserveList.setDate when results
     * arrive; initViews sends it as an empty string on the first load.
     */
    public String filterText = "";

    /**
     * Target cell width in pixels that GridAutoFitLayoutManager uses to fit columns; the view
     * binding fills it from the _80sdp dimension.
     */
    @BindDimen(R.dimen._80sdp) public int widthRowItem;
    @BindView(R.id.workPlan_txtTitleReservesInDate) public TextView workPlan_txtTitleReservesInDate;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_work_plan;
    }

    @Override
    public void initViews() {
        responseData = (ReserveFromStylistModelResponseData)
                getIntent().getExtras().getSerializable("model for reserve Stylist");

        //datePicker
        workPlan_datePicker.listener = new WorkPlanDateListener(this);
        workPlan_datePicker.darkTheme = false;
        workPlan_datePicker.init();

        // Zeroing the time makes the picker hold the start of today in the device's default zone,
        // so 14:35 on a given day becomes 00:00 of that day.
        workPlan_datePicker.setDate(new org.joda.time.DateTime().withTime(
                0, 0, 0, 0));

        //recyclerView
        GridAutoFitLayoutManager layoutManager = new GridAutoFitLayoutManager(this,
                widthRowItem);
        workPlan_recyclerView.setLayoutManager(layoutManager);

        presenter = new WorkPlanPresenter(this);
        params = new ReserveFromStylistInDateModelParams(
                AppState.profile.getStylist_id(), "",filterText);

        presenter.loadWorkPlan(params);

        workPlan_txtTitleReservesInDate.setTypeface(AppUtils.getBoldFont());
    }

    /**
     * Keeps the raw response, then picks the reservations for filterText's day through
     * ReserveList; an empty result list and a day with no reservations both show
     * workPlan_viewNoReserve and hide the grid, otherwise a new RVAdapterManageUser replaces the
     * grid's adapter.
     */
    public void showReserves(ReserveFromStylistModelResponseRoot response) {
        responseRoot = response;
        if (response.getResult().size() > 0) {
            ReserveList reserveList = new ReserveList(response);
            reserveList.setDate(filterText);

            if (reserveList.getReservesToday().size() == 0) {
                workPlan_viewNoReserve.setVisibility(View.VISIBLE);
                workPlan_recyclerView.setVisibility(View.GONE);
            } else {
                RecyclerView.Adapter adapter = new RVAdapterManageUser(reserveList.getReservesToday());

                workPlan_recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                workPlan_recyclerView.setVisibility(View.VISIBLE);
                workPlan_viewNoReserve.setVisibility(View.GONE);
            }
        } else {
            workPlan_viewNoReserve.setVisibility(View.VISIBLE);
            workPlan_recyclerView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateOriginDate() {
        // Formats the passed reservation's timestamp as a short Persian calendar date, with a
        // labelled time on a second line.
        PersianDate pCal = new PersianDate(responseData.getDateTimeReserve());
        String strTime = "ساعت: " + pCal.getTimeString();
        workPlan_originDate.setText(pCal.toShortString() + "\n" + strTime);
        workPlan_originDate.setTypeface(AppUtils.getBoldFont());
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop the presenter's pending request
        Call call = presenter.call;
        // Only a call that has already been executed or enqueued is cancelled; a null call means
        // nothing was requested yet.
        if (call != null && call.isExecuted()) {
            presenter.call.cancel();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied right after super.finish so closing uses the slide-out animation instead of the
        // default transition.
        overridePendingTransition(R.anim.slide_no_move_from_up, R.anim.slide_out);
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        updateOriginDate();
    }
}
