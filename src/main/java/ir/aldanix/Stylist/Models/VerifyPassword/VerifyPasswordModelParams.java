/*
 * Gathers a mobile number, a name, a password, device details and a pid into one object that Gson
 * writes under the keys named in each @SerializedName. The constructor sets all eight fields in
 * one call, and each setter replaces one of them. Nothing is validated or transformed, so values
 * go out exactly as given. Under Gson's default settings, null fields are left out of the JSON.
 */
package ir.aldanix.Stylist.Models.VerifyPassword;

import com.google.gson.annotations.SerializedName;

public class VerifyPasswordModelParams {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("nameStylist")
    private String nameStylist;

    /**
     * Stored and serialized as the plain string passed in; this class applies no hashing or
     * encoding.
     */
    @SerializedName("password")
    private String password;

    @SerializedName("device")
    private String device;

    @SerializedName("versionOs")
    private String versionOs;

    @SerializedName("macAddress")
    private String macAddress;

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("pid")
    private String pid;

    /**
     * All eight parameters are strings, so the compiler cannot catch arguments passed in the wrong
     * order. Each one maps to its field strictly by position.
     */
    public VerifyPasswordModelParams(String mobile, String nameStylist, String password, String device, String versionOs, String macAddress, String appVersion, String pid) {
        this.mobile = mobile;
        this.nameStylist = nameStylist;
        this.password = password;
        this.device = device;
        this.versionOs = versionOs;
        this.macAddress = macAddress;
        this.appVersion = appVersion;
        this.pid = pid;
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

    public String getMobile() {
        return mobile;
    }

    public String getNameStylist() {
        return nameStylist;
    }

    public String getPassword() {
        return password;
    }

    public String getPid() {
        return pid;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNameStylist(String nameStylist) {
        this.nameStylist = nameStylist;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setVersionOs(String versionOs) {
        this.versionOs = versionOs;
    }

    @Override
    public String toString() {
        // Includes every field, the password among them, each wrapped in single quotes.
        return "VerifyPasswordModelParams{" +
                "mobile='" + mobile + '\'' +
                ", nameStylist='" + nameStylist + '\'' +
                ", password='" + password + '\'' +
                ", device='" + device + '\'' +
                ", versionOs='" + versionOs + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", pid='" + pid + '\'' +
                '}';
    }
}
