/*
 * Has the same three-part shape as SupportModelResponseRoot, a message, a status and a result
 * list, but its list holds SupportSeenDetailsModelResponseData records. Gson fills it by key, and
 * callers reach the records through getResult.
 */
package ir.aldanix.Stylist.Models.SupportDetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SupportSeenDetailsModelResponseRoot {

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private ArrayList<SupportSeenDetailsModelResponseData> result;

    public SupportSeenDetailsModelResponseRoot(String message, String status, ArrayList<SupportSeenDetailsModelResponseData> result) {
        this.message = message;
        this.status = status;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list itself, not a copy, so changes to it show up in this object. A null given
     * to the constructor or setter comes back as null.
     */
    public ArrayList<SupportSeenDetailsModelResponseData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<SupportSeenDetailsModelResponseData> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The list prints through each record's toString inside brackets. Two records give
     * result=[SupportSeenDetailsModelResponseData{...}, SupportSeenDetailsModelResponseData{...}],
     * and an empty list gives result=[].
     */
    @Override
    public String toString() {
        return "SupportSeenDetailsModelResponseRoot{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", result=" + result +
                '}';
    }
}
