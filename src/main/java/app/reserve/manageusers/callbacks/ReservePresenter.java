/*
 * Sends the block, change-state and confirm requests for a reserve and routes each reply to the
 * matching ReserveView methods. Each public method first switches the view to loading. With no
 * network, it shows an offline error and stores null. Otherwise it builds an authenticated
 * ApiService from the session credentials, enqueues the call with a response callback holding this
 * presenter, and stores the call. The response callbacks cast back to this class to reach view, so
 * view must stay set until replies arrive.
 */
package app.reserve.manageusers.callbacks;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelParams;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelResponseRoot;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

public class ReservePresenter
        implements ReserveCallbacks.ConfirmChangeCallback, ReserveCallbacks.ChangeStateCallback,
        ReserveCallbacks.BlockUserCallback
{
    /**
     * Receives the loading state, results and errors; the response callbacks read it after casting
     * back to this class.
     */
    public ReserveView view;
    
    public ReserveCallbacks callbacks;
    
    /**
     * The most recently started request, or null when the last attempt found no network. Each new
     * request overwrites it.
     */
    public retrofit2.Call call;
    
    public ReservePresenter(ReserveView view)
    {
        this.view = view;
        this.callbacks = new DefaultReserveCallbacks();
    }
    
    public void blockUser(BlockUserModelParams params)
    {
        this.view.setLoading(true);
        DefaultReserveCallbacks callbacks = (DefaultReserveCallbacks) this.callbacks;
        retrofit2.Call<BlockUserModelResponseRoot> call;
        // When offline, no request is built, the offline error goes to the view and call ends up
        // null.
        if (!AppUtils.isNetworkConnected()) {
            this.view.showBlockError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            call = null;
        } else {
            // The session map supplies the user and pass for the service and the secret_key
            // header. A missing key reads as null, because HashMap.get returns null for absent
            // keys.
            HashMap credentials = SessionStore.credentials();
            call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .insertBlockUsers("login", "application/json", (String) credentials.get("secret_key"), params);
            // Passing this as the callback is what lets BlockUserResponseCallback cast back to
            // ReservePresenter and reach view.
            call.enqueue(new BlockUserResponseCallback(callbacks, this));
        }
        this.call = call;
    }
    
    public void changeState(ChangeStateReserveStylistModelParams params)
    {
        this.view.setLoading(true);
        DefaultReserveCallbacks callbacks = (DefaultReserveCallbacks) this.callbacks;
        retrofit2.Call<ChangeStateReserveStylistModelResponseRoot> call;
        if (!AppUtils.isNetworkConnected()) {
            this.view.showChangeError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            call = null;
        } else {
            HashMap credentials = SessionStore.credentials();
            // The same endpoint serves confirmChangeState; the two methods differ only in their
            // response callback and in which error method handles the offline case.
            call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .changeStateReserveStylist("login", "application/json", (String) credentials.get("secret_key"), params);
            call.enqueue(new ChangeStateResponseCallback(callbacks, this));
        }
        this.call = call;
    }
    
    public void confirmChangeState(ChangeStateReserveStylistModelParams params)
    {
        this.view.setLoading(true);
        DefaultReserveCallbacks callbacks = (DefaultReserveCallbacks) this.callbacks;
        retrofit2.Call<ChangeStateReserveStylistModelResponseRoot> call;
        if (!AppUtils.isNetworkConnected()) {
            this.view.showConfirmError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            call = null;
        } else {
            HashMap credentials = SessionStore.credentials();
            call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .changeStateReserveStylist("login", "application/json", (String) credentials.get("secret_key"), params);
            // ConfirmChangeResponseCallback routes the reply to the confirm methods, not the
            // change methods, even though the endpoint matches changeState.
            call.enqueue(new ConfirmChangeResponseCallback(callbacks, this));
        }
        this.call = call;
    }
}
