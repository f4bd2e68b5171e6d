package ir.aldanix.Stylist.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.h.b.b_2;

import butterknife.Unbinder;

import d.a.c_2;

import ir.aldanix.Stylist.R;

/**
 * Fills every view field of RVAdapterManageUser.ViewHolder from the inflated row. Each id here
 * must exist in row_item_manage_user with the type passed for it. The quoted texts carry the field
 * names, so keep them in step with the fields when renaming.
 */
public class RVAdapterManageUser$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterManageUser$ViewHolder_ViewBinding(RVAdapterManageUser.ViewHolder target,
      View source) {
    target.rowManageUserReserve_viewOfflineInsert = c_2.a(c_2.b(source, R.id.rowManageUserReserve_viewOfflineInsert, "field 'rowManageUserReserve_viewOfflineInsert'"), R.id.rowManageUserReserve_viewOfflineInsert, "field 'rowManageUserReserve_viewOfflineInsert'", ImageView.class);
    target.rowManageUserReserve_viewAlarm = c_2.a(c_2.b(source, R.id.rowManageUserReserve_viewAlarm, "field 'rowManageUserReserve_viewAlarm'"), R.id.rowManageUserReserve_viewAlarm, "field 'rowManageUserReserve_viewAlarm'", ImageView.class);
    target.rowManageUserReserve_viewMove = c_2.a(c_2.b(source, R.id.rowManageUserReserve_viewMove, "field 'rowManageUserReserve_viewMove'"), R.id.rowManageUserReserve_viewMove, "field 'rowManageUserReserve_viewMove'", ImageView.class);
    // rootView is declared as a plain View, so unlike the other fields it is assigned without a
    // type argument.
    target.rowManageUserReserve_rootView = c_2.b(source, R.id.rowManageUserReserve_rootView, "field 'rowManageUserReserve_rootView'");
    target.rowManageUserReserve_time = c_2.a(c_2.b(source, R.id.rowManageUserReserve_time, "field 'rowManageUserReserve_time'"), R.id.rowManageUserReserve_time, "field 'rowManageUserReserve_time'", TextView.class);
    target.rowManageUserReserve_nameUser = c_2.a(c_2.b(source, R.id.rowManageUserReserve_nameUser, "field 'rowManageUserReserve_nameUser'"), R.id.rowManageUserReserve_nameUser, "field 'rowManageUserReserve_nameUser'", TextView.class);
    target.rowManageUserReserve_txtTitle = c_2.a(c_2.b(source, R.id.rowManageUserReserve_txtTitle, "field 'rowManageUserReserve_txtTitle'"), R.id.rowManageUserReserve_txtTitle, "field 'rowManageUserReserve_txtTitle'", TextView.class);
    Context context = source.getContext();
    b_2.c(context, R.drawable.background_corner_white_border_green);
    b_2.c(context, R.drawable.background_corner_white_border_blue);
    b_2.c(context, R.drawable.background_corner_white_border_red);
  }
}
