/*
 * Starts the two network requests of the blocked-users screen, loading the list and unblocking one
 * user, and shows their errors as an indefinite snackbar whose action repeats the failed step.
 * Each request first turns on the screen's progress indicator and checks connectivity. It then
 * builds a service from the session's credential map and enqueues a callback that reports back
 * through this presenter. The screen and model are held as plain types but cast to the activity
 * and model classes on use, so any other screen type fails with a ClassCastException.
 */
package app.blockuser;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.MainPages.ListBlockUser.ListBlockUsersActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.DeletedBlockUsers.DeletedBlockUsersModelParams;
import ir.aldanix.Stylist.Models.DeletedBlockUsers.DeletedBlockUsersModelResponseRoot;
import ir.aldanix.Stylist.Models.ListBlockUsers.ListBlockUserModelParams;
import ir.aldanix.Stylist.Models.ListBlockUsers.ListBlockUserModelResponseRoot;
import ir.aldanix.Stylist.R;

import retrofit2.Call;

import java.util.HashMap;

public class BlockUsersPresenter implements BlockUsersContract.ListUsersView, BlockUsersContract.DeletedUsersView {

    public BlockUsersScreen activity;
    public BlockUsersContract model;
    /**
     * Most recent request started by either method, or null when the last attempt found no
     * network; each call overwrites it.
     */
    public Call call;

    public BlockUsersPresenter(BlockUsersScreen act) {
        activity = act;
        model = new BlockUsersModel();
    }

    public void loadBlockUsers(ListBlockUserModelParams params) {

        ((ListBlockUsersActivity) activity).setProgressVisible(true);
        BlockUsersModel blockUsersModel = (BlockUsersModel) model;
        Call<ListBlockUserModelResponseRoot> listCall;

        // When offline, no request is built, and the error snackbar's action reloads the list.
        if (!AppUtils.isNetworkConnected()) {
            ((ListBlockUsersActivity) activity).setProgressVisible(false);
            showLoadError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            listCall = null;
        } else {
            HashMap credentials = SessionStore.credentials();
            listCall = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .listBlockUsers("login", "application/json", (String) credentials.get("secret_key"), params);
            // The callback receives this presenter as its view and casts it back to reach the
            // activity and showLoadError.
            listCall.enqueue(new ListBlockUsersCallback(blockUsersModel, this));
        }
        call = listCall;

    }


    public void unblockUser(DeletedBlockUsersModelParams params) {

        ((ListBlockUsersActivity) activity).setProgressVisible(true);
        BlockUsersModel blockUsersModel = (BlockUsersModel) model;
        Call<DeletedBlockUsersModelResponseRoot> deletedCall;

        if (!AppUtils.isNetworkConnected()) {
            // An offline unblock gets a snackbar whose action resends the unblock through
            // UnblockRetryAction rather than reloading the list.
            showUnblockError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            deletedCall = null;
        } else {
            HashMap credentials = SessionStore.credentials();
            deletedCall = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
                    .deletedBlockUsers("login", "application/json", (String) credentials.get("secret_key"), params);
            deletedCall.enqueue(new DeletedUsersCallback(blockUsersModel, this));
        }
        call = deletedCall;

    }


    public void showLoadError(String errorText) {
        ((ListBlockUsersActivity)activity).showIndefiniteSnackbarWithAction(errorText,
                "تلاش مجدد", new BlockUsersReloadAction(((ListBlockUsersActivity) activity)));
    }


    public void showUnblockError(String errorText) {
        ((ListBlockUsersActivity)activity).showIndefiniteSnackbarWithAction(errorText,
                "تلاش مجدد", new UnblockRetryAction(((ListBlockUsersActivity) activity)));
    }

}
