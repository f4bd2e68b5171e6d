/*
 * Shows the stylist's reserves for one chosen day as a grid, with a date picker to change the day
 * and a button that opens a screen for adding an offline reserve. initViews sets up the presenter,
 * grid and picker, requests the reserves once and shows a guide on the add button while a stored
 * flag allows it. showResult stores each response and filters it locally by dateFilter, so
 * changing the day redraws without a new request. Static flags let other screens ask onRestart for
 * either a fresh request or just a redraw.
 */
package ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import app.reserve.fromstylist.FromStylistPresenter;
import app.reserve.fromstylist.FromStylistView;
import app.reserve.fromstylist.GuideDismissListener;
import app.helpers.Action;
import app.helpers.annotations.FullScreen;
import app.helpers.AppState;
import app.helpers.AppUtils;

import app.calendar.OnDateClickListener;
import app.reservation.ReserveList;

import ir.aldanix.Stylist.Activities.Reserve.ReserveOffline.ReserveOfflineActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterManageUser;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistInDateModelParams;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.GridAutoFitLayoutManager;
import ir.aldanix.Stylist.Views.horizontalpicker.HorizontalPicker;

import java.util.ArrayList;
import java.util.Timer;

import org.joda.time.DateTime;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

@FullScreen(setFullScreenPrgView = true, showProgressInStart = true)
public class ManageReserveUserActivity extends BaseActivity implements FromStylistView {

    /**
     * Cell width in pixels, filled in by the binding from a dimension resource and passed to
     * GridAutoFitLayoutManager in initViews.
     */
    @BindDimen(R.dimen._80sdp) public int widthRowItem;

    @BindView(R.id.manageReserveUser_recyclerView) public RecyclerView manageReserveUser_recyclerView;

    @BindView(R.id.manageReserveUser_gotoAddReserveOffline) public View manageReserveUser_gotoAddReserveOffline;
    @BindView(R.id.manageReserveUser_viewNoReserve) public View manageReserveUser_viewNoReserve;

    @BindView(R.id.mangeUser_datePicker) public HorizontalPicker mangeUser_datePicker;

    public FromStylistPresenter presenter;
    public ReserveFromStylistInDateModelParams params;

    /**
     * Static, so it outlives one instance; showResult replaces it and onPause cancels and clears
     * it.
     */
    public static Timer refreshTimer;

    /**
     * Set from outside; onRestart checks this first, resends the request and clears it.
     */
    public static boolean needsParamsReload;
    /**
     * Set from outside to redraw the stored response without a request; on a restart where
     * needsParamsReload is also set it is left untouched and kept for the next restart.
     */
    public static boolean needsListReload;

    /**
     * yyyy-MM-dd day used to filter the response; empty until the picker reports a click.
     */
    public String dateFilter   = "";

    /**
     * Full unfiltered response; the picker and onRestart redraw from it.
     */
    public ReserveFromStylistModelResponseRoot response;

    @Override
    public void showResult(final ReserveFromStylistModelResponseRoot response) {
        // Stored before any check, so later redraws can use it even when nothing was shown.
        this.response = response;
        // An empty result and a day with no matches both end with the no-reserve view shown and
        // the grid hidden.
        if (response.getResult().size() > 0) {
            ReserveList reserveList = new ReserveList(response);
            reserveList.setDate(dateFilter);
            final ArrayList<ReserveFromStylistModelResponseData> list = reserveList.getReservesToday();
            if (list.size() == 0) {
                manageReserveUser_viewNoReserve.setVisibility(View.VISIBLE);
                manageReserveUser_recyclerView.setVisibility(View.GONE);
            } else {
                // A previous timer is cancelled before a new one replaces it, so at most one is
                // kept in the field.
                if (refreshTimer != null) refreshTimer.cancel();
                refreshTimer = new Timer();
                // Each redraw sets a new adapter built from the filtered list.
                final RecyclerView.Adapter adapter = new RVAdapterManageUser(list);
                manageReserveUser_recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                manageReserveUser_recyclerView.setVisibility(View.VISIBLE);
                manageReserveUser_viewNoReserve.setVisibility(View.GONE);
            }
        } else {
            manageReserveUser_viewNoReserve.setVisibility(View.VISIBLE);
            manageReserveUser_recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress(final boolean visible) {
        ManageReserveUserActivity.this.setProgressVisible(visible);
    }

    @Override
    public void showError(final String message) {
        // The retry action resends the same params through the presenter.
        showIndefiniteSnackbarWithAction(message, "تلاش مجدد", new Action() {
            @Override
            public void run() {
                presenter.requestReserve(params);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {

        presenter = new FromStylistPresenter(this);

        final GridAutoFitLayoutManager layoutManager_recyclerView = new GridAutoFitLayoutManager(this, widthRowItem);
        manageReserveUser_recyclerView.setLayoutManager(layoutManager_recyclerView);

        mangeUser_datePicker.listener = new OnDateClickListener() {
            @Override
            public void onDateClick(final DateTime day) {
                final String oldDate = ManageReserveUserActivity.this.dateFilter;
                // The ISO text of the day is cut at 'T', keeping only its yyyy-MM-dd part.
                ManageReserveUserActivity.this.dateFilter = day.toString().split("T")[0];
                // Refresh only once a date had already been selected
                if (!oldDate.equals("") && ManageReserveUserActivity.this.response != null)
                    ManageReserveUserActivity.this.showResult(ManageReserveUserActivity.this.response);
            }
        };
        mangeUser_datePicker.darkTheme = false;
        mangeUser_datePicker.init();
        // The picker starts on today at midnight in the default time zone.
        mangeUser_datePicker.setDate(new DateTime().withTime(0, 0, 0, 0));
        mangeUser_datePicker.setBackgroundColor(Color.TRANSPARENT);

        // Params are built once from the stylist id; retries and reloads reuse them unchanged.
        params = new ReserveFromStylistInDateModelParams(AppState.profile.getStylist_id(), "", "");
        presenter.requestReserve(params);

        // This screen's guide flag is in its own preference file, read through the shared
        // AppState.preferences field.
        AppState.preferences = AppDelegate.appContext.getSharedPreferences("firstTimeOpenGuideViewManageUser", Context.MODE_PRIVATE);

        // Guide shown on the first opening of this screen
        if (AppState.preferences.getBoolean("isFirstTimeOpenGuideViewManageUser", true)) {

            final Typeface regularFont = AppUtils.getRegularFont();
            final Typeface boldFont = AppUtils.getBoldFont();
            final DismissType focusType = DismissType.anywhere;
            final GuideDismissListener listener = new GuideDismissListener(this);
            // The guide targets the add-offline button and closes on a tap anywhere, with
            // GuideDismissListener receiving the dismissal.
            final GuideView guideView = new GuideView.Builder(this).setTargetView(manageReserveUser_gotoAddReserveOffline)
                    .setGravity(smartdevelop.ir.eram.showcaseviewlib.config.Gravity.auto)
                    .setDismissType(focusType).setGuideListener(listener).build();

            final float density = getResources().getDisplayMetrics().density;

            guideView.setTitle("نوبت سلفی");
            guideView.setContentText("مشتریانی که از طریق برنامه وقت نگرفتن رو میتونی از طریق نوبت سلفی، خودت وارد لیست برنامه کاریت کنی");
            // A null font leaves the guide's default typeface in place.
            if (boldFont != null) guideView.setTitleTypeFace(boldFont);
            if (regularFont != null) guideView.setContentTypeFace(regularFont);

            guideView.show();

        }


    }

    @OnClick({R.id.manageReserveUser_backToolbar, R.id.manageReserveUser_gotoAddReserveOffline})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.manageReserveUser_backToolbar:
                onBackPressed();
                break;
            case R.id.manageReserveUser_gotoAddReserveOffline:
                // Opens the offline reserve screen for a result, which onActivityResult handles.
                startActivityForResultWithExtras(new ReserveOfflineActivity(), null);
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // A call the presenter still holds is cancelled once executed; no flag records it, so
        // onRestart sends a new request only when needsParamsReload is set.
        if (presenter.call != null)
            if (presenter.call.isExecuted())
                presenter.call.cancel();
        // The timer is cancelled and cleared so a paused screen keeps none; the next showResult
        // with matching reserves creates another.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request code 55 with RESULT_OK reloads the list with the same params and confirms
        // with a snackbar; any other result is ignored.
        if (requestCode == 55 && resultCode == RESULT_OK) {
            presenter.requestReserve(params);
            showSnackbar("نوبت با موفقیت ثبت شد");
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A new request takes priority; the stored response is redrawn only when no request is
        // needed.
        if (needsParamsReload) {
            presenter.requestReserve(params);
            needsParamsReload = false;
        } else if (needsListReload) {
            showResult(response);
            needsListReload = false;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_manage_user;
    }

}
