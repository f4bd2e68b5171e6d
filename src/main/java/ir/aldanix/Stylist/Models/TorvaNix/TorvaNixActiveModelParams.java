/*
 * Request body pairing a stylist id with an active flag, both held as strings and written by Gson
 * under the keys stylist_id and active.
 */
package ir.aldanix.Stylist.Models.TorvaNix;

import com.google.gson.annotations.SerializedName;

public class TorvaNixActiveModelParams {
    @SerializedName("stylist_id")
    private String stylist_id;
    @SerializedName("active")
    private String active;

    public TorvaNixActiveModelParams(String stylist_id, String active) {
        this.stylist_id = stylist_id;
        this.active = active;
    }

    public String getActive() {
        return active;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    /**
     * No check is made on the value, so whatever string is set is serialized unchanged and any
     * accepted spelling is decided by the receiver.
     */
    public void setActive(String active) {
        this.active = active;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        return "TorvaNixActiveModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", active='" + active + '\'' +
                '}';
    }
}
