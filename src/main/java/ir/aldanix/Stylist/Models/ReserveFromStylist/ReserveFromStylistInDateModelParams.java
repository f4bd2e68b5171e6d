/*
 * Carries a stylist id, a state string and a reservation date-time string as a Gson body under the
 * keys stylist_id, state and dateTimeReserve. All three are plain strings with no checks, so the
 * caller decides their format. By default Gson leaves out any field that is null.
 */
package ir.aldanix.Stylist.Models.ReserveFromStylist;

import com.google.gson.annotations.SerializedName;

public class ReserveFromStylistInDateModelParams
{
    @SerializedName("stylist_id")
    private String stylist_id;

    @SerializedName("state")
    private String state;

    @SerializedName("dateTimeReserve")
    private String dateTimeReserve;

    /**
     * Argument order is stylist id, state, then date-time; swapping the last two still compiles
     * but puts each value under the other's key.
     */
    public ReserveFromStylistInDateModelParams(String stylist_id, String state, String dateTimeReserve)
    {
        this.stylist_id = stylist_id;
        this.state = state;
        this.dateTimeReserve = dateTimeReserve;
    }

    public String getDateTimeReserve() {
        return dateTimeReserve;
    }

    public String getState() {
        return state;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setDateTimeReserve(String dateTimeReserve) {
        this.dateTimeReserve = dateTimeReserve;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        return "ReserveFromStylistInDateModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", state='" + state + '\'' +
                ", dateTimeReserve='" + dateTimeReserve + '\'' +
                '}';
    }
}
