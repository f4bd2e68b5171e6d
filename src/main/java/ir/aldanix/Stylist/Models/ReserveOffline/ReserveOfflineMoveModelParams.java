/*
 * Carries the same seven JSON keys as ReserveOfflineModelParams plus three more: lastLatUsers,
 * lastLonUsers and addressUsers. It is a plain holder. The constructor sets all ten values, the
 * getters and setters read and replace them one at a time, and Gson maps each field to its
 * annotated key. Nothing here parses or checks the values, so any format rule for dates or for the
 * three extra values has to be kept by whoever builds the object.
 */
package ir.aldanix.Stylist.Models.ReserveOffline;

import com.google.gson.annotations.SerializedName;

public class ReserveOfflineMoveModelParams {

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
     * lastLatUsers and lastLonUsers are stored as strings, so no numeric range or precision check
     * happens here. Whatever text the caller passes, for example "35.7", is kept unchanged, and an
     * empty or malformed value is not rejected by this class.
     */
    @SerializedName("lastLatUsers")
    private String lastLatUsers;

    @SerializedName("lastLonUsers")
    private String lastLonUsers;

    /**
     * addressUsers is free text with no length limit or format check in this class.
     */
    @SerializedName("addressUsers")
    private String addressUsers;

    /**
     * Takes ten String parameters in field order. The first seven line up with the constructor of
     * ReserveOfflineModelParams. Because all share one type, a swapped pair such as lastLatUsers
     * and lastLonUsers compiles without error and sends the two values under each other's keys.
     */
    public ReserveOfflineMoveModelParams(String stylist_id, String move, String dateTimeReserve, String nameUsers, String mobileUsers, String genderBarber, String descriptionRequestStylist, String lastLatUsers, String lastLonUsers, String addressUsers) {
        this.stylist_id = stylist_id;
        this.move = move;
        this.dateTimeReserve = dateTimeReserve;
        this.nameUsers = nameUsers;
        this.mobileUsers = mobileUsers;
        this.genderBarber = genderBarber;
        this.descriptionRequestStylist = descriptionRequestStylist;
        this.lastLatUsers = lastLatUsers;
        this.lastLonUsers = lastLonUsers;
        this.addressUsers = addressUsers;
    }

    public String getAddressUsers() {
        return addressUsers;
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

    public String getLastLatUsers() {
        return lastLatUsers;
    }

    public String getLastLonUsers() {
        return lastLonUsers;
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

    public void setAddressUsers(String addressUsers) {
        this.addressUsers = addressUsers;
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

    public void setLastLatUsers(String lastLatUsers) {
        this.lastLatUsers = lastLatUsers;
    }

    public void setLastLonUsers(String lastLonUsers) {
        this.lastLonUsers = lastLonUsers;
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
     * Prints all ten fields in declaration order; a null field shows as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "ReserveOfflineMoveModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", move='" + move + '\'' +
                ", dateTimeReserve='" + dateTimeReserve + '\'' +
                ", nameUsers='" + nameUsers + '\'' +
                ", mobileUsers='" + mobileUsers + '\'' +
                ", genderBarber='" + genderBarber + '\'' +
                ", descriptionRequestStylist='" + descriptionRequestStylist + '\'' +
                ", lastLatUsers='" + lastLatUsers + '\'' +
                ", lastLonUsers='" + lastLonUsers + '\'' +
                ", addressUsers='" + addressUsers + '\'' +
                '}';
    }
}
