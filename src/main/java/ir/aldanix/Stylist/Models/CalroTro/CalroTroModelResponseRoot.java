package ir.aldanix.Stylist.Models.CalroTro;

import com.google.gson.annotations.SerializedName;

/**
 * The about text: result holds HTML, shown through Html.fromHtml on status "200", message otherwise.
 */
public class CalroTroModelResponseRoot {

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
