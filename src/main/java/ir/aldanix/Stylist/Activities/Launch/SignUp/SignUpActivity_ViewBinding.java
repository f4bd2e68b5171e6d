package ir.aldanix.Stylist.Activities.Launch.SignUp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import d.a.a;
import d.a.c_2;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class SignUpActivity_ViewBinding extends BaseActivity_ViewBinding {

    public View btnRegisterView;
    public View gotoLoginView;

    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        super(target, source.getContext());

        View view;
        view = c_2.b(source, R.id.signUp_btnRegister, "field 'signUp_btnRegister' and method 'onClick'");
        target.signUp_btnRegister = c_2.a(view, R.id.signUp_btnRegister, "field 'signUp_btnRegister'", TextView.class);
        btnRegisterView = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = c_2.b(source, R.id.signUp_gotoLogin, "field 'signUp_gotoLogin' and method 'onClick'");
        target.signUp_gotoLogin = c_2.a(view, R.id.signUp_gotoLogin, "field 'signUp_gotoLogin'", TextView.class);
        gotoLoginView = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.signUp_txtTitleStylist = c_2.a(c_2.b(source, R.id.signUp_txtTitleStylist, "field 'signUp_txtTitleStylist'"),
                R.id.signUp_txtTitleStylist, "field 'signUp_txtTitleStylist'", TextView.class);

        target.signUp_igmTitleIcon = c_2.a(c_2.b(source, R.id.signUp_igmTitleIcon, "field 'signUp_igmTitleIcon'"),
                R.id.signUp_igmTitleIcon, "field 'signUp_igmTitleIcon'", ImageView.class);

        target.signUp_edtMobile = c_2.a(c_2.b(source, R.id.signUp_edtMobile, "field 'signUp_edtMobile'"),
                R.id.signUp_edtMobile, "field 'signUp_edtMobile'", EditText.class);

        target.signUp_edtNameStylist = c_2.a(c_2.b(source, R.id.signUp_edtNameStylist, "field 'signUp_edtNameStylist'"),
                R.id.signUp_edtNameStylist, "field 'signUp_edtNameStylist'", EditText.class);
    }

}
