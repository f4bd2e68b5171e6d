/*
 * Fills a blocked-user row holder with its position and name text views, the avatar image view and
 * the root view, all looked up in the inflated row. Each lookup throws if the id is missing, and
 * the three typed ones also throw if the view has a different type.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterListBlockUsers$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterListBlockUsers$ViewHolder_ViewBinding(final RVAdapterListBlockUsers.ViewHolder target,
      View source) {
    target.rowBlockUser_rowPosition = Utils.castView(Utils.findRequiredView(source, R.id.rowBlockUser_rowPosition, "field 'rowBlockUser_rowPosition'"), R.id.rowBlockUser_rowPosition, "field 'rowBlockUser_rowPosition'", TextView.class);
    target.rowBlockUsers_txtNameUser = Utils.castView(Utils.findRequiredView(source, R.id.rowBlockUsers_txtNameUser, "field 'rowBlockUsers_txtNameUser'"), R.id.rowBlockUsers_txtNameUser, "field 'rowBlockUsers_txtNameUser'", TextView.class);
    target.rowBlockUsers_imgUser = Utils.castView(Utils.findRequiredView(source, R.id.rowBlockUsers_imgUser, "field 'rowBlockUsers_imgUser'"), R.id.rowBlockUsers_imgUser, "field 'rowBlockUsers_imgUser'", ImageView.class);
    // Stored as a plain View with no cast; the adapter only sets a click listener on it.
    target.rowBlockUser_rootView = Utils.findRequiredView(source, R.id.rowBlockUser_rootView, "field 'rowBlockUser_rootView'");
  }

  @Override
  public void unbind() {
  }
}
