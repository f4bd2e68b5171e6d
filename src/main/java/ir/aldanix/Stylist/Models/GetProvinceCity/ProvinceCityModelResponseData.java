/*
 * Groups a list of Province objects and a list of City objects, which Gson fills from the JSON
 * arrays province and city. The getters return the stored ArrayList itself, so a caller that adds
 * or removes items changes this object. toString prints both lists through their elements'
 * toString.
 */
package ir.aldanix.Stylist.Models.GetProvinceCity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProvinceCityModelResponseData {

    @SerializedName("province")
    private ArrayList<Province> province;

    @SerializedName("city")
    private ArrayList<City> city;

    /**
     * Stores the given lists as they are, with no copy, so a null argument leaves that side null.
     */
    public ProvinceCityModelResponseData(ArrayList<Province> province, ArrayList<City> city) {
        this.province = province;
        this.city = city;
    }

    public ArrayList<City> getCity() {
        return city;
    }

    public ArrayList<Province> getProvince() {
        return province;
    }

    public void setCity(ArrayList<City> city) {
        this.city = city;
    }

    public void setProvince(ArrayList<Province> province) {
        this.province = province;
    }

    @Override
    public String toString() {
        return "ProvinceCityModelResponseData{" +
                "province=" + province +
                ", city=" + city +
                '}';
    }
}
