/*
 * Shows one incoming reservation to a stylist and lets them act on it. initViews reads the
 * reservation from the launching intent and fills in the texts, the catalog grid and the avatar.
 * When the reservation's move value is "1", it also parses the customer coordinates and requests
 * the map, and onMapReady then places a marker and moves the camera. onPlaceSelected receives a
 * location as strings, finishes the map's location setup once, and shows the distance to the
 * customer. onClick turns taps into dialogs that make presenter calls, open dialer or navigation,
 * or set or cancel an alarm whose time comes from onDateSet; onPause cancels an executed presenter
 * call.
 */
package ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import app.helpers.LocationPickerListener;
import app.helpers.AppState;
import app.helpers.AppUtils;
import app.helpers.annotations.FullScreen;
import app.selsanor.stylist.DetailsInboxPresenter;
import app.selsanor.stylist.DetailsInboxView;
import app.selsanor.stylist.ReserveCancelAlertAction;
import app.selsanor.stylist.ReserveRatingDialogAction;
import app.selsanor.stylist.ReserveReasonAlertAction;
import app.reservation.PersianDate;
import app.map.location.GpsLocationController;
import app.map.location.LocationPermissionListener;

import ir.aldanix.Stylist.Activities.Reserve.DetailsReserveInboxShowWorkPlan.ReserveInboxShowWorkPlanActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterConfirmReserveCatalog;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.BottomSheets.BottomSheetShowIconImage;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Dialogs.DialogSelectTaxiOnline;
import ir.aldanix.Stylist.Models.AlarmClock.AlarmClockModel;
import ir.aldanix.Stylist.Models.AlarmClock.TelmeZoModelData;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelParams;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;
import ir.aldanix.Stylist.Models.DetailsReserveInboxStylist.ReserveSelectedCatalogsModelResponseRoot;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Utilities.AlarmReceiver;
import ir.aldanix.Stylist.Views.EditTextDoesNotAllowDuplication.EditTextDoesNotAllowDuplication;
import ir.aldanix.Stylist.Views.WorkaroundMapFragment.WorkaroundMapFragment;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Activity whose shared state is reserveData plus the customer coordinates derived from it; the
 * map callbacks, distance text and navigation buttons all read those same fields.
 */
@FullScreen(setFullScreenPrgView = true)
public class DetailsInboxReserveStylistActivity extends BaseActivity implements
        DetailsInboxView
        , OnMapReadyCallback
        , LocationPickerListener
        , com.alirezaafkar.sundatepicker.interfaces.DateSetListener {

    /**
     * Set by the first onPlaceSelected call that handles the map; once true, both map branches
     * there are skipped and later calls only refresh the distance text.
     */
    public boolean mapReady;

    public Drawable ic_man_profile, ic_woman_profile, ic_animal_profile;

    /**
     * Applied to the move-type label only for reservations whose move value is not "1".
     */
    @BindDrawable(R.drawable.background_corner30dp_accent)
    public Drawable background_corner30dp_accent;

    public TextView detailsInboxReserve_txtNameUserToolbar, detailsInboxReserve_txtTypeMove,
            detailsInboxReserve_txtTimeReserve, detailsInboxReserve_txtAddress,
            detailsInboxReserve_txtDateReserve, detailsInboxReserve_txtTitleDateTime,
            detailsInboxReserve_txtTitleAddress, detailsInboxReserve_txtTitleMap,
            detailsInboxReserve_txtDescriptionRequest, detailsInboxReserve_txtTitleDesc,
            detailsInboxReserve_txtTitleRecyclerView, detailsInboxReserve_btnAcceptReq,
            detailsInboxReserve_btnRejectReq, detailsInboxReserve_distance;

    public View detailsInboxReserve_viewMoveType, detailsInboxReserve_viewDetailsRequest,
            detailsInboxReserve_txtTitleActiveReserve, detailsInboxReserve_linearLayoutButtons,
            detailsInboxReserve_rootViewCatalog;

    /**
     * Catalog list titles: the second is used when the parsed catalog has more than one entry, the
     * first for one or zero entries.
     */
    public String userSelectCatalogs1, userSelectCatalogs2;

    @BindView(R.id.detailsInboxReserve_scrollView)
    public ScrollView detailsInboxReserve_scrollView;

    @BindView(R.id.detailsInboxReserve_recyclerViewCatalogs)
    public RecyclerView detailsInboxReserve_recyclerViewCatalogs;

    public ImageView detailsInboxReserve_imageUser, detailsInboxReserve_imgTelmeZo;

    /**
     * Read from the intent extra keyed "model for reserve Stylist"; the work-plan button passes it
     * on under the same key, so both screens must keep that key string identical.
     */
    public ReserveFromStylistModelResponseData reserveData;
    public String userName, userAddress;
    public DetailsInboxPresenter inboxPresenter;
    /**
     * Parsed only when getMove() is "1"; otherwise they keep the default 0.0, and the navigation,
     * taxi and distance code then works with 0.0,0.0.
     */
    public double userLatitude, userLongitude;
    /**
     * Holds the text typed into the accept dialog, captured just before it is sent to the
     * presenter.
     */
    public String acceptMessage;
    /**
     * Null until onMapReady stores the map; onPlaceSelected uses the null check to tell whether
     * the map has been delivered yet.
     */
    public GoogleMap googleMap;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_details_inbox_reserve_stylist;
    }

    /**
     * Builds the whole screen from the intent extra; the presenter is created first so that every
     * later click handler can use it.
     */
    @Override
    public void initViews() {

        inboxPresenter = new DetailsInboxPresenter(this);

        // getSerializable returns the stored object, and the cast fails if something of a
        // different type was put under this key.
        reserveData = (ReserveFromStylistModelResponseData) getIntent()
                .getExtras()
                .getSerializable("model for reserve Stylist");

        detailsInboxReserve_btnAcceptReq.setTypeface(AppUtils.getBoldFont());
        detailsInboxReserve_btnRejectReq.setTypeface(AppUtils.getBoldFont());
        detailsInboxReserve_txtTimeReserve.setTypeface(AppUtils.getDigitalFont());

        // Only reservations whose move value is "1" get coordinates, an address, a visible move
        // section, a permission request and a map; others only restyle the move-type label with
        // fixed text.
        if (reserveData.getMove().equals("1")) {

            // Double.parseDouble throws on null or non-numeric strings, so both coordinate fields
            // must hold plain numbers.
            userLatitude = Double.parseDouble(reserveData.getLastLatUsers());
            userLongitude = Double.parseDouble(reserveData.getLastLonUsers());
            userName = reserveData.getNameUsers();
            userAddress = reserveData.getAddressUsers();

            detailsInboxReserve_viewMoveType.setVisibility(View.VISIBLE);
            detailsInboxReserve_txtAddress.setText(userAddress);

            LocationPermissionListener.requestPermissions(this);

            SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.detailsInboxReserve_map));
            // getMapAsync delivers the map later to onMapReady on the main thread, so the marker
            // code must not assume the map exists yet.
            mapFragment.getMapAsync(this);

        } else {
            detailsInboxReserve_txtTypeMove.setText("رزرو سالن");
            detailsInboxReserve_txtTypeMove.setBackground(background_corner30dp_accent);
        }

        // One PersianDate built from the reservation date-time supplies both the time text and the
        // short date text.
        PersianDate persianDate = new PersianDate(reserveData.getDateTimeReserve());
        detailsInboxReserve_txtTimeReserve.setText(persianDate.getTimeString());
        detailsInboxReserve_txtDateReserve.setText(persianDate.toShortString());
        detailsInboxReserve_txtDescriptionRequest.setText(reserveData.getDescriptionRequestUsers());

        // Catalog items are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        detailsInboxReserve_recyclerViewCatalogs.setLayoutManager(gridLayoutManager);

        // Runs after the description was set above, so an empty description is overwritten with a
        // fixed placeholder message.
        if (reserveData.getDescriptionRequestUsers().equals("")) {
            detailsInboxReserve_txtDescriptionRequest.setText("کاربر متن درخواست خود را ثبت نکرده است");
        }

        // Any exception in this block, for example from a malformed catalog string, or a null
        // result when Gson receives null that then fails on getCatalog(), falls to the catch,
        // which shows a fixed title and hides the grid.
        try {

            // The selected catalogs arrive as a JSON string inside the reservation and are parsed
            // into ReserveSelectedCatalogsModelResponseRoot here.
            String response = reserveData.getSelectedCatalog();
            Gson jsonSerializer = new Gson();
            ReserveSelectedCatalogsModelResponseRoot data = jsonSerializer
                    .fromJson(response, ReserveSelectedCatalogsModelResponseRoot.class);

            RecyclerView.Adapter adapter = new RVAdapterConfirmReserveCatalog(data.getCatalog());
            detailsInboxReserve_recyclerViewCatalogs.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Picks the title by catalog count: a size of 3 uses userSelectCatalogs2, while a size
            // of 1 or 0 uses userSelectCatalogs1.
            if (data.getCatalog().size() > 1)
                detailsInboxReserve_txtTitleRecyclerView.setText(userSelectCatalogs2);
            else
                detailsInboxReserve_txtTitleRecyclerView.setText(userSelectCatalogs1);

        } catch (Exception e) {
            detailsInboxReserve_txtTitleRecyclerView.setText("کاربر کاتالوگی انتخاب نکرده");
            detailsInboxReserve_recyclerViewCatalogs.setVisibility(View.GONE);
        }


        // The placeholder avatar follows the logged-in barber's gender: "1" and "2" pick their own
        // drawables, and any other value picks the third one; it is set before
        // AppUtils.loadUserImage is called.
        if (AppState.profile.getGenderBarber().equals("1"))
            detailsInboxReserve_imageUser.setImageDrawable(ic_man_profile);
        else if (AppState.profile.getGenderBarber().equals("2"))
            detailsInboxReserve_imageUser.setImageDrawable(ic_woman_profile);
        else
            detailsInboxReserve_imageUser.setImageDrawable(ic_animal_profile);

        AppUtils.loadUserImage(
                detailsInboxReserve_imageUser,
                reserveData.getUsers_id(),
                reserveData.getGenderUsers(),
                reserveData.getIconNameUsers());

        detailsInboxReserve_txtTitleMap.setTypeface(AppUtils.getBoldFont());
        detailsInboxReserve_txtTitleAddress.setTypeface(AppUtils.getBoldFont());
        detailsInboxReserve_txtTitleDateTime.setTypeface(AppUtils.getBoldFont());
        detailsInboxReserve_txtTitleDesc.setTypeface(AppUtils.getBoldFont());
        detailsInboxReserve_txtTitleRecyclerView.setTypeface(AppUtils.getBoldFont());
        detailsInboxReserve_txtDateReserve.setTypeface(AppUtils.getBoldFont());
        detailsInboxReserve_txtTitleDesc.setTypeface(AppUtils.getBoldFont());

        // The alarm icon starts grey; onTimeSet clears its color filter once an alarm has been
        // scheduled from this screen.
        AppUtils.makeGrayscale(detailsInboxReserve_imgTelmeZo);
    }

    /**
     * Date picker callback that opens a 24-hour TimePickerDialog preset to the current hour and
     * minute; the chosen date and time become the alarm time.
     */
    @Override
    public void onDateSet(int requestCode, Calendar calendar, int day, int month, int year) {

        int hour, minute;

        Calendar cal = Calendar.getInstance();

        hour = cal.get(Calendar.HOUR_OF_DAY);
        minute = cal.get(Calendar.MINUTE);

        TimePickerDialog timerPickerDialog = new TimePickerDialog(AppDelegate.context, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker timePicker,
                                  int selectedHour, int selectedMinute) {

                // Fields are joined without zero padding, so day 7, hour 9 and minute 5 produce
                // "-7 9:5" in their parts.
                String time = year + "-" + month + "-" + day + " " + selectedHour + ":" + selectedMinute;

                // The alarm carries the reserve id, stylist id, the reservation's own date-time,
                // the customer name and the chosen alarm time.
                AlarmClockModel alarmClockModel =
                        new AlarmClockModel(
                                reserveData.getReserve_id(),
                                reserveData.getStylist_id(),
                                reserveData.getDateTimeReserve(),
                                reserveData.getNameUsers(),
                                time);

                new AlarmReceiver().scheduleAlarm(alarmClockModel);
                detailsInboxReserve_imgTelmeZo.setColorFilter(null);
            }
        }, hour, minute, true);

        timerPickerDialog.setTitle("انتخاب ساعت");
        timerPickerDialog.show();

    }

    /**
     * Simple informational dialog with one acknowledge button that has a null listener; it can be
     * dismissed by cancelling.
     */
    public void showMessageDialog(String message) {

        AlertController alertDialog = new AlertController(this, message, null);
        alertDialog.actions.add(alertDialog.new ActionItem("متوجه شدم", AlertController.ActionStyle.regular, null));

        alertDialog.cancelable = true;
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1004 with RESULT_OK starts GpsLocationController; other results are
        // left to the superclass call above.
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            GpsLocationController.start(this);
        }
    }

    /**
     * Single click handler that dispatches on the view id; ids with no matching case do nothing.
     */
    @OnClick
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.detailsInboxReserve_backToolbar:
                onBackPressed();
                break;

            case R.id.detailsInboxReserve_btnAcceptReq:

                String title = "پذیرفتن درخواست";
                // The explanatory message is shown only for move "1" reservations; otherwise the
                // dialog is built with a null message.
                String msg = reserveData.getMove().equals("1") ?
                        "این درخواست سیار است، به این معنی است که شما برای انجام درخواست مشتری باید به مکانی که مشتری درخواست داده در زمان مقرر حضور به هم رسانید" :
                        null;

                AlertController dialogAccept = new AlertController(this, title, msg);

                // Creates a text field
                EditTextDoesNotAllowDuplication textField = dialogAccept.addNoDuplicationEditText("سفارشی برای مشتری...", null);

                // On send, the dialog is dismissed first, then the typed text goes to the
                // presenter with the fixed state code "20", an empty fourth argument and the
                // original reservation date-time.
                AlertController.ActionListener acceptListener = new AlertController.ActionListener() {
                    @Override
                    public void onAction(AlertController dialog) {
                        dialog.dismiss();
                        acceptMessage = textField.getText().toString();
                        inboxPresenter.changeState(new ChangeStateReserveStylistModelParams(
                                reserveData.getReserve_id(),
                                "20",
                                acceptMessage,
                                "",
                                reserveData.getDateTimeReserve()
                        ));
                    }
                };

                dialogAccept.actions.add(dialogAccept.new ActionItem("ارسال", AlertController.ActionStyle.bold, acceptListener));
                // The cancel action has a null listener and adds no behaviour of its own here.
                dialogAccept.actions.add(dialogAccept.new ActionItem("بیخیال", AlertController.ActionStyle.destructive, null));
                dialogAccept.show();

                break;

            case R.id.detailsInboxReserve_btnRejectReq:

                String title_denyReserve = "رد کردن درخواست";

                AlertController dialogReject = new AlertController(this, title_denyReserve, null);

                // Creates a text field
                EditTextDoesNotAllowDuplication textFieldDeny = dialogReject.addNoDuplicationEditText("توضیح رد درخواست برای مشتری", null);

                // The reject submission is handled by ReserveReasonAlertAction, which receives
                // this activity and the reason text field.
                AlertController.ActionListener b_deny = new ReserveReasonAlertAction(this, textFieldDeny);
                dialogReject.actions.add(dialogReject.new ActionItem("ارسال", AlertController.ActionStyle.bold, b_deny));
                dialogReject.actions.add(dialogReject.new ActionItem("بیخیال", AlertController.ActionStyle.destructive, null));
                dialogReject.show();


                break;

            case R.id.detailsInboxReserve_openGoogleMap:
                // Coordinates are turned into strings by concatenation, so a reservation without
                // coordinates sends "0.0" for both.
                AppUtils.openMapsDirections(userLatitude + "", userLongitude + "");
                break;

            case R.id.detailsInboxReserve_openWaze:
                AppUtils.openWaze(userLatitude + "", userLongitude + "");
                break;


            case R.id.detailsInboxReserve_openDialogTaxiOnline:
                DialogSelectTaxiOnline dialogTaxiOnline = new DialogSelectTaxiOnline(userLatitude + "", userLongitude + "");
                dialogTaxiOnline.show();
                break;

            // Confirmation before dialling; ACTION_DIAL only opens the dialer with the number
            // filled in and does not place the call itself.
            case R.id.detailsInboxReserve_viewCallUserToolbar:

                AlertController dialogCallUser = new AlertController(
                        this,
                        "تماس گرفتن با مشتری",
                        "تماس با" + " " + (reserveData.getNameUsers())
                );

                AlertController.ActionListener b_call = new AlertController.ActionListener() {
                    @Override
                    public void onAction(AlertController dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + reserveData.getMobileUsers()));
                        startActivity(intent);
                    }
                };

                dialogCallUser.actions.add(dialogCallUser.new ActionItem("تماس", AlertController.ActionStyle.bold, b_call));
                dialogCallUser.actions.add(dialogCallUser.new ActionItem("بیخیال", AlertController.ActionStyle.regular, null));
                dialogCallUser.cancelable = true;
                dialogCallUser.show();
                break;

            case R.id.detailsInboxReserve_imageUser:

                // The bottom sheet receives the user id as imageUrl, along with the name, gender
                // placeholder and icon name used for the avatar in initViews.
                BottomSheetShowIconImage bottomSheet = new BottomSheetShowIconImage();
                bottomSheet.showCustomerAccount = true;
                bottomSheet.imageUrl = reserveData.getUsers_id();
                bottomSheet.customerName = reserveData.getNameUsers();
                bottomSheet.imagePlaceHolder = reserveData.getGenderUsers();
                bottomSheet.imageName = reserveData.getIconNameUsers();

                bottomSheet.showSheet(this);
                break;

            case R.id.detailsInboxReserve_viewTelmeZo:


                // findReserve looks up a stored alarm by reserve id: if one is found, its time is
                // shown and a cancel action is offered; if it returns null, the user is asked
                // whether to set an alarm.
                AlarmReceiver receiver = new AlarmReceiver();
                TelmeZoModelData alarm = receiver.findReserve(reserveData.getReserve_id());

                if (alarm != null) {

                    PersianDate persianDate = new PersianDate(alarm.getDateTime(), true);

                    String message = "زنگ هشدار برای تاریخ " + persianDate.toDisplayString() + " فعال میباشد";

                    AlertController dialogHaveAlarm = new AlertController(AppDelegate.context, "زنگ هشدار", message);

                    AlertController.ActionListener b_cancel_set_alarm = new ReserveCancelAlertAction(this);

                    dialogHaveAlarm.actions.add(dialogHaveAlarm.new ActionItem("لغو زنگ هشدار", AlertController.ActionStyle.regular, b_cancel_set_alarm));
                    dialogHaveAlarm.actions.add(dialogHaveAlarm.new ActionItem("بیخیال", AlertController.ActionStyle.destructive, null));
                    dialogHaveAlarm.show();

                } else {

                    AlertController dialogSetAlarm = new AlertController(AppDelegate.context, "زنگ هشدار", "آیا برای این نوبت زنگ هشدار تنظیم می کنید؟");

                    // Setting an alarm is delegated to ReserveRatingDialogAction, which receives
                    // this activity.
                    AlertController.ActionListener b_set_alarm = new ReserveRatingDialogAction(this);

                    dialogSetAlarm.actions.add(dialogSetAlarm.new ActionItem("تنظیم زنگ هشدار", AlertController.ActionStyle.regular, b_set_alarm));
                    dialogSetAlarm.actions.add(dialogSetAlarm.new ActionItem("بیخیال", AlertController.ActionStyle.destructive, null));
                    dialogSetAlarm.show();
                }
                break;

            case R.id.detailsInboxReserve_viewBlockUsers:

                AlertController dialog = new AlertController(
                        this,
                        "آیا این کاربر را مسدود میکنید؟",
                        "در صورت مسدود کردن کاربر، دیگر کاربر نمیتواند برای شما درخواست نوبت ارسال کند");

                // Blocking sends the logged-in stylist's id together with the reservation's user
                // id, after the dialog has been dismissed.
                AlertController.ActionListener blockListener = new AlertController.ActionListener() {
                    @Override
                    public void onAction(AlertController alert) {

                        alert.dismiss();

                        inboxPresenter.blockUser(
                                new BlockUserModelParams(
                                        AppState.profile.getStylist_id(),
                                        reserveData.getUsers_id()
                                ));
                    }
                };

                dialog.actions.add(dialog.new ActionItem("بلاک میکنم", AlertController.ActionStyle.destructive, blockListener));
                dialog.actions.add(dialog.new ActionItem("بیخیال", AlertController.ActionStyle.regular, null));
                dialog.cancelable = true;
                dialog.show();
                break;

            case R.id.detailsInboxReserve_showWorkPlan:

                // The same reservation object is forwarded under the key initViews reads, and a
                // slide-up animation replaces the default transition.
                HashMap<String, Object> reserveExtras = new HashMap<>();
                reserveExtras.put("model for reserve Stylist", reserveData);

                startActivityWithExtras(new ReserveInboxShowWorkPlanActivity(), reserveExtras, false);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_move_from_up);

                break;

        }


    }

    /**
     * When the screen pauses, the presenter's outstanding call is cancelled if it passes the isExecuted()
     * check. A null call means there is nothing to cancel.
     */
    @Override
    public void onPause() {
        super.onPause();

        // The presenter's call field is read once into a local, so the null check and the cancel
        // act on the same reference.
        retrofit2.Call pendingCall = inboxPresenter.call;
        if (pendingCall != null) {
            if (pendingCall.isExecuted()) {
                pendingCall.cancel();
            }
        }
    }

    /**
     * Location callback taking coordinates as strings. The first call either enables the
     * device-location layer on an existing map or requests the map. Each call then computes the
     * distance to the customer, shows it in meters under 1 km and in kilometers otherwise, and
     * reveals the distance label.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onPlaceSelected(String lat, String lon) {

        if (googleMap != null && !mapReady) {
            // The map is already set up; only the device location, if allowed by now, is shown.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                googleMap.setMyLocationEnabled(true);
            mapReady = true;
        } else if (googleMap == null && !mapReady) {
            // map not created yet, request it
            SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.detailsInboxReserve_map));
            // Requests the map when it has not arrived yet, and marks the setup as done so this
            // branch never runs twice.
            mapFragment.getMapAsync(this);
            mapReady = true;
        }

        double latTarget, lngTarget;

        // Double.parseDouble throws on non-numeric input, so callers must pass plain numeric
        // strings.
        latTarget = Double.parseDouble(lat);
        lngTarget = Double.parseDouble(lon);

        // AppUtils.distanceKm returns kilometers, as the 1.0 threshold and the times-1000
        // conversion below assume.
        float distance = AppUtils.distanceKm(
                userLatitude, userLongitude
                , latTarget, lngTarget
        );

        String type = "";
        float result = 0F;

        // For example, 0.4567 km becomes 456.7 with the meter unit, while 12.34 km stays 12.34
        // with the kilometer unit.
        if (distance < 1.0F) {
            // under 1 km shown in meters, otherwise in kilometers
            result = distance * 1000;
            type = "متر";
        } else {
            result = distance;
            type = "کیلومتر";
        }

        // The pattern keeps at most one decimal and drops a zero fraction, so 12.34 formats as
        // "12.3", 5.0 as "5", and 1234.5 keeps all its integer digits.
        DecimalFormat format = new DecimalFormat("##.#");
        String result_distance = format.format(result);
        detailsInboxReserve_distance.setText(result_distance + " " + type + " فاصله محل مشتری تا محل کنونی شما");
        detailsInboxReserve_distance.setVisibility(View.VISIBLE);

    }

    /**
     * Receives the map requested in initViews or onPlaceSelected and stores it in googleMap. It
     * places a marker colored by the barber's gender at the customer coordinates, with the name
     * and address as title and snippet, and moves the camera there at zoom 16. It also stops the
     * scroll view from taking map touches and enables the device-location layer only when a
     * location permission is granted.
     */
    @Override
    public void onMapReady(GoogleMap gMap) {

        int markerDrawable;

        googleMap = gMap;

        // Same gender rule as the avatar in initViews: "1" and "2" get their own marker icons, and
        // any other value gets the third icon.
        if (AppState.profile.getGenderBarber().equals("1"))
            markerDrawable = R.mipmap.blue_marker;
        else if (AppState.profile.getGenderBarber().equals("2"))
            markerDrawable = R.mipmap.pink_marker;
        else
            markerDrawable = R.mipmap.animal_marker;

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(userLatitude, userLongitude)); // marker position
        markerOptions.title(userName);
        markerOptions.snippet(userAddress);
        markerOptions.icon(BitmapDescriptorFactory
                .fromResource(markerDrawable)); // change marker icon
        gMap.addMarker(markerOptions);

        // map UI controls
        UiSettings uiSettings = gMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        // The my-location button is allowed, while the map toolbar is turned off.
        uiSettings.setMapToolbarEnabled(false);

        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(userLatitude, userLongitude), 16);
        gMap.moveCamera(update);

        // The cast requires the map fragment in the layout to be a WorkaroundMapFragment.
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.detailsInboxReserve_map);

        mapFragment.touchListener = new WorkaroundMapFragment.MapTouchListener() {
            @Override
            public void onTouch() {
                // Without this, the surrounding ScrollView would take vertical drags and the map
                // could not be panned inside the scrolling page.
                detailsInboxReserve_scrollView.requestDisallowInterceptTouchEvent(true);
            }
        };

        // setMyLocationEnabled throws a SecurityException without permission, so it is reached
        // only when fine or coarse location has been granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        gMap.setMyLocationEnabled(true);
    }

    /**
     * Required callback; dismissal needs no handling on this screen.
     */
    @Override
    public void onDismiss() {
        /*NO-OP*/
    }
}
