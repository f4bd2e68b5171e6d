/*
 * Stores the root, image and number views of a photo row into RVAdapterManagePhotos.ViewHolder,
 * looking each one up by id in the given root. It also resolves two dimensions to pixel sizes
 * through the row's Resources. A missing view or a wrong view class fails with an exception naming
 * the field, and unbind does nothing.
 */
package ir.aldanix.Stylist.Adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterManagePhotos$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterManagePhotos$ViewHolder_ViewBinding(RVAdapterManagePhotos.ViewHolder target,
      View source) {
    target.rowManagePhotos_rootView = Utils.findRequiredView(source, R.id.rowManagePhotos_rootView, "field 'rowManagePhotos_rootView'");
    target.rowManagePhotos_img = Utils.castView(Utils.findRequiredView(source, R.id.rowManagePhotos_img, "field 'rowManagePhotos_img'"), R.id.rowManagePhotos_img, "field 'rowManagePhotos_img'", ImageView.class);
    target.rowManagePhotos_txtNumber = Utils.castView(Utils.findRequiredView(source, R.id.rowManagePhotos_txtNumber, "field 'rowManagePhotos_txtNumber'"), R.id.rowManagePhotos_txtNumber, "field 'rowManagePhotos_txtNumber'", TextView.class);
    Resources resources = source.getContext().getResources();
    // getDimensionPixelSize gives whole pixels. The adapter uses _6sdp for the side margins and
    // _12sdp for the top and bottom margins.
    target._12sdp = resources.getDimensionPixelSize(R.dimen._12sdp);
    target._6sdp = resources.getDimensionPixelSize(R.dimen._6sdp);
  }

  @Override
  public void unbind() {
  }
}
