/*
 * Packs five values into one request body: the reserve id, a state, two free-text descriptions and
 * the reserve date-time. Gson maps each field to the JSON key in its annotation, and here every
 * key equals its field name, so renaming a field alone leaves the wire format unchanged. All
 * values are plain strings, set through the constructor or the setters.
 */
package ir.aldanix.Stylist.Models.ChangeStateReserveStylist;

public class ChangeStateReserveStylistModelParams {
    @com.google.gson.annotations.SerializedName("reserve_id")
    private String reserve_id;
    @com.google.gson.annotations.SerializedName("state")
    private String state;
    /**
     * Neither description is checked or trimmed. Under default Gson settings, a null description
     * is left out of the JSON instead of being sent as null.
     */
    @com.google.gson.annotations.SerializedName("descriptionRequestStylist")
    private String descriptionRequestStylist;
    @com.google.gson.annotations.SerializedName("descriptionCancellationBarber")
    private String descriptionCancellationBarber;


    @com.google.gson.annotations.SerializedName("dateTimeReserve")
    private String dateTimeReserve;


    /**
     * All five parameters are Strings, so the compiler cannot catch a wrong order. For example,
     * new ChangeStateReserveStylistModelParams("12", "3", null, null, "t") serializes with
     * reserve_id "12", state "3" and dateTimeReserve "t", and both description keys are absent.
     */
    public ChangeStateReserveStylistModelParams(String reserve_id, String state, String descriptionRequestStylist, String descriptionCancellationBarber, String dateTimeReserve) {
        this.reserve_id = reserve_id;
        this.state = state;
        this.descriptionRequestStylist = descriptionRequestStylist;
        this.descriptionCancellationBarber = descriptionCancellationBarber;
        this.dateTimeReserve = dateTimeReserve;
    }

    public String getDateTimeReserve() {
        return dateTimeReserve;
    }

    public String getDescriptionCancellationBarber() {
        return descriptionCancellationBarber;
    }

    public String getDescriptionRequestStylist() {
        return descriptionRequestStylist;
    }

    public String getReserve_id() {
        return reserve_id;
    }

    public String getState() {
        return state;
    }

    public void setDateTimeReserve(String dateTimeReserve) {
        this.dateTimeReserve = dateTimeReserve;
    }

    public void setDescriptionCancellationBarber(String descriptionCancellationBarber) {
        this.descriptionCancellationBarber = descriptionCancellationBarber;
    }

    public void setDescriptionRequestStylist(String descriptionRequestStylist) {
        this.descriptionRequestStylist = descriptionRequestStylist;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "ChangeStateReserveStylistModelParams{" +
                "reserve_id='" + reserve_id + '\'' +
                ", state='" + state + '\'' +
                ", descriptionRequestStylist='" + descriptionRequestStylist + '\'' +
                ", descriptionCancellationBarber='" + descriptionCancellationBarber + '\'' +
                ", dateTimeReserve='" + dateTimeReserve + '\'' +
                '}';
    }
}
