/*
 * Looks up each view of one reserve row by its id inside the inflated row and stores it in the
 * matching public field of RVAdapterManageUser.ViewHolder. All the work happens in the
 * constructor, in one pass. findRequiredView throws an exception that names the field when the
 * layout lacks an id. castView rejects a view that is not of the expected widget class. unbind is
 * empty, so the holder keeps its view references for as long as it lives.
 */
package ir.aldanix.Stylist.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVAdapterManageUser$ViewHolder_ViewBinding implements Unbinder {
  /**
   * target must be the holder whose row is source. Three ImageViews and three TextViews are cast
   * to their widget types, and the root is looked up without a cast.
   */
  public RVAdapterManageUser$ViewHolder_ViewBinding(RVAdapterManageUser.ViewHolder target,
      View source) {
    target.rowManageUserReserve_viewOfflineInsert = Utils.castView(Utils.findRequiredView(source, R.id.rowManageUserReserve_viewOfflineInsert, "field 'rowManageUserReserve_viewOfflineInsert'"), R.id.rowManageUserReserve_viewOfflineInsert, "field 'rowManageUserReserve_viewOfflineInsert'", ImageView.class);
    target.rowManageUserReserve_viewAlarm = Utils.castView(Utils.findRequiredView(source, R.id.rowManageUserReserve_viewAlarm, "field 'rowManageUserReserve_viewAlarm'"), R.id.rowManageUserReserve_viewAlarm, "field 'rowManageUserReserve_viewAlarm'", ImageView.class);
    target.rowManageUserReserve_viewMove = Utils.castView(Utils.findRequiredView(source, R.id.rowManageUserReserve_viewMove, "field 'rowManageUserReserve_viewMove'"), R.id.rowManageUserReserve_viewMove, "field 'rowManageUserReserve_viewMove'", ImageView.class);
    // There is no castView here because the holder field is declared as a plain View, so any view
    // class with this id is accepted; the adapter only sets background, alpha and a click listener
    // on it.
    target.rowManageUserReserve_rootView = Utils.findRequiredView(source, R.id.rowManageUserReserve_rootView, "field 'rowManageUserReserve_rootView'");
    target.rowManageUserReserve_time = Utils.castView(Utils.findRequiredView(source, R.id.rowManageUserReserve_time, "field 'rowManageUserReserve_time'"), R.id.rowManageUserReserve_time, "field 'rowManageUserReserve_time'", TextView.class);
    target.rowManageUserReserve_nameUser = Utils.castView(Utils.findRequiredView(source, R.id.rowManageUserReserve_nameUser, "field 'rowManageUserReserve_nameUser'"), R.id.rowManageUserReserve_nameUser, "field 'rowManageUserReserve_nameUser'", TextView.class);
    target.rowManageUserReserve_txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.rowManageUserReserve_txtTitle, "field 'rowManageUserReserve_txtTitle'"), R.id.rowManageUserReserve_txtTitle, "field 'rowManageUserReserve_txtTitle'", TextView.class);
    Context context = source.getContext();
    ContextCompat.getDrawable(context, R.drawable.background_corner_white_border_green);
    ContextCompat.getDrawable(context, R.drawable.background_corner_white_border_blue);
    ContextCompat.getDrawable(context, R.drawable.background_corner_white_border_red);
  }
  @Override public void unbind() {}
}
