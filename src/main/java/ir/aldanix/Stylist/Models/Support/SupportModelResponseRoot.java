/*
 * Wraps a reply as a message, a status and a list of SupportModelResponseData entries under the
 * key result. Gson builds this object and its entries from JSON by matching the annotated keys.
 * Callers then read the entries through getResult.
 */
package ir.aldanix.Stylist.Models.Support;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SupportModelResponseRoot {

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private ArrayList<SupportModelResponseData> result;

    public SupportModelResponseRoot(String message, String status, ArrayList<SupportModelResponseData> result) {
        this.message = message;
        this.status = status;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object. If the constructor or setter was given null, this returns null, so check before
     * iterating.
     */
    public ArrayList<SupportModelResponseData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<SupportModelResponseData> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * result is printed through ArrayList's toString, which lists each element's own toString in
     * brackets. One entry gives result=[SupportModelResponseData{ticketStylistList_id='...',
     * ...}], an empty list gives result=[] and a null list gives result=null.
     */
    @Override
    public String toString() {
        return "SupportModelResponseRoot{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", result=" + result +
                '}';
    }
}
