package ir.aldanix.Stylist.Models.SupportNewTicket;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a new ticket: message is shown whatever the status.
 */
public class SupportNewTicketModelResponseRoot {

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
