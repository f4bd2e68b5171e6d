/*
 * Handles the reply to a blocked-users list request. A non-null body is stored on the activity and
 * shown either as the empty-list text or through a fresh adapter. Any failure hides the progress
 * indicator and shows a load error whose action reloads the list. The stored body is what
 * DeletedUsersCallback later edits when a user is unblocked.
 */
package app.blockuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.aldanix.Stylist.Activities.MainPages.ListBlockUser.ListBlockUsersActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterListBlockUsers;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ListBlockUsers.ListBlockUserModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListBlockUsersCallback implements Callback<ListBlockUserModelResponseRoot> {

    public final BlockUsersContract.ListUsersView listView;

    public ListBlockUsersCallback(BlockUsersModel model,
                                  BlockUsersContract.ListUsersView listView) {
        this.listView = listView;
    }

    @Override
    public void onResponse(Call<ListBlockUserModelResponseRoot> call, Response<ListBlockUserModelResponseRoot> response) {
        ListBlockUserModelResponseRoot root = response.body();
        BlockUsersPresenter presenter = (BlockUsersPresenter) listView;
        ListBlockUsersActivity activity = (ListBlockUsersActivity) presenter.activity;

        // Only a missing body counts as failure here; the HTTP code and the status field are not
        // read.
        if (root == null) {
            activity.setProgressVisible(false);
            presenter.showLoadError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }

        // Stored before the size check so that an empty result is also kept, giving later unblock
        // handling a list to search.
        activity.response = root;

        if (root.getResult().size() == 0) {

            activity.listBlockUsers_txtEmptyList.setVisibility(View.VISIBLE);

        } else {

            activity.listBlockUsers_txtEmptyList.setVisibility(View.GONE);

            RecyclerView.Adapter adapter = new RVAdapterListBlockUsers(root.getResult(), activity);
            activity.listBlockUsers_RecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }

        ((ListBlockUsersActivity) presenter.activity).setProgressVisible(false);
    }

    @Override
    public void onFailure(Call<ListBlockUserModelResponseRoot> call, Throwable t) {
        ((ListBlockUsersActivity) ((BlockUsersPresenter) listView).activity).setProgressVisible(false);
        // The message check compares against a localized resource string; a null message never
        // equals it, so a throwable with no message gets the generic connection error.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException ||
                t instanceof UnknownHostException)
            ((BlockUsersPresenter) listView).showLoadError(AppDelegate.context.getString(R.string.errorNetWork));
        // no error is shown for a closed socket
        else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            ((BlockUsersPresenter) listView).showLoadError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }

}
