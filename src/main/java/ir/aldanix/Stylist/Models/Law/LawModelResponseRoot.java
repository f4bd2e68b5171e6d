package ir.aldanix.Stylist.Models.Law;

import com.google.gson.annotations.SerializedName;

/**
 * The terms text: result holds HTML, shown on status "200", message otherwise.
 */
public class LawModelResponseRoot {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private String result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
