/*
 * Lets a stylist pick a day from a horizontal date strip and a time from a 24-hour time picker,
 * lists that day's reservations, and passes the chosen moment to the next booking step. initViews
 * sets up both pickers and asks the presenter once for the stylist's reservations. showReserves
 * stores that response so later date clicks can filter it again by selectedDate without a new
 * request. updateDateTimeDisplay runs after each date or time change and enables the continue
 * button only when the chosen moment is not in the past. A successful result from the next screen
 * closes this one with RESULT_OK.
 */
package ir.aldanix.Stylist.Activities.Reserve.ReserveOffline;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import app.reserve.offline.OfflinePresenter;
import app.reserve.offline.OfflineView;
import app.helpers.AppUtils;
import app.helpers.AppState;
import app.reservation.PersianDate;
import app.reservation.ReserveList;
import app.calendar.OnDateClickListener;

import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline2.ReserveOffline2Activity;
import ir.aldanix.Stylist.Adapter.RVAdapterManageUser;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistInDateModelParams;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.GridAutoFitLayoutManager;
import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPicker;

import java.util.HashMap;

public class ReserveOfflineActivity extends BaseActivity implements OfflineView, TimePicker.OnTimeChangedListener {


    /**
     * Target column width in pixels, passed to GridAutoFitLayoutManager to size the reservation
     * grid.
     */
    @BindDimen(R.dimen._80sdp)
    public int widthRowItem;
    @BindView(R.id.reserveOffline_datePicker)
    public HorizontalPicker reserveOffline_datePicker;
    @BindView(R.id.reserveOffline_timePicker)
    public TimePicker reserveOffline_timePicker;
    @BindView(R.id.reserveOffline_editToDate)
    public TextView reserveOffline_editToDate;
    @BindView(R.id.reserveOffline_recyclerView)
    public RecyclerView reserveOffline_recyclerView;
    @BindView(R.id.reserveOffline_viewNoReserve)
    public View reserveOffline_viewNoReserve;
    @BindView(R.id.reserveOffline_gotoReserveOffline2)
    public ImageView reserveOffline_gotoReserveOffline2;
    @BindView(R.id.reserveOffline_txtTitleReservesInDate)
    public TextView reserveOffline_txtTitleReservesInDate;

    /**
     * Holds only the yyyy-MM-dd part of the picked day and stays empty until the first date click;
     * both the display text and the list filter read it.
     */
    public String selectedDate = "";
    public OfflinePresenter presenter;
    public ReserveFromStylistInDateModelParams reserveParams;
    /**
     * Last reservation response; date clicks reuse it to filter the list again without a new
     * request.
     */
    public ReserveFromStylistModelResponseRoot reserveResponse;

    @Override
    public void initViews() {

        // Continuing stays blocked until updateDateTimeDisplay or showReserves enables it.
        reserveOffline_gotoReserveOffline2.setEnabled(false);

        reserveOffline_timePicker.setIs24HourView(true);
        reserveOffline_timePicker.setOnTimeChangedListener(this);

        reserveOffline_datePicker.listener = new OnDateClickListener() {
            @Override
            public void onDateClick(org.joda.time.DateTime date) {
                // An empty old date marks the first selection. reserveResponse can still be null
                // then, and showReserves would fail on it, so the list is only refreshed on later
                // selections once a response has been stored.
                String oldDate = selectedDate;
                // Joda's ISO text puts the time after a 'T', so the first part is the date alone,
                // in yyyy-MM-dd form.
                selectedDate = date.toString().split("T")[0];
                if (!oldDate.equals("") && reserveResponse != null)
                    showReserves(reserveResponse);
                updateDateTimeDisplay();
            }
        };
        reserveOffline_datePicker.darkTheme = false;
        reserveOffline_datePicker.init();
        // Starts the strip at midnight of the current day.
        reserveOffline_datePicker.setDate(new org.joda.time.DateTime().withTime(0, 0, 0, 0));

        GridAutoFitLayoutManager mLayoutManager = new GridAutoFitLayoutManager(this, widthRowItem);
        reserveOffline_recyclerView.setLayoutManager(mLayoutManager);

        presenter = new OfflinePresenter(this);
        reserveParams = new ReserveFromStylistInDateModelParams(AppState.profile.getStylist_id(),
                "", "");
        // Sent once per screen setup; later date changes reuse the stored response.
        presenter.requestReserve(reserveParams);

        reserveOffline_txtTitleReservesInDate.setTypeface(AppUtils.getBoldFont());
    }

    @Override
    public void finish() {

        super.finish();
    }

    @Override
    public int getLayoutResId() {

        return R.layout.activity_reserve_offline;
    }

    @SuppressLint("SetTextI18n")
    public final void updateDateTimeDisplay() {

        int hour, minute;
        // getHour and getMinute exist only from API 23, so older devices use the deprecated
        // getters.
        if (Build.VERSION.SDK_INT > 22) {
            hour = reserveOffline_timePicker.getHour();
            minute = reserveOffline_timePicker.getMinute();
        } else {
            hour = reserveOffline_timePicker.getCurrentHour();
            minute = reserveOffline_timePicker.getCurrentMinute();
        }
        // Hour and minute are not zero-padded here, so 9:05 gives "9:5:00", while the visible time
        // below uses padTwoDigits and shows 09:05.
        String dateTime = selectedDate + " " + hour + ":" + minute + ":00";
        PersianDate persianDate = new PersianDate(dateTime);
        String dDate = persianDate.toShortString();
        String dTime = "ساعت: " + AppUtils.padTwoDigits(hour) + ":" + AppUtils.padTwoDigits(minute);
        reserveOffline_editToDate.setText(dDate + "\n " + dTime);
        reserveOffline_editToDate.setTypeface(AppUtils.getBoldFont());

        int colorWhite = AppDelegate.colors.colorWhite;

        // On the same day only the time is compared, otherwise the whole date
        boolean isDatePassed;
        PersianDate _shamsiDate = new PersianDate(dateTime);
        if (PersianDate.isSameDay(dateTime))
            isDatePassed = PersianDate.isTimePassed(_shamsiDate.getTimeString());
        else
            isDatePassed = PersianDate.isDatePassed(dateTime);
        // A fixed message replaces the date text, and the continue image is greyed and disabled so
        // onClick cannot pass on a past moment.
        if (isDatePassed) {
            reserveOffline_editToDate.setText("تاریخ یا زمان انتخاب شده گذشته است");
            reserveOffline_editToDate.setTextColor(AppDelegate.colors.colorRed);

            AppUtils.makeGrayscale(reserveOffline_gotoReserveOffline2);
            reserveOffline_gotoReserveOffline2.setEnabled(false);
        } else {
            reserveOffline_editToDate.setTextColor(AppDelegate.colors.colorBlue);

            // Clears the image's color filter before the button is enabled again.
            reserveOffline_gotoReserveOffline2.setColorFilter(null);
            reserveOffline_gotoReserveOffline2.setEnabled(true);
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        // Cancel a request that is still running when the screen is left
        OfflinePresenter presenter = this.presenter;
        retrofit2.Call call = presenter.call;
        if (call != null && call.isExecuted()) {
            presenter.call.cancel();
        }
    }

    /**
     * No ids are listed here; the binding class attaches listeners for the cancel and continue
     * views, and both calls arrive in this method.
     */
    @OnClick
    @TargetApi(Build.VERSION_CODES.M)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.reserveOffline_cancel:
                this.onBackPressed();
                break;
            case R.id.reserveOffline_gotoReserveOffline2:
                int hour, minute;
                if (Build.VERSION.SDK_INT > 22) {
                    hour = reserveOffline_timePicker.getHour();
                    minute = reserveOffline_timePicker.getMinute();
                } else {
                    hour = reserveOffline_timePicker.getCurrentHour();
                    minute = reserveOffline_timePicker.getCurrentMinute();
                }
                // Built the same way as in updateDateTimeDisplay. The extra key must match the one
                // ReserveOffline2Activity reads.
                String dateTime = selectedDate + " " + hour + ":" + minute + ":00";
                HashMap<String, Object> ext = new HashMap<>();
                ext.put("ex time reserve offline", dateTime);
                startActivityForResultWithExtras(new ReserveOffline2Activity(), ext);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 55 with RESULT_OK is handled. The OK is passed on with an empty intent
        // and this screen closes, so its caller sees the booking as done.
        if (requestCode == 55 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Every time change re-runs the past-moment check and refreshes the text.
     */
    @Override
    public void onTimeChanged(TimePicker timePicker, int i, int i1) {

        updateDateTimeDisplay();
    }

    /**
     * Stores the response, then filters its results to selectedDate through ReserveList. An empty
     * response or an empty day shows the placeholder view instead of the grid.
     */
    public void showReserves(ReserveFromStylistModelResponseRoot response) {

        reserveResponse = response;
        if (response.getResult().size() > 0) {
            ReserveList myReserves = new ReserveList(response);
            myReserves.setDate(selectedDate);
            // This early return skips the button update at the end of the method.
            if (myReserves.getReservesToday().size() == 0) {
                reserveOffline_viewNoReserve.setVisibility(View.VISIBLE);
                reserveOffline_recyclerView.setVisibility(View.GONE);
                return;
            }
            // A new adapter is built on each call, replacing the list from the previous date.
            RecyclerView.Adapter adapter = new RVAdapterManageUser(myReserves.getReservesToday());
            reserveOffline_recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            reserveOffline_recyclerView.setVisibility(View.VISIBLE);
            reserveOffline_viewNoReserve.setVisibility(View.GONE);
        } else {
            reserveOffline_viewNoReserve.setVisibility(View.VISIBLE);
            reserveOffline_recyclerView.setVisibility(View.GONE);
        }
        // Once a date is picked, the past-moment check decides whether continuing is allowed.
        if (selectedDate.equals(""))
            reserveOffline_gotoReserveOffline2.setEnabled(true);
        else
            updateDateTimeDisplay();
    }
}
