/*
 * Binds SignUpActivity's views by hand, in the style of ButterKnife. The register and go-to-login
 * buttons each get a debounced listener that forwards the click to the activity's onClick, which
 * switches on the view id. The title, icon and two input fields are only found and type-checked. A
 * missing or mistyped id makes findRequiredView or castView fail while the binding is built.
 */
package ir.aldanix.Stylist.Activities.Launch.SignUp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class SignUpActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * These keep the two clickable views that were given listeners here.
     */
    public View btnRegisterView;
    public View gotoLoginView;

    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        super(target, source.getContext());

        // One local is reused for both buttons, and each button's listener is attached before the
        // local is reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.signUp_btnRegister, "field 'signUp_btnRegister' and method 'onClick'");
        target.signUp_btnRegister = Utils.castView(view, R.id.signUp_btnRegister, "field 'signUp_btnRegister'", TextView.class);
        btnRegisterView = view;
        // The debounced listener drops quick repeat taps before calling target.onClick, so one tap
        // sends one sign-up attempt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.signUp_gotoLogin, "field 'signUp_gotoLogin' and method 'onClick'");
        target.signUp_gotoLogin = Utils.castView(view, R.id.signUp_gotoLogin, "field 'signUp_gotoLogin'", TextView.class);
        gotoLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // The remaining views get no listeners; the activity sets their looks and the editor
        // action itself.
        target.signUp_txtTitleStylist = Utils.castView(Utils.findRequiredView(source, R.id.signUp_txtTitleStylist, "field 'signUp_txtTitleStylist'"),
                R.id.signUp_txtTitleStylist, "field 'signUp_txtTitleStylist'", TextView.class);

        target.signUp_igmTitleIcon = Utils.castView(Utils.findRequiredView(source, R.id.signUp_igmTitleIcon, "field 'signUp_igmTitleIcon'"),
                R.id.signUp_igmTitleIcon, "field 'signUp_igmTitleIcon'", ImageView.class);

        target.signUp_edtMobile = Utils.castView(Utils.findRequiredView(source, R.id.signUp_edtMobile, "field 'signUp_edtMobile'"),
                R.id.signUp_edtMobile, "field 'signUp_edtMobile'", EditText.class);

        target.signUp_edtNameStylist = Utils.castView(Utils.findRequiredView(source, R.id.signUp_edtNameStylist, "field 'signUp_edtNameStylist'"),
                R.id.signUp_edtNameStylist, "field 'signUp_edtNameStylist'", EditText.class);
    }

}
