package ir.aldanix.Stylist.Models.AccountingSystem;

import f.f.d.b0.b_2;

/**
 * Holds accountancy as a String, not as an Accountancy object; toString prints it without quotes.
 */
public class AccountancySystemModelResponseData {

    @b_2("accountancy")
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
        return "AccountancySystemModelResponseData{" +
                "accountancy=" + accountancy +
                '}';
    }
}
