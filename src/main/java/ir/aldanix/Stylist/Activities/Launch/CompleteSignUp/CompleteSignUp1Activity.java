/*
 * First sign-up step. It reads the stylist's name and id from the launching intent and seeds a
 * CompleteSignUpModelParams with them, using empty strings for the other constructor arguments.
 * The user then enters the salon name and makes two radio-group choices. The next button validates
 * the name, then the gender group, then the move group, stopping at the first failure. Only a
 * fully valid form sends the params object under "modelParamsRegister" to CompleteSignUp2Activity.
 * The exit button opens a dialog offering a return to the splash screen with the session cleared,
 * closing the process, or dismissing. Each edit to the name field goes through
 * AppUtils.validateRepeatedChars.
 */
package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import b.b.i.a.SessionStore;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.Launch.Splash.SplashActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.CompleteSignUp.CompleteSignUpModelParams;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

public class CompleteSignUp1Activity extends BaseActivity implements TextWatcher {

    @BindView(R.id.completeSignUp1_nameBarber)
    public EditText completeSignUp1_nameBarber;
    @BindView(R.id.completeSignUp1_radioGroupGender)
    public RadioGroup completeSignUp1_radioGroupGender;
    @BindView(R.id.completeSignUp1_radioGroupMove)
    public RadioGroup completeSignUp1_radioGroupMove;
    /**
     * Created in initViews and filled during this step; the same object is handed on to the next
     * step.
     */
    public CompleteSignUpModelParams signUpParams;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_complete_sign_up1;
    }

    @Override
    public void initViews() {
        // Precondition: the activity must be started with extras holding "nameStylist" and
        // "stylist_id". With no extras bundle at all, the next line throws.
        Bundle bundle = getIntent().getExtras();
        //noinspection ConstantConditions
        String stylistName = bundle.getString("nameStylist");
        String stylist_Id = bundle.getString("stylist_id");

        signUpParams = new CompleteSignUpModelParams(stylist_Id, stylistName, "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "");

        // Registering this activity as the watcher makes onTextChanged below run on every edit of
        // the name.
        completeSignUp1_nameBarber.addTextChangedListener(this);

    }

    @Override
    public void finish() {
        // The flag is set before calling super.finish() so it is already in place while the base
        // finish runs.
        skipExitAnimation = true;
        super.finish();
    }

    @OnClick({R.id.completeRegister1_GotoPage2, R.id.completeRegister1_exit})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.completeRegister1_exit:
                AlertController alert = new AlertController(CompleteSignUp1Activity.this , "خروج از برنامه" , "از برنامه خارج میشوی یا به صفحه ورود برمیگردی؟");
                alert.actions.add(alert.new ActionItem("برگشت به صفحه ورود", AlertController.ActionStyle.regular, new AlertController.ActionListener() {
                    @Override
                    public void onAction(AlertController alert) {
                        alert.dismiss();
                        // The session is cleared before the splash screen starts, so the splash
                        // screen starts without the stored session.
                        SessionStore.clearSession();
                        startActivityAndFinish(new SplashActivity(), true);
                        overridePendingTransition(0, 0);
                    }
                }));
                alert.actions.add(alert.new ActionItem("خروج از برنامه", AlertController.ActionStyle.destructive, new AlertController.ActionListener() {
                    @Override
                    public void onAction(AlertController alert) {
                        alert.dismiss();
                        // Ends the whole process immediately with status 0, skipping normal
                        // activity finishing.
                        System.exit(0);
                    }
                }));
                // The third action carries no listener.
                alert.actions.add(alert.new ActionItem("بیخیال", AlertController.ActionStyle.bold, null));
                alert.cancelable = true;
                alert.show();


                break;
            case R.id.completeRegister1_GotoPage2:

                String error = null;
                // Two checks on the raw, untrimmed text: empty gives one message and length below
                // 2 gives the other. So "a" fails as too short, while two spaces pass.
                if (completeSignUp1_nameBarber.getText().toString().equals("")) {
                    error = "نام آرایشگاه را وارد کنید";
                } else if (completeSignUp1_nameBarber.getText().toString().length() < 2) {
                    error = "نام آرایشگاه کوتاه است";
                }
                boolean valid = true;
                if (error == null) {
                    // The name is stored before the radio checks, so it stays in signUpParams even
                    // when a later check fails.
                    signUpParams.setNameBarber(completeSignUp1_nameBarber.getText().toString());

                    int selectedId = completeSignUp1_radioGroupGender.getCheckedRadioButtonId();
                    // RadioGroup returns -1 when no button is checked.
                    if (selectedId == -1) {
                        showSnackbar("جنسیت آریشگاه را انتخاب کنید");
                        valid = false;
                    } else {
                        // The checked button is looked up through AppDelegate.context, and its
                        // layout tag becomes the stored value. Concatenating with "" turns a null
                        // tag into the text "null".
                        RadioButton radioButton = (RadioButton) AppDelegate.context.findViewById(selectedId);
                        signUpParams.setGenderBarber("" + radioButton.getTag());

                        // The move group is checked only once a gender is chosen, so at most one
                        // snackbar appears per press.
                        int selectedId2 = completeSignUp1_radioGroupMove.getCheckedRadioButtonId();
                        if (selectedId2 != -1) {
                            radioButton = (RadioButton) AppDelegate.context.findViewById(selectedId2);
                            signUpParams.setMove("" + radioButton.getTag());
                        } else {
                            showSnackbar("حالت سیار آریشگاه را انتخاب کنید");
                            valid = false;
                        }

                    }

                } else {
                    // A name error is shown both as a snackbar and as the inline error on the
                    // field.
                    AppDelegate.context.showSnackbar(error);
                    completeSignUp1_nameBarber.setError(error);
                    valid = false;
                }

                if (valid) {
                    HashMap<String, Object> params = new HashMap<>();
                    // This key must match the one CompleteSignUp2Activity reads back with
                    // getSerializable.
                    params.put("modelParamsRegister", signUpParams);
                    startActivityWithExtras(new CompleteSignUp2Activity(), params, false);
                    overridePendingTransition(0, 0);
                }


                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Only this callback does work; the other two TextWatcher methods are empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppUtils.validateRepeatedChars(s, completeSignUp1_nameBarber);
    }
}
