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
 * Fills the views of a reservation row holder and resolves its three profile drawables.
 */
public class RVAdapterListReserveRequests$ViewHolder_ViewBinding implements Unbinder {
  public RVAdapterListReserveRequests$ViewHolder_ViewBinding(
      RVAdapterListReserveRequests.ViewHolder target, View source) {
    target.rowReserveStylist_imgUser = c_2.a(c_2.b(source, R.id.rowReserveStylist_imgUser, "field 'rowReserveStylist_imgUser'"), R.id.rowReserveStylist_imgUser, "field 'rowReserveStylist_imgUser'", ImageView.class);
    target.rowReserveStylist_txtDateRequest = c_2.a(c_2.b(source, R.id.rowReserveStylist_txtDateRequest, "field 'rowReserveStylist_txtDateRequest'"), R.id.rowReserveStylist_txtDateRequest, "field 'rowReserveStylist_txtDateRequest'", TextView.class);
    target.rowReserveStylist_textClock = c_2.a(c_2.b(source, R.id.rowReserveStylist_textClock, "field 'rowReserveStylist_textClock'"), R.id.rowReserveStylist_textClock, "field 'rowReserveStylist_textClock'", TextView.class);
    target.rowReserveStylist_txtDateReserve = c_2.a(c_2.b(source, R.id.rowReserveStylist_txtDateReserve, "field 'rowReserveStylist_txtDateReserve'"), R.id.rowReserveStylist_txtDateReserve, "field 'rowReserveStylist_txtDateReserve'", TextView.class);
    target.rowReserveStylist_rowPosition = c_2.a(c_2.b(source, R.id.rowReserveStylist_rowPosition, "field 'rowReserveStylist_rowPosition'"), R.id.rowReserveStylist_rowPosition, "field 'rowReserveStylist_rowPosition'", TextView.class);
    // Root and move icon stay plain View; only their visibility and alpha are changed.
    target.rowReserveStylist_rootView = c_2.b(source, R.id.rowReserveStylist_rootView, "field 'rowReserveStylist_rootView'");
    target.rowReserveStylist_imgMove = c_2.b(source, R.id.rowReserveStylist_imgMove, "field 'rowReserveStylist_imgMove'");
    // The drawables are resolved once per holder from the row's context, so binding a row only
    // picks one of the stored drawables.
    Context context = source.getContext();
    target.ic_profile_user_man = b_2.c(context, R.drawable.ic_profile_user_man);
    target.ic_profile_user_woman = b_2.c(context, R.drawable.ic_profile_user_woman);
    target.ic_profile_user_animal = b_2.c(context, R.drawable.ic_profile_user_animal);
  }

  /**
   * Nothing is released here; fields stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
