/*
 * Binds CompleteSignUp5Activity's views to its fields. It routes clicks on the address label, the
 * back control and the confirm control to the activity's single onClick, which tells them apart by
 * view id. Every listener is debouncing, so rapid repeat taps are suppressed.
 */
package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class CompleteSignUp5Activity_ViewBinding extends BaseActivity_ViewBinding {
  public View nextAddressView;

  public View toPage4View;

  public View gotoPage6View;

  public CompleteSignUp5Activity_ViewBinding(final CompleteSignUp5Activity activity, View view) {
    super(activity, view.getContext());

    View view2;
    // findRequiredView throws when an id is absent from the given view hierarchy, so every id used
    // here must exist in the inflated layout.
    activity.completeSignUp5_address = Utils.castView(Utils.findRequiredView(view, R.id.completeSignUp5_address, "field 'completeSignUp5_address'"), R.id.completeSignUp5_address, "field 'completeSignUp5_address'", EditText.class);
    activity.completeSignUp5_addressProvince = Utils.castView(Utils.findRequiredView(view, R.id.completeSignUp5_addressProvince, "field 'completeSignUp5_addressProvince'"), R.id.completeSignUp5_addressProvince, "field 'completeSignUp5_addressProvince'", TextView.class);
    // The address label is both a bound field and a click target, so it is looked up once and used
    // for both.
    view2 = Utils.findRequiredView(view, R.id.completeSignUp5_nextAddress, "field 'completeSignUp5_nextAddress' and method 'onClick'");
    activity.completeSignUp5_nextAddress = Utils.castView(view2, R.id.completeSignUp5_nextAddress, "field 'completeSignUp5_nextAddress'", TextView.class);
    nextAddressView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // These fields are plain View, so no cast is needed, unlike the EditText and TextView fields
    // above.
    activity.completeSignUp5_imgMarker = Utils.findRequiredView(view, R.id.completeSignUp5_imgMarker, "field 'completeSignUp5_imgMarker'");
    activity.completeSignUp5_imgPointMarker = Utils.findRequiredView(view, R.id.completeSignUp5_imgPointMarker, "field 'completeSignUp5_imgPointMarker'");
    activity.completeRegister5_prgMap = Utils.findRequiredView(view, R.id.completeRegister5_prgMap, "field 'completeRegister5_prgMap'");
    // The back and confirm controls are click targets only and get no activity field, just a
    // reference kept in this binding.
    view2 = Utils.findRequiredView(view, R.id.completeRegister5_toPage4, "method 'onClick'");
    toPage4View = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.completeRegister5_GotoPage6, "method 'onClick'");
    gotoPage6View = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }
}
