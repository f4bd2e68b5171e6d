/*
 * Carries the fields of a new support ticket as a Gson-serializable object. Each private field is
 * written under the JSON key given by its @SerializedName, so the receiving side sees those keys
 * and not the Java names. The constructor fills all eight fields in one call, and any setter can
 * replace one afterwards. No value is checked, so null or empty strings pass through unchanged,
 * and under Gson's default settings a null field is left out of the JSON.
 */
package ir.aldanix.Stylist.Models.SupportNewTicket;

import com.google.gson.annotations.SerializedName;

public class SupportNewTicketModelParams {

    @SerializedName("typeApp")
    private String typeApp;

    @SerializedName("stylist_id")
    private String stylist_id;

    @SerializedName("subject")
    private String subject;

    @SerializedName("message")
    private String message;

    @SerializedName("device")
    private String device;

    @SerializedName("versionOs")
    private String versionOs;

    @SerializedName("macAddress")
    private String macAddress;

    @SerializedName("appVersion")
    private String appVersion;

    /**
     * Arguments are assigned strictly by position. All eight are strings, so a swapped pair such
     * as subject and message still compiles and goes out under the wrong keys.
     */
    public SupportNewTicketModelParams(String typeApp, String stylist_id, String subject, String message, String device, String versionOs, String macAddress, String appVersion) {
        this.typeApp = typeApp;
        this.stylist_id = stylist_id;
        this.subject = subject;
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

    public String getStylist_id() {
        return stylist_id;
    }

    public String getSubject() {
        return subject;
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

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTypeApp(String typeApp) {
        this.typeApp = typeApp;
    }

    public void setVersionOs(String versionOs) {
        this.versionOs = versionOs;
    }

    @Override
    public String toString() {
        // Builds debug text with each value in single quotes, so a null field shows as
        // subject='null' rather than being skipped.
        return "SupportNewTicketModelParams{" +
                "typeApp='" + typeApp + '\'' +
                ", stylist_id='" + stylist_id + '\'' +
                ", subject='" + subject + '\'' +
                ", message='" + message + '\'' +
                ", device='" + device + '\'' +
                ", versionOs='" + versionOs + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }
}
