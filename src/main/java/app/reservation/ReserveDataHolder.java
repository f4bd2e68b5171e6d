/*
 * Process-wide singleton holding one reserve response root; the field stays null until a caller
 * assigns it.
 */
package app.reservation;

import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;

public class ReserveDataHolder {
    public static final ReserveDataHolder instance = new ReserveDataHolder();

    public ReserveFromStylistModelResponseRoot reserveData;
}
