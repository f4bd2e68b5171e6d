/*
 * Screen contract that the presenter and its response callbacks drive: one loading toggle plus a
 * result method and an error method for each of the confirm, change and block requests. Error
 * methods receive already-localised message strings.
 */
package app.reserve.manageusers.callbacks;

import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelResponseRoot;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelResponseRoot;

public interface ReserveView
{
    void setLoading(boolean value);
    
    void showConfirmResult(ChangeStateReserveStylistModelResponseRoot result);
    
    void showConfirmError(String error);
    
    void showChangeResult(ChangeStateReserveStylistModelResponseRoot result);
    
    void showChangeError(String error);
    
    void showBlockResult(BlockUserModelResponseRoot result);
    
    void showBlockError(String error);
}
