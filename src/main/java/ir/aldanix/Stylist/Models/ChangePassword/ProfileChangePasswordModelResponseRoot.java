package ir.aldanix.Stylist.Models.ChangePassword;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a password change: status "200" on success, message otherwise.
 */
public class ProfileChangePasswordModelResponseRoot {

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
