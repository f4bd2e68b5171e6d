/*
 * Holds two values, typeApp and stylist_id, that Gson writes under those keys. The stylist_id key
 * is the same one used by the reservation classes and by SupportModelResponseData.
 */
package ir.aldanix.Stylist.Models.Support;

import com.google.gson.annotations.SerializedName;

public class SupportModelParams {

    @SerializedName("typeApp")
    private String typeApp;

    @SerializedName("stylist_id")
    private String stylist_id;

    /**
     * Both parameters are Strings, so passing them the other way round compiles and silently swaps
     * the JSON values.
     */
    public SupportModelParams(String typeApp, String stylist_id) {
        this.typeApp = typeApp;
        this.stylist_id = stylist_id;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public String getTypeApp() {
        return typeApp;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    public void setTypeApp(String typeApp) {
        this.typeApp = typeApp;
    }

    @Override
    public String toString() {
        return "SupportModelParams{" +
                "typeApp='" + typeApp + '\'' +
                ", stylist_id='" + stylist_id + '\'' +
                '}';
    }
}
