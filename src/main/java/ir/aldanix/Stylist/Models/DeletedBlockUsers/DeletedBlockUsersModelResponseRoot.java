package ir.aldanix.Stylist.Models.DeletedBlockUsers;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to unblocking a user: its status and message. The caller removes the user from its own
 * list only when the status is "200".
 */
public class DeletedBlockUsersModelResponseRoot {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
