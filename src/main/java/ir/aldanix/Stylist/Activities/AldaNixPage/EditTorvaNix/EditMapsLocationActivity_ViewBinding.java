/*
 * Connects EditMapsLocationActivity's annotated fields and its click handler to the inflated views
 * through ButterKnife helpers. findRequiredView throws if an id is missing from the source, and
 * castView throws on a wrong view type, so each bound field is non-null once the constructor
 * returns. Only the send icon and the back button get click listeners, and both forward to
 * target.onClick, which branches on the view id.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class EditMapsLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  public View viewSendEdit;

  public View viewBackToolbar;

  public EditMapsLocationActivity_ViewBinding(final EditMapsLocationActivity target, View source) {
    super(target, source.getContext());

    View view;
    // These three overlays are declared as plain Views, so they are assigned without a cast.
    target.editMapsLocation_edtSearchIcon = Utils.findRequiredView(source, R.id.editMapsLocation_edtSearchIcon, "field 'editMapsLocation_edtSearchIcon'");
    target.editMapsLocation_imgMarker = Utils.findRequiredView(source, R.id.editMapsLocation_imgMarker, "field 'editMapsLocation_imgMarker'");
    target.editMapsLocation_imgPointMarker = Utils.findRequiredView(source, R.id.editMapsLocation_imgPointMarker, "field 'editMapsLocation_imgPointMarker'");
    // The send icon is both a field and a click source, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.editMapsLocation_SendEdit, "field 'editMapsLocation_SendEdit' and method 'onClick'");
    target.editMapsLocation_SendEdit = Utils.castView(view, R.id.editMapsLocation_SendEdit, "field 'editMapsLocation_SendEdit'", ImageView.class);
    viewSendEdit = view;
    // Debouncing drops a second click that arrives in quick succession, so the edit is saved and
    // the screen closed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.editMapsLocation_TitleToolbar = Utils.castView(Utils.findRequiredView(source, R.id.editMapsLocation_TitleToolbar, "field 'editMapsLocation_TitleToolbar'"), R.id.editMapsLocation_TitleToolbar, "field 'editMapsLocation_TitleToolbar'", TextView.class);
    target.editMapsLocation_edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.editMapsLocation_edtSearch, "field 'editMapsLocation_edtSearch'"), R.id.editMapsLocation_edtSearch, "field 'editMapsLocation_edtSearch'", EditText.class);

    // The back button is bound only for its click, and no field of the target refers to it.
    view = Utils.findRequiredView(source, R.id.editMapsLocation_backToolbar, "method 'onClick'");
    viewBackToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

  }
}
