/*
 * Holds seven string values for Gson to write as a JSON body. typeApp and ticketStylistList_id use
 * the same keys as SupportSeenDetailsModelParams. They are followed by the message text and four
 * more values under device, versionOs, macAddress and appVersion. Everything is passed through the
 * constructor and can be replaced by the setters. Nothing is checked or formatted here.
 */
package ir.aldanix.Stylist.Models.SupportDetails;

import com.google.gson.annotations.SerializedName;

public class SupportSendResponseTicketModelParams {

    @SerializedName("typeApp")
    private String typeApp;

    @SerializedName("ticketStylistList_id")
    private String ticketStylistList_id;

    /**
     * message is stored as given, with no trimming or length check, so an empty string stays
     * empty.
     */
    @SerializedName("message")
    private String message;

    /**
     * device also appears as a key in SupportModelResponseData. The two classes use the same key
     * name but are separate objects with no link in code.
     */
    @SerializedName("device")
    private String device;

    @SerializedName("versionOs")
    private String versionOs;

    @SerializedName("macAddress")
    private String macAddress;

    @SerializedName("appVersion")
    private String appVersion;

    /**
     * Seven String parameters in field order. Because they share one type, swapped arguments such
     * as versionOs and appVersion compile and end up under each other's keys.
     */
    public SupportSendResponseTicketModelParams(String typeApp, String ticketStylistList_id, String message, String device, String versionOs, String macAddress, String appVersion) {
        this.typeApp = typeApp;
        this.ticketStylistList_id = ticketStylistList_id;
        this.message = message;
        this.device = device;
        this.versionOs = versionOs;
        this.macAddress = macAddress;
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDevice() {
        return device;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMessage() {
        return message;
    }

    public String getTicketStylistList_id() {
        return ticketStylistList_id;
    }

    public String getTypeApp() {
        return typeApp;
    }

    public String getVersionOs() {
        return versionOs;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTicketStylistList_id(String ticketStylistList_id) {
        this.ticketStylistList_id = ticketStylistList_id;
    }

    public void setTypeApp(String typeApp) {
        this.typeApp = typeApp;
    }

    public void setVersionOs(String versionOs) {
        this.versionOs = versionOs;
    }

    /**
     * Prints all seven values in full, including macAddress and the message text, so any log that
     * calls this records them verbatim.
     */
    @Override
    public String toString() {
        return "SupportSendResponseTicketModelParams{" +
                "typeApp='" + typeApp + '\'' +
                ", ticketStylistList_id='" + ticketStylistList_id + '\'' +
                ", message='" + message + '\'' +
                ", device='" + device + '\'' +
                ", versionOs='" + versionOs + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }
}
