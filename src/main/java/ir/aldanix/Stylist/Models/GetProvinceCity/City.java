/*
 * Describes one city with three strings, a province id, a city id and a name, which Gson binds to
 * the keys province_id, city_id and cityName. It implements Serializable, so it can go through
 * Java object serialization. No serialVersionUID is declared, so the runtime computes one from the
 * class shape, and adding or renaming fields changes that value.
 */
package ir.aldanix.Stylist.Models.GetProvinceCity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class City implements Serializable {

    /**
     * Uses the same JSON key as the id field in Province, so cities can be matched to provinces by
     * this string. Nothing in this class checks that a matching province exists.
     */
    @SerializedName("province_id")
    private String province_id;

    @SerializedName("city_id")
    private String city_id;

    @SerializedName("cityName")
    private String cityName;

    public City(String province_id, String city_id, String cityName) {
        this.province_id = province_id;
        this.city_id = city_id;
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    @Override
    public String toString() {
        return "City{" +
                "province_id='" + province_id + '\'' +
                ", city_id='" + city_id + '\'' +
                ", cityName='" + cityName + '\'' +
                '}';
    }
}
