/*
 * Lists the users the stylist has blocked. initViews creates a BlockUsersPresenter, gives the
 * RecyclerView a vertical layout manager, and requests the list for the stylist id held in
 * AppState.profile, so the profile must already be loaded. The presenter reports back through
 * BlockUsersScreen, and onPause cancels its request if one has started.
 */
package ir.aldanix.Stylist.Activities.MainPages.ListBlockUser;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import app.helpers.AppState;
import app.core.helpers.ProfileModelImpl;
import app.helpers.annotations.FullScreen;
import app.blockuser.BlockUsersPresenter;
import app.blockuser.BlockUsersScreen;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.ListBlockUsers.ListBlockUserModelParams;
import ir.aldanix.Stylist.Models.ListBlockUsers.ListBlockUserModelResponseRoot;
import ir.aldanix.Stylist.R;

@FullScreen
public class ListBlockUsersActivity extends BaseActivity implements BlockUsersScreen, ProfileModelImpl {

    @BindView(R.id.listBlockUsers_RecyclerView)
    public RecyclerView listBlockUsers_RecyclerView;

    @BindView(R.id.listBlockUsers_txtEmptyList)
    public View listBlockUsers_txtEmptyList;

    public BlockUsersPresenter presenter;
    public ListBlockUserModelResponseRoot response;
    public String label;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list_block_users;
    }

    @Override
    public void initViews() {

        presenter = new BlockUsersPresenter(this);
        // The layout manager is set before the request goes out, so the list can lay out as soon
        // as data is attached.
        listBlockUsers_RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        presenter.loadBlockUsers(new ListBlockUserModelParams(AppState.profile.getStylist_id()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a call that has already started is cancelled, which stops its response from being
        // handled while the screen is paused. The null check covers a presenter that has no call
        // set.
        if (presenter.call != null && presenter.call.isExecuted())
            presenter.call.cancel();
    }
}
