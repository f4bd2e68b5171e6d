/*
 * Shows one reservation to the stylist and lets them mark it done, not done or cancelled, block
 * the customer, dial them, open navigation to them, and set or cancel a reminder alarm. initViews
 * reads the reservation from the intent extras and fills every view, and the state string drives
 * most branches: its length splits user requests from stylist-entered ones, and "20" or "120" mark
 * an open reservation on which actions and alarms are allowed. Network work goes through
 * ReservePresenter, and the ReserveView callbacks then update the shared static reservationSlot,
 * flag ManageReserveUserActivity for reload and return RESULT_OK. The map and distance are set up
 * only for reservations with move "1", and onPause cancels an in-flight request.
 */
package ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.gson.Gson;

import app.reserve.manageusers.callbacks.AlarmTimeSetListener;
import app.reserve.manageusers.callbacks.BlockUserAction;
import app.reserve.manageusers.callbacks.CancelAlarmConfirmListener;
import app.reserve.manageusers.callbacks.CancelReserveStateAction;
import app.reserve.manageusers.callbacks.ConfirmReserveStateAction;
import app.reserve.manageusers.callbacks.ReservePresenter;
import app.reserve.manageusers.callbacks.ReserveView;
import app.reserve.manageusers.callbacks.ScrollLockListener;
import app.reserve.manageusers.callbacks.ShowAlarmDialogListener;

import app.helpers.AppState;
import app.helpers.AppUtils;
import app.helpers.LocationPickerListener;

import app.helpers.annotations.FullScreen;

import app.reservation.PersianDate;
import app.reservation.ReserveDataHolder;
import app.reservation.ReservationSlot;

import app.map.location.LocationPermissionListener;

import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterConfirmReserveCatalog;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.BottomSheets.BottomSheetShowIconImage;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Dialogs.DialogNotDoneRequestStylist;
import ir.aldanix.Stylist.Dialogs.DialogSelectTaxiOnline;
import ir.aldanix.Stylist.Models.AlarmClock.TelmeZoModelData;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelParams;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelResponseRoot;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelResponseRoot;
import ir.aldanix.Stylist.Models.DetailsReserveInboxStylist.ReserveSelectedCatalogsModelResponseRoot;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Utilities.AlarmReceiver;
import ir.aldanix.Stylist.Views.WorkaroundMapFragment.WorkaroundMapFragment;

import java.text.DecimalFormat;
import java.util.Calendar;

@FullScreen(setFullScreenPrgView = true)
public class DetailsManageUsersActivity extends BaseActivity implements ReserveView, OnMapReadyCallback, LocationPickerListener, com.alirezaafkar.sundatepicker.interfaces.DateSetListener {

    /**
     * Static and shared with the launching screen, so it must be assigned before this activity
     * starts, because initViews calls refreshRequestButtons, which reads its title, colors and
     * isToday(). The result callbacks write a new code into it and call refreshState().
     */
    public static ReservationSlot reservationSlot;
    /**
     * Created in initViews and holds the request that onPause may cancel, so it must exist before
     * any click that uses it.
     */
    public ReservePresenter presenter;
    /**
     * Deserialized from the intent extra "model for reserve Stylist"; every branch in this class
     * reads its state string, id and user fields.
     */
    public ReserveFromStylistModelResponseData reserve;
    /**
     * Set together with longitude from the reserve's last user coordinates only when getMove() is
     * "1". Otherwise both keep Java's default 0.0, which the taxi and navigation buttons would
     * still pass on.
     */
    public double latitude;
    public double longitude;
    /**
     * nameUser and addressUsers become the map marker's title and snippet in onMapReady.
     */
    public String nameUser;
    public String addressUsers;
    /**
     * Null until onMapReady runs, so onPlaceSelected checks it before turning on the my-location
     * layer.
     */
    public GoogleMap map;
    /**
     * Guards onPlaceSelected so the my-location layer is enabled at most once, even though
     * distance updates keep arriving.
     */
    public boolean mapInitialized;

    /**
     * Target state sent when the stylist confirms the work is done: "150" for three-digit states
     * and "50" for the others.
     */
    public String newState;

    /**
     * Copied into reservationSlot.code by showChangeResult, so it must hold the new state before
     * that callback runs.
     */
    public String stateCode;

    /**
     * Recreated before each alarm lookup. findReserve returns null when no alarm is stored for a
     * reservation id.
     */
    public AlarmReceiver alarmReceiver;

    public String pendingValue;

    @BindDrawable(R.drawable.date)
    public Drawable date;

    @BindDrawable(R.drawable.background_corner30dp_accent)
    public Drawable background_corner30dp_accent;

    @BindDrawable(R.drawable.background_corner30dp_primary)
    public Drawable background_corner30dp_primary;

    @BindView(R.id.acceptSelsaNor_txtTypeMove)
    public TextView acceptSelsaNor_txtTypeMove;

    @BindView(R.id.acceptSelsaNor_imageUser)
    public ImageView acceptSelsaNor_imageUser;

    @BindView(R.id.acceptSelsaNor_txtDateReserve)
    public TextView acceptSelsaNor_txtDateReserve;

    @BindView(R.id.acceptSelsaNor_txtTimeReserve)
    public TextView acceptSelsaNor_txtTimeReserve;

    @BindView(R.id.acceptSelsaNor_txtAddress)
    public TextView acceptSelsaNor_txtAddress;

    @BindView(R.id.acceptSelsaNor_recyclerViewCatalogs)
    public RecyclerView acceptSelsaNor_recyclerViewCatalogs;

    @BindView(R.id.acceptSelsaNor_txtNameUserToolbar)
    public TextView acceptSelsaNor_txtNameUserToolbar;

    @BindView(R.id.acceptSelsaNor_txtDescriptionRequest)
    public TextView acceptSelsaNor_txtDescriptionRequest;

    @BindView(R.id.acceptSelsaNor_distance)
    public TextView acceptSelsaNor_distance;

    @BindView(R.id.acceptSelsaNor_rootViewCatalog)
    public View acceptSelsaNor_rootViewCatalog;

    @BindView(R.id.acceptSelsaNor_linearLayoutButtons)
    public View acceptSelsaNor_linearLayoutButtons;

    @BindView(R.id.acceptSelsaNor_viewMoveType)
    public View acceptSelsaNor_viewMoveType;

    @BindView(R.id.acceptSelsaNor_txtShowStateCancelOrDone)
    public TextView acceptSelsaNor_txtShowStateCancelOrDone;

    @BindView(R.id.acceptSelsaNor_scrollView)
    public NestedScrollView acceptSelsaNor_scrollView;

    @BindView(R.id.acceptSelsaNor_imgTelmeZo)
    public ImageView acceptSelsaNor_imgTelmeZo;

    @BindView(R.id.acceptSelsaNor_viewDetailsTop)
    public View acceptSelsaNor_viewDetailsTop;

    @BindView(R.id.acceptSelsaNor_viewDetailsRequest)
    public View acceptSelsaNor_viewDetailsRequest;

    @BindView(R.id.acceptSelsaNor_viewDoneRequest)
    public View acceptSelsaNor_viewDoneRequest;

    @BindView(R.id.acceptSelsaNor_viewNotDoneRequest)
    public View acceptSelsaNor_viewNotDoneRequest;

    @BindView(R.id.acceptSelsaNor_viewCancelRequest)
    public View acceptSelsaNor_viewCancelRequest;

    @BindView(R.id.acceptSelsaNor_viewBlockUsers)
    public View acceptSelsaNor_viewBlockUsers;

    @BindView(R.id.acceptSelsaNor_btnCancelRequest)
    public View acceptSelsaNor_btnCancelRequest;

    @BindView(R.id.acceptSelsaNor_txtTypeReserve)
    public TextView acceptSelsaNor_txtTypeReserve;

    @BindView(R.id.acceptSelsaNor_txtTitleDateTime)
    public TextView acceptSelsaNor_txtTitleDateTime;

    @BindView(R.id.acceptSelsaNor_txtTitleDesc)
    public TextView acceptSelsaNor_txtTitleDesc;

    @BindView(R.id.acceptSelsaNor_txtTitleAddress)
    public TextView acceptSelsaNor_txtTitleAddress;

    @BindView(R.id.acceptSelsaNor_txtTitleMap)
    public TextView acceptSelsaNor_txtTitleMap;

    /**
     * Catalog-list heading used when the customer chose one catalog or none. userSelectCatalogs2
     * is the heading for more than one.
     */
    @BindString(R.string.userSelectCatalogs1)
    public String userSelectCatalogs1;

    @BindString(R.string.userSelectCatalogs2)
    public String userSelectCatalogs2;

    @BindView(R.id.acceptSelsaNor_txtTitleRecyclerView)
    public TextView acceptSelsaNor_txtTitleRecyclerView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_details_manage_users;
    }

    @Override
    public void onDismiss() {
    }

    /**
     * Each error callback shows an indefinite snackbar whose action object is built with this
     * activity, so the user can run that step again without reopening the screen.
     */
    @Override
    public void showChangeError(String message) {
        showIndefiniteSnackbarWithAction(message, "تلاش مجدد", new CancelReserveStateAction(this));
    }

    @Override
    public void showConfirmError(String message) {
        showIndefiniteSnackbarWithAction(message, "تلاش مجدد", new ConfirmReserveStateAction(this));
    }

    @Override
    public void showBlockError(String message) {
        showIndefiniteSnackbarWithAction(message, "تلاش مجدد", new BlockUserAction(this));
    }

    /**
     * Runs after a state change that did not come from the done confirmation. Its order matters:
     * the cached data is dropped first, then the slot is updated, and refreshRequestButtons runs
     * last so it paints the new title and colors.
     */
    @Override
    public void showChangeResult(ChangeStateReserveStylistModelResponseRoot result) {
        // The static flag and the nulled holder make the list screen fetch fresh data instead of
        // showing the old state.
        ManageReserveUserActivity.needsParamsReload = true;
        ReserveDataHolder.instance.reserveData = null;
        // Once the state has changed, the buttons are hidden so the same request cannot be sent
        // twice from this screen.
        acceptSelsaNor_linearLayoutButtons.setVisibility(View.GONE);
        // refreshState() must follow the code assignment, since it derives the slot's title and
        // colors from that code.
        reservationSlot.code = stateCode;
        reservationSlot.refreshState();
        // The reservation is no longer open, so the alarm icon is dimmed to half opacity and stops
        // taking clicks, the same as in initViews for closed states.
        acceptSelsaNor_imgTelmeZo.setEnabled(false);
        acceptSelsaNor_imgTelmeZo.setAlpha(0.5f);
        // If an alarm is still stored for this reservation, the stylist is offered the option to
        // cancel it, because the reservation it was set for has closed.
        alarmReceiver = new AlarmReceiver();

        TelmeZoModelData telmeZoModelData = alarmReceiver.findReserve(reserve.getReserve_id());
        TelmeZoModelData telmeZoModelData1 = alarmReceiver.findReserve(reserve.getReserve_id());

        if (telmeZoModelData1 != null) {

            showAlarmWarning(telmeZoModelData);
        }


        // The server result is stored as the profile's new credit value.
        AppState.profile.setCredit(result.getResult());
        // RESULT_OK with an empty intent only tells the caller that something changed, so it can
        // reload.
        setResult(Activity.RESULT_OK,new Intent());
        refreshRequestButtons();
    }

    /**
     * Reached after the done confirmation in onClick. It mirrors showChangeResult but sets a fixed
     * code instead of reading stateCode.
     */
    @Override
    public void showConfirmResult(ChangeStateReserveStylistModelResponseRoot result) {
        ManageReserveUserActivity.needsParamsReload = true;
        ReserveDataHolder.instance.reserveData = null;
        acceptSelsaNor_linearLayoutButtons.setVisibility(View.GONE);
        // The slot code is set to "50" whatever newState held, and refreshState() then rebuilds
        // the slot from it.
        reservationSlot.code = "50";
        reservationSlot.refreshState();
        // This runs after refreshState() so the buttons and colors show the updated slot.
        refreshRequestButtons();
        acceptSelsaNor_imgTelmeZo.setEnabled(false);
        acceptSelsaNor_imgTelmeZo.setAlpha(0.5f);
        alarmReceiver = new AlarmReceiver();
        TelmeZoModelData telmeZoModelData1 = alarmReceiver.findReserve(reserve.getReserve_id());

        if (telmeZoModelData1!=null){
            showAlarmWarning(telmeZoModelData1);
        }
        AppState.profile.setCredit(result.getResult());
        setResult(Activity.RESULT_OK,new Intent());
    }

    /**
     * Blocking changes no local state here. The server's message is shown as the only feedback.
     */
    @Override
    public void showBlockResult(BlockUserModelResponseRoot result) {
        showSnackbar(result.getMessage());
    }

    /**
     * Fills the whole screen from the intent extra. It throws if the extras or that key are
     * missing, because getExtras() is dereferenced directly.
     */
    @Override
    public void initViews() {
        // The presenter takes this activity as its ReserveView, so its results come back through
        // the show* and setLoading methods.
        this.presenter = new ReservePresenter(this);
        this.acceptSelsaNor_recyclerViewCatalogs.setNestedScrollingEnabled(false);
        this.reserve = (ReserveFromStylistModelResponseData) getIntent().getExtras().getSerializable("model for reserve Stylist");
        this.acceptSelsaNor_txtNameUserToolbar.setText(this.reserve.getNameUsers());
        // Two-digit states belong to user requests, three-digit ones to reservations the stylist entered
        if (this.reserve.getState().length() == 2) {
            AppUtils.loadUserImage(this.acceptSelsaNor_imageUser, this.reserve.getUsers_id(), this.reserve.getGenderUsers(), this.reserve.getIconNameUsers());
        } else {
            this.acceptSelsaNor_imageUser.setImageDrawable(this.date);
            this.acceptSelsaNor_viewBlockUsers.setVisibility(View.GONE);
            this.acceptSelsaNor_txtTypeReserve.setText("نوبت سلفی");
        }

        // Built once and reused for the time and date text and for the past-or-future check that
        // gates the alarm icon.
        PersianDate pd = new PersianDate(reserve.getDateTimeReserve());

        this.acceptSelsaNor_txtTimeReserve.setTypeface(AppUtils.getDigitalFont());
        this.acceptSelsaNor_txtTimeReserve.setText(pd.getTimeString());
        this.acceptSelsaNor_txtDateReserve.setText(pd.toShortString());
        // The chosen catalogs appear in two columns. Nested scrolling is turned off so the list
        // scrolls with the outer NestedScrollView.
        GridLayoutManager gm = new GridLayoutManager(this, 2);
        this.acceptSelsaNor_recyclerViewCatalogs.setLayoutManager(gm);
        // Three-digit reservations show the stylist's own note and two-digit ones the user's note.
        // Each kind falls back to a fixed message when its note is an empty string.
        if (this.reserve.getState().length() == 3) {
            if (this.reserve.getDescriptionRequestStylist().equals("")) {
                this.acceptSelsaNor_txtDescriptionRequest.setText("درخواست کاربر رو ثبت نکردید!");
            } else {
                this.acceptSelsaNor_txtDescriptionRequest.setText(this.reserve.getDescriptionRequestStylist());
            }
        } else if (this.reserve.getDescriptionRequestUsers().equals("")) {
            this.acceptSelsaNor_txtDescriptionRequest.setText("کاربر متن درخواست خود را ثبت نکرده است");
        } else {
            this.acceptSelsaNor_txtDescriptionRequest.setText(this.reserve.getDescriptionRequestUsers());
        }
        // getSelectedCatalog() holds JSON that Gson maps to
        // ReserveSelectedCatalogsModelResponseRoot. The adapter receives the parsed list and its
        // size picks the heading.
        try {
            String selectedCatalog = this.reserve.getSelectedCatalog();
            Gson g = new Gson();
            ReserveSelectedCatalogsModelResponseRoot catalog = g.fromJson(selectedCatalog, ReserveSelectedCatalogsModelResponseRoot.class);

            RVAdapterConfirmReserveCatalog adapter = new RVAdapterConfirmReserveCatalog(catalog.getCatalog());

            this.acceptSelsaNor_recyclerViewCatalogs.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // With 3 catalogs, size 3 > 1 picks userSelectCatalogs2. With 1 or 0 catalogs the
            // heading is userSelectCatalogs1.
            if (catalog.getCatalog().size() > 1) {
                acceptSelsaNor_txtTitleRecyclerView.setText(userSelectCatalogs2);
            } else {
                acceptSelsaNor_txtTitleRecyclerView.setText(userSelectCatalogs1);
            }

        } catch (Exception e) {
            // Any failure, such as malformed JSON or a null catalog list, hides the whole catalog
            // section instead of stopping the screen.
            this.acceptSelsaNor_rootViewCatalog.setVisibility(View.GONE);
        }
        // The action buttons stay visible only while the state is "20" or "120". Every other state
        // hides them.
        if ((this.reserve.getState().equals("50") && this.reserve.getState().equals("150")) || (!this.reserve.getState().equals("20") && !this.reserve.getState().equals("120"))) {
            this.acceptSelsaNor_linearLayoutButtons.setVisibility(View.GONE);
        }
        // Move "1" means the stylist goes to the customer. That branch parses the stored
        // coordinates, where a non-numeric value throws NumberFormatException, and then sets up
        // the map. The other branch only relabels the chip.
        if (this.reserve.getMove().equals("1")) {
            this.acceptSelsaNor_txtTypeMove.setText("حضور در محل مشتری");
            this.acceptSelsaNor_txtTypeMove.setBackground(this.background_corner30dp_primary);
            this.latitude = Double.parseDouble(this.reserve.getLastLatUsers());
            this.longitude = Double.parseDouble(this.reserve.getLastLonUsers());
            this.nameUser = this.reserve.getNameUsers();
            this.addressUsers = this.reserve.getAddressUsers();
            this.acceptSelsaNor_viewMoveType.setVisibility(View.VISIBLE);
            this.acceptSelsaNor_txtAddress.setText(this.addressUsers);

            // Permissions are requested before the map loads, so the permission checks in
            // onMapReady and onPlaceSelected can pass.
            LocationPermissionListener.requestPermissions(this);

            // getMapAsync calls onMapReady on this activity once the map is ready.
            SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.acceptSelsaNor_map);
            supportMapFragment.getMapAsync(this);
        } else {
            this.acceptSelsaNor_txtTypeMove.setText("رزرو سالن");
            this.acceptSelsaNor_txtTypeMove.setBackground(this.background_corner30dp_accent);
        }

        // Shows the state title, the colors, and either the done and not-done views (today) or the
        // cancel view (any other day).
        refreshRequestButtons();

        this.acceptSelsaNor_recyclerViewCatalogs.setNestedScrollingEnabled(false);


        // A colored alarm icon means an alarm is stored for this reservation, and a grayscale icon
        // means none is.
        TelmeZoModelData telmeZoModelData = new AlarmReceiver().findReserve(reserve.getReserve_id());

        if (telmeZoModelData != null) {
            acceptSelsaNor_imgTelmeZo.setColorFilter(null);
        } else {
            AppUtils.makeGrayscale(acceptSelsaNor_imgTelmeZo);
        }
        // The icon is clickable only for an open reservation ("20" or "120") whose time has not
        // passed. Otherwise it is dimmed to half opacity and disabled.
        if (!pd.isPast() && (reserve.getState().equals("20") || reserve.getState().equals("120"))) {
            acceptSelsaNor_imgTelmeZo.setEnabled(true);
            acceptSelsaNor_imgTelmeZo.setAlpha(1f);
        } else {
            acceptSelsaNor_imgTelmeZo.setEnabled(false);
            acceptSelsaNor_imgTelmeZo.setAlpha(0.5f);
        }

        acceptSelsaNor_txtNameUserToolbar.setTypeface(AppUtils.getBoldFont());
        acceptSelsaNor_txtTitleDateTime.setTypeface(AppUtils.getBoldFont());
        acceptSelsaNor_txtTitleDesc.setTypeface(AppUtils.getBoldFont());
        acceptSelsaNor_txtTitleAddress.setTypeface(AppUtils.getBoldFont());
        acceptSelsaNor_txtTitleMap.setTypeface(AppUtils.getBoldFont());
        acceptSelsaNor_txtTitleRecyclerView.setTypeface(AppUtils.getBoldFont());
    }

    /**
     * Tells the stylist that an alarm is already set and offers to cancel it through
     * CancelAlarmConfirmListener. The second action has no listener, so it does nothing beyond
     * what AlertController does for a null listener.
     */
    public final void showAlarmWarning(TelmeZoModelData telmeZoModelData) {
        // The stored alarm time is parsed with the extra true argument and then formatted with
        // toDisplayString() for the message.
        PersianDate alarmDate = new PersianDate(telmeZoModelData.getDateTime(), true);
        String message = "زنگ هشدار برای تاریخ " + alarmDate.toDisplayString() + " فعال میباشد";

        // This dialog is built on the application context from AppDelegate, while the done, block
        // and call dialogs use this activity.
        AlertController alert = new AlertController(AppDelegate.context, "زنگ هشدار", message);

        AlertController.ActionListener cancelAlarm = new CancelAlarmConfirmListener(this);

        alert.actions.add(alert.new ActionItem("لغو زنگ هشدار", AlertController.ActionStyle.regular, cancelAlarm));
        alert.actions.add(alert.new ActionItem("بیخیال", AlertController.ActionStyle.destructive, null));
        alert.show();
    }

    /**
     * Paints the state banner from reservationSlot. The date then decides which buttons show: on
     * the reservation's day the stylist can mark it done or not done, and on any other day only
     * cancel is offered.
     */
    public final void refreshRequestButtons() {
        acceptSelsaNor_txtShowStateCancelOrDone.setText(
                reservationSlot.title
        );

        acceptSelsaNor_txtShowStateCancelOrDone.setTextColor(
                reservationSlot.textColor
        );

        acceptSelsaNor_viewDetailsTop.setBackgroundColor(
                reservationSlot.accentColor
        );

        acceptSelsaNor_viewDetailsRequest.setBackgroundColor(
                reservationSlot.accentColor
        );

        // The early return skips the today layout, so exactly one of the two button groups is
        // visible.
        if (!reservationSlot.isToday()) {
            this.acceptSelsaNor_viewDoneRequest.setVisibility(View.GONE);
            this.acceptSelsaNor_viewNotDoneRequest.setVisibility(View.GONE);
            this.acceptSelsaNor_viewCancelRequest.setVisibility(View.VISIBLE);
            return;
        }
        this.acceptSelsaNor_viewDoneRequest.setVisibility(View.VISIBLE);
        this.acceptSelsaNor_viewNotDoneRequest.setVisibility(View.VISIBLE);
        this.acceptSelsaNor_viewCancelRequest.setVisibility(View.GONE);


    }

    /**
     * Progress visibility is handed straight to BaseActivity.
     */
    @Override
    public void setLoading(boolean loading) {
        setProgressVisible(loading);
    }

    /**
     * One handler for every tappable view, branching on the view id. Each case returns, except the
     * call case, which falls into the empty default.
     */
    @OnClick({R.id.acceptSelsaNor_btnNotDoneRequest, R.id.acceptSelsaNor_btnDoneRequest, R.id.acceptSelsaNor_backToolbar, R.id.acceptSelsaNor_openDialogTaxiOnline, R.id.acceptSelsaNor_openGoogleMap, R.id.acceptSelsaNor_openWaze, R.id.acceptSelsaNor_viewBlockUsers, R.id.acceptSelsaNor_btnCancelRequest, R.id.acceptSelsaNor_viewTelmeZo, R.id.acceptSelsaNor_imageUser, R.id.acceptSelsaNor_viewCallUserToolbar})
    public void onClick(View v) {
        // The three styles are set once here and shared by the dialogs built in the cases below.
        AlertController.ActionStyle boldStyle = AlertController.ActionStyle.bold;
        AlertController.ActionStyle regularStyle = AlertController.ActionStyle.regular;
        AlertController.ActionStyle destructiveStyle = AlertController.ActionStyle.destructive;

        switch (v.getId()) {
            // The sheet opens only for two-digit states. imageUrl gets the user id,
            // imagePlaceHolder the gender, and imageName the icon name.
            case R.id.acceptSelsaNor_imageUser:
                BottomSheetShowIconImage fragment;
                // Only two-digit states belong to a real user account, so a stylist-entered
                // reservation's image does nothing on tap.
                if (this.reserve.getState().length() == 2) {
                    fragment = new BottomSheetShowIconImage();

                    String imageId = reserve.getUsers_id();
                    String imageName = reserve.getGenderUsers();
                    String description = reserve.getNameUsers();
                    String iconName = reserve.getIconNameUsers();

                    fragment.showCustomerAccount = true;
                    fragment.imageUrl = imageId;
                    fragment.customerName = description;
                    fragment.imagePlaceHolder = imageName;
                    fragment.imageName = iconName;

                    fragment.showSheet(this);
                }
                return;
            case R.id.acceptSelsaNor_backToolbar:
                onBackPressed();
                return;
            case R.id.acceptSelsaNor_openDialogTaxiOnline:
                // Coordinates are passed as strings by appending "" to the double, so 35.7 becomes
                // "35.7".
                new DialogSelectTaxiOnline(this.latitude + "", this.longitude + "").show();
                return;
            case R.id.acceptSelsaNor_openGoogleMap:
                AppUtils.openMapsDirections(this.latitude + "", this.longitude + "");
                return;
            case R.id.acceptSelsaNor_openWaze:
                AppUtils.openWaze(this.latitude + "", this.longitude + "");
                return;
            // Cancel and not-done share one dialog, which receives this activity as its view
            // together with the reservation's state and time.
            case R.id.acceptSelsaNor_btnCancelRequest:
            case R.id.acceptSelsaNor_btnNotDoneRequest:
                DialogNotDoneRequestStylist dialog = new DialogNotDoneRequestStylist();
                dialog.activityView = this;
                dialog.reserveState = reserve.getState();
                dialog.reserveDateTime = reserve.getDateTimeReserve();
                dialog.show();
                return;
            case R.id.acceptSelsaNor_btnDoneRequest:
                // The done action is only allowed on the reservation's day, which matches the
                // visibility rule in refreshRequestButtons.
                if (reservationSlot.isToday()) {

                    AlertController alert = new AlertController(DetailsManageUsersActivity.this, "آیا درخواست مشتری انجام شد؟", null);

                    AlertController.ActionListener confirmAlarm = new AlertController.ActionListener() {
                        @Override
                        public void onAction(AlertController alert) {

                            alert.dismiss();

                            ManageReserveUserActivity.needsParamsReload = true;

                            // The done state keeps the reservation's kind: "120" (three digits)
                            // becomes "150", and "20" becomes "50".
                            if (reserve.getState().length() == 3) {
                                newState = "150";
                            } else {
                                newState = "50";
                            }

                            // The two empty strings fill the constructor's middle arguments. The
                            // reservation id, the new state and the original date-time are sent as
                            // they are.
                            ChangeStateReserveStylistModelParams params =
                                    new ChangeStateReserveStylistModelParams(reserve.getReserve_id(), newState, "", "", reserve.getDateTimeReserve());

                            // The dialog is dismissed before this request starts. Success or
                            // failure then arrives through showConfirmResult or showConfirmError.
                            presenter.confirmChangeState(params);
                        }
                    };

                    alert.actions.add(alert.new ActionItem("انجام شد", boldStyle, confirmAlarm));
                    alert.actions.add(alert.new ActionItem("هنوز نه", destructiveStyle, null));
                    alert.cancelable = true;
                    alert.show();
                }
                return;
            case R.id.acceptSelsaNor_viewTelmeZo:

                // Alarms only make sense for open reservations, so any state other than "20" or
                // "120" just shows a snackbar.
                if (!reserve.getState().equals("20") && !reserve.getState().equals("120")) {
                    showSnackbar("این نوبت فعال نمی باشد!");
                    return;
                }

                PersianDate pd = new PersianDate(reserve.getDateTimeReserve());

                // A past reservation gets an indefinite snackbar whose acknowledgement action is
                // null.
                if (pd.isPast()) {
                    showIndefiniteSnackbarWithAction("زمان نوبت گذشته است!", "متوجه شدم", null);
                    return;
                }

                alarmReceiver = new AlarmReceiver();
                TelmeZoModelData telmeZoModelData1 = alarmReceiver.findReserve(reserve.getReserve_id());
                // An existing alarm leads to the cancel offer. Without one, the stylist is asked
                // to set one, and ShowAlarmDialogListener continues that flow.
                if (telmeZoModelData1 != null) {
                    showAlarmWarning(telmeZoModelData1);

                } else {

                    AlertController alert = new AlertController(AppDelegate.context, "زنگ هشدار", "آیا برای این نوبت زنگ هشدار تنظیم می کنید؟");

                    AlertController.ActionListener confirmAlarm = new ShowAlarmDialogListener(this);

                    alert.actions.add(alert.new ActionItem("تنظیم زنگ هشدار", regularStyle, confirmAlarm));
                    alert.actions.add(alert.new ActionItem("بیخیال", destructiveStyle, null));
                    alert.show();
                }

                return;
            case R.id.acceptSelsaNor_viewBlockUsers:

                // Blocking needs an explicit confirmation because the dialog warns that the user
                // can no longer send requests to this stylist.
                AlertController alert = new AlertController(DetailsManageUsersActivity.this, "آیا این کاربر را مسدود میکنید؟", "در صورت مسدود کردن کاربر، دیگر کاربر نمیتواند برای شما درخواست نوبت ارسال کند");

                AlertController.ActionListener confirmAlarm = new AlertController.ActionListener() {
                    @Override
                    public void onAction(AlertController alert) {
                        alert.dismiss();
                        // The block request pairs the logged-in stylist's id with this
                        // reservation's user id.
                        presenter.blockUser(new BlockUserModelParams(AppState.profile.getStylist_id(), reserve.getUsers_id()));
                    }
                };

                alert.actions.add(alert.new ActionItem("بلاک میکنم", destructiveStyle, confirmAlarm));
                alert.actions.add(alert.new ActionItem("بیخیال", regularStyle, null));
                alert.cancelable = true;
                alert.show();
                return;
            case R.id.acceptSelsaNor_viewCallUserToolbar:
                // Reuses the alert variable declared in the block case. That is legal because a
                // switch's cases share one scope, and a new dialog is assigned here.
                alert = new AlertController(DetailsManageUsersActivity.this, "تماس گرفتن با مشتری", "تماس با " + reserve.getNameUsers());

                AlertController.ActionListener callAlarm = new AlertController.ActionListener() {
                    @Override
                    public void onAction(AlertController alert) {
                        alert.dismiss();
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call, so no call permission is needed.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + reserve.getMobileUsers()));
                        startActivity(intent);
                    }
                };

                alert.actions.add(alert.new ActionItem("تماس", boldStyle, callAlarm));
                alert.actions.add(alert.new ActionItem("بیخیال", regularStyle, null));
                alert.cancelable = true;
                alert.show();
            default:
        }
    }

    /**
     * Takes a location as strings and shows its distance from the customer's stored coordinates.
     * The first call that comes after the map exists also enables the my-location layer, if a
     * location permission is granted.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onPlaceSelected(String latitude, String longitude) {

        // If the map is not ready yet, the flag stays false, so a later call can still enable the
        // layer.
        if (this.map != null && !mapInitialized)
        {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                this.map.setMyLocationEnabled(true);
            }
            mapInitialized = true;
        }

        // Non-numeric strings throw NumberFormatException here, before any text is changed.
        double customerLatitude = Double.parseDouble(latitude);
        double customerLongitude = Double.parseDouble(longitude);

        // AppUtils.distanceKm returns kilometres, and the text switches units at 1 km.
        float distance = AppUtils.distanceKm(this.latitude, this.longitude, customerLatitude, customerLongitude);

        String distanceText;

        // For 0.4537 km the text is 453.7 metres (0.4537 × 1000 = 453.7). For 2.34 km, "##.#"
        // keeps one decimal and gives 2.3 kilometres.
        if (distance < 1) {
            distanceText = new DecimalFormat("##.#").format(distance * 1000) + " متر";
        } else {
            distanceText = new DecimalFormat("##.#").format(distance) + " کیلومتر";
        }

        this.acceptSelsaNor_distance.setText(distanceText + " فاصله محل مشتری تا محل کنونی شما");
        this.acceptSelsaNor_distance.setVisibility(View.VISIBLE);

    }

    /**
     * Second step of alarm setup: after a date is picked, a 24-hour time picker opens preset to
     * the current hour and minute. AlarmTimeSetListener receives the picked year, month and day so
     * it can combine them with the chosen time.
     */
    @Override
    public void onDateSet(int i, Calendar currentFixedDate, int day, int month, int year) {

        // The picker starts at the present time, not at the reservation's time.
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(this, new AlarmTimeSetListener(this,year,month,day), hour, minute, true);
        mTimePicker.setTitle("انتخاب ساعت");
        mTimePicker.show();
    }

    /**
     * Stores the map and places one marker at the customer's coordinates, zoomed to 16. It also
     * hooks ScrollLockListener into the map fragment and enables the my-location layer when a
     * location permission is granted.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;

        int markerIcon;

        // The marker image follows the stylist's profile gender: "1" gives blue, "2" gives pink,
        // and any other value gives the third marker.
        if (AppState.profile.getGenderBarber().equals("1")) {
            markerIcon = R.mipmap.blue_marker;
        } else if (AppState.profile.getGenderBarber().equals("2")) {
            markerIcon = R.mipmap.pink_marker;
        } else {
            markerIcon = R.mipmap.animal_marker;
        }

        MarkerOptions markerUser = new MarkerOptions();

        markerUser.position(new LatLng(latitude, longitude));
        markerUser.title(nameUser);
        markerUser.snippet(addressUsers);
        markerUser.icon(BitmapDescriptorFactory.fromResource(markerIcon));
        googleMap.addMarker(markerUser);

        // The built-in my-location button and map toolbar are hidden. Navigation goes through this
        // screen's own buttons instead.
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16.0f));

        // This cast requires the layout to declare a WorkaroundMapFragment at
        // acceptSelsaNor_map; any other fragment type throws ClassCastException.
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.acceptSelsaNor_map);

        // The touch listener is built with this activity, which lets map drags work inside the
        // scroll view.
        mapFragment.touchListener = new ScrollLockListener(this);

        // A fine or a coarse permission is enough. Without either, the my-location layer stays
        // off.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * The request is cancelled only when the call exists and has already been executed. Otherwise
     * the presenter's call is left as it is.
     */
    @Override
    public void onPause() {
        super.onPause();
        ReservePresenter reservePresenter = presenter;
        retrofit2.Call call = reservePresenter.call;
        // Cancel the presenter's running request when leaving the screen
        if (call != null && call.isExecuted()) {
            reservePresenter.call.cancel();
        }
    }
}
