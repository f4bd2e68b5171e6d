/*
 * Robolectric tests for EditMapsLocationActivity, both in edit mode from the edit list and in
 * view-only mode from the page. Location permission, providers and location mode are set on
 * Robolectric's shadows and in secure settings. setUp stores the salon at 35.7, 51.4, so the
 * camera's start can be checked against it. allowLocation, when a test calls it, sets all of this
 * before the screen opens. SquareGeocoder replaces Geocoder for the whole class, so one search
 * name resolves to fixed coordinates. openMapEdit keeps the list controller, because the chosen
 * location is only sent to the server when the list resumes.
 */
package ir.aldanix.Stylist.salon;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix.EditMapsLocationActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix.ListEditPageActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.salon.Salon.*;
import static org.junit.Assert.*;

/** The salon's place on the map: editing it, viewing it, and the location prompts on the way. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapTest.SquareGeocoder.class)
public class MapTest {

    private Salon salon;
    private LocationManager locations;

    @Before
    public void setUp() throws Exception {
        salon = new Salon();
        // Key and value pairs: the salon's stored latitude and longitude.
        salon.set("lat", "35.7", "lon", "51.4");
        locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private void allowLocation(boolean gps, boolean highAccuracy) {
        // The network provider is always on. The gps flag decides the GPS provider, and the
        // location mode is 3 when highAccuracy is set and 2 otherwise.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf(locations).setLocationEnabled(true);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "location_mode", highAccuracy ? 3 : 2);
    }

    private ActivityController<ListEditPageActivity> list;

    private EditMapsLocationActivity openMapEdit() {
        TorvaNixActivity page = salon.openPage();
        click(page, R.id.torvaNix_txtGotoEditActivity);
        list = next(page, ListEditPageActivity.class);
        click(list.get(), R.id.listEditPage_mapLocation);
        EditMapsLocationActivity map = next(list.get(), EditMapsLocationActivity.class).get();
        // The map arrives asynchronously, and the camera can only be read after the screen's map
        // field is set.
        waitFor(() -> map.map != null);
        return map;
    }

    /** The user allows the permission Dexter's screen asks for. */
    private static void allowPermission(EditMapsLocationActivity map) {
        // Dexter asks through its own activity. The test grants what that activity requested,
        // feeds back a granted result, and then idles so the map screen reacts.
        waitFor(() -> Shadows.shadowOf(map).peekNextStartedActivity() != null);
        DexterActivity dexter = next(map, DexterActivity.class).get();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(dexter).getLastRequestedPermission();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
    }

    private static LatLng target(EditMapsLocationActivity map) {
        // The camera's target is where the screen has centred the map, which is what the tests
        // compare against.
        return map.map.getCameraPosition().target;
    }

    @Test
    public void searchedPlaceBecomesTheStoredLocation() {
        allowLocation(false, true);
        EditMapsLocationActivity map = openMapEdit();
        // The camera starts on the stored location; the map toolbar is off and zoom controls are
        // on.
        assertEquals(35.7, target(map).latitude, 1e-9);
        assertEquals(51.4, target(map).longitude, 1e-9);
        assertFalse(map.map.getUiSettings().isMapToolbarEnabled());
        assertTrue(map.map.getUiSettings().isZoomControlsEnabled());

        map.editMapsLocation_edtSearch.setText(SquareGeocoder.NAME);
        // Enter in the search field runs the geocoder lookup, and the camera moves to the first
        // address found.
        map.editMapsLocation_edtSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> Math.abs(target(map).latitude - SquareGeocoder.LAT) < 1e-9);
        assertEquals(SquareGeocoder.LON, target(map).longitude, 1e-9);

        click(map, R.id.editMapsLocation_SendEdit);
        // Send finishes the screen at once; the new coordinates reach the server only after the
        // list resumes and its pending edit clears.
        assertTrue(map.isFinishing());
        comeBack(list);
        waitFor(() -> ListEditPageActivity.pendingEditPage == null);
        assertEquals(SquareGeocoder.LAT, Double.parseDouble(salon.get("lat")), 1e-9);
        assertEquals(SquareGeocoder.LON, Double.parseDouble(salon.get("lon")), 1e-9);
    }

    @Test
    public void pageOpensTheMapToViewOnly() {
        TorvaNixActivity page = salon.openPage();
        click(page, R.id.torvaNix_btnGotoMap);
        EditMapsLocationActivity map = next(page, EditMapsLocationActivity.class).get();
        waitFor(() -> map.map != null);
        // Opened from the page, the screen uses the view-only title and hides both send and
        // search.
        assertEquals("مکان آرایشگاه شما روی نقشه", map.editMapsLocation_TitleToolbar.getText().toString());
        assertFalse(map.editMapsLocation_SendEdit.isShown());
        assertFalse(map.editMapsLocation_edtSearch.isShown());
        assertEquals(35.7, target(map).latitude, 1e-9);
    }

    @Test
    public void withoutPermissionAndGpsTheUserIsAskedForBoth() {
        // With no permission granted and GPS off, the screen first shows its own permission
        // dialog. Allowing that leads to Dexter's screen, and then to the GPS dialog.
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        EditMapsLocationActivity map = openMapEdit();
        dialogWith(R.id.dialogSheetPerLoc_BtnAllowed).findViewById(R.id.dialogSheetPerLoc_BtnAllowed).performClick();
        idle();
        allowPermission(map);
        dialogWith(R.id.dialogTurnOnGPS_BtnAllowed);
    }

    @Test
    public void gpsOutOfHighAccuracyModeAsksForIt() {
        // GPS is on but the mode is not high accuracy, so the screen asks for high accuracy
        // instead.
        allowLocation(true, false);
        openMapEdit();
        // Granted already: Dexter answers without its screen.
        dialogWith(R.id.dialogHighAccuracy_BtnAllowed);
    }

    @Test
    public void deviceLocationIsOfferedAndTakesTheMapThere() {
        allowLocation(true, true);
        EditMapsLocationActivity map = openMapEdit();
        // A network fix at 35.75, 51.45 makes the screen offer to move there; accepting puts the
        // camera exactly on that point.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(35.75);
        here.setLongitude(51.45);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(locations).simulateLocation(here);
        waitForText(map, "بریم به مکان خودت؟");
        findAndClick(map, "بزن بریم");
        assertEquals(35.75, target(map).latitude, 1e-9);
        assertEquals(51.45, target(map).longitude, 1e-9);
    }

    /** The device's geocoder (Robolectric's finds nothing): it knows one square. */
    @Implements(Geocoder.class)
    public static class SquareGeocoder {

        /**
         * Only this name resolves; any other search gets an empty list.
         */
        static final String NAME = "میدان آزادی";
        static final double LAT = 35.6997;
        static final double LON = 51.3380;

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            List<Address> found = new ArrayList<>();
            if (name.equals(NAME)) {
                Address address = new Address(Locale.getDefault());
                address.setLatitude(LAT);
                address.setLongitude(LON);
                found.add(address);
            }
            return found;
        }
    }
}
