package ir.aldanix.Stylist.Models.TorvaNix;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to switching the page on or off: status "200" on success, message otherwise.
 */
public class TorvaNixActiveModelResponseRoot {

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
