/*
 * Shows a Google map centred on the coordinates stored in an EditPageModelParams and lets the user
 * move the map and save its centre as the new location, unless a certain string extra hides the
 * editing controls. initViews checks Play services, reads the params, requests location permission
 * and asks for the map asynchronously. onMapReady then places the saved marker, sets up gestures
 * and animates the centre marker overlays while the map is touched. Pressing enter in the search
 * field geocodes the typed text on a background thread, and onLatLngSelected and onPlaceSelected
 * move the camera. The send button writes the camera target back through
 * ListEditPageActivity.pendingEditPage.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.helpers.Action;
import app.helpers.annotations.FullScreen;
import app.helpers.AppState;
import app.helpers.LatLngListener;
import app.helpers.AppUtils;
import app.helpers.GeocodeRunnable;
import app.map.location.GpsLocationController;
import app.map.location.LocationPermissionListener;
import app.helpers.LocationPickerListener;
import app.map.camera.IdleCameraMonitor;
import common.ui.anim.view.ViewAnimations;
import android.support.v4.content.ContextCompat;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.EditPage.EditPageModelParams;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Utilities.MapStateListener.TouchableMapFragment;

@FullScreen
public class EditMapsLocationActivity extends BaseActivity implements OnMapReadyCallback, LocationPickerListener, LatLngListener {

    /**
     * Set in initViews; getMapAsync later hands the map to onMapReady, which stores it in map.
     */
    public TouchableMapFragment mapFragment;
    /**
     * Null until onMapReady runs, yet onClick and the camera callbacks dereference it.
     */
    public GoogleMap map;
    /**
     * initialLocation comes from the params and must exist before onMapReady runs, while
     * markedLocation is set only by the first onPlaceSelected.
     */
    public LatLng initialLocation, markedLocation;
    @BindView(R.id.editMapsLocation_TitleToolbar)
    public TextView editMapsLocation_TitleToolbar;
    @BindView(R.id.editMapsLocation_edtSearch)
    public EditText editMapsLocation_edtSearch;
    @BindView(R.id.editMapsLocation_edtSearchIcon)
    public View editMapsLocation_edtSearchIcon;
    @BindView(R.id.editMapsLocation_imgPointMarker)
    public View editMapsLocation_imgPointMarker;
    @BindView(R.id.editMapsLocation_imgMarker)
    public View editMapsLocation_imgMarker;
    @BindView(R.id.editMapsLocation_SendEdit)
    public ImageView editMapsLocation_SendEdit;
    public EditPageModelParams editParams;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_maps_location;
    }

    @Override
    public void initViews() {
        GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
        int availableResult = googleApi.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);

        boolean availableGoogle = false;
        // When Play services aren't available, initViews returns before reading the params or
        // requesting the map, so editParams and map stay null.
        if (availableResult != ConnectionResult.SUCCESS) {
            googleApi.isUserResolvableError(availableResult);
        }else
            availableGoogle = true;

        if (!availableGoogle) {
            return;
        }

        // Only the presence of this string extra matters, not its value: it hides the search, send
        // and marker overlays and changes the title, leaving just the map.
        if (getIntent().getExtras().getString("PUT EX PAGE MO FERFER TO MAP LOCATION") != null){
            editMapsLocation_edtSearch.setVisibility(View.INVISIBLE);
            editMapsLocation_SendEdit.setVisibility(View.INVISIBLE);
            editMapsLocation_imgMarker.setVisibility(View.INVISIBLE);
            editMapsLocation_imgPointMarker.setVisibility(View.INVISIBLE);
            editMapsLocation_edtSearchIcon.setVisibility(View.INVISIBLE);
            editMapsLocation_TitleToolbar.setText("مکان آرایشگاه شما روی نقشه");
        }

        editParams = (EditPageModelParams) getIntent().getExtras().getSerializable("extras page mo ferferi to edit");
        // Permission is requested without waiting for the answer, and onMapReady checks it again
        // before enabling the my-location layer.
        LocationPermissionListener.requestPermissions(this);

        // The params hold coordinates as strings, and parseDouble throws on a null or non-numeric
        // value; for example, "35.7" gives 35.7.
        double lat = Double.parseDouble(editParams.getLat());
        double lng = Double.parseDouble(editParams.getLon());

        initialLocation = new LatLng(lat,lng);

        // initialLocation is set before getMapAsync, whose callback runs later, so onMapReady can
        // use it.
        mapFragment = (TouchableMapFragment) getSupportFragmentManager().findFragmentById(R.id.editMapsLocation_mapFragment);
        mapFragment.getMapAsync(this);
        AppUtils.customizeMapButtons(mapFragment);

        editMapsLocation_edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down of enter starts a search, so one press starts one geocode,
                // while other keys return false and reach the EditText as usual.
                if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (i == KeyEvent.KEYCODE_ENTER)) {
                    AppUtils.hideKeyboard(EditMapsLocationActivity.this.contentView);
                    String str = editMapsLocation_edtSearch.getText().toString();
                    // Geocoding runs off the UI thread, and the runnable receives this activity
                    // together with the query text.
                    new Thread(new GeocodeRunnable(EditMapsLocationActivity.this, str)).start();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onDismiss() {
        // Shows a prompt about missing permissions with an action that asks for them again.
        showSnackbarWithAction(notPermissions, DEFAULT_FLAG, "مجوزا رو میدم", new Action() {
            @Override
            public void run() {
                LocationPermissionListener.requestPermissions(EditMapsLocationActivity.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1004, success starts GpsLocationController and cancellation shows
        // onDismiss's permission prompt, and any other code or result does nothing.
        if (requestCode == 1004) {
            switch (resultCode) {
                case RESULT_OK: {
                    GpsLocationController.start(this);
                    break;
                }
                case RESULT_CANCELED: {
                    this.onDismiss();
                    break;
                }
            }
        }
    }

    @OnClick({ R.id.editMapsLocation_backToolbar , R.id.editMapsLocation_SendEdit})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.editMapsLocation_backToolbar:
                this.onBackPressed();
                break;
            case R.id.editMapsLocation_SendEdit:
                // The saved point is the current camera centre, not the marker added in
                // onMapReady, so after panning it is whatever location now sits at the screen
                // centre.
                LatLng target = map.getCameraPosition().target;
                // Coordinates are stored as strings by concatenation, so 35.7 becomes "35.7", the
                // form initViews parses back.
                editParams.setLat(target.latitude+"");
                editParams.setLon(target.longitude+"");
                ListEditPageActivity.pendingEditPage = editParams;
                this.onBackPressed();
                break;
        }
    }

    @Override
    public void onPlaceSelected(String lat, String lon) {
        // Only the first place is kept, and later calls return while markedLocation is non-null.
        if (markedLocation != null) {
            return;
        }
        markedLocation = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
        showSnackbarWithAction("بریم به مکان خودت؟", DEFAULT_FLAG, "بزن بریم", new Action() {
            @Override
            public void run() {
                // Uses zoom 10, while a geocoded point in onLatLngSelected gets the closer zoom
                // 16.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(markedLocation,10));
            }
        });    }

    @Override
    public void onLatLngSelected(LatLng latLng) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,16));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.map = googleMap;

        // moveCamera jumps without animation, so the map opens directly on the saved point.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(initialLocation, 10));

        MarkerOptions m = new MarkerOptions();
        m.position(initialLocation);
        m.title("آرایشگاه شما");
        // AppState.profile must be set by now, because its stylist name is read for the snippet.
        m.snippet(AppState.profile.getNameStylist());
        m.icon(BitmapDescriptorFactory.fromResource(R.mipmap.barber_marker));

        googleMap.addMarker(m);

        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setAllGesturesEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setMapToolbarEnabled(false);

        // The monitor is used only for its touch callbacks, and its idle callbacks do nothing.
        new IdleCameraMonitor(googleMap, mapFragment, this) {
            @Override
            public void onCameraIdle() {

            }

            @Override
            public void onIdleReset() {

            }

            @Override
            public void onTouchHeld() {
                // While the map is held, the main marker shrinks to 0.83 of its size and the point
                // marker grows to full size over 200 ms, and onTouchReleased reverses both,
                // scaling the point marker back to zero.
                ViewAnimations.animateMarkerScaleX(editMapsLocation_imgMarker, 0.83f, 200);
                ViewAnimations.animateMarkerScaleY(editMapsLocation_imgMarker, 0.83f, 200);
                ViewAnimations.animateMarkerScaleX(editMapsLocation_imgPointMarker, 1.0f, 200);
                ViewAnimations.animateMarkerScaleY(editMapsLocation_imgPointMarker, 1.0f, 200);
            }

            @Override
            public void onTouchReleased() {
                ViewAnimations.animateMarkerScaleX(editMapsLocation_imgPointMarker, 0.0f, 200);
                ViewAnimations.animateMarkerScaleY(editMapsLocation_imgPointMarker, 0.0f, 200);
                ViewAnimations.animateMarkerScaleX(editMapsLocation_imgMarker, 1.0f, 200);
                ViewAnimations.animateMarkerScaleY(editMapsLocation_imgMarker, 1.0f, 200);
            }
        };

        // The my-location layer is skipped only when both fine and coarse location are denied, so
        // granting either one enables it.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
    }
}
