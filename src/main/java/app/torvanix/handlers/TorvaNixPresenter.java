/*
 * Sends the page's active-status change and image-deletion requests, and shows indefinite retry
 * snackbars when they cannot go through. Each request method shows progress. Offline, it calls a
 * retry helper; online, it builds an authenticated ApiService call and enqueues it with a response
 * handler that receives this presenter. The retry helpers differ only in label and action:
 * TorvaNixActivity.RetryCallback, ReloadAction or ActiveToggleAction. The latest call, or null
 * after an offline attempt, is kept in the call field.
 */
package app.torvanix.handlers;

import app.helpers.AppUtils;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.DeleteImages.DeleteImageModelParams;
import ir.aldanix.Stylist.Models.DeleteImages.DeleteImageModelResponse;
import ir.aldanix.Stylist.Models.TorvaNix.TorvaNixActiveModelParams;
import ir.aldanix.Stylist.Models.TorvaNix.TorvaNixActiveModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

/**
 * Presenter for the AldaNix page screen. Every method casts activity to TorvaNixActivity
 * and model to PageCallbackBase, so both must be those types.
 */
public class TorvaNixPresenter
        implements
        PageCallbacks.PageInfoCallback,
        PageCallbacks.DeleteImageCallback,
        PageCallbacks.ActiveStatusCallback,
        PageCallbacks.DeleteCatalogCallback {

    public PageView activity;
    public PageCallbacks model;
    public boolean loading;
    /**
     * Overwritten by each request method; it is null when that request found no network.
     */
    public retrofit2.Call call ;

    public TorvaNixPresenter(PageView activity) {
        this.activity = activity;
        // Cast back to PageCallbackBase and passed to each response handler.
        this.model = new PageCallbackBase();
    }

    /**
     * Progress is shown before the network check. Offline, the retry snackbar's action is
     * ActiveToggleAction. Online, the request sends the user, pass and secret_key entries of the
     * map from SessionStore.credentials().
     */
    public void fetchActivePage(TorvaNixActiveModelParams modelParams){

        ((TorvaNixActivity) activity).setProgressVisible(true) ;
        PageCallbackBase pageModel = (PageCallbackBase) model ;
        retrofit2.Call<TorvaNixActiveModelResponseRoot> activeCall ;
        if (!AppUtils.isNetworkConnected()) {
            showRetryErrorDialog(AppDelegate.context.getString(R.string.errorTurnOffNetWork)) ;
            activeCall = null ;
        } else {
            // API credentials
            HashMap credentials = SessionStore.credentials() ;
            activeCall = ApiClient.createService(ApiService.class ,
                            (String) credentials.get("user") , (String) credentials.get("pass"))
                    .changeActiveStylist("login" , "application/json" ,
                            (String) credentials.get("secret_key") , modelParams) ;
            // ActiveStatusResponseHandler gets this presenter as the target of its callbacks.
            activeCall.enqueue(new ActiveStatusResponseHandler(pageModel , this)) ;
        }
        call = activeCall ;

    }

    /**
     * Same pattern as fetchActivePage. When offline it goes through showNetworkRetry, whose action
     * is ReloadAction, and responses go to DeleteImageResponseHandler.
     */
    public void deleteImages(DeleteImageModelParams modelParams){

        ((TorvaNixActivity) activity).setProgressVisible(true) ;
        PageCallbackBase pageModel = (PageCallbackBase) model ;
        retrofit2.Call<DeleteImageModelResponse> deleteCall ;
        if (!AppUtils.isNetworkConnected()) {
            showNetworkRetry(AppDelegate.context.getString(R.string.errorTurnOffNetWork)) ;
            deleteCall = null ;
        } else {
            // API credentials
            HashMap credentials = SessionStore.credentials() ;
            // The user and pass entries build the service, and secret_key is passed with the fixed
            // "login" and "application/json" arguments to deleteImages.
            deleteCall = ApiClient.createService(ApiService.class ,
                            (String) credentials.get("user") , (String) credentials.get("pass"))
                    .deleteImages("login" , "application/json" ,
                            (String) credentials.get("secret_key") , modelParams) ;
            deleteCall.enqueue(new DeleteImageResponseHandler(pageModel , this)) ;
        }
        call = deleteCall ;

    }

    /**
     * The snackbar's action is TorvaNixActivity.RetryCallback, and its label is
     * tryAgainString. showErrorRetry builds the same snackbar.
     */
    public void showRetryError(String message){

        TorvaNixActivity pageActivity = (TorvaNixActivity) activity ;
        pageActivity.showIndefiniteSnackbarWithAction(message , pageActivity.tryAgainString , new TorvaNixActivity.RetryCallback(pageActivity)) ;

    }

    /**
     * Retry snackbar whose action is ReloadAction; deleteImages calls it when it finds no network.
     */
    public void showNetworkRetry(String message){

        TorvaNixActivity pageActivity = (TorvaNixActivity) activity ;
        pageActivity.showIndefiniteSnackbarWithAction(message , pageActivity.tryAgainString ,
                new ReloadAction(pageActivity));

    }

    public void showErrorRetry(String message){

        TorvaNixActivity pageActivity = (TorvaNixActivity) activity ;
        pageActivity.showIndefiniteSnackbarWithAction(message , pageActivity.tryAgainString ,
                new TorvaNixActivity.RetryCallback(pageActivity)) ;

    }

    /**
     * Unlike the other helpers, this one uses a fixed literal label rather than tryAgainString.
     */
    public void showRetryErrorDialog(String message){

        TorvaNixActivity pageActivity = (TorvaNixActivity) activity ;
        pageActivity.showIndefiniteSnackbarWithAction(message , "تلاش مجدد" ,
                new ActiveToggleAction(pageActivity)) ;
    }

}
