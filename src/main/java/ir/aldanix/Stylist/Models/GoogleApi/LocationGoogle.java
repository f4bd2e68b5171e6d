package ir.aldanix.Stylist.Models.GoogleApi;

import com.google.gson.annotations.SerializedName;

/**
 * The lat/lng pair of a geocoding result's geometry.
 */
public class LocationGoogle {

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
