/*
 * Describes one message record with seven string values that Gson reads by the annotated keys.
 * ticketStylistList_id is the key shared with SupportModelResponseData and the request classes,
 * which lets a record be matched to a listed entry. The remaining fields give the text, times and
 * read state exactly as received, with no parsing in this class.
 */
package ir.aldanix.Stylist.Models.SupportDetails;

import com.google.gson.annotations.SerializedName;

public class SupportSeenDetailsModelResponseData {

    /**
     * This key differs from ticketStylistList_id below only by the word List. Mixing up the two
     * getters returns the other id without any error, because both are Strings.
     */
    @SerializedName("ticketStylist_id")
    private String ticketStylist_id;

    @SerializedName("ticketStylistList_id")
    private String ticketStylistList_id;

    /**
     * requestOrReply, statusRead and dateTimeRead are kept as raw strings and are not decoded
     * here. Any branching on their values must compare with equals and handle null, since the
     * constructor and setters accept it.
     */
    @SerializedName("requestOrReply")
    private String requestOrReply;

    @SerializedName("message")
    private String message;

    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("statusRead")
    private String statusRead;

    @SerializedName("dateTimeRead")
    private String dateTimeRead;

    /**
     * Seven String parameters in field order, with ticketStylist_id first and ticketStylistList_id
     * second; swapping those two compiles.
     */
    public SupportSeenDetailsModelResponseData(String ticketStylist_id, String ticketStylistList_id, String requestOrReply, String message, String dateTime, String statusRead, String dateTimeRead) {
        this.ticketStylist_id = ticketStylist_id;
        this.ticketStylistList_id = ticketStylistList_id;
        this.requestOrReply = requestOrReply;
        this.message = message;
        this.dateTime = dateTime;
        this.statusRead = statusRead;
        this.dateTimeRead = dateTimeRead;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDateTimeRead() {
        return dateTimeRead;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestOrReply() {
        return requestOrReply;
    }

    public String getStatusRead() {
        return statusRead;
    }

    public String getTicketStylistList_id() {
        return ticketStylistList_id;
    }

    public String getTicketStylist_id() {
        return ticketStylist_id;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDateTimeRead(String dateTimeRead) {
        this.dateTimeRead = dateTimeRead;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestOrReply(String requestOrReply) {
        this.requestOrReply = requestOrReply;
    }

    public void setStatusRead(String statusRead) {
        this.statusRead = statusRead;
    }

    public void setTicketStylistList_id(String ticketStylistList_id) {
        this.ticketStylistList_id = ticketStylistList_id;
    }

    public void setTicketStylist_id(String ticketStylist_id) {
        this.ticketStylist_id = ticketStylist_id;
    }

    /**
     * Prints the fields in declaration order, with null shown as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "SupportSeenDetailsModelResponseData{" +
                "ticketStylist_id='" + ticketStylist_id + '\'' +
                ", ticketStylistList_id='" + ticketStylistList_id + '\'' +
                ", requestOrReply='" + requestOrReply + '\'' +
                ", message='" + message + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", statusRead='" + statusRead + '\'' +
                ", dateTimeRead='" + dateTimeRead + '\'' +
                '}';
    }
}
