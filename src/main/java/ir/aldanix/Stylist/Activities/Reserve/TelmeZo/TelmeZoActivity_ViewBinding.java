/*
 * Fills the six fields of TelmeZoActivity from views under source by resource id. It casts five of
 * them to TextView and keeps telmeZo_imgShaker as a plain View, and attaches no listeners. Every
 * lookup is required, so a missing id or a wrong view type throws during construction.
 */
package ir.aldanix.Stylist.Activities.Reserve.TelmeZo;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class TelmeZoActivity_ViewBinding extends BaseActivity_ViewBinding {
  public TelmeZoActivity_ViewBinding(TelmeZoActivity target, View source) {
    // The base binding runs first, with source's context, before any field here is set.
    super(target, source.getContext());

    target.telmeZo_imgShaker = Utils.findRequiredView(source, R.id.telmeZo_imgShaker, "field 'telmeZo_imgShaker'");
    target.telmeZo_reserveTitle = Utils.castView(Utils.findRequiredView(source, R.id.telmeZo_reserveTitle, "field 'telmeZo_reserveTitle'"), R.id.telmeZo_reserveTitle, "field 'telmeZo_reserveTitle'", TextView.class);
    target.telmeZo_reserveDate = Utils.castView(Utils.findRequiredView(source, R.id.telmeZo_reserveDate, "field 'telmeZo_reserveDate'"), R.id.telmeZo_reserveDate, "field 'telmeZo_reserveDate'", TextView.class);
    target.telmeZo_reserveTime = Utils.castView(Utils.findRequiredView(source, R.id.telmeZo_reserveTime, "field 'telmeZo_reserveTime'"), R.id.telmeZo_reserveTime, "field 'telmeZo_reserveTime'", TextView.class);
    target.telmeZo_untilReserveTime = Utils.castView(Utils.findRequiredView(source, R.id.telmeZo_untilReserveTime, "field 'telmeZo_untilReserveTime'"), R.id.telmeZo_untilReserveTime, "field 'telmeZo_untilReserveTime'", TextView.class);
    target.telmeZo_btnFinishAlarm = Utils.castView(Utils.findRequiredView(source, R.id.telmeZo_btnFinishAlarm, "field 'telmeZo_btnFinishAlarm'"), R.id.telmeZo_btnFinishAlarm, "field 'telmeZo_btnFinishAlarm'", TextView.class);
  }
}
