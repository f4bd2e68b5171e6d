/*
 * Describes one province with an id string and a name string, which Gson binds to the keys
 * province_id and provinceName. Unlike City, it does not implement Serializable.
 */
package ir.aldanix.Stylist.Models.GetProvinceCity;

import com.google.gson.annotations.SerializedName;

public class Province {

    /**
     * This is the string that City.province_id carries, so it is the value to match on when
     * grouping cities under a province.
     */
    @SerializedName("province_id") private String province_id;

    @SerializedName("provinceName") private String provinceName;

    public Province(String province_id, String provinceName) {
        this.province_id = province_id;
        this.provinceName = provinceName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    @Override
    public String toString() {
        return "Province{" +
                "province_id='" + province_id + '\'' +
                ", provinceName='" + provinceName + '\'' +
                '}';
    }
}
