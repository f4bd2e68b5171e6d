/*
 * Holds a single stylist_id string that Gson writes under the key stylist_id, with a getter, a
 * setter and a toString that shows the value in quotes.
 */
package ir.aldanix.Stylist.Models.Messages;

import com.google.gson.annotations.SerializedName;

public class MessagesModelParams {
    @SerializedName("stylist_id")
    private String stylist_id;

    public MessagesModelParams(String stylist_id) {
        this.stylist_id = stylist_id;
    }



    public String getStylist_id() {
        return stylist_id;
    }



    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }


    @Override
    public String toString() {
        return "MessagesModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                '}';
    }
}
