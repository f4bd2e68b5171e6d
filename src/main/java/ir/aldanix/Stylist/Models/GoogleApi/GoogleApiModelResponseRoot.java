/*
 * Top level of a reply that Gson reads from the keys results and status: a list of
 * GoogleApiModelResponseDate entries and a status string. Unlike the other response roots here, it
 * has no message field, and its list key is results, not result.
 */
package ir.aldanix.Stylist.Models.GoogleApi;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoogleApiModelResponseRoot {

    /**
     * getResults() returns this same list instance, so callers that modify it change this object's
     * state. It is null if the key is absent.
     */
    @SerializedName("results")
    private ArrayList<GoogleApiModelResponseDate> results;

    @SerializedName("status")
    private String status;

    public GoogleApiModelResponseRoot(ArrayList<GoogleApiModelResponseDate> results, String status) {
        this.results = results;
        this.status = status;
    }

    public ArrayList<GoogleApiModelResponseDate> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setResults(ArrayList<GoogleApiModelResponseDate> results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "GoogleApiModelResponseRoot{" +
                "results=" + results +
                ", status='" + status + '\'' +
                '}';
    }
}
