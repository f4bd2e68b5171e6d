/*
 * Top level of the block-list reply. Gson fills status, message and a list of
 * ListBlockUserModelResponseData from the keys status, message and result. Callers read each entry
 * of getResult() to get the id, name and icon of each user.
 */
package ir.aldanix.Stylist.Models.ListBlockUsers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListBlockUserModelResponseRoot {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    /**
     * An empty list and a missing key give different states here: the first yields size() 0, and
     * the second leaves the field null. Check for both before iterating.
     */
    @SerializedName("result")
    private ArrayList<ListBlockUserModelResponseData> result;

    public ListBlockUserModelResponseRoot(String status, String message, ArrayList<ListBlockUserModelResponseData> result) {
        this.status = status;
        this.message = message;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ListBlockUserModelResponseData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<ListBlockUserModelResponseData> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ListBlockUserModelResponseRoot{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
