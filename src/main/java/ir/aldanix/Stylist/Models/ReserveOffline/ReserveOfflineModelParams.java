/*
 * Holds the seven string values of an offline reservation so that Gson can write them as a JSON
 * object whose keys are the @SerializedName strings. A caller fills every value through the
 * constructor and may replace any of them through the setters before serialization. toString gives
 * a readable dump for logging. No value is checked, trimmed or converted here, so a date, phone
 * number or name reaches the JSON exactly as supplied, and a null stays null.
 */
package ir.aldanix.Stylist.Models.ReserveOffline;

import com.google.gson.annotations.SerializedName;

public class ReserveOfflineModelParams {

    /**
     * Each Java field pairs with one annotated key. Renaming a field leaves the JSON unchanged,
     * but editing the annotation string changes the key that is sent.
     */
    @SerializedName("stylist_id")
    private String stylist_id;

    @SerializedName("move")
    private String move;

    @SerializedName("dateTimeReserve")
    private String dateTimeReserve;

    @SerializedName("nameUsers")
    private String nameUsers;

    @SerializedName("mobileUsers")
    private String mobileUsers;

    @SerializedName("genderBarber")
    private String genderBarber;

    @SerializedName("descriptionRequestStylist")
    private String descriptionRequestStylist;

    /**
     * Every parameter is a String, so the compiler cannot catch two arguments passed in the wrong
     * order. Callers must follow this order exactly; it is also the order in which the fields are
     * declared.
     */
    public ReserveOfflineModelParams(String stylist_id, String move, String dateTimeReserve, String nameUsers, String mobileUsers, String genderBarber, String descriptionRequestStylist) {
        this.stylist_id = stylist_id;
        this.move = move;
        this.dateTimeReserve = dateTimeReserve;
        this.nameUsers = nameUsers;
        this.mobileUsers = mobileUsers;
        this.genderBarber = genderBarber;
        this.descriptionRequestStylist = descriptionRequestStylist;
    }

    public String getDateTimeReserve() {
        return dateTimeReserve;
    }

    public String getDescriptionRequestStylist() {
        return descriptionRequestStylist;
    }

    public String getGenderBarber() {
        return genderBarber;
    }

    public String getMobileUsers() {
        return mobileUsers;
    }

    public String getMove() {
        return move;
    }

    public String getNameUsers() {
        return nameUsers;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setDateTimeReserve(String dateTimeReserve) {
        this.dateTimeReserve = dateTimeReserve;
    }

    public void setDescriptionRequestStylist(String descriptionRequestStylist) {
        this.descriptionRequestStylist = descriptionRequestStylist;
    }

    public void setGenderBarber(String genderBarber) {
        this.genderBarber = genderBarber;
    }

    public void setMobileUsers(String mobileUsers) {
        this.mobileUsers = mobileUsers;
    }

    public void setMove(String move) {
        this.move = move;
    }

    public void setNameUsers(String nameUsers) {
        this.nameUsers = nameUsers;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    /**
     * A null field prints as the text null between the quotes, for example nameUsers='null', so
     * the output cannot tell a null from that literal string.
     */
    @Override
    public String toString() {
        return "ReserveOfflineModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", move='" + move + '\'' +
                ", dateTimeReserve='" + dateTimeReserve + '\'' +
                ", nameUsers='" + nameUsers + '\'' +
                ", mobileUsers='" + mobileUsers + '\'' +
                ", genderBarber='" + genderBarber + '\'' +
                ", descriptionRequestStylist='" + descriptionRequestStylist + '\'' +
                '}';
    }
}
