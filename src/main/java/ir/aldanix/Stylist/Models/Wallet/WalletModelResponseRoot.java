/*
 * Gson-mapped response with a status string, a message string and a list of
 * WalletModelResponseData entries under the keys "status", "message" and "result". Getters and
 * setters read and replace each field directly.
 */
package ir.aldanix.Stylist.Models.Wallet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WalletModelResponseRoot {


    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private ArrayList<WalletModelResponseData> result;

    public WalletModelResponseRoot(String status, String message, ArrayList<WalletModelResponseData> result) {
        this.status = status;
        this.message = message;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object;
     * after Gson parsing it is null when the JSON has no "result" key.
     */
    public ArrayList<WalletModelResponseData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<WalletModelResponseData> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    @Override
    public String toString() {
        return "WalletModelResponseRoot{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
