/*
 * One income entry, which Gson maps with short keys. It shares i, t, y, m, d, a, de and di with
 * CostModel and adds ti, ab and as for title, abbreviation and assets. All eleven fields are
 * Strings stored as given, with no parsing or checks. The accessors are named after the keys.
 */
package ir.aldanix.Stylist.Models.AccountingSystem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IncomeModel implements Serializable {

    /**
     * The shared keys match CostModel's, so both entry types use the same keys for id, time, date
     * parts, amount, description and discount.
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
    /**
     * ti, ab and as exist only on income entries; a cost entry carries none of them.
     */
    @SerializedName("ti")
    private String Title;
    @SerializedName("ab")
    private String Abbreviation;
    @SerializedName("as")
    private String Assets;
    @SerializedName("de")
    private String Description;
    @SerializedName("di")
    private String Discount;

    /**
     * Takes eleven String arguments in field order. Since they share one type, swapping two of
     * them, such as title and abbreviation, compiles but stores each in the other's field.
     */
    public IncomeModel(String id, String time, String year, String month, String day, String amount, String title, String abbreviation, String assets, String description, String discount) {
        Id = id;
        Time = time;
        Year = year;
        Month = month;
        Day = day;
        Amount = amount;
        Title = title;
        Abbreviation = abbreviation;
        Assets = assets;
        Description = description;
        Discount = discount;
    }

    /**
     * Accessor names follow the keys: getAb reads ab, getAs reads as, and getTi reads ti.
     */
    public String getAb() {
        return Abbreviation;
    }

    /**
     * getA and getAs differ by one letter, yet getA returns the amount and getAs returns the
     * assets, so a mix-up goes unnoticed at compile time.
     */
    public String getA() {
        return Amount;
    }

    public String getAs() {
        return Assets;
    }

    public String getD() {
        return Day;
    }

    public String getDe() {
        return Description;
    }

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

    public String getTi() {
        return Title;
    }

    public String getY() {
        return Year;
    }

    public void setAb(String abbreviation) {
        Abbreviation = abbreviation;
    }

    public void setA(String amount) {
        Amount = amount;
    }

    public void setAs(String assets) {
        Assets = assets;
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

    public void setTi(String title) {
        Title = title;
    }

    public void setY(String year) {
        Year = year;
    }

    @Override
    public String toString() {
        // Uses the JSON keys as labels and quotes every value, matching CostModel's format, with
        // the three income-only keys added before de and di.
        return "IncomeModel{" +
                "i='" + Id + '\'' +
                ", t='" + Time + '\'' +
                ", y='" + Year + '\'' +
                ", m='" + Month + '\'' +
                ", d='" + Day + '\'' +
                ", a='" + Amount + '\'' +
                ", ti='" + Title + '\'' +
                ", ab='" + Abbreviation + '\'' +
                ", as='" + Assets + '\'' +
                ", de='" + Description + '\'' +
                ", di='" + Discount + '\'' +
                '}';
    }
}
