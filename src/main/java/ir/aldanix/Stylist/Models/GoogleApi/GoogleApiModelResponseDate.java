package ir.aldanix.Stylist.Models.GoogleApi;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a geocoding response's results, holding its geometry.
 */
public class GoogleApiModelResponseDate {

    @SerializedName("geometry")
    private Geometry geometry;

    public Geometry getGeometry() {
        return geometry;
    }
}
