/*
 * One cost entry, which Gson reads and writes with short keys. The keys i, t, y, m, d, a, de and
 * di map to id, time, year, month, day, amount, description and discount. Every field is a String,
 * so amounts and date parts are neither parsed nor checked here. The accessors are named after the
 * short keys, not the fields.
 */
package ir.aldanix.Stylist.Models.AccountingSystem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CostModel implements Serializable {

    /**
     * Gson finds these private fields by reflection through their SerializedName keys. Renaming a
     * field keeps the JSON intact, but changing a key breaks data already stored under the old
     * one.
     */
    @SerializedName("i")
    private String Id;
    @SerializedName("t")
    private String Time;
    @SerializedName("y")
    private String Year;
    @SerializedName("m")
    private String Month;
    @SerializedName("d")
    private String Day;
    @SerializedName("a")
    private String Amount;
    @SerializedName("de")
    private String Description;
    @SerializedName("di")
    private String Discount;

    /**
     * The arguments follow the field order above, and all eight are stored as given. Since every
     * argument is a String, swapping two of them still compiles but fills the wrong fields.
     */
    public CostModel(String id, String time, String year, String month, String day, String amount, String description, String discount) {
        Id = id;
        Time = time;
        Year = year;
        Month = month;
        Day = day;
        Amount = amount;
        Description = description;
        Discount = discount;
    }

    /**
     * Each accessor matches its JSON key: getA returns the amount stored under "a", and getDe
     * returns the description stored under "de".
     */
    public String getA() {
        return Amount;
    }

    public String getD() {
        return Day;
    }

    public String getDe() {
        return Description;
    }

    /**
     * getDi returns the discount and getD returns the day. The names differ by one letter, so
     * mixing them up compiles without warning.
     */
    public String getDi() {
        return Discount;
    }

    public String getI() {
        return Id;
    }

    public String getM() {
        return Month;
    }

    public String getT() {
        return Time;
    }

    public String getY() {
        return Year;
    }

    public void setA(String amount) {
        Amount = amount;
    }

    public void setD(String day) {
        Day = day;
    }

    public void setDe(String description) {
        Description = description;
    }

    public void setDi(String discount) {
        Discount = discount;
    }

    public void setI(String id) {
        Id = id;
    }

    public void setM(String month) {
        Month = month;
    }

    public void setT(String time) {
        Time = time;
    }

    public void setY(String year) {
        Year = year;
    }

    @Override
    public String toString() {
        // Labels each value with its JSON key rather than the field name and quotes it, so the
        // output reads like the stored keys.
        return "CostModel{" +
                "i='" + Id + '\'' +
                ", t='" + Time + '\'' +
                ", y='" + Year + '\'' +
                ", m='" + Month + '\'' +
                ", d='" + Day + '\'' +
                ", a='" + Amount + '\'' +
                ", de='" + Description + '\'' +
                ", di='" + Discount + '\'' +
                '}';
    }
}
