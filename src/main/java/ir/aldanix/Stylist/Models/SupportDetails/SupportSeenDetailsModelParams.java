/*
 * Holds typeApp and ticketStylistList_id, the same key that SupportModelResponseData carries, so
 * that Gson can write them as a two-key JSON body.
 */
package ir.aldanix.Stylist.Models.SupportDetails;

import com.google.gson.annotations.SerializedName;

public class SupportSeenDetailsModelParams {

    @SerializedName("typeApp")
    private String typeApp;

    @SerializedName("ticketStylistList_id")
    private String ticketStylistList_id;

    /**
     * typeApp comes first and ticketStylistList_id second. Both are Strings, so reversing them
     * compiles and swaps the values sent.
     */
    public SupportSeenDetailsModelParams(String typeApp, String ticketStylistList_id) {
        this.typeApp = typeApp;
        this.ticketStylistList_id = ticketStylistList_id;
    }

    public String getTicketStylistList_id() {
        return ticketStylistList_id;
    }

    public String getTypeApp() {
        return typeApp;
    }

    public void setTicketStylistList_id(String ticketStylistList_id) {
        this.ticketStylistList_id = ticketStylistList_id;
    }

    public void setTypeApp(String typeApp) {
        this.typeApp = typeApp;
    }

    @Override
    public String toString() {
        return "SupportSeenDetailsTicketModelParams{" +
                "typeApp='" + typeApp + '\'' +
                ", ticketStylistList_id='" + ticketStylistList_id + '\'' +
                '}';
    }
}
