/*
 * Sends the reserve-details screen's network requests, which are two variants of a reserve state
 * change and a user block, and routes their failures to retry snackbars. Each request method shows
 * the progress indicator. Offline, it shows a retry snackbar; online, it builds an authenticated
 * ApiService call and enqueues it with a matching response handler. The handlers call back into
 * this presenter's showRetry* methods, and each retry action calls the same request method again.
 * The view must be a DetailsInboxReserveStylistActivity and the model a SelsaNorModel, because the
 * methods cast to those types.
 */
package app.selsanor.stylist;

import app.helpers.AppUtils;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelParams;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelResponseRoot;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

public class DetailsInboxPresenter
        implements DetailsInboxCallbacks.ReserveStateChangeView ,
        DetailsInboxCallbacks.ReserveStateChangeAltView ,
        DetailsInboxCallbacks.BlockUserView {



    public DetailsInboxCallbacks model ;
    /**
     * Cast to DetailsInboxReserveStylistActivity by every method here, and by the response
     * handlers through this field.
     */
    public DetailsInboxView view ;
    /**
     * Holds the call of the latest request, or null when that request found no network; each
     * request method overwrites it.
     */
    public retrofit2.Call call ;

    public DetailsInboxPresenter(DetailsInboxView view) {
        this.view = view ;
        // Created here, then cast back to SelsaNorModel before it is handed to each response
        // handler.
        this.model = new SelsaNorModel() ;
    }

    /**
     * ReserveStateChangeResponseHandler handles the response to this state change. Retries go
     * through ReserveStateRetryCallback, which sends state "20" again with the stored accept
     * message.
     */
    public void changeState(ChangeStateReserveStylistModelParams modelParams){

        ((DetailsInboxReserveStylistActivity) view).setProgressVisible(true);
        SelsaNorModel detailsModel = (SelsaNorModel) model ;
        retrofit2.Call<ChangeStateReserveStylistModelResponseRoot> stateCall ;
        // When offline, no request is built: the retry snackbar appears at once and the call field
        // becomes null.
        if (!AppUtils.isNetworkConnected()) {
            showRetryError(AppDelegate.context.getString(R.string.errorTurnOffNetWork)) ;
            stateCall = null ;
        } else {
            // API credentials
            HashMap credentials = SessionStore.credentials() ;
            // The user and pass entries go to createService, and the secret_key entry is sent with
            // the fixed "login" and "application/json" arguments. All three come from the map
            // returned by SessionStore.credentials().
            stateCall = ApiClient.createService(ApiService.class ,
                            (String) credentials.get("user") , (String) credentials.get("pass"))
                    .changeStateReserveStylist("login" , "application/json" ,
                            (String) credentials.get("secret_key") , modelParams) ;
            // The handler gets this presenter as its view and later casts it back to reach
            // showRetryError and the activity.
            stateCall.enqueue(new ReserveStateChangeResponseHandler(detailsModel , this)) ;
        }
        call = stateCall ;

    }

    /**
     * Uses the same changeStateReserveStylist endpoint as changeState but pairs it with
     * ReserveStateChangeAltResponseHandler and the Alt retry path. That retry callback sends state
     * "30" again with the saved reason text.
     */
    public void changeStateAlt(ChangeStateReserveStylistModelParams modelParams){

        ((DetailsInboxReserveStylistActivity) view).setProgressVisible(true);
        SelsaNorModel detailsModel = (SelsaNorModel) model ;
        retrofit2.Call<ChangeStateReserveStylistModelResponseRoot> stateCall ;
        if (!AppUtils.isNetworkConnected()) {
            showRetryErrorAlt(AppDelegate.context.getString(R.string.errorTurnOffNetWork)) ;
            stateCall = null ;
        } else {
            // API credentials
            HashMap credentials = SessionStore.credentials() ;
            stateCall = ApiClient.createService(ApiService.class ,
                            (String) credentials.get("user") , (String) credentials.get("pass"))
                    .changeStateReserveStylist("login" , "application/json" ,
                            (String) credentials.get("secret_key") , modelParams) ;
            stateCall.enqueue(new ReserveStateChangeAltResponseHandler(detailsModel , this)) ;
        }
        call = stateCall ;

    }

    /**
     * Sends the block through insertBlockUsers. Offline or failed attempts lead to
     * showRetryErrorBlock, whose action runs this method again through BlockUserRetryCallback.
     */
    public void blockUser(BlockUserModelParams modelParams){

        ((DetailsInboxReserveStylistActivity) view).setProgressVisible(true) ;
        SelsaNorModel detailsModel = (SelsaNorModel) model ;
        retrofit2.Call<BlockUserModelResponseRoot> blockCall ;
        if (!AppUtils.isNetworkConnected()) {
            showRetryErrorBlock(AppDelegate.context.getString(R.string.errorTurnOffNetWork)) ;
            blockCall = null ;
        } else {
            // API credentials
            HashMap credentials = SessionStore.credentials() ;
            blockCall = ApiClient.createService(ApiService.class ,
                            (String) credentials.get("user") , (String) credentials.get("pass"))
                    .insertBlockUsers("login" , "application/json" ,
                            (String) credentials.get("secret_key") , modelParams) ;
            blockCall.enqueue(new BlockUserResponseHandler(detailsModel , this)) ;
        }
        call = blockCall ;

    }

    /**
     * The three showRetry* methods differ only in their retry action. Each shows an indefinite
     * snackbar with the same literal label; this one's action repeats changeState.
     */
    public void showRetryError(String message){

        ((DetailsInboxReserveStylistActivity) view).showIndefiniteSnackbarWithAction(
                message , "تلاش مجدد" ,
                new ReserveStateRetryCallback(((DetailsInboxReserveStylistActivity) view))
        );

    }

    /**
     * Its action, ReserveStateRetryAltCallback, repeats changeStateAlt using the activity's saved
     * acceptMessage.
     */
    public void showRetryErrorAlt(String message){

        ((DetailsInboxReserveStylistActivity) view).showIndefiniteSnackbarWithAction(
                message , "تلاش مجدد" ,
                new ReserveStateRetryAltCallback(((DetailsInboxReserveStylistActivity) view))
        );

    }

    /**
     * Its action, BlockUserRetryCallback, repeats blockUser for the reserve's user.
     */
    public void showRetryErrorBlock(String message){

        ((DetailsInboxReserveStylistActivity) view).showIndefiniteSnackbarWithAction(
                message , "تلاش مجدد" ,
                new BlockUserRetryCallback(((DetailsInboxReserveStylistActivity) view))
        );

    }

}
