/*
 * Holds the typeApp and pid values sent as a request body under the JSON keys "typeApp" and "pid".
 * Both are strings set by the constructor or the setters and passed on unvalidated.
 */
package ir.aldanix.Stylist.Models.ClearPusheId;

import com.google.gson.annotations.SerializedName;

public class ClearPusheIdModelParams {
    @SerializedName("typeApp")
    private String typeApp;
    @SerializedName("pid")
    private String pid;

    /**
     * Arguments come typeApp first, then pid; since both are Strings, a swapped call compiles
     * unnoticed.
     */
    public ClearPusheIdModelParams(String typeApp, String pid) {
        this.typeApp = typeApp;
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public String getTypeApp() {
        return typeApp;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTypeApp(String typeApp) {
        this.typeApp = typeApp;
    }

    @Override
    public String toString() {
        return "ClearPusheIdModelParams{" +
                "typeApp='" + typeApp + '\'' +
                ", pid='" + pid + '\'' +
                '}';
    }
}
