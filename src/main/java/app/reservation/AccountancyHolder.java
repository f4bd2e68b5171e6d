/*
 * Process-wide singleton holder that creates one Accountancy, with two empty lists, the first time
 * it is requested.
 */
package app.reservation;

import ir.aldanix.Stylist.Models.AccountingSystem.Accountancy;

import java.util.ArrayList;

public class AccountancyHolder {
    public static final AccountancyHolder instance = new AccountancyHolder();

    /**
     * Null until getAccountancy first runs, unless a caller assigns it directly.
     */
    public Accountancy accountancy;

    public Accountancy getAccountancy() {
        if (accountancy == null)
            accountancy = new Accountancy(new ArrayList<>(), new ArrayList<>());
        return accountancy;
    }
}
