/*
 * Holds one comment entry that Gson fills from an object with the keys n, r, c and d, all as
 * strings; CommentModelRoot wraps a list of these entries.
 */
package ir.aldanix.Stylist.Models.TorvaNix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentModelData implements Serializable {
    @SerializedName("n")
    public String n;
    @SerializedName("r")
    public String r;
    @SerializedName("c")
    public String c;
    @SerializedName("d")
    public String d;

    /**
     * Arguments bind by position (name to n, rating to r, comment to c, date to d) with no parsing
     * or checks.
     */
    public CommentModelData(String name, String rating, String comment, String date) {
        this.n = name;
        this.r = rating;
        this.c = comment;
        this.d = date;
    }
    @Override
    public String toString() {
        return "CommentModelData{" +
                "n='" + n + '\'' +
                ", r='" + r + '\'' +
                ", c='" + c + '\'' +
                ", d='" + d + '\'' +
                '}';
    }
}
