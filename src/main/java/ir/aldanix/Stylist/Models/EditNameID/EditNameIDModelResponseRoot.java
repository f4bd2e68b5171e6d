package ir.aldanix.Stylist.Models.EditNameID;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a name id change: status "200" on success; message is shown either way.
 */
public class EditNameIDModelResponseRoot {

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
