/*
 * Empty marker interfaces that tag ReservePresenter as the handler that each response callback
 * casts back to.
 */
package app.reserve.manageusers.callbacks;

public interface ReserveCallbacks
{
    interface ConfirmChangeCallback
    {}
    
    interface ChangeStateCallback
    {}
    
    interface BlockUserCallback
    {}
}
