/*
 * Describes one entry of the result list inside SupportModelResponseRoot, with six string values
 * tied to the annotated JSON keys. Gson fills these fields by key when it parses a reply, while
 * the constructor and setters let code build or change an entry directly. Its ticketStylistList_id
 * uses the same key that SupportSeenDetailsModelParams and SupportSendResponseTicketModelParams
 * carry, so an entry's value can be handed straight to those objects.
 */
package ir.aldanix.Stylist.Models.Support;

import com.google.gson.annotations.SerializedName;

public class SupportModelResponseData {

    /**
     * Kept as a String, so comparing two entries' ids must use equals. The == operator compares
     * references and can fail for two equal values parsed separately.
     */
    @SerializedName("ticketStylistList_id")
    private String ticketStylistList_id;

    @SerializedName("stylist_id")
    private String stylist_id;

    @SerializedName("subject")
    private String subject;

    @SerializedName("dateTime")
    private String dateTime;

    /**
     * This class neither restricts nor interprets the status value. It is separate from the status
     * field of SupportModelResponseRoot, which sits on the enclosing object.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("device")
    private String device;

    /**
     * Six String parameters in field order; a swapped pair still compiles.
     */
    public SupportModelResponseData(String ticketStylistList_id, String stylist_id, String subject, String dateTime, String status, String device) {
        this.ticketStylistList_id = ticketStylistList_id;
        this.stylist_id = stylist_id;
        this.subject = subject;
        this.dateTime = dateTime;
        this.status = status;
        this.device = device;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDevice() {
        return device;
    }

    public String getStatus() {
        return status;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public String getSubject() {
        return subject;
    }

    public String getTicketStylistList_id() {
        return ticketStylistList_id;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTicketStylistList_id(String ticketStylistList_id) {
        this.ticketStylistList_id = ticketStylistList_id;
    }

    @Override
    public String toString() {
        return "SupportModelResponseData{" +
                "ticketStylistList_id='" + ticketStylistList_id + '\'' +
                ", stylist_id='" + stylist_id + '\'' +
                ", subject='" + subject + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", status='" + status + '\'' +
                ", device='" + device + '\'' +
                '}';
    }
}
