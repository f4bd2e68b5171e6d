package ir.aldanix.Stylist.Models.verifyStylist;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the sign-up request that sends the SMS code: status "200" on success, message otherwise.
 */
public class VerifyStylistModelResponse {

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
