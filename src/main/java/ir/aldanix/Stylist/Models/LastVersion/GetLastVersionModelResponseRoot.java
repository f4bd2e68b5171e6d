/*
 * Top level of the version reply. Gson fills status, message and a list of
 * GetLastVersionModelResponseData from the keys status, message and result. Callers get the update
 * fields by taking an element of getResult() and reading forceUpdate and lastUpdate from it.
 */
package ir.aldanix.Stylist.Models.LastVersion;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetLastVersionModelResponseRoot {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    /**
     * Kept as a list even if only one entry is expected, so callers must check that it is non-null
     * and non-empty before reading get(0). A missing key leaves it null.
     */
    @SerializedName("result")
    private ArrayList<GetLastVersionModelResponseData> result;

    public GetLastVersionModelResponseRoot(String status, String message, ArrayList<GetLastVersionModelResponseData> result) {
        this.status = status;
        this.message = message;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<GetLastVersionModelResponseData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<GetLastVersionModelResponseData> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "GetLastVersionModelResponseRoot{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
