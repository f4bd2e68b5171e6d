package ir.aldanix.Stylist.Models.EditPage;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to editing the page info: status "200" when the edit is stored, message otherwise shown to the stylist.
 */
public class EditPageModelResponse {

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
