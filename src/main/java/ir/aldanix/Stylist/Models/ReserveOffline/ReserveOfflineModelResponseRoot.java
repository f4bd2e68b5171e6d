package ir.aldanix.Stylist.Models.ReserveOffline;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a reserve the stylist entered: status "200" on success, message otherwise.
 */
public class ReserveOfflineModelResponseRoot {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
