package ir.aldanix.Stylist.launch;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoding service for the tests (Robolectric's own Geocoder finds nothing): it
 * knows the places the stub server's province and city lists name.
 */
@Implements(Geocoder.class)
public class PlacesGeocoder {

    static final String[][] PLACES = {
            {"اصفهان کاشان", "33.985", "51.41"},
            {"تهران تهران", "35.6892", "51.389"},
    };

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (String[] place : PLACES)
            if (place[0].equals(name) && found.size() < maxResults) {
                Address address = new Address(Locale.getDefault());
                address.setLatitude(Double.parseDouble(place[1]));
                address.setLongitude(Double.parseDouble(place[2]));
                found.add(address);
            }
        return found;
    }
}
