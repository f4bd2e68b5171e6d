/*
 * Wraps a login reply: status and message strings plus a result list of LoginModelResponseData
 * records, each bound by Gson to the key in its annotation. Accessors pass values straight through
 * with no checks.
 */
package ir.aldanix.Stylist.Models.Login;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginModelResponseRoot {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    /**
     * Gson leaves this null when the result key is absent or null, so callers must check it before
     * indexing, for example before reading element 0.
     */
    @SerializedName("result")
    private ArrayList<LoginModelResponseData> result;

    public LoginModelResponseRoot(String status, String message, ArrayList<LoginModelResponseData> result) {
        this.status = status;
        this.message = message;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<LoginModelResponseData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<LoginModelResponseData> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The list is rendered through its own toString, which in turn calls
        // LoginModelResponseData.toString for each element.
        return "LoginModelResponseRoot{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
