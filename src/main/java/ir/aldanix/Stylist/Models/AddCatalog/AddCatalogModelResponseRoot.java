/*
 * Holds a JSON reply made of a result list, a message and a status, with Gson filling each field
 * from the key named in its annotation. The getters hand back the stored references, so a list
 * taken from getResult and then changed also changes this object's list.
 */
package ir.aldanix.Stylist.Models.AddCatalog;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddCatalogModelResponseRoot {


    /**
     * Stays null when the reply has no "result" key, because Gson leaves unmatched fields unset.
     */
    @SerializedName("result")
    private ArrayList<AddCatalogModelResponseData> result;

    /**
     * The fully qualified annotation works the same as the imported one used on the other two
     * fields.
     */
    @com.google.gson.annotations.SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;


    public AddCatalogModelResponseRoot(ArrayList<AddCatalogModelResponseData> result, String message, String status) {
        this.result = result;
        this.message = message;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<AddCatalogModelResponseData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<AddCatalogModelResponseData> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "AddCatalogModelResponseRoot{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
