/*
 * Maps the reply to a password check. Gson fills status, message and a result list of
 * VerifyPasswordModelResponseData from keys of the same names, and the stylist id sits in those
 * list entries. The class has no no-argument constructor, so Gson creates it without running the
 * constructor shown here, and any absent key leaves its field null.
 */
package ir.aldanix.Stylist.Models.VerifyPassword;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VerifyPasswordModelResponseRoot {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private ArrayList<VerifyPasswordModelResponseData> result;

    public VerifyPasswordModelResponseRoot(String status, String message, ArrayList<VerifyPasswordModelResponseData> result) {
        this.status = status;
        this.message = message;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<VerifyPasswordModelResponseData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<VerifyPasswordModelResponseData> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints the list through ArrayList.toString, e.g.
        // result=[VerifyPasswordModelResponseData{stylist_id='7'}], or result=null when no list
        // was set.
        return "VerifyPasswordModelResponseRoot{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
