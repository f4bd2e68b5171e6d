/*
 * Receives a reply through Gson, which fills message, status and result from the JSON keys of the
 * same names. The class has no no-argument constructor, so Gson builds instances without running
 * the constructor shown here. Any key absent from the reply leaves its field null.
 */
package ir.aldanix.Stylist.Models.UploadImageProfile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UploadImageProfileModelResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    /**
     * Null when the reply carries no result key, so code that iterates it must handle that case.
     */
    @SerializedName("result")
    private ArrayList<UploadImageProfileModelData> result;

    public UploadImageProfileModelResponse(String message, String status, ArrayList<UploadImageProfileModelData> result) {
        this.message = message;
        this.status = status;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<UploadImageProfileModelData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<UploadImageProfileModelData> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints the list through ArrayList.toString, which calls each element's toString, giving
        // result=[a, b]. A null list prints result=null.
        return "UploadImageProfileModelResponse{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", result=" + result +
                '}';
    }
}
