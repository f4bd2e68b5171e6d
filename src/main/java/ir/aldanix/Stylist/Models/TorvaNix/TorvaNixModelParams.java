/*
 * Request body carrying only a stylist id, which Gson writes under the key stylist_id; it has the
 * same field as TorvaNixActiveModelParams but no active flag.
 */
package ir.aldanix.Stylist.Models.TorvaNix;

import com.google.gson.annotations.SerializedName;

public class TorvaNixModelParams {
    @SerializedName("stylist_id")
    private String stylist_id;

    public TorvaNixModelParams(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        return "DetailsModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                '}';
    }
}
