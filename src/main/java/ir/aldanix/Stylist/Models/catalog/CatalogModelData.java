/*
 * Gson-mapped record of five strings, each bound to the JSON key that equals its field name: "i",
 * "n", "p", "in" and "pe". CatalogModelRoot parses a list of these, and each getter and setter
 * reads or replaces one value directly.
 */
package ir.aldanix.Stylist.Models.catalog;

import com.google.gson.annotations.SerializedName;

public class CatalogModelData {


    @SerializedName("i")
    private String i;
    @SerializedName("n")
    private String n;
    @SerializedName("p")
    private String p;
    @SerializedName("in")
    private String in;

    @SerializedName("pe")
    private String pe;


    /**
     * Arguments are stored in declaration order i, n, p, in, pe; since all are strings, swapping
     * two still compiles.
     */
    public CatalogModelData(String i, String n, String p, String in, String pe) {
        this.i = i;
        this.n = n;
        this.p = p;
        this.in = in;
        this.pe = pe;
    }

    public String getI() {
        return i;
    }

    public String getIn() {
        return in;
    }

    public String getN() {
        return n;
    }

    public String getP() {
        return p;
    }

    public String getPe() {
        return pe;
    }

    public void setI(String i) {
        this.i = i;
    }

    public void setIn(String in) {
        this.in = in;
    }

    public void setN(String n) {
        this.n = n;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setPe(String pe) {
        this.pe = pe;
    }

    @Override
    public String toString() {
        // A null value prints as the text null inside the quotes, e.g. i='null'.
        return "CatalogModelData{" +
                "i='" + i + '\'' +
                ", n='" + n + '\'' +
                ", p='" + p + '\'' +
                ", in='" + in + '\'' +
                ", pe='" + pe + '\'' +
                '}';
    }
}
