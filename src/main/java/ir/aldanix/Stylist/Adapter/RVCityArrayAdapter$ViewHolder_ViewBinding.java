/*
 * Binds the single text1 view of a city row to RVCityArrayAdapter.ViewHolder, throws an exception
 * naming the field if the id is missing, and does nothing in unbind.
 */
package ir.aldanix.Stylist.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class RVCityArrayAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RVCityArrayAdapter$ViewHolder_ViewBinding(RVCityArrayAdapter.ViewHolder target,
      View source) {
    target.text1 = Utils.castView(Utils.findRequiredView(source, R.id.text1, "field 'text1'"), R.id.text1, "field 'text1'", TextView.class);
  }
  @Override public void unbind() {}
}
