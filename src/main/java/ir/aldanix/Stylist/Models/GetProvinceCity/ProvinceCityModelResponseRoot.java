/*
 * Top level of the province-and-city reply. Gson fills a status string, a message string and a
 * list of ProvinceCityModelResponseData from the keys status, message and result. Callers reach
 * the data in this order: getResult(), then an element of that list, then getProvince() or
 * getCity().
 */
package ir.aldanix.Stylist.Models.GetProvinceCity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProvinceCityModelResponseRoot {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    /**
     * This is a list, so a reply may carry zero, one or several province/city groups. If the key
     * is missing from the JSON, Gson leaves the field null, so check it before calling size() or
     * get().
     */
    @SerializedName("result")
    private ArrayList<ProvinceCityModelResponseData> result;

    public ProvinceCityModelResponseRoot(String status, String message, ArrayList<ProvinceCityModelResponseData> result) {
        this.status = status;
        this.message = message;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ProvinceCityModelResponseData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<ProvinceCityModelResponseData> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ProvinceCityModelResponseRoot{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
