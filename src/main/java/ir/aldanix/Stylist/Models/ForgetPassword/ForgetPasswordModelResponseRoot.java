package ir.aldanix.Stylist.Models.ForgetPassword;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a forgotten-password request: message is shown when status is not "200".
 */
public class ForgetPasswordModelResponseRoot {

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
