/*
 * One entry of an accountancy response. It holds the accountancy value as a plain String that Gson
 * reads from the key accountancy.
 */
package ir.aldanix.Stylist.Models.AccountingSystem;

import com.google.gson.annotations.SerializedName;

public class AccountancySystemModelResponseData {

    @SerializedName("accountancy")
    private String accountancy;

    public AccountancySystemModelResponseData(String accountancy) {
        this.accountancy = accountancy;
    }

    public String getAccountancy() {
        return accountancy;
    }

    public void setAccountancy(String accountancy) {
        this.accountancy = accountancy;
    }

    @Override
    public String toString() {
        // Unlike the other models here, the value is printed without quotes, so a null and the
        // text "null" look the same.
        return "AccountancySystemModelResponseData{" +
                "accountancy=" + accountancy +
                '}';
    }
}
