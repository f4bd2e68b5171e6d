/*
 * Maps one JSON object with the keys m, t, d, f, s and i to six String fields of the same names,
 * each with a getter and a setter. MessagesRoot holds a list of these under its messageData key.
 */
package ir.aldanix.Stylist.Models.Messages;

import com.google.gson.annotations.SerializedName;

public class Messages {

        /**
         * Each annotation repeats its field name, so JSON keys and fields correspond one for one;
         * changing an annotation changes which key Gson reads and writes.
         */
        @SerializedName("m")
        private String m;

        @SerializedName("t")
        private String t;

        @SerializedName("d")
        private String d;

        @SerializedName("f")
        private String f;

        @SerializedName("s")
        private String s;

        @SerializedName("i")
        private String i;

    /**
     * Arguments are positional in the order m, t, d, f, s, i, all Strings, so a swapped pair still
     * compiles.
     */
    public Messages(String m, String t, String d, String f, String s, String i) {
        this.m = m;
        this.t = t;
        this.d = d;
        this.f = f;
        this.s = s;
        this.i = i;
    }

    public String getD() {
        return d;
    }

    public String getF() {
        return f;
    }

    public String getI() {
        return i;
    }

    public String getM() {
        return m;
    }

    public String getS() {
        return s;
    }

    public String getT() {
        return t;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setF(String f) {
        this.f = f;
    }

    public void setI(String i) {
        this.i = i;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setT(String t) {
        this.t = t;
    }

    @Override
    public String toString() {
        return "Messages{" +
                "m='" + m + '\'' +
                ", t='" + t + '\'' +
                ", d='" + d + '\'' +
                ", f='" + f + '\'' +
                ", s='" + s + '\'' +
                ", i='" + i + '\'' +
                '}';
    }
}
