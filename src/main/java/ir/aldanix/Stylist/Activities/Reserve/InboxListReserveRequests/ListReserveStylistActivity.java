/*
 * Shows the stylist's reserve requests in a vertical list, either all of them or only those for
 * one date picked in a horizontal date picker, with a switch choosing between the two. initViews
 * builds the presenter and request params, wires the picker and switch, starts the load and shows
 * a guide over the switch while a stored flag allows it. showReserves renders the response it is
 * given and keeps it in responseRoot, so the switch and picker can redraw from it without a new
 * request. onPause cancels an executed call, and onRestart reloads when needed and resets the
 * reversal flag so each fresh response is reversed once.
 */
package ir.aldanix.Stylist.Activities.Reserve.InboxListReserveRequests;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import app.reserve.inboxlist.GuideViewDismissListener;
import app.reserve.inboxlist.ReserveListPresenter;
import app.reserve.inboxlist.ReserveListView;
import app.helpers.annotations.FullScreen;
import app.helpers.AppState;
import app.helpers.AppUtils;

import app.calendar.OnDateClickListener;
import app.reservation.ReserveList;

import ir.aldanix.Stylist.Adapter.RVAdapterListReserveRequests;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelParams;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPicker;

import java.util.ArrayList;
import java.util.Collections;

import org.joda.time.DateTime;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

@FullScreen(showProgressInStart = true, setFullScreenPrgView = true)
public class ListReserveStylistActivity extends BaseActivity implements ReserveListView {


    /**
     * Static, so other screens can set it; onRestart reloads when it is true and clears it
     * afterwards.
     */
    public static boolean needsReload;

    public ReserveListPresenter presenter;
    public ReserveFromStylistModelParams params;

    @BindView(R.id.inbox_backToolbar)
    public View inbox_backToolbar;
    @BindView(R.id.support_txtEmptyList)
    public View inbox_txtEmptyList;
    @BindView(R.id.inbox_switch)
    public Switch inbox_switch;
    @BindView(R.id.inbox_datePicker)
    public HorizontalPicker inbox_datePicker;
    @BindView(R.id.inbox_recyclerView)
    public RecyclerView inbox_recyclerView;


    /**
     * Last response passed to showReserves; null until one arrives, and the switch and picker
     * listeners pass it on as it is.
     */
    public ReserveFromStylistModelResponseRoot responseRoot;
    /**
     * Mirrors the switch state and picks which branch of showReserves renders.
     */
    public boolean filterByDate;
    /**
     * Date part of the last picked day; empty until the picker first reports a click.
     */
    public String   selectedDate = "";

    // The list is reversed only once per load
    public boolean listReversed = false;

    /**
     * Set when onPause cancels the call, so onRestart resends the request even when needsReload is
     * false.
     */
    private boolean callCancelledOnPause = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list_reserve_stylist;
    }


    public void showReserves(final ReserveFromStylistModelResponseRoot responseRoot) {
        // The listeners can call this before any response exists; a null one leaves the current
        // display untouched.
        if (responseRoot == null) return;
        // Any displayed list resets the new-reserve count on the profile to zero.
        AppState.profile.setCountNewReserve("0");
        ListReserveStylistActivity.this.responseRoot = responseRoot;
        if (!filterByDate) {
            final ArrayList<ReserveFromStylistModelResponseData> result = responseRoot.getResult();
            RecyclerView.Adapter adapter;
            // The result list is reversed in place, so reversing it on every switch toggle would
            // flip its order back and forth; the flag allows one reversal per load.
            if (!listReversed) {
                Collections.reverse(result);
                listReversed = true;
            }
            adapter = new RVAdapterListReserveRequests(result);
            inbox_recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // In this branch the empty notice follows the full result size.
            if (ListReserveStylistActivity.this.responseRoot.getResult().size() == 0)
                inbox_txtEmptyList.setVisibility(View.VISIBLE);
            else
                inbox_txtEmptyList.setVisibility(View.GONE);
        } else {
            // ReserveList wraps the whole response; with the selected date set, getReservesToday
            // supplies the list shown in this branch.
            ReserveList reserveList = new ReserveList(responseRoot);
            reserveList.setDate(selectedDate);
            final ArrayList<ReserveFromStylistModelResponseData> list = reserveList.getReservesToday();
            final RecyclerView.Adapter adapter = new RVAdapterListReserveRequests(list);
            // The flag is shared with the unfiltered branch. If the full list was already
            // reversed, this filtered list keeps the order getReservesToday returned; otherwise
            // both the filtered and the full list are reversed here.
            if (!listReversed) {
                Collections.reverse(list);
                Collections.reverse(responseRoot.getResult());
                listReversed = true;
            }
            inbox_recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Here the notice follows the filtered list, so a date with no requests shows it even
            // when other dates have some.
            if (list.size() > 0)
                inbox_txtEmptyList.setVisibility(View.GONE);
            else
                inbox_txtEmptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews() {

        presenter = new ReserveListPresenter(this);
        // Params are built once from the stylist id in the profile and reused unchanged for every
        // reload.
        params = new ReserveFromStylistModelParams(AppState.profile.getStylist_id(), "10");

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        inbox_recyclerView.setLayoutManager(layoutManager);


        inbox_datePicker.listener = new OnDateClickListener() {
            @Override
            public void onDateClick(final DateTime day) {
                final String oldDate = ListReserveStylistActivity.this.selectedDate;
                // The ISO text of the day is cut at 'T', keeping only its yyyy-MM-dd part, which
                // is the form passed to ReserveList.setDate.
                ListReserveStylistActivity.this.selectedDate = day.toString().split("T")[0];
                // Refresh only once a date had already been selected
                if (!oldDate.equals(""))
                    ListReserveStylistActivity.this.showReserves(responseRoot);
            }
        };
        inbox_datePicker.darkTheme = false;
        inbox_datePicker.init();

        // The picker starts on today at midnight in the default time zone.
        inbox_datePicker.setDate(new DateTime().withTime(0, 0, 0, 0));
        inbox_datePicker.setBackgroundColor(Color.TRANSPARENT);

        // Toggling shows the picker only while filtering and redraws from the stored response;
        // INVISIBLE keeps the picker's space in the layout, unlike GONE.
        inbox_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                ListReserveStylistActivity.this.filterByDate = isChecked;
                ListReserveStylistActivity.this.inbox_datePicker.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                ListReserveStylistActivity.this.showReserves(responseRoot);
            }
        });

        // The request is sent before the guide is built, so the guide does not wait for the
        // response.
        presenter.loadReserveList(params);
        // The guide flag lives in its own preference file, read through the shared
        // AppState.preferences field, which this assignment replaces for every reader of that
        // field.
        AppState.preferences = AppDelegate.appContext.getSharedPreferences("firstTimeOpenGuideViewReserveInbox", Context.MODE_PRIVATE);

        // Guide shown on the first opening of this screen
        if (AppState.preferences.getBoolean("isFirstTimeOpenGuideViewReserveInbox", true)) {

            final Typeface regularFont = AppUtils.getRegularFont();
            final Typeface boldFont = AppUtils.getBoldFont();
            final DismissType focusType = DismissType.anywhere;
            final GuideViewDismissListener listener = new GuideViewDismissListener(this);
            // The guide points at the filter switch, places itself automatically and closes on a
            // tap anywhere, with GuideViewDismissListener receiving the dismissal.
            final GuideView guideView = new GuideView.Builder(this).setTargetView(inbox_switch)
                    .setGravity(smartdevelop.ir.eram.showcaseviewlib.config.Gravity.auto)
                    .setDismissType(focusType).setGuideListener(listener).build();

            final float density = getResources().getDisplayMetrics().density;

            guideView.setTitle("فیلتر روز");
            guideView.setContentText("میتونی درخواست های نوبت ارسال شده رو برای روزی که درخواست نوبت دادن فیلتر کنی. مثلا اگر درخواست های نوبت برای روز 20 اسفند 98 فیلتر کنی، دیگه فقط نوبت های ارسال شده اون روز رو میبینی");

            // A null font leaves the guide's default typeface in place.
            if (boldFont != null) guideView.setTitleTypeFace(boldFont);
            if (regularFont != null) guideView.setContentTypeFace(regularFont);

            guideView.show();

        }

    }

    @OnClick({R.id.inbox_backToolbar})
    public void onClick(View view) {
        // Only the back toolbar is bound to this handler, so there is a single case.
        switch (view.getId()) {
            case R.id.inbox_backToolbar:
                onBackPressed();
                break;
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // A call still held by the presenter is cancelled on pause. onRestart resends it.
        if (presenter.call != null)
            if (presenter.call.isExecuted()) {
                presenter.call.cancel();
                callCancelledOnPause = true;
            }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A reload also resets listReversed so the fresh response gets its one reversal, and
        // clears both flags so the next restart does not reload again.
        if (needsReload || callCancelledOnPause) {
            presenter.loadReserveList(params);
            needsReload = false;
            callCancelledOnPause = false;
            listReversed = false;
        }

    }
}
