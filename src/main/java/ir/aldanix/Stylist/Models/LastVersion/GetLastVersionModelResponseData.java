/*
 * Holds two strings that Gson reads from the keys forceUpdate and lastUpdate. Both are kept as
 * String, so any parsing into a boolean or a number happens in the caller. Gson reads a JSON
 * number or boolean under these keys as its text form.
 */
package ir.aldanix.Stylist.Models.LastVersion;

import com.google.gson.annotations.SerializedName;

public class GetLastVersionModelResponseData {

    @SerializedName("forceUpdate")
    private String forceUpdate;

    @SerializedName("lastUpdate")
    private String lastUpdate;

    public GetLastVersionModelResponseData(String forceUpdate, String lastUpdate) {
        this.forceUpdate = forceUpdate;
        this.lastUpdate = lastUpdate;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public String toString() {
        return "GetLastVersionModelResponseData{" +
                "forceUpdate='" + forceUpdate + '\'' +
                ", lastUpdate='" + lastUpdate + '\'' +
                '}';
    }
}
