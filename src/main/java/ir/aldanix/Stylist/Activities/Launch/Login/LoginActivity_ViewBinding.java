/*
 * Binds LoginActivity's views from the inflated layout: it fills the text, edit, image and button
 * fields and routes clicks on the forgot-password, go-to-register and login views to the
 * activity's single onClick through debouncing listeners, keeping those three views in fields.
 */
package ir.aldanix.Stylist.Activities.Launch.Login;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {

  public View forgetPassView;
  public View gotoRegisterView;
  public View loginAccountView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source.getContext());

    View view;
    // findRequiredView throws if the layout lacks this id, and castView then throws if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.login_btnForgetPass, "field 'login_btnForgetPass' and method 'onClick'");
    TextView forgetPassText = Utils.castView(view, R.id.login_btnForgetPass, "field 'login_btnForgetPass'", TextView.class);
    forgetPassView = view;
    // Debounced listeners drop a click that arrives while another is still being handled, which
    // keeps one tap from starting login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_gotoRegister, "field 'login_gotoRegister' and method 'onClick'");
    target.login_gotoRegister = Utils.castView(view, R.id.login_gotoRegister, "field 'login_gotoRegister'", TextView.class);
    gotoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.login_txtTitleStylist = Utils.castView(Utils.findRequiredView(source, R.id.login_txtTitleStylist, "field 'login_txtTitleStylist'"), R.id.login_txtTitleStylist, "field 'login_txtTitleStylist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_btnLoginAccount, "field 'login_btnLoginAccount' and method 'onClick'");
    // The login button is bound as a plain View, so no cast is needed and any view type works.
    target.login_btnLoginAccount = view;
    loginAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.login_edtMobile = Utils.castView(Utils.findRequiredView(source, R.id.login_edtMobile, "field 'login_edtMobile'"), R.id.login_edtMobile, "field 'login_edtMobile'", EditText.class);
    target.login_edtPassword = Utils.castView(Utils.findRequiredView(source, R.id.login_edtPassword, "field 'login_edtPassword'"), R.id.login_edtPassword, "field 'login_edtPassword'", EditText.class);
    target.login_igmTitleIcon = Utils.castView(Utils.findRequiredView(source, R.id.login_igmTitleIcon, "field 'login_igmTitleIcon'"), R.id.login_igmTitleIcon, "field 'login_igmTitleIcon'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Reads the _10sdp dimension in pixels from the context's resources into a local.
    int defaultEdt_minHeight = res.getDimensionPixelSize(R.dimen._10sdp);
  }
}
