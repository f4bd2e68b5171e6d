/*
 * Carries one record of login result data as Gson reads it from JSON, with twenty-one String
 * fields each bound to the key in its @SerializedName annotation. Most accessors return or replace
 * a field as is, but two fields are handled differently. catalogsAndUrls holds JSON text, which
 * getCatalogsAndUrlsList parses into CatalogModelData objects through CatalogModelRoot and
 * setCatalogsAndUrlsList writes back from a CatalogModelRoot. message is returned by getMessage
 * wrapped under a messageData key. No field is validated or converted, so hours, minutes and
 * counts all stay text.
 */
package ir.aldanix.Stylist.Models.Login;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import ir.aldanix.Stylist.Models.catalog.CatalogModelData;
import ir.aldanix.Stylist.Models.catalog.CatalogModelRoot;

import java.util.ArrayList;

public class LoginModelResponseData {
    @SerializedName("stylist_id")
    private String stylist_id;

    @SerializedName("nameStylist")
    private String nameStylist;

    @SerializedName("nameID")
    private String nameID;

    @SerializedName("nameBarber")
    private String nameBarber;

    @SerializedName("genderBarber")
    private String genderBarber;

    @SerializedName("completeInfo")
    private String completeInfo;

    /**
     * Opening and closing times are split into separate hour and minute strings, so any comparison
     * or formatting needs the caller to parse them into numbers first.
     */
    @SerializedName("openHour")
    private String openHour;

    @SerializedName("openMinute")
    private String openMinute;

    @SerializedName("closeHour")
    private String closeHour;

    @SerializedName("closeMinute")
    private String closeMinute;

    @SerializedName("iconName")
    private String iconName;

    @SerializedName("active")
    private String active;

    @SerializedName("authority")
    private String authority;

    @SerializedName("credit")
    private String credit;

    /**
     * Stored exactly as received, and only getMessage adds the messageData wrapper; setMessage
     * should therefore get the bare content, because an already wrapped string would end up
     * wrapped twice.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("numberMessagesNotSeen")
    private String numberMessagesNotSeen;

    @SerializedName("countNewReserve")
    private String countNewReserve;

    @SerializedName("showCreditStylist")
    private String showCreditStylist;

    @SerializedName("showDargahStylist")
    private String showDargahStylist;

    /**
     * Kept as JSON text rather than a list, so Gson must find a string or other primitive under
     * this key; an array or object there makes Gson's read of the whole record fail.
     */
    @SerializedName("catalogsAndUrls")
    private String catalogsAndUrls;

    @SerializedName("imageSlideUrl")
    private String imageSlideUrl;

    /**
     * Takes all twenty-one values as positional Strings in field declaration order. Gson can build
     * instances without this constructor, so it matters only to code that creates the object
     * directly.
     */
    public LoginModelResponseData(String stylist_id, String nameStylist, String nameID, String nameBarber, String genderBarber, String completeInfo, String openHour, String openMinute, String closeHour, String closeMinute, String iconName, String active, String authority, String credit, String message, String numberMessagesNotSeen, String countNewReserve, String showCreditStylist, String showDargahStylist, String catalogsAndUrls, String imageSlideUrl) {
        this.stylist_id = stylist_id;
        this.nameStylist = nameStylist;
        this.nameID = nameID;
        this.nameBarber = nameBarber;
        this.genderBarber = genderBarber;
        this.completeInfo = completeInfo;
        this.openHour = openHour;
        this.openMinute = openMinute;
        this.closeHour = closeHour;
        this.closeMinute = closeMinute;
        this.iconName = iconName;
        this.active = active;
        this.authority = authority;
        this.credit = credit;
        this.message = message;
        this.numberMessagesNotSeen = numberMessagesNotSeen;
        this.countNewReserve = countNewReserve;
        this.showCreditStylist = showCreditStylist;
        this.showDargahStylist = showDargahStylist;
        this.catalogsAndUrls = catalogsAndUrls;
        this.imageSlideUrl = imageSlideUrl;
    }

    public String getActive() {
        return active;
    }

    public String getAuthority() {
        return authority;
    }

    /**
     * Returns the raw JSON text, the same value getCatalogsAndUrlsString returns; use
     * getCatalogsAndUrlsList for the parsed form.
     */
    public String getCatalogsAndUrls() {
        return catalogsAndUrls;
    }

    // Parses the stored JSON; falls back to an empty list on any failure
    public ArrayList<CatalogModelData> getCatalogsAndUrlsList() {
        try {
            // Reads the text as a CatalogModelRoot and returns its list. For null text Gson yields
            // null, the chained call throws a NullPointerException, and the catch below turns that
            // into an empty list. When parsing succeeds, whatever the root's getter returns,
            // including null, is passed back unchanged.
            return new Gson().fromJson(catalogsAndUrls, CatalogModelRoot.class).getCatalogsAndUrls();
        } catch (Exception ignored) {
        }
        // Each call builds a new empty list, so adding to it never changes catalogsAndUrls;
        // changes must go through a setter.
        return new ArrayList<>();
    }

    public String getCatalogsAndUrlsString() {
        return catalogsAndUrls;
    }

    public String getCloseHour() {
        return closeHour;
    }

    public String getCloseMinute() {
        return closeMinute;
    }

    public String getCompleteInfo() {
        return completeInfo;
    }

    public String getCountNewReserve() {
        return countNewReserve;
    }

    public String getCredit() {
        return credit;
    }

    public String getGenderBarber() {
        return genderBarber;
    }

    public String getIconName() {
        return iconName;
    }

    public String getImageSlideUrl() {
        return imageSlideUrl;
    }

    public String getMessage() {
        // Wraps the stored text as the value of a messageData key, the same key MessagesRoot maps
        // its list to. For example, a stored [] becomes {messageData:[]} and a null message
        // becomes {messageData:null}. The key is written without quotes and the value is inserted
        // unescaped, so the result has the intended structure only when message itself holds JSON.
        return "{messageData:" + message + "}";
    }

    public String getNameBarber() {
        return nameBarber;
    }

    public String getNameID() {
        return nameID;
    }

    public String getNameStylist() {
        return nameStylist;
    }

    public String getNumberMessagesNotSeen() {
        return numberMessagesNotSeen;
    }

    public String getOpenHour() {
        return openHour;
    }

    public String getOpenMinute() {
        return openMinute;
    }

    public String getShowCreditStylist() {
        return showCreditStylist;
    }

    public String getShowDargahStylist() {
        return showDargahStylist;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setCatalogsAndUrls(String catalogsAndUrls) {
        this.catalogsAndUrls = catalogsAndUrls;
    }

    public void setCatalogsAndUrlsList(CatalogModelRoot catalogsAndUrls) {
        // Serializes the root to JSON text so that it round-trips through getCatalogsAndUrlsList.
        // Passing null stores the text null, which later parses to null and therefore yields an
        // empty list.
        this.catalogsAndUrls = new Gson().toJson(catalogsAndUrls);
    }
    /**
     * Same effect as setCatalogsAndUrls: the text is stored unchecked, so invalid JSON is only
     * noticed later, when getCatalogsAndUrlsList falls back to an empty list.
     */
    public void setCatalogsAndUrlsString(String catalogsAndUrls) {
        this.catalogsAndUrls = catalogsAndUrls;
    }

    public void setCloseHour(String closeHour) {
        this.closeHour = closeHour;
    }

    public void setCloseMinute(String closeMinute) {
        this.closeMinute = closeMinute;
    }

    public void setCompleteInfo(String completeInfo) {
        this.completeInfo = completeInfo;
    }

    public void setCountNewReserve(String countNewReserve) {
        this.countNewReserve = countNewReserve;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setGenderBarber(String genderBarber) {
        this.genderBarber = genderBarber;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setImageSlideUrl(String imageSlideUrl) {
        this.imageSlideUrl = imageSlideUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNameBarber(String nameBarber) {
        this.nameBarber = nameBarber;
    }

    public void setNameID(String nameID) {
        this.nameID = nameID;
    }

    public void setNameStylist(String nameStylist) {
        this.nameStylist = nameStylist;
    }

    public void setNumberMessagesNotSeen(String numberMessagesNotSeen) {
        this.numberMessagesNotSeen = numberMessagesNotSeen;
    }

    public void setOpenHour(String openHour) {
        this.openHour = openHour;
    }

    public void setOpenMinute(String openMinute) {
        this.openMinute = openMinute;
    }

    public void setShowCreditStylist(String showCreditStylist) {
        this.showCreditStylist = showCreditStylist;
    }

    public void setShowDargahStylist(String showDargahStylist) {
        this.showDargahStylist = showDargahStylist;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        // Prints message and catalogsAndUrls exactly as stored, so the output shows the unwrapped
        // message, unlike getMessage.
        return "LoginModelResponseData{" +
                "stylist_id='" + stylist_id + '\'' +
                ", nameStylist='" + nameStylist + '\'' +
                ", nameID='" + nameID + '\'' +
                ", nameBarber='" + nameBarber + '\'' +
                ", genderBarber='" + genderBarber + '\'' +
                ", completeInfo='" + completeInfo + '\'' +
                ", openHour='" + openHour + '\'' +
                ", openMinute='" + openMinute + '\'' +
                ", closeHour='" + closeHour + '\'' +
                ", closeMinute='" + closeMinute + '\'' +
                ", iconName='" + iconName + '\'' +
                ", active='" + active + '\'' +
                ", authority='" + authority + '\'' +
                ", credit='" + credit + '\'' +
                ", message='" + message + '\'' +
                ", numberMessagesNotSeen='" + numberMessagesNotSeen + '\'' +
                ", countNewReserve='" + countNewReserve + '\'' +
                ", showCreditStylist='" + showCreditStylist + '\'' +
                ", showDargahStylist='" + showDargahStylist + '\'' +
                ", catalogsAndUrls='" + catalogsAndUrls + '\'' +
                ", imageSlideUrl='" + imageSlideUrl + '\'' +
                '}';
    }
}
