/*
 * Holds the eight string values of a login request and lets Gson map each field to the JSON key in
 * its @SerializedName annotation, which here always matches the field name. Values go in through
 * the constructor or the setters and come back out through the getters. The class does no checking
 * or conversion, so null or malformed values pass through unchanged.
 */
package ir.aldanix.Stylist.Models.Login;

import com.google.gson.annotations.SerializedName;

public class LoginModelParams {

    /**
     * Because each key equals its field name, renaming a field alone leaves the JSON unchanged,
     * while editing the annotation string changes the key Gson writes.
     */
    @SerializedName("mobile")
    private String mobile;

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

    @SerializedName("typeLogin")
    private String typeLogin;

    /**
     * All eight parameters are Strings taken by position, so the compiler cannot catch two
     * arguments passed in swapped order; callers must follow the order mobile, password, device,
     * versionOs, macAddress, appVersion, pid, typeLogin.
     */
    public LoginModelParams(String mobile, String password, String device, String versionOs, String macAddress, String appVersion, String pid, String typeLogin) {
        this.mobile = mobile;
        this.password = password;
        this.device = device;
        this.versionOs = versionOs;
        this.macAddress = macAddress;
        this.appVersion = appVersion;
        this.pid = pid;
        this.typeLogin = typeLogin;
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

    public String getPassword() {
        return password;
    }

    public String getPid() {
        return pid;
    }

    public String getTypeLogin() {
        return typeLogin;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTypeLogin(String typeLogin) {
        this.typeLogin = typeLogin;
    }

    public void setVersionOs(String versionOs) {
        this.versionOs = versionOs;
    }

    @Override
    public String toString() {
        // Builds one line with every field in declaration order, each value in single quotes; a
        // null field appears as the text null inside the quotes, for example mobile='null'.
        return "LoginModelParams{" +
                "mobile='" + mobile + '\'' +
                ", password='" + password + '\'' +
                ", device='" + device + '\'' +
                ", versionOs='" + versionOs + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", pid='" + pid + '\'' +
                ", typeLogin='" + typeLogin + '\'' +
                '}';
    }
}
