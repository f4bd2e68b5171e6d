package ir.aldanix.Stylist.Models.GoogleApi;

import f.f.d.b0.b_2;

/**
 * Wraps a single LocationGoogle. toString delegates to it, so a null location prints as
 * location=null.
 */
public class Geometry {

    @b_2("location")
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
