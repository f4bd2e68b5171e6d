/*
 * Request body that carries only a stylist id, which Gson writes under the key stylist_id. The
 * constructor stores the given id unchanged, null included, and nothing else is sent.
 */
package ir.aldanix.Stylist.Models.AccountingSystem;

import com.google.gson.annotations.SerializedName;

public class AccountancySystemModelParams {
    @SerializedName("stylist_id")
    private String stylist_id;

    public AccountancySystemModelParams(String id) {
        this.stylist_id = id;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        return "AccountancySystemModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                '}';
    }
}
