package ir.aldanix.Stylist.Models.Wallet;

import com.google.gson.annotations.SerializedName;

/**
 * One wallet result: the stylist's credit, kept as a string as the profile keeps it.
 */
public class WalletModelResponseData {

    @SerializedName("credit")
    private String credit;

    public String getCredit() {
        return credit;
    }
}
