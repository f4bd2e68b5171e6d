/*
 * Binds MessagesActivity's list and empty-list view to its fields and makes both the toolbar back
 * control and the empty-list back button call the activity's onBackPressed. Each click listener
 * checks the clicked view's id against both back controls, so the two listeners carry identical
 * logic.
 */
package ir.aldanix.Stylist.Activities.MainPages.Messages;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class MessagesActivity_ViewBinding extends BaseActivity_ViewBinding {
  public View backToolbarView;

  public View btnEmptyListBackView;

  /**
   * source must contain every id looked up here; a missing view makes the lookup fail with a
   * message naming the field or method.
   */
  public MessagesActivity_ViewBinding(MessagesActivity target, View source) {
    super(target, source.getContext());

    View view;
    target.messages_RecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.messages_RecyclerView, "field 'messages_RecyclerView'"), R.id.messages_RecyclerView, "field 'messages_RecyclerView'", RecyclerView.class);
    target.message_txtEmptyList = Utils.findRequiredView(source, R.id.message_txtEmptyList, "field 'message_txtEmptyList'");
    view = Utils.findRequiredView(source, R.id.messages_backToolbar, "method 'onClick'");
    backToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        int id = v.getId();
        // Any id other than the two back controls is ignored; since this listener is attached only
        // to messages_backToolbar, the check passes here.
        if (id == R.id.message_btnEmptyListBack || id == R.id.messages_backToolbar) {
          target.onBackPressed();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.message_btnEmptyListBack, "method 'onClick'");
    btnEmptyListBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        int id = v.getId();
        if (id == R.id.message_btnEmptyListBack || id == R.id.messages_backToolbar) {
          target.onBackPressed();
        }
      }
    });
  }
}
