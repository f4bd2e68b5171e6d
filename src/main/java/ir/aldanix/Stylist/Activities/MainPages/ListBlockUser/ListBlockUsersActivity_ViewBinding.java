/*
 * Binds ListBlockUsersActivity's views. The empty-list placeholder is kept as a plain View, the
 * list is cast to RecyclerView, and the back toolbar gets a debounced listener that calls
 * onBackPressed. Every id here is required, so Butter Knife throws during binding if the layout
 * lacks one.
 */
package ir.aldanix.Stylist.Activities.MainPages.ListBlockUser;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class ListBlockUsersActivity_ViewBinding extends BaseActivity_ViewBinding {

  public View backToolbarView;

  public ListBlockUsersActivity_ViewBinding(final ListBlockUsersActivity target, View view) {
    super(target, view.getContext());

    target.listBlockUsers_txtEmptyList = Utils.findRequiredView(view, R.id.listBlockUsers_txtEmptyList, "field 'listBlockUsers_txtEmptyList'");
    target.listBlockUsers_RecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.listBlockUsers_RecyclerView, "field 'listBlockUsers_RecyclerView'"),
        R.id.listBlockUsers_RecyclerView, "field 'listBlockUsers_RecyclerView'",
        RecyclerView.class);
    backToolbarView = Utils.findRequiredView(view, R.id.listBlockUsers_backToolbar, "method 'onClick'");
    backToolbarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        // This id test always passes, because the listener is attached only to this view.
        if (arg0.getId() == R.id.listBlockUsers_backToolbar) {
          target.onBackPressed();
        }
      }
    });
  }
}
