/*
 * Wraps a reservation-list response: Gson parses a message string, a status string and the result
 * array, turning each array element into a ReserveFromStylistModelResponseData. This class,
 * ArrayList and the element type are all Serializable, so the whole tree can pass through Java
 * serialisation.
 */
package ir.aldanix.Stylist.Models.ReserveFromStylist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ReserveFromStylistModelResponseRoot implements Serializable
{
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    /**
     * If the JSON lacks a result key or gives null, this stays null rather than an empty list, so
     * callers must check it before iterating.
     */
    @SerializedName("result")
    private ArrayList<ReserveFromStylistModelResponseData> result;

    public ReserveFromStylistModelResponseRoot(String message, String status, ArrayList<ReserveFromStylistModelResponseData> result)
    {
        this.message = message;
        this.status = status;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this object.
     */
    public ArrayList<ReserveFromStylistModelResponseData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<ReserveFromStylistModelResponseData> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ReserveFromStylistInDateModelResponseRoot{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", result=" + result +
                '}';
    }
}
