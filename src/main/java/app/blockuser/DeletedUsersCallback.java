/*
 * Handles the reply to an unblock request by removing the unblocked user from the list the screen
 * already holds and redrawing it, or by showing an unblock error whose action resends the request.
 * It works on activity.response, which ListBlockUsersCallback stores on each non-null list reply.
 * It also uses activity.label, which UnblockConfirmListener sets to the user being unblocked
 * before the request is sent.
 */
package app.blockuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.aldanix.Stylist.Activities.MainPages.ListBlockUser.ListBlockUsersActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterListBlockUsers;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.DeletedBlockUsers.DeletedBlockUsersModelResponseRoot;
import ir.aldanix.Stylist.Models.ListBlockUsers.ListBlockUserModelResponseData;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeletedUsersCallback implements Callback<DeletedBlockUsersModelResponseRoot> {

    public final BlockUsersContract.DeletedUsersView deletedView;

    public DeletedUsersCallback(BlockUsersModel model,
                                BlockUsersContract.DeletedUsersView deletedView) {
        this.deletedView = deletedView;
    }

    @Override
    public void onResponse(Call<DeletedBlockUsersModelResponseRoot> call, Response<DeletedBlockUsersModelResponseRoot> response) {
        DeletedBlockUsersModelResponseRoot root = response.body();
        BlockUsersPresenter presenter = (BlockUsersPresenter) deletedView;
        ListBlockUsersActivity activity = (ListBlockUsersActivity) presenter.activity;

        // Failure means a non-2xx HTTP code, a missing body or a status other than the string
        // "200". Putting the literal first makes a null status count as failure, and a missing
        // body falls back to the generic connection message.
        if (!response.isSuccessful() || root == null || !"200".equals(root.getStatus())) {
            presenter.showUnblockError(root != null ? root.getMessage() : AppDelegate.context.getString(R.string.errorConnectAldaNix));
            activity.setProgressVisible(false);
            return;
        }

        ArrayList<ListBlockUserModelResponseData> results = activity.response.getResult();

        // drop the unblocked user from the shown list
        for (ListBlockUserModelResponseData data : results) {
            // Only the first row whose users id equals the stored label is removed. The break
            // right after remove stops the for-each iterator before its next step, which would
            // otherwise throw ConcurrentModificationException.
            if (data.getUsers_id().equals(activity.label)) {
                results.remove(data);
                break;
            }
        }

        // With no rows left the empty-list text is shown; otherwise a new adapter is built over
        // the shortened list, so three rows minus the unblocked one gives two.
        if (results.size() == 0) {

            activity.listBlockUsers_txtEmptyList.setVisibility(View.VISIBLE);
            if (activity.listBlockUsers_RecyclerView.getAdapter() != null)
                activity.listBlockUsers_RecyclerView.getAdapter().notifyDataSetChanged();

        } else {

            RecyclerView.Adapter adapter = new RVAdapterListBlockUsers(results, activity);
            activity.listBlockUsers_RecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }

        ((ListBlockUsersActivity) presenter.activity).setProgressVisible(false);
    }

    @Override
    public void onFailure(Call<DeletedBlockUsersModelResponseRoot> call, Throwable t) {
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException ||
                t instanceof UnknownHostException)
            ((BlockUsersPresenter) deletedView).showUnblockError(AppDelegate.context.getString(R.string.errorNetWork));
        // no error is shown for a closed socket
        else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((BlockUsersPresenter) deletedView).showUnblockError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }

}
