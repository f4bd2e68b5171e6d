/*
 * Maps one reservation record from Gson-parsed JSON onto twenty-two String fields, each bound to
 * its JSON key by SerializedName. Gson sets the fields itself rather than through the constructor,
 * so a key missing from the JSON leaves its field null. The getters and setters only read and
 * replace fields, with no conversion or checks, so parsing dates, coordinates or payment values
 * falls to the caller. Serializable lets a whole record travel as one object, as it does inside
 * the root response list.
 */
package ir.aldanix.Stylist.Models.ReserveFromStylist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReserveFromStylistModelResponseData implements Serializable
{
    /**
     * Ids arrive as strings, not numbers, so comparing two reservations needs String.equals rather
     * than ==, and a null id must be checked first.
     */
    @SerializedName("reserve_id")
    private String reserve_id;

    /**
     * users_id and stylist_id tie the record to the two parties; like every field here, they are
     * kept exactly as the JSON text gives them.
     */
    @SerializedName("users_id")
    private String users_id;

    @SerializedName("stylist_id")
    private String stylist_id;

    /**
     * Kept as the raw JSON text with no date parsing, so its format is whatever the response
     * sends, and sorting by it compares strings, not times.
     */
    @SerializedName("dateTimeReserve")
    private String dateTimeReserve;

    /**
     * The two gender fields are free strings; no enum or check limits what values they can hold.
     */
    @SerializedName("genderUsers")
    private String genderUsers;

    @SerializedName("genderBarber")
    private String genderBarber;

    @SerializedName("move")
    private String move;

    /**
     * state and statusPayment are separate strings; nothing in this class ties one to the other or
     * checks them together.
     */
    @SerializedName("state")
    private String state;

    @SerializedName("statusPayment")
    private String statusPayment;

    /**
     * Kept as text even when it holds a number; converting it with Integer.parseInt throws
     * NumberFormatException on non-numeric text and also on null.
     */
    @SerializedName("paymentUsers")
    private String paymentUsers;

    @SerializedName("descriptionRequestUsers")
    private String descriptionRequestUsers;

    @SerializedName("selectedCatalog")
    private String selectedCatalog;

    @SerializedName("nameUsers")
    private String nameUsers;

    /**
     * A string keeps any leading zeros or a leading plus sign that a numeric type would drop.
     */
    @SerializedName("mobileUsers")
    private String mobileUsers;

    /**
     * dateTimeRequest and dateTimeReserve are two distinct timestamps; neither is derived from the
     * other here.
     */
    @SerializedName("dateTimeRequest")
    private String dateTimeRequest;

    /**
     * There is one cancellation text for each side; either may be null when its key is absent from
     * the JSON.
     */
    @SerializedName("descriptionCancellationBarber")
    private String descriptionCancellationBarber;

    @SerializedName("descriptionCancellationUsers")
    private String descriptionCancellationUsers;

    @SerializedName("iconNameUsers")
    private String iconNameUsers;

    @SerializedName("descriptionRequestStylist")
    private String descriptionRequestStylist;

    @SerializedName("addressUsers")
    private String addressUsers;

    /**
     * Latitude and longitude stay strings; Double.parseDouble throws NumberFormatException on
     * non-numeric text and NullPointerException on null, so callers must guard both cases before
     * using them as coordinates.
     */
    @SerializedName("lastLatUsers")
    private String lastLatUsers;

    @SerializedName("lastLonUsers")
    private String lastLonUsers;

    /**
     * Takes twenty-two strings in field declaration order, so any misplaced argument still
     * compiles; check each position against the fields above when changing this call.
     */
    public ReserveFromStylistModelResponseData(String reserve_id, String users_id, String stylist_id, String dateTimeReserve, String genderUsers, String genderBarber, String move, String state, String statusPayment, String paymentUsers, String descriptionRequestUsers, String selectedCatalog, String nameUsers, String mobileUsers, String dateTimeRequest, String descriptionCancellationBarber, String descriptionCancellationUsers, String iconNameUsers, String descriptionRequestStylist, String addressUsers, String lastLatUsers, String lastLonUsers) {
        this.reserve_id = reserve_id;
        this.users_id = users_id;
        this.stylist_id = stylist_id;
        this.dateTimeReserve = dateTimeReserve;
        this.genderUsers = genderUsers;
        this.genderBarber = genderBarber;
        this.move = move;
        this.state = state;
        this.statusPayment = statusPayment;
        this.paymentUsers = paymentUsers;
        this.descriptionRequestUsers = descriptionRequestUsers;
        this.selectedCatalog = selectedCatalog;
        this.nameUsers = nameUsers;
        this.mobileUsers = mobileUsers;
        this.dateTimeRequest = dateTimeRequest;
        this.descriptionCancellationBarber = descriptionCancellationBarber;
        this.descriptionCancellationUsers = descriptionCancellationUsers;
        this.iconNameUsers = iconNameUsers;
        this.descriptionRequestStylist = descriptionRequestStylist;
        this.addressUsers = addressUsers;
        this.lastLatUsers = lastLatUsers;
        this.lastLonUsers = lastLonUsers;
    }

    /**
     * The getters, and the setters after them, run in alphabetical order rather than declaration
     * order; none copies, trims or validates a value.
     */
    public String getAddressUsers() {
        return addressUsers;
    }

    public String getDateTimeRequest() {
        return dateTimeRequest;
    }

    public String getDateTimeReserve() {
        return dateTimeReserve;
    }

    public String getDescriptionCancellationBarber() {
        return descriptionCancellationBarber;
    }

    public String getDescriptionCancellationUsers() {
        return descriptionCancellationUsers;
    }

    public String getDescriptionRequestStylist() {
        return descriptionRequestStylist;
    }

    public String getDescriptionRequestUsers() {
        return descriptionRequestUsers;
    }

    public String getGenderBarber() {
        return genderBarber;
    }

    public String getGenderUsers() {
        return genderUsers;
    }

    public String getIconNameUsers() {
        return iconNameUsers;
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

    public String getPaymentUsers() {
        return paymentUsers;
    }

    public String getReserve_id() {
        return reserve_id;
    }

    public String getSelectedCatalog() {
        return selectedCatalog;
    }

    public String getState() {
        return state;
    }

    public String getStatusPayment() {
        return statusPayment;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public String getUsers_id() {
        return users_id;
    }

    /**
     * A setter changes only this instance; serialising it again with Gson picks up the new value,
     * since Gson reads fields rather than getters.
     */
    public void setAddressUsers(String addressUsers) {
        this.addressUsers = addressUsers;
    }

    public void setDateTimeRequest(String dateTimeRequest) {
        this.dateTimeRequest = dateTimeRequest;
    }

    public void setDateTimeReserve(String dateTimeReserve) {
        this.dateTimeReserve = dateTimeReserve;
    }

    public void setDescriptionCancellationBarber(String descriptionCancellationBarber) {
        this.descriptionCancellationBarber = descriptionCancellationBarber;
    }

    public void setDescriptionCancellationUsers(String descriptionCancellationUsers) {
        this.descriptionCancellationUsers = descriptionCancellationUsers;
    }

    public void setDescriptionRequestStylist(String descriptionRequestStylist) {
        this.descriptionRequestStylist = descriptionRequestStylist;
    }

    public void setDescriptionRequestUsers(String descriptionRequestUsers) {
        this.descriptionRequestUsers = descriptionRequestUsers;
    }

    public void setGenderBarber(String genderBarber) {
        this.genderBarber = genderBarber;
    }

    public void setGenderUsers(String genderUsers) {
        this.genderUsers = genderUsers;
    }

    public void setIconNameUsers(String iconNameUsers) {
        this.iconNameUsers = iconNameUsers;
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

    public void setPaymentUsers(String paymentUsers) {
        this.paymentUsers = paymentUsers;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    public void setSelectedCatalog(String selectedCatalog) {
        this.selectedCatalog = selectedCatalog;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatusPayment(String statusPayment) {
        this.statusPayment = statusPayment;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    public void setUsers_id(String users_id) {
        this.users_id = users_id;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with each value in single quotes; a null field
        // shows as 'null' inside the quotes.
        return "ReserveFromStylistModelResponseData{" +
                "reserve_id='" + reserve_id + '\'' +
                ", users_id='" + users_id + '\'' +
                ", stylist_id='" + stylist_id + '\'' +
                ", dateTimeReserve='" + dateTimeReserve + '\'' +
                ", genderUsers='" + genderUsers + '\'' +
                ", genderBarber='" + genderBarber + '\'' +
                ", move='" + move + '\'' +
                ", state='" + state + '\'' +
                ", statusPayment='" + statusPayment + '\'' +
                ", paymentUsers='" + paymentUsers + '\'' +
                ", descriptionRequestUsers='" + descriptionRequestUsers + '\'' +
                ", selectedCatalog='" + selectedCatalog + '\'' +
                ", nameUsers='" + nameUsers + '\'' +
                ", mobileUsers='" + mobileUsers + '\'' +
                ", dateTimeRequest='" + dateTimeRequest + '\'' +
                ", descriptionCancellationBarber='" + descriptionCancellationBarber + '\'' +
                ", descriptionCancellationUsers='" + descriptionCancellationUsers + '\'' +
                ", iconNameUsers='" + iconNameUsers + '\'' +
                ", descriptionRequestStylist='" + descriptionRequestStylist + '\'' +
                ", addressUsers='" + addressUsers + '\'' +
                ", lastLatUsers='" + lastLatUsers + '\'' +
                ", lastLonUsers='" + lastLonUsers + '\'' +
                '}';
    }
}
