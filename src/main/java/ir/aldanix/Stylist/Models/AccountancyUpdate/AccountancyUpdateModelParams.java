/*
 * Request body that pairs a stylist id with an accountancy value, written by Gson under the keys
 * stylist_id and accountancy. The constructor and setters store both values as given, with no null
 * or format checks.
 */
package ir.aldanix.Stylist.Models.AccountancyUpdate;

import com.google.gson.annotations.SerializedName;

public class AccountancyUpdateModelParams {

    @SerializedName("stylist_id")
    private String stylist_id;

    /**
     * Held as a plain String rather than as an Accountancy object, so whatever is set here is sent
     * as text.
     */
    @SerializedName("accountancy")
    private String accountancy;

    public AccountancyUpdateModelParams(String stylist_id, String accountancy) {
        this.stylist_id = stylist_id;
        this.accountancy = accountancy;
    }

    public String getAccountancy() {
        return accountancy;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setAccountancy(String accountancy) {
        this.accountancy = accountancy;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        // Quotes each value, so a null field prints as 'null' between quotes.
        return "AccountancyUpdateModelParams{" +
                "stylist_id='" + stylist_id + '\'' +
                ", accountancy='" + accountancy + '\'' +
                '}';
    }
}
