package ir.aldanix.Stylist.Models.DeleteImages;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to deleting a page image: status "200" on success, message otherwise.
 */
public class DeleteImageModelResponse {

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
