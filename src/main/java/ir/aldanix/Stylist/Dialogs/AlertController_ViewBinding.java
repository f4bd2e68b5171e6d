/*
 * Finds the four views of the inflated dialog layout and assigns them to the matching
 * AlertController fields, so they are set before initViews uses them. Utils.findRequiredView
 * throws an exception naming the field when an id is missing, and castView checks that each view
 * has the expected type.
 */
package ir.aldanix.Stylist.Dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class AlertController_ViewBinding implements Unbinder {
  public AlertController_ViewBinding(AlertController target, View source) {
    target.alertController_title = Utils.castView(Utils.findRequiredView(source, R.id.alertController_title, "field 'alertController_title'"), R.id.alertController_title, "field 'alertController_title'", TextView.class);
    target.alertController_message = Utils.castView(Utils.findRequiredView(source, R.id.alertController_message, "field 'alertController_message'"), R.id.alertController_message, "field 'alertController_message'", TextView.class);
    target.alertController_viewActions = Utils.castView(Utils.findRequiredView(source, R.id.alertController_viewActions, "field 'alertController_viewActions'"), R.id.alertController_viewActions, "field 'alertController_viewActions'", LinearLayout.class);
    target.alertController_viewEditTexts = Utils.castView(Utils.findRequiredView(source, R.id.alertController_viewEditTexts, "field 'alertController_viewEditTexts'"), R.id.alertController_viewEditTexts, "field 'alertController_viewEditTexts'", LinearLayout.class);
  }

  /**
   * Nothing is released here; the bound fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
