package ir.aldanix.Stylist.Models.BlockUser;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to blocking a user: status "200" on success, message otherwise shown to the stylist.
 */
public class BlockUserModelResponseRoot {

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
