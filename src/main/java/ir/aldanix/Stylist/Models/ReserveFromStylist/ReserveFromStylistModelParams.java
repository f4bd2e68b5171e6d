/*
 * Carries a stylist id and a state string as a Gson body under the keys stylist_id and state: the
 * same pair as the date-filtered params class, without dateTimeReserve.
 */
package ir.aldanix.Stylist.Models.ReserveFromStylist;

import com.google.gson.annotations.SerializedName;

public class ReserveFromStylistModelParams
{
    @SerializedName("stylist_id")
    private String stylist_id;

    @SerializedName("state")
    private String state;

    public ReserveFromStylistModelParams(String stylist_id, String state) {
        this.stylist_id = stylist_id;
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so this never throws on
        // unset values.
        return "ReserveFromStylistModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", state='" + state + '\'' +
                '}';
    }
}
