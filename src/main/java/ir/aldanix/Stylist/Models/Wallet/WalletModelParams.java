/*
 * Holds one stylist_id string that Gson reads and writes under the JSON key "stylist_id"; the
 * constructor and setter store it as given, and toString prints it quoted.
 */
package ir.aldanix.Stylist.Models.Wallet;

import com.google.gson.annotations.SerializedName;

public class WalletModelParams {


    @SerializedName("stylist_id")
    private String stylist_id;

    public WalletModelParams(String stylist_id) {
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
        return "WalletModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                '}';
    }
}
