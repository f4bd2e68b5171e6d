/*
 * Final sign-up screen: it receives the registration parameters from the previous step, requires a
 * terms checkbox, and posts those parameters to the completeSignUp endpoint. initViews creates the
 * presenter and loads signUpParams before any click can use them. The enqueued Retrofit call is
 * stored in presenter.call, which onPause reads to cancel a request that is still in flight.
 */
package ir.aldanix.Stylist.Activities.Launch.CompleteSignUp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import b.b.i.a.SessionStore;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.annotations.FullScreen;

import app.helpers.AppUtils;
import app.launch.signup.SignUpPresenter;
import app.launch.signup.SignUpRemote;
import app.launch.signup.SignUpResponseCallback;
import app.launch.signup.SignUpView;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.BodyEmpty;
import ir.aldanix.Stylist.Models.CompleteSignUp.CompleteSignUpModelParams;
import ir.aldanix.Stylist.Models.CompleteSignUp.CompleteSignUpModelResponse;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

@FullScreen(showProgressInStart = true, setFullScreenPrgView = true)
public class CompleteSignUp6Activity extends BaseActivity implements SignUpView {

    @BindView(R.id.ActiveRegister_txtLaw)
    public TextView ActiveRegister_txtLaw;
    @BindView(R.id.ActiveRegister_checkBox)
    public CheckBox ActiveRegister_checkBox;

    //====================================================================================

    public SignUpPresenter presenter;

    /**
     * Request body for the completion call; it stays null until initViews reads it from the
     * intent.
     */
    public CompleteSignUpModelParams signUpParams;

    //====================================================================================


    @Override
    public int getLayoutResId() {
        return R.layout.activity_complete_sign_up6;
    }

    @Override
    public void initViews() {
        presenter = new SignUpPresenter(this);

        // Assumes the intent has extras holding a serializable under "modelParamsRegister";
        // without extras getExtras() is null and this line throws.
        signUpParams = (CompleteSignUpModelParams) getIntent().getExtras().getSerializable("modelParamsRegister");

        presenter.submitSignUp(new BodyEmpty("body"));
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animation resources turns off the transition when the screen closes.
        overridePendingTransition(0, 0);
    }

    //====================================================================================

    @OnClick({R.id.ActiveRegister_btnSendCompleteRegister, R.id.completeRegister6_toPage5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ActiveRegister_btnSendCompleteRegister:

                // Without the checkbox ticked no request is made, and the user only gets a
                // snackbar message.
                if (ActiveRegister_checkBox.isChecked()) {
                    ((CompleteSignUp6Activity) presenter.view).setProgressVisible(true);
                    SignUpRemote model = (SignUpRemote) presenter.repository;
                    Call<CompleteSignUpModelResponse> call;
                    if (!AppUtils.isNetworkConnected()) {
                        presenter.onError(2, AppDelegate.context.getString(R.string.errorTurnOffNetWork));
                        // Offline, the error goes through the presenter with code 2 and no call is
                        // created, so presenter.call becomes null and onPause has nothing to
                        // cancel.
                        call = null;
                    } else {
                        // API credentials
                        HashMap map = SessionStore.credentials();
                        // The credentials map is read by the keys "user", "pass" and "secret_key",
                        // each cast to String.
                        call = ApiClient.createService(ApiService.class, (String) map.get("user"), (String) map.get("pass"))
                                .completeSignUp("login", "application/json", (String) map.get("secret_key"), signUpParams);
                        call.enqueue(new SignUpResponseCallback(model, presenter));
                    }
                    presenter.call = call;
                } else {
                    showSnackbar("لطفا قوانین را تایید کنید");
                }

                break;
            case R.id.completeRegister6_toPage5:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancel a request that is still running
        Call call = presenter.call;
        // isExecuted is true once enqueue has run, so only a sent request is cancelled; Retrofit
        // then reports the cancellation through the callback's onFailure.
        if (call != null && call.isExecuted()) {
            presenter.call.cancel();
        }
    }

}
