/*
 * Holds one string, stylist_id, which Gson writes and reads under the JSON key of the same name.
 * It has a constructor, a getter and setter, and a quoted toString.
 */
package ir.aldanix.Stylist.Models.ListBlockUsers;

import com.google.gson.annotations.SerializedName;

public class ListBlockUserModelParams {

    @SerializedName("stylist_id")
    private String stylist_id;

    public ListBlockUserModelParams(String stylist_id) {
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
        return "ListBlockUserModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                '}';
    }
}
