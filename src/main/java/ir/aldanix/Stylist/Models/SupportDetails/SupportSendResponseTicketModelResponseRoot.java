package ir.aldanix.Stylist.Models.SupportDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a reply on a ticket: message is shown whatever the status.
 */
public class SupportSendResponseTicketModelResponseRoot {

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
