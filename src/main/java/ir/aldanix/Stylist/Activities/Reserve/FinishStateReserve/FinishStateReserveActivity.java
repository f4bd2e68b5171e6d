/*
 * Walks a stylist through a list of reservations one at a time, asking for a final state for each
 * and sending it through ReservePresenter. initViews reads the list from the intent extras and
 * starts at its last entry; bindReserve fills the card and resets the radio choice, and the send
 * button routes the chosen option to the presenter. When a presenter call succeeds, or the details
 * screen returns RESULT_OK, showNextReserve moves index down, binds that entry and animates the
 * card, and once the list is used up it shows a closing dialog. responseData, index and
 * selectedOption are shared state that the retry actions read when they run.
 */
package ir.aldanix.Stylist.Activities.Reserve.FinishStateReserve;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reserve.manageusers.callbacks.ReserveView;
import app.reserve.manageusers.callbacks.ReservePresenter;
import app.reserve.finishstate.FinishDialogDismissListener;
import app.reserve.finishstate.FinishReserveConfirmAction;
import app.reserve.finishstate.RootCardSlideInRunnable;
import app.helpers.Action;
import app.helpers.annotations.FullScreen;
import app.helpers.AppUtils;
import app.reservation.PersianDate;
import app.reservation.ReservationSlot;

import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelResponseRoot;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelResponseRoot;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

@FullScreen(setFullScreenPrgView = true)
public class FinishStateReserveActivity extends BaseActivity implements ReserveView {

    @BindView(R.id.finishStateReserve_imgIconUsers) public ImageView finishStateReserve_imgIconUsers;
    @BindView(R.id.finishStateReserve_nameUsers) public TextView finishStateReserve_nameUsers;

    @BindView(R.id.finishStateReserve_txtDate) public TextView finishStateReserve_txtDate;
    @BindView(R.id.finishStateReserve_txtTime) public TextView finishStateReserve_txtTime;

    @BindView(R.id.finishStateReserve_btnSenReview) public TextView finishStateReserve_btnSenReview;
    @BindView(R.id.finishStateReserve_radioGroup) public RadioGroup finishStateReserve_radioGroup;

    @BindView(R.id.finishStateReserve_rootCardView) public View finishStateReserve_rootCardView;

    public ReserveFromStylistModelResponseData responseData;
    public ReserveFromStylistModelResponseRoot responseRoot;
    public ReservePresenter presenter;

    /**
     * Slot rebuilt from the current reservation in bindReserve and handed to the details screen
     * through a static field before it starts.
     */
    public ReservationSlot reserveStatus;

    /**
     * Position in responseRoot's result list of the reservation on screen; it counts down, e.g.
     * with 3 entries it goes 2, 1, 0 and the step to -1 ends the flow.
     */
    public int index = 0;
    /**
     * Tag text of the checked radio button, or empty when none is checked; the send button refuses
     * to submit while it is empty.
     */
    public String selectedOption = "";

    @Override public int getLayoutResId() {
        return R.layout.activity_finish_state_reserve;
    }

    @Override public void initViews() {
        presenter = new ReservePresenter(this);

        responseRoot = (ReserveFromStylistModelResponseRoot)
                getIntent().getExtras().getSerializable("tempModelListReserves");

        // Starts at the last entry because showNextReserve moves toward lower indexes.
        index = responseRoot.getResult().size() - 1;
        responseData = responseRoot.getResult().get(index);
        bindReserve(responseData);

        finishStateReserve_nameUsers.setTypeface(AppUtils.getBoldFont());
        finishStateReserve_btnSenReview.setTypeface(AppUtils.getBoldFont());

        finishStateReserve_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck in bindReserve fires this listener with an id of -1, for which
                // findViewById gives null, so the null check keeps selectedOption from being
                // touched then.
                RadioButton radioButton = findViewById(checkedId);
                if (radioButton != null) {
                    selectedOption = radioButton.getTag().toString();
                }
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.finishStateReserve_detailsReserve) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("model for reserve Stylist", responseData);

            // The static field is set before the activity starts so the details screen sees the
            // slot for the reservation on screen.
            DetailsManageUsersActivity.reservationSlot = reserveStatus;
            startActivityForResultWithExtras(new DetailsManageUsersActivity(), map);
        } else if (id == R.id.finishStateReserve_btnSenReview) {
            if (selectedOption.equals(""))
                showSnackbar("یکی از گزینه ها را انتخاب کنید");
            else {
                // Option 50 goes through confirmChangeState and any other option through
                // changeState; both carry the same reservation id, option and timestamp, and both
                // success callbacks advance to the next reservation.
                if (selectedOption.equals("50"))
                    presenter.confirmChangeState(new ChangeStateReserveStylistModelParams(
                            responseData.getReserve_id(), selectedOption, "", "",
                            responseData.getDateTimeReserve()));
                else
                    presenter.changeState(new ChangeStateReserveStylistModelParams(
                            responseData.getReserve_id(), selectedOption, "", "",
                            responseData.getDateTimeReserve()));
            }
        }
    }

    public final void showNextReserve() {
        index--;
        // Going below 0 means every entry in the list has been handled, so a success dialog with
        // the server's message is shown instead of another card.
        if (index < 0) {
            AlertController alertController = new AlertController(this,
                    "عملیات موفق", responseRoot.getMessage(),
                    new FinishDialogDismissListener(this));
            alertController.actions.add(alertController.new ActionItem("شروع برنامه", AlertController.ActionStyle.bold, null));
            alertController.show();
        } else {
            responseData = responseRoot.getResult().get(index);
            bindReserve(responseData);

            // The card slides 1500 pixels to the side over 500 ms while the new data is already
            // bound, and a runnable posted with the same 500 ms delay runs once the slide-out has
            // had time to finish.
            finishStateReserve_rootCardView.animate().translationX(1500).setDuration(500);
            AppDelegate.handler.postDelayed(new RootCardSlideInRunnable(this), 500);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindReserve(ReserveFromStylistModelResponseData reserve) {
        // Rebuilt for every bound reservation, so the slot handed to the details screen matches
        // the one on the card.
        reserveStatus = new ReservationSlot(reserve.getState(), reserve.getDateTimeReserve(), 0);

        finishStateReserve_nameUsers.setText(reserve.getNameUsers());

        PersianDate pCal = new PersianDate(reserve.getDateTimeReserve());
        finishStateReserve_txtDate.setText("برای نوبت " + pCal.toShortString());
        finishStateReserve_txtTime.setText("ساعت " + pCal.getTimeString());

        // Clearing only when a choice exists avoids a needless listener call; the option is reset
        // so the next reservation cannot be sent with the previous choice.
        if (!selectedOption.equals("")) {
            finishStateReserve_radioGroup.clearCheck();
            selectedOption = "";
        }

        AppUtils.loadUserImage(finishStateReserve_imgIconUsers, reserve.getUsers_id(),
                reserve.getGenderUsers(), reserve.getIconNameUsers());
    }

    @Override
    public void setLoading(boolean isLoading) {
        setProgressVisible(isLoading);
    }

    @Override
    public void showConfirmResult(ChangeStateReserveStylistModelResponseRoot result) {
        showNextReserve();
    }

    @Override
    public void showConfirmError(String error) {
        // The retry reads responseData and selectedOption when it runs, not when the error
        // happened, so it resends confirmChangeState for whatever reservation is current then.
        showIndefiniteSnackbarWithAction(error, "تلاش مجدد", new Action() {
            @Override
            public void run() {
                presenter.confirmChangeState(new ChangeStateReserveStylistModelParams(responseData.getReserve_id(), selectedOption, "", "", responseData.getDateTimeReserve()));
            }
        });
    }

    @Override
    public void showChangeResult(ChangeStateReserveStylistModelResponseRoot result) {
        showNextReserve();
    }

    @Override
    public void showChangeError(String error) {
        showIndefiniteSnackbarWithAction(error, "تلاش مجدد", new FinishReserveConfirmAction(this));
    }

    @Override
    public void showBlockResult(BlockUserModelResponseRoot result) {

    }

    @Override
    public void showBlockError(String error) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 55 with RESULT_OK from the started screen counts as this reservation being
        // handled, so the flow moves on.
        if (requestCode == 55 &&
                resultCode == Activity.RESULT_OK) {
            showNextReserve();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop the presenter's pending request
        Call call = presenter.call;
        // Pausing cancels a pending state change; only a call that has already been started is
        // cancelled.
        if (call != null && call.isExecuted()) {
            presenter.call.cancel();
        }
    }
}
