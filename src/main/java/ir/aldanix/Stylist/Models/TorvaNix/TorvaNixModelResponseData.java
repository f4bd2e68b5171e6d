/*
 * Maps a stylist profile response through Gson and keeps every value as a string, including
 * coordinates, hours and rating counts. The catalogsAndUrls, imagesAndUrls and comments fields
 * carry nested JSON as text. Their getters decode it on each call with a new Gson instance, so
 * nothing parsed is cached and text stored by a setter shows up on the next read. Decoding
 * failures are absorbed in the getters but give different results: an empty list for catalogs,
 * null for images, and a CommentModelRoot with an empty list for comments.
 */
package ir.aldanix.Stylist.Models.TorvaNix;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import ir.aldanix.Stylist.Models.UploadImages.ImageUrlsData;
import ir.aldanix.Stylist.Models.UploadImages.ImageUrlsDataOfJson;
import ir.aldanix.Stylist.Models.catalog.CatalogModelData;
import ir.aldanix.Stylist.Models.catalog.CatalogModelRoot;

import java.util.ArrayList;

public class TorvaNixModelResponseData {
    @SerializedName("stylist_id")
    private String stylist_id;
    @SerializedName("nameStylist")
    private String nameStylist;
    @SerializedName("nameBarber")
    private String nameBarber;
    @SerializedName("genderBarber")
    private String genderBarber;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("address")
    private String address;
    @SerializedName("move")
    private String move;
    /**
     * Coordinates stay text, so callers must parse lat and lon before numeric use, and a malformed
     * value only fails at that point.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("description")
    private String description;
    /**
     * Opening and closing times are split into separate hour and minute strings; combining them
     * into a time value is left to callers.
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
     * countUserRate and sumUserRate are kept as two separate raw strings, and nothing in this
     * class derives a value from them.
     */
    @SerializedName("countUserRate")
    private String countUserRate;
    @SerializedName("sumUserRate")
    private String sumUserRate;
    @SerializedName("telegramId")
    private String telegramId;
    @SerializedName("telegramChannel")
    private String telegramChannel;
    @SerializedName("instagramPage")
    private String instagramPage;
    @SerializedName("phone1")
    private String phone1;
    @SerializedName("phone2")
    private String phone2;
    @SerializedName("phone3")
    private String phone3;
    @SerializedName("imagesName")
    private String imagesName;
    /**
     * Holds JSON text, not a list; read it through getImagesAndUrls, which parses it as
     * ImageUrlsDataOfJson.
     */
    @SerializedName("imagesAndUrls")
    private String imagesAndUrls;
    @SerializedName("titleRate")
    private String titleRate;
    @SerializedName("rate")
    private String rate;
    /**
     * Raw JSON text that getCatalogsAndUrls decodes through CatalogModelRoot.
     */
    @SerializedName("catalogsAndUrls")
    private String catalogsAndUrls;
    /**
     * Bare JSON array text for the comments; getComments wraps it in an object and
     * getCommentsModel parses the result.
     */
    @SerializedName("comments")
    private String comments;

    /**
     * All 29 parameters are Strings bound by position, so the compiler cannot catch two arguments
     * passed in the wrong order; the three JSON-text fields are stored unparsed.
     */
    public TorvaNixModelResponseData(String stylist_id, String nameStylist, String nameBarber, String genderBarber, String province, String city, String address, String move, String lat, String lon, String description, String openHour, String openMinute, String closeHour, String closeMinute, String countUserRate, String sumUserRate, String telegramId, String telegramChannel, String instagramPage, String phone1, String phone2, String phone3, String imagesName, String imagesAndUrls, String titleRate, String rate, String catalogsAndUrls, String comments) {
        this.stylist_id = stylist_id;
        this.nameStylist = nameStylist;
        this.nameBarber = nameBarber;
        this.genderBarber = genderBarber;
        this.province = province;
        this.city = city;
        this.address = address;
        this.move = move;
        this.lat = lat;
        this.lon = lon;
        this.description = description;
        this.openHour = openHour;
        this.openMinute = openMinute;
        this.closeHour = closeHour;
        this.closeMinute = closeMinute;
        this.countUserRate = countUserRate;
        this.sumUserRate = sumUserRate;
        this.telegramId = telegramId;
        this.telegramChannel = telegramChannel;
        this.instagramPage = instagramPage;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.phone3 = phone3;
        this.imagesName = imagesName;
        this.imagesAndUrls = imagesAndUrls;
        this.titleRate = titleRate;
        this.rate = rate;
        this.catalogsAndUrls = catalogsAndUrls;
        this.comments = comments;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<CatalogModelData> getCatalogsAndUrls() {
        // Gson returns null for null or empty text, so the chained getCatalogsAndUrls call then
        // throws NullPointerException; the catch turns that, and any malformed JSON, into a new
        // empty list.
        try {
            return new Gson().fromJson(this.catalogsAndUrls, CatalogModelRoot.class).getCatalogsAndUrls();
        } catch (Exception e){
            return new ArrayList<>();
        }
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
    // Wraps the raw comments array into a JSON object so it can be parsed as CommentModelRoot
    public String getComments() {
        // Example: a stored value of [{"n":"A","r":"5","c":"ok","d":"x"}] becomes
        // {comments:[{"n":"A","r":"5","c":"ok","d":"x"}]}; the unquoted key is accepted because
        // Gson's fromJson(String) parses leniently, and a null field gives the text
        // {comments:null}.
        return "{comments:"+comments+"}";
    }
    public CommentModelRoot getCommentsModel() {
        // The wrapped text is never empty, so Gson does not return null here. A null comments
        // field parses without error into a root whose list is null. Only malformed array text
        // reaches the catch.
        try {
            return new Gson().fromJson(this.getComments(), CommentModelRoot.class);
        } catch (Exception e){
            // The fallback holds a fresh empty list, so on this path callers can iterate without a
            // null check.
            return new CommentModelRoot(new ArrayList<CommentModelData>());
        }
    }

    public String getCountUserRate() {
        return countUserRate;
    }

    public String getDescription() {
        return description;
    }

    public String getGenderBarber() {
        return genderBarber;
    }

    public ArrayList<ImageUrlsData> getImagesAndUrls() {
        // Unlike the catalog and comment getters, any failure here returns null, including a null
        // or empty imagesAndUrls field, where the chained call throws on Gson's null result;
        // callers must check before iterating.
        try {
            return new Gson().fromJson(this.imagesAndUrls, ImageUrlsDataOfJson.class).getImageUrlsData();
        } catch (Exception e){
            return null;
        }
    }

    public String getImagesName() {
        return imagesName;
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

    public String getRate() {
        return rate;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public String getSumUserRate() {
        return sumUserRate;
    }

    public String getTelegramChannel() {
        return telegramChannel;
    }

    public String getTelegramId() {
        return telegramId;
    }

    public String getTitleRate() {
        return titleRate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores raw catalog JSON text into catalogsAndUrls without validation; getCatalogsAndUrls
     * decodes it on its next call.
     */
    public void setCatalog(String catalogsAndUrls) {
        this.catalogsAndUrls = catalogsAndUrls;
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

    /**
     * Expects the bare array text and must not be given pre-wrapped text, because getComments adds
     * the surrounding object itself.
     */
    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCountUserRate(String countUserRate) {
        this.countUserRate = countUserRate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGenderBarber(String genderBarber) {
        this.genderBarber = genderBarber;
    }

    /**
     * Stores unparsed text; invalid JSON only shows up later, when getImagesAndUrls returns null.
     */
    public void setImagesAndUrls(String imagesAndUrls) {
        this.imagesAndUrls = imagesAndUrls;
    }

    public void setImagesName(String imagesName) {
        this.imagesName = imagesName;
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

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    public void setSumUserRate(String sumUserRate) {
        this.sumUserRate = sumUserRate;
    }

    public void setTelegramChannel(String telegramChannel) {
        this.telegramChannel = telegramChannel;
    }

    public void setTelegramId(String telegramId) {
        this.telegramId = telegramId;
    }

    public void setTitleRate(String titleRate) {
        this.titleRate = titleRate;
    }

    @Override
    public String toString() {
        // Prints the three JSON-text fields exactly as stored, neither decoded nor wrapped the way
        // getComments wraps the comments value.
        return "TorvaNixModelResponseData{" +
                "stylist_id='" + stylist_id + '\'' +
                ", nameStylist='" + nameStylist + '\'' +
                ", nameBarber='" + nameBarber + '\'' +
                ", genderBarber='" + genderBarber + '\'' +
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
                ", countUserRate='" + countUserRate + '\'' +
                ", sumUserRate='" + sumUserRate + '\'' +
                ", telegramId='" + telegramId + '\'' +
                ", telegramChannel='" + telegramChannel + '\'' +
                ", instagramPage='" + instagramPage + '\'' +
                ", phone1='" + phone1 + '\'' +
                ", phone2='" + phone2 + '\'' +
                ", phone3='" + phone3 + '\'' +
                ", imagesName='" + imagesName + '\'' +
                ", imagesAndUrls='" + imagesAndUrls + '\'' +
                ", titleRate='" + titleRate + '\'' +
                ", rate='" + rate + '\'' +
                ", catalogsAndUrls='" + catalogsAndUrls + '\'' +
                ", comments='" + comments + '\'' +
                '}';
    }
}
