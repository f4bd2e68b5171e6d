/*
 * What the from-stylist screen must offer: a progress toggle, display of a fetched reserve result,
 * and an error text.
 */
package app.reserve.fromstylist;

import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;

public interface FromStylistView {
    void showProgress(boolean visible);
    void showResult(ReserveFromStylistModelResponseRoot response);
    void showError(String message);
}
