package ir.aldanix.Stylist.Models.Profile;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a stylist name change: status "200" on success; message is shown either way.
 */
public class ProfileEditUserNameModelResponseRoot {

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
