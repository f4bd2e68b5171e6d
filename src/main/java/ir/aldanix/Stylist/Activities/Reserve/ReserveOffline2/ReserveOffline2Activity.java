/*
 * Second booking step: it reads the date-time string put into the intent by
 * ReserveOfflineActivity, shows it in Persian form, and collects the customer's name, mobile
 * number and description. When the move switch is on, it also needs an address and a map position.
 * The map loads asynchronously, and onMapReady stores the GoogleMap, which the move branch
 * requires. onClick checks the inputs and sends one of two request types through the presenter,
 * and onPause cancels the presenter's call.
 */
package ir.aldanix.Stylist.Activities.Reserve.ReserveOffline2;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

import app.reserve.offline2.Offline2Presenter;
import app.reserve.offline2.Offline2View;
import app.helpers.AppUtils;
import app.helpers.annotations.FullScreen;
import app.helpers.AppState;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineModelParams;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineMoveModelParams;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.WorkaroundMapFragment.WorkaroundMapFragment;

@FullScreen
public class ReserveOffline2Activity extends BaseActivity implements Offline2View, OnMapReadyCallback {

    @BindView(R.id.reserveOffline2_edtName)
    public EditText reserveOffline2_edtName;
    @BindView(R.id.reserveOffline2_edtDescription)
    public EditText reserveOffline2_edtDescription;
    @BindView(R.id.reserveOffline2_edtMobileUser)
    public EditText reserveOffline2_edtMobileUser;
    @BindView(R.id.reserveOffline2_edtAddress)
    public EditText reserveOffline2_edtAddress;
    @BindView(R.id.reserveOffline2_switchMove)
    public Switch reserveOffline2_switchMove;
    @BindView(R.id.reserveOffline2_rootViewMove)
    public View reserveOffline2_rootViewMove;
    @BindView(R.id.reserveOffline2_scrollView)
    public ScrollView reserveOffline2_scrollView;
    @BindView(R.id.reserveOffline2_editToDate)
    public TextView reserveOffline2_editToDate;

    public Offline2Presenter presenter;
    /**
     * Same unpadded "date H:m:00" string built by ReserveOfflineActivity; it is sent unchanged in
     * either request.
     */
    public String selectedDateTime;
    /**
     * Stays null until onMapReady runs; until then the move branch of onClick stops without
     * sending.
     */
    public GoogleMap googleMap;

    @Override
    public void initViews() {

        // getExtras returns null when the activity is started without extras, and this line would
        // then throw.
        selectedDateTime = getIntent().getExtras().getString("ex time reserve offline");
        presenter = new Offline2Presenter(this);

        PersianDate persianDate = new PersianDate(selectedDateTime);
        String _datetime = persianDate.toDisplayString();
        reserveOffline2_editToDate.setText(_datetime);
        reserveOffline2_editToDate.setTypeface(AppUtils.getBoldFont());

        // The address and map section starts hidden; the listener below shows it only while the
        // switch is checked.
        reserveOffline2_rootViewMove.setVisibility(View.GONE);
        reserveOffline2_switchMove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                reserveOffline2_rootViewMove.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // This cast and the one in onMapReady apply to the same fragment, so it must be a
        // WorkaroundMapFragment that is also a SupportMapFragment.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.reserveOffline2_map);
        supportMapFragment.getMapAsync(this);
        AppUtils.customizeMapButtons(supportMapFragment);
    }

    @Override
    public int getLayoutResId() {

        return R.layout.activity_reserve_offline2;
    }

    @OnClick
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.reserveOffline2_cancel:
                this.onBackPressed();
                break;
            case R.id.reserveOffline2_doneReserveOffline:
                // A name shorter than three characters, for example two letters, puts an error on
                // the field and nothing is sent.
                if (reserveOffline2_edtName.getText().toString().length() < 3) {
                    reserveOffline2_edtName.setError("نام مشتری رو صحیح وارد کنید");
                    return;
                }
                if (reserveOffline2_switchMove.isChecked()) {
                    // A move booking also needs an address of at least five characters.
                    if (reserveOffline2_edtAddress.getText().toString().length() < 5) {
                        reserveOffline2_edtAddress.setError("آدرس مشتری را کامل وارد کنید");
                        return;
                    }
                    // Returns without any message when the map has not loaded yet.
                    if (googleMap == null) {
                        return;
                    }
                    // The camera target is the centre of the visible map, so the customer's
                    // position is chosen by panning the map rather than by placing a marker.
                    final LatLng latlng = googleMap.getCameraPosition().target;

                    // Flag "1" marks a move booking. The coordinates become decimal strings
                    // through concatenation, and the address is added last.
                    ReserveOfflineMoveModelParams p = new ReserveOfflineMoveModelParams(
                            AppState.profile.getStylist_id(),
                            "1",
                            selectedDateTime,
                            reserveOffline2_edtName.getText().toString(),
                            reserveOffline2_edtMobileUser.getText().toString(),
                            AppState.profile.getGenderBarber(),
                            reserveOffline2_edtDescription.getText().toString(),
                            "" + latlng.latitude,
                            "" + latlng.longitude,
                            reserveOffline2_edtAddress.getText().toString()
                    );
                    presenter.requestMove(p);
                } else {
                    // Flag "0" sends the same fields without coordinates or an address.
                    ReserveOfflineModelParams p = new ReserveOfflineModelParams(
                            AppState.profile.getStylist_id(),
                            "0",
                            selectedDateTime,
                            reserveOffline2_edtName.getText().toString(),
                            reserveOffline2_edtMobileUser.getText().toString(),
                            AppState.profile.getGenderBarber(),
                            reserveOffline2_edtDescription.getText().toString()
                    );
                    presenter.requestSubmit(p);
                }
                break;
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        // Cancel a request that is still running when the screen is left
        Offline2Presenter presenter = this.presenter;
        retrofit2.Call call = presenter.call;
        if (call != null && call.isExecuted()) {
            presenter.call.cancel();
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {

        // Stored for onClick, which reads the camera position at submit time.
        this.googleMap = googleMap;
        final UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setAllGesturesEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setMapToolbarEnabled(false);

        // Keep the scroll view from taking over touches made on the map
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.reserveOffline2_map);
        mapFragment.touchListener = new WorkaroundMapFragment.MapTouchListener() {
            @Override
            public void onTouch() {

                // Stops the scroll view from intercepting the rest of this gesture, so dragging on
                // the map pans the map instead of scrolling the form.
                reserveOffline2_scrollView.requestDisallowInterceptTouchEvent(true);
            }
        };

        // Either fine or coarse location permission is enough. setMyLocationEnabled throws a
        // SecurityException when neither permission is granted.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION")
                == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
    }
}
