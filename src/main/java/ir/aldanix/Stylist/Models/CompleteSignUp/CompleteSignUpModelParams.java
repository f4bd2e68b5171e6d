/*
 * Collects a stylist's whole profile form into one request body: the stylist id, two names,
 * address and coordinates, a description, opening and closing times, social handles, three phone
 * slots, and move, genderBarber, province and city. The constructor sets all twenty-one fields at
 * once, the setters change single values later, and Gson writes each field under the JSON key in
 * its annotation. Because the class is Serializable, a filled instance can also travel whole
 * through Java serialization.
 */
package ir.aldanix.Stylist.Models.CompleteSignUp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the fields; adding or removing a
 * field makes earlier serialized copies fail to deserialize.
 */
public class CompleteSignUpModelParams implements Serializable {

    @SerializedName("stylist_id")
    private String stylist_id;

    @SerializedName("nameStylist")
    private String nameStylist;
    @SerializedName("nameBarber")
    private String nameBarber;

    @SerializedName("address")
    private String address;

    /**
     * Coordinates are kept as text exactly as given: "35.70" stays "35.70" and is never turned
     * into a number, so their format is whatever the caller produced.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;


    @SerializedName("description")
    private String description;


    /**
     * The open and close times are split into separate hour and minute strings with no range
     * check. An hour of "25" or a minute of "7" passes through unchanged, and nothing compares the
     * opening time with the closing time.
     */
    @SerializedName("openHour")
    private String openHour;
    @SerializedName("openMinute")
    private String openMinute;
    @SerializedName("closeHour")
    private String closeHour;
    @SerializedName("closeMinute")
    private String closeMinute;

    /**
     * Social handles are stored as typed; no prefix or link form is added or stripped.
     */
    @SerializedName("telegramId")
    private String telegramId;
    @SerializedName("telegramChannel")
    private String telegramChannel;
    @SerializedName("instagramPage")
    private String instagramPage;


    /**
     * The three phone slots are independent. Under default Gson settings, an unused slot set to
     * null is left out of the JSON rather than sent empty.
     */
    @SerializedName("phone1")
    private String phone1;
    @SerializedName("phone2")
    private String phone2;
    @SerializedName("phone3")
    private String phone3;

    /**
     * move is stored and serialized like the other strings, with no interpretation in this class.
     */
    @SerializedName("move")
    private String move;

    /**
     * genderBarber, province and city follow move in the constructor's parameter list, making
     * those four the last arguments.
     */
    @SerializedName("genderBarber")
    private String genderBarber;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;


    /**
     * All twenty-one parameters are Strings in one fixed order, so a swapped pair such as openHour
     * and closeHour still compiles. The assignments copy each argument straight into the field of
     * the same name.
     */
    public CompleteSignUpModelParams(String stylist_id, String nameStylist, String nameBarber, String address, String lat, String lon, String description, String openHour, String openMinute, String closeHour, String closeMinute, String telegramId, String telegramChannel, String instagramPage, String phone1, String phone2, String phone3, String move, String genderBarber, String province, String city) {
        this.stylist_id = stylist_id;
        this.nameStylist = nameStylist;
        this.nameBarber = nameBarber;
        this.address = address;
        this.lat = lat;
        this.lon = lon;
        this.description = description;
        this.openHour = openHour;
        this.openMinute = openMinute;
        this.closeHour = closeHour;
        this.closeMinute = closeMinute;
        this.telegramId = telegramId;
        this.telegramChannel = telegramChannel;
        this.instagramPage = instagramPage;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.phone3 = phone3;
        this.move = move;
        this.genderBarber = genderBarber;
        this.province = province;
        this.city = city;
    }

    /**
     * The getters and setters return and replace the stored strings directly, and they are listed
     * alphabetically rather than in field order.
     */
    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCloseHour() {
        return closeHour;
    }

    public String getCloseMinute() {
        return closeMinute;
    }

    public String getDescription() {
        return description;
    }

    public String getGenderBarber() {
        return genderBarber;
    }

    public String getInstagramPage() {
        return instagramPage;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getMove() {
        return move;
    }

    public String getNameBarber() {
        return nameBarber;
    }

    public String getNameStylist() {
        return nameStylist;
    }

    public String getOpenHour() {
        return openHour;
    }

    public String getOpenMinute() {
        return openMinute;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getPhone3() {
        return phone3;
    }

    public String getProvince() {
        return province;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public String getTelegramChannel() {
        return telegramChannel;
    }

    public String getTelegramId() {
        return telegramId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCloseHour(String closeHour) {
        this.closeHour = closeHour;
    }

    public void setCloseMinute(String closeMinute) {
        this.closeMinute = closeMinute;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGenderBarber(String genderBarber) {
        this.genderBarber = genderBarber;
    }

    public void setInstagramPage(String instagramPage) {
        this.instagramPage = instagramPage;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMove(String move) {
        this.move = move;
    }

    public void setNameBarber(String nameBarber) {
        this.nameBarber = nameBarber;
    }

    public void setNameStylist(String nameStylist) {
        this.nameStylist = nameStylist;
    }

    public void setOpenHour(String openHour) {
        this.openHour = openHour;
    }

    public void setOpenMinute(String openMinute) {
        this.openMinute = openMinute;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    public void setTelegramChannel(String telegramChannel) {
        this.telegramChannel = telegramChannel;
    }

    public void setTelegramId(String telegramId) {
        this.telegramId = telegramId;
    }

    @Override
    public String toString() {
        // Prints every field, but places province and city right after the names and move right
        // after address, which differs from the declaration order.
        return "CompleteSignUpModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", nameStylist='" + nameStylist + '\'' +
                ", nameBarber='" + nameBarber + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", move='" + move + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", description='" + description + '\'' +
                ", openHour='" + openHour + '\'' +
                ", openMinute='" + openMinute + '\'' +
                ", closeHour='" + closeHour + '\'' +
                ", closeMinute='" + closeMinute + '\'' +
                ", telegramId='" + telegramId + '\'' +
                ", telegramChannel='" + telegramChannel + '\'' +
                ", instagramPage='" + instagramPage + '\'' +
                ", phone1='" + phone1 + '\'' +
                ", phone2='" + phone2 + '\'' +
                ", phone3='" + phone3 + '\'' +
                ", genderBarber='" + genderBarber + '\'' +
                '}';
    }
}
