/*
 * Connects CommentsActivity to its layout. It looks up the recycler and empty-state views in the
 * source view, assigns them to the activity's public fields, and sends clicks on the back toolbar
 * to the activity's onClick. Each lookup fails with an exception that names the field or method
 * when the layout lacks the id.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.Comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class CommentsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public View viewBackToolbar;

  public CommentsActivity_ViewBinding(CommentsActivity target, View source) {
    // The base binding gets the context of the inflated view, not the view itself.
    super(target, source.getContext());

    View view;
    // castView also checks that the found view really is a RecyclerView before assigning it.
    target.comments_recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.comments_recyclerView, "field 'comments_recyclerView'"), R.id.comments_recyclerView, "field 'comments_recyclerView'", RecyclerView.class);
    target.comments_viewEmptyList = Utils.findRequiredView(source, R.id.comments_viewEmptyList, "field 'comments_viewEmptyList'");
    // The back toolbar is not a field of the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.comments_backToolbar, "method 'onClick'");
    viewBackToolbar = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap triggers onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

}
