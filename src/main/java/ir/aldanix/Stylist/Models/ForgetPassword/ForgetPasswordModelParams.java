/*
 * Holds three strings, mobile, typeApp and macAddress, which Gson writes and reads under JSON keys
 * of the same names. The constructor sets all three. Plain getters and setters read or replace
 * each value, and toString prints them labelled and quoted for logging.
 */
package ir.aldanix.Stylist.Models.ForgetPassword;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordModelParams {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("typeApp")
    private String typeApp;

    @SerializedName("macAddress")
    private String macAddress;

    public ForgetPasswordModelParams(String mobile, String typeApp, String macAddress) {
        this.mobile = mobile;
        this.typeApp = typeApp;
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTypeApp() {
        return typeApp;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTypeApp(String typeApp) {
        this.typeApp = typeApp;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example mobile='null'.
        return "ForgetPasswordModelParams{" +
                "mobile='" + mobile + '\'' +
                ", typeApp='" + typeApp + '\'' +
                ", macAddress='" + macAddress + '\'' +
                '}';
    }
}
