package ir.aldanix.Stylist.Models.HelpAccountancy;

import com.google.gson.annotations.SerializedName;

/**
 * The accountancy help text: result holds HTML, shown on status "200", message otherwise.
 */
public class HelpAccountancyModelResponseRoot {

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
