/*
 * Gson-mapped sign-up request with three strings sent under the keys "mobile", "nameStylist" and
 * "macAddress". The constructor and setters store values as given, with no checks, and toString
 * prints all three quoted.
 */
package ir.aldanix.Stylist.Models.verifyStylist;

import com.google.gson.annotations.SerializedName;

public class SignUpModelParams {


    @SerializedName("mobile")
    private String mobile;

    @SerializedName("nameStylist")
    private String nameStylist;

    @SerializedName("macAddress")
    private String macAddress;

    /**
     * Arguments are mobile, nameStylist, macAddress in that order; because all are strings, a
     * swapped pair still compiles.
     */
    public SignUpModelParams(String mobile, String nameStylist, String macAddress) {
        this.mobile = mobile;
        this.nameStylist = nameStylist;
        this.macAddress = macAddress;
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

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNameStylist(String nameStylist) {
        this.nameStylist = nameStylist;
    }

    @Override
    public String toString() {
        // A null field prints as 'null', e.g. mobile='null'.
        return "SignUpModelParams{" +
                "mobile='" + mobile + '\'' +
                ", nameStylist='" + nameStylist + '\'' +
                ", macAddress='" + macAddress + '\'' +
                '}';
    }
}
