/*
 * Holds the single stylist_id value Gson reads from one element of the result array in
 * VerifyPasswordModelResponseRoot. It stays null if that element lacks the key.
 */
package ir.aldanix.Stylist.Models.VerifyPassword;

import com.google.gson.annotations.SerializedName;

public class VerifyPasswordModelResponseData {

    @SerializedName("stylist_id")
    private String stylist_id;

    public VerifyPasswordModelResponseData(String stylist_id) {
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
        return "VerifyPasswordModelResponseData{" +
                "stylist_id='" + stylist_id + '\'' +
                '}';
    }
}
