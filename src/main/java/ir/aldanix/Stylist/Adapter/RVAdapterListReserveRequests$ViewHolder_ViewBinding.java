/*
 * Finds the views of a reservation-request row in the given root and stores them in
 * RVAdapterListReserveRequests.ViewHolder. It then loads three profile drawables from the row's
 * context into the same holder. Everything is done in the constructor, and unbind leaves the
 * fields as they are.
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

public class RVAdapterListReserveRequests$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Every lookup is by id inside source. An absent view, or one of another class, fails with an
   * exception that names the field in the given string.
   */
  public RVAdapterListReserveRequests$ViewHolder_ViewBinding(
      RVAdapterListReserveRequests.ViewHolder target, View source) {
    target.rowReserveStylist_imgUser = Utils.castView(Utils.findRequiredView(source, R.id.rowReserveStylist_imgUser, "field 'rowReserveStylist_imgUser'"), R.id.rowReserveStylist_imgUser, "field 'rowReserveStylist_imgUser'", ImageView.class);
    target.rowReserveStylist_txtDateRequest = Utils.castView(Utils.findRequiredView(source, R.id.rowReserveStylist_txtDateRequest, "field 'rowReserveStylist_txtDateRequest'"), R.id.rowReserveStylist_txtDateRequest, "field 'rowReserveStylist_txtDateRequest'", TextView.class);
    target.rowReserveStylist_textClock = Utils.castView(Utils.findRequiredView(source, R.id.rowReserveStylist_textClock, "field 'rowReserveStylist_textClock'"), R.id.rowReserveStylist_textClock, "field 'rowReserveStylist_textClock'", TextView.class);
    target.rowReserveStylist_txtDateReserve = Utils.castView(Utils.findRequiredView(source, R.id.rowReserveStylist_txtDateReserve, "field 'rowReserveStylist_txtDateReserve'"), R.id.rowReserveStylist_txtDateReserve, "field 'rowReserveStylist_txtDateReserve'", TextView.class);
    target.rowReserveStylist_rowPosition = Utils.castView(Utils.findRequiredView(source, R.id.rowReserveStylist_rowPosition, "field 'rowReserveStylist_rowPosition'"), R.id.rowReserveStylist_rowPosition, "field 'rowReserveStylist_rowPosition'", TextView.class);
    target.rowReserveStylist_rootView = Utils.findRequiredView(source, R.id.rowReserveStylist_rootView, "field 'rowReserveStylist_rootView'");
    // Kept as plain View because the adapter only toggles its visibility.
    target.rowReserveStylist_imgMove = Utils.findRequiredView(source, R.id.rowReserveStylist_imgMove, "field 'rowReserveStylist_imgMove'");
    Context context = source.getContext();
    // ContextCompat.getDrawable is used so the lookup works across platform levels. The adapter
    // sets these drawables as placeholders just before AppUtils.loadUserImage runs.
    target.ic_profile_user_man = ContextCompat.getDrawable(context, R.drawable.ic_profile_user_man);
    target.ic_profile_user_woman = ContextCompat.getDrawable(context, R.drawable.ic_profile_user_woman);
    target.ic_profile_user_animal = ContextCompat.getDrawable(context, R.drawable.ic_profile_user_animal);
  }

  @Override
  public void unbind() {
  }
}
