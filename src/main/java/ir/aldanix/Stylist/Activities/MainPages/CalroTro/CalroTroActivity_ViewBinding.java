/*
 * Connects CalroTroActivity to its inflated layout. The constructor looks up the text view and the
 * back toolbar by id, stores the text view in the activity's field, and makes the toolbar send
 * clicks to onBackPressed. Butter Knife's findRequiredView throws if an id is missing from the
 * layout, so layout edits must keep both ids.
 */
package ir.aldanix.Stylist.Activities.MainPages.CalroTro;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class CalroTroActivity_ViewBinding extends BaseActivity_ViewBinding {

  public View backToolbarView;

  public CalroTroActivity_ViewBinding(final CalroTroActivity target, View view) {
    super(target, view.getContext());

    target.calroTro_RecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.calroTro_RecyclerView, "field 'calroTro_RecyclerView'"),
        R.id.calroTro_RecyclerView, "field 'calroTro_RecyclerView'",
        TextView.class);
    backToolbarView = Utils.findRequiredView(view, R.id.calroTro_backToolbar, "method 'onClick'");
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap goes back only once.
    backToolbarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        if (arg0.getId() == R.id.calroTro_backToolbar) {
          target.onBackPressed();
        }
      }
    });
  }
}
