package ir.aldanix.Stylist.Models.DeleteImageIcon;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to deleting the profile image: status "200" on success, message otherwise.
 */
public class DeleteImageProfileModelResponseRoot {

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
