/*
 * Shows the comments passed in the launching intent as a vertical list, or an empty-state view
 * when there are none. The generated CommentsActivity_ViewBinding fills the two view fields and
 * routes the back toolbar's clicks to onClick. initViews dereferences those fields, so the binding
 * has to run first. The comments arrive as a serialized CommentModelRoot under the extra key
 * "comments".
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.Comment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import ir.aldanix.Stylist.Adapter.RVAdapterComments;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.TorvaNix.CommentModelRoot;
import ir.aldanix.Stylist.R;

public class CommentsActivity extends BaseActivity {

    @BindView(R.id.comments_recyclerView)
    public RecyclerView comments_recyclerView;
    @BindView(R.id.comments_viewEmptyList)
    public View comments_viewEmptyList;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_comments;
    }

    @Override
    public void initViews() {
        Bundle extras = getIntent().getExtras();
        // The sender must put a CommentModelRoot under the key "comments". A missing extra gives
        // null here, which the check below sends to the empty-state branch.
        CommentModelRoot commentRoot = (CommentModelRoot) extras.getSerializable("comments");
        comments_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Only a non-empty list takes this branch, so the empty view is hidden.
        if (commentRoot != null && commentRoot.comments != null && !commentRoot.comments.isEmpty()) {
            comments_viewEmptyList.setVisibility(View.GONE);
            RVAdapterComments rvAdapterComments = new RVAdapterComments(commentRoot.comments, false);
            comments_recyclerView.setAdapter(rvAdapterComments);
            rvAdapterComments.notifyDataSetChanged();
        } else {
            comments_viewEmptyList.setVisibility(View.VISIBLE);
            // Hiding the list as well leaves only the empty-state view on screen for a null root,
            // a null list or an empty list.
            comments_recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The annotation lists no ids. The binding class attaches only the back toolbar, but the id
     * check still keeps any other view from triggering back navigation.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.comments_backToolbar) {
            onBackPressed();
        }
    }
}
