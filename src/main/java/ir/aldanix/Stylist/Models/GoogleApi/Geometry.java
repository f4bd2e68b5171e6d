/*
 * Wraps a single LocationGoogle that Gson reads from the JSON key location. Its toString delegates
 * to that object and prints null when the location is unset.
 */
package ir.aldanix.Stylist.Models.GoogleApi;

import com.google.gson.annotations.SerializedName;

public class Geometry {

    @SerializedName("location")
    private LocationGoogle location;

    public Geometry(LocationGoogle location) {
        this.location = location;
    }

    public LocationGoogle getLocation() {
        return location;
    }

    public void setLocation(LocationGoogle location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "Geometry{" +
                "location=" + location +
                '}';
    }
}
