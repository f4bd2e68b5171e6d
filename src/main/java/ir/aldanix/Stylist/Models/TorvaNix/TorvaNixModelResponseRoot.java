package ir.aldanix.Stylist.Models.TorvaNix;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The page info: data holds the page (the first entry is the one read) on status "200", message otherwise.
 */
public class TorvaNixModelResponseRoot {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private ArrayList<TorvaNixModelResponseData> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<TorvaNixModelResponseData> getData() {
        return data;
    }
}
