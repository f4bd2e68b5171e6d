/*
 * Collects the street address and map position in one sign-up step. initViews reads the model,
 * shows the province and city already chosen, requests location permission and loads the map
 * asynchronously. onMapReady geocodes the province and city on a separate thread, configures map
 * controls and animates two marker overlays while the map is touched. onLatLngSelected moves the
 * camera to a given position, and onPlaceSelected offers to fly to another. The confirm button
 * validates the address and asks for confirmation in a dialog. It then stores the camera target
 * and address in the model and starts CompleteSignUp6Activity.
 */
package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

import app.helpers.Action;
import app.helpers.AppUtils;
import app.helpers.GeocodeRunnable;
import app.helpers.LatLngListener;
import app.helpers.LocationPickerListener;

import app.map.camera.IdleCameraMonitor;
import app.map.location.GpsLocationController;
import app.map.location.LocationPermissionListener;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.CompleteSignUp.CompleteSignUpModelParams;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Utilities.MapStateListener.TouchableMapFragment;

import java.util.HashMap;

public class CompleteSignUp5Activity extends BaseActivity implements OnMapReadyCallback , LocationPickerListener, LatLngListener {

    @BindView(R.id.completeSignUp5_imgMarker) public View completeSignUp5_imgMarker;
    @BindView(R.id.completeSignUp5_imgPointMarker) public View completeSignUp5_imgPointMarker;
    @BindView(R.id.completeSignUp5_nextAddress) public TextView completeSignUp5_nextAddress;
    @BindView(R.id.completeSignUp5_address) public EditText completeSignUp5_address;
    @BindView(R.id.completeSignUp5_addressProvince) public TextView completeSignUp5_addressProvince;
    @BindView(R.id.completeRegister5_prgMap) public View completeRegister5_prgMap;

    public CompleteSignUpModelParams modelParams;
    /**
     * Null until onMapReady runs. onLatLngSelected and the confirm action use it without a null
     * check.
     */
    public GoogleMap googleMap;
    public TouchableMapFragment mapFragment;
    /**
     * Set by the first onPlaceSelected call and never cleared, so later positions are ignored.
     */
    public LatLng selectedLatLng;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,0);
    }

    @Override
    public void onDismiss() {
        // Called from onActivityResult when the result is cancelled. Its snackbar action requests
        // the location permissions again.
        showSnackbarWithAction(notPermissions, 0, "مجوزا رو میدم", new Action() {
            @Override
            public void run() {
                LocationPermissionListener.requestPermissions(CompleteSignUp5Activity.this);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        modelParams = (CompleteSignUpModelParams) getIntent().getExtras().getSerializable("modelParamsRegister");
        // Province and city come from earlier steps. A null value would print as "null" through
        // string concatenation.
        completeSignUp5_addressProvince.setText("آدرس: " + modelParams.getProvince() + " - " + modelParams.getCity());
        LocationPermissionListener.requestPermissions(this);
        // The layout must host a TouchableMapFragment under this id. getMapAsync later calls
        // onMapReady on this activity.
        mapFragment = (TouchableMapFragment) getSupportFragmentManager().findFragmentById(R.id.completeSignUp5_map);
        mapFragment.getMapAsync(this);
        AppUtils.customizeMapButtons(mapFragment);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_complete_sign_up5;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 1004 is handled. RESULT_OK (-1) starts GpsLocationController,
        // RESULT_CANCELED (0) falls back to onDismiss, and any other result goes only to super.
        if (i == 1004) {
            if (i2 == -1)
                GpsLocationController.start(this);
            else if (i2 == 0)
                onDismiss();
        }
    }

    @OnClick({R.id.completeRegister5_toPage4, R.id.completeSignUp5_nextAddress ,R.id.completeRegister5_GotoPage6})
    @SuppressLint("RtlHardcoded")
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.completeSignUp5_nextAddress:
                // Reveals the address field and turns this label into a right-aligned caption. The
                // confirm branch checks that visibility.
                completeSignUp5_nextAddress.setText("ادامه آدرس");
                completeSignUp5_nextAddress.setGravity(Gravity.RIGHT);
                completeSignUp5_address.setVisibility(View.VISIBLE);
                break;
            case R.id.completeRegister5_GotoPage6:
                // Each failed check overwrites the message, but any non-null value blocks the
                // confirmation dialog.
                String error = null;
                // Only View.INVISIBLE counts as not yet opened, and then the error is set on the
                // label rather than the field.
                if (completeSignUp5_address.getVisibility()==View.INVISIBLE){
                    error = "آدرس آرایشگاه خود را وارد کنید";
                    completeSignUp5_nextAddress.setError(error);
                }if (completeSignUp5_address.getText().toString().equals("")) {
                error = "آدرس آرایشگاه خود را وارد کنید";
                completeSignUp5_address.setError(error);
            }
                // For example, "Street 5" contains S and is flagged, while Persian text with
                // digits passes all 52 checks.
                String s = completeSignUp5_address.getText().toString();
                // Addresses containing Latin letters are rejected
                if (s.contains("a") || s.contains("A") ||
                        s.contains("b") || s.contains("B") ||
                        s.contains("c") || s.contains("C") ||
                        s.contains("d") || s.contains("D") ||
                        s.contains("e") || s.contains("E") ||
                        s.contains("f") || s.contains("F") ||
                        s.contains("g") || s.contains("G") ||
                        s.contains("h") || s.contains("H") ||
                        s.contains("i") || s.contains("I") ||
                        s.contains("j") || s.contains("J") ||
                        s.contains("k") || s.contains("K") ||
                        s.contains("l") || s.contains("L") ||
                        s.contains("m") || s.contains("M") ||
                        s.contains("n") || s.contains("N") ||
                        s.contains("o") || s.contains("O") ||
                        s.contains("p") || s.contains("P") ||
                        s.contains("q") || s.contains("Q") ||
                        s.contains("r") || s.contains("R") ||
                        s.contains("s") || s.contains("S") ||
                        s.contains("t") || s.contains("T") ||
                        s.contains("u") || s.contains("U") ||
                        s.contains("v") || s.contains("V") ||
                        s.contains("w") || s.contains("W") ||
                        s.contains("x") || s.contains("X") ||
                        s.contains("y") || s.contains("Y") ||
                        s.contains("z") || s.contains("Z")) {

                    error = "آدرس آرایشگاه خود را فارسی وارد کنید";
                    completeSignUp5_address.setError(error);
                }
                // The dialog appears only when every check passed. The second action has no
                // listener, and the dialog is cancelable.
                if (error==null) {
                    AlertController alertController = new AlertController(this, "آیا از صحت آدرس و موقعیت آرایشگاه روی نقشه مطمعن هستید؟", "در صورتی که آدرس اشتباه باشد یا آدرس با موقیعت آرایشگاه روی نقشه مطابقت نداشته باشد، اکانت شما به حالت تعلیق درمی آید!");
                    alertController.actions.add(alertController.new ActionItem("بله، مطمعنم", AlertController.ActionStyle.bold, new AlertController.ActionListener() {
                        @Override
                        public void onAction(AlertController alertController) {
                            // Saves the camera target at the moment of confirming, not
                            // selectedLatLng, as decimal strings (35.7 becomes "35.7"). googleMap
                            // must already be set by onMapReady.
                            modelParams.setLat(googleMap.getCameraPosition().target.latitude+"");
                            modelParams.setLon(googleMap.getCameraPosition().target.longitude+"");
                            modelParams.setAddress(completeSignUp5_address.getText().toString());
                            HashMap<String, Object> bundle = new HashMap<>();
                            bundle.put("modelParamsRegister", modelParams);
                            startActivityWithExtras(new CompleteSignUp6Activity(), bundle, false);
                            overridePendingTransition(0, 0);
                        }
                    }));
                    alertController.actions.add(alertController.new ActionItem("نه، بررسی میکنم", AlertController.ActionStyle.destructive, null));
                    alertController.cancelable = true;
                    alertController.show();
                }
                break;
            case R.id.completeRegister5_toPage4:
                onBackPressed();
                break;
        }
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onPlaceSelected(String lat, String lnt) {
        // Once selectedLatLng is set, every later call returns at once.
        if (selectedLatLng != null)
            return;

        // parseDouble throws NumberFormatException on non-numeric text and NullPointerException on
        // null.
        selectedLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lnt));

        // If the map is not ready yet, the layer is left to onMapReady, which enables it only when
        // permission is granted.
        if (googleMap != null)
            googleMap.setMyLocationEnabled(true);

        showSnackbarWithAction("بریم به مکان خودت؟", 0, "بزن بریم", new Action() {
            @Override
            public void run() {
                // Flies to zoom 10 when the action is tapped. This assumes googleMap is set by
                // then.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 10f));
            }
        });
    }

    @Override
    public void onLatLngSelected(LatLng latLng) {
        // Zooms closer (15) than the onPlaceSelected jump (10). This is the only place the map
        // progress view is hidden.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        completeRegister5_prgMap.setVisibility(View.GONE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // The address is province and city joined by a space. GeocodeRunnable receives it along
        // with this activity and runs on a new Thread, off the UI thread.
        String address = modelParams.getProvince() + " " + modelParams.getCity();

        new Thread(new GeocodeRunnable(this, address)).start();

        UiSettings uiSettings = googleMap.getUiSettings();

        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setAllGesturesEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setMapToolbarEnabled(false);

        // Created without keeping a reference. A hold shrinks the main marker to 0.83 and grows
        // the point marker to 1. A release shrinks the point marker to 0 and restores the main
        // marker to 1, each over 200 ms.
        new IdleCameraMonitor(googleMap, mapFragment, CompleteSignUp5Activity.this) {
            @Override
            public void onTouchReleased() {
                // Both animate() calls return the same ViewPropertyAnimator, so scaleX and scaleY
                // run together.
                completeSignUp5_imgPointMarker.animate().scaleX(0f).setDuration(200);
                completeSignUp5_imgPointMarker.animate().scaleY(0f).setDuration(200);

                completeSignUp5_imgMarker.animate().scaleX(1f).setDuration(200);
                completeSignUp5_imgMarker.animate().scaleY(1f).setDuration(200);

            }

            @Override
            public void onTouchHeld() {
                // Visibility is only ever set here, to VISIBLE, and is never reset.
                completeSignUp5_imgMarker.setVisibility(View.VISIBLE);
                completeSignUp5_imgPointMarker.setVisibility(View.VISIBLE);

                completeSignUp5_imgMarker.animate().scaleX(0.83f).setDuration(200);
                completeSignUp5_imgMarker.animate().scaleY(0.83f).setDuration(200);

                completeSignUp5_imgPointMarker.animate().scaleX(1f).setDuration(200);
                completeSignUp5_imgPointMarker.animate().scaleY(1f).setDuration(200);
            }

            // Idle and reset events need no handling in this step.
            @Override
            public void onCameraIdle() {
            }

            @Override
            public void onIdleReset() {
            }
        };

        // setMyLocationEnabled throws SecurityException without location permission, so the layer
        // is enabled only when fine or coarse access is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        googleMap.setMyLocationEnabled(true);
    }
}
