package ir.aldanix.Stylist.Models.ChangeStateReserveStylist;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a reserve state change. result is the stylist's credit after the change, kept as a string as the profile keeps it.
 */
public class ChangeStateReserveStylistModelResponseRoot {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private String result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
