package ir.aldanix.Stylist.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Body for the calls that need no parameters (about, terms, help, provinces): a single
 * placeholder field, as a JSON body cannot be left out.
 */
public class BodyEmpty {

    @SerializedName("body")
    private String body;

    public BodyEmpty(String body) {
        this.body = body;
    }
}
