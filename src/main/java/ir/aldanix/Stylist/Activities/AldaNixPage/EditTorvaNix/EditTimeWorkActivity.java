/*
 * Lets the user pick an opening or closing time of day, chosen by the static workMode, for the
 * page params passed in the intent. initViews parses the stored hour and minute strings into
 * pickedHour and pickedMinute and shows them as hour:minute. Tapping the time opens a 24-hour
 * TimePickerDialog seeded with those values. Once a time is set the done icon is enabled, and done
 * writes the values back into pageParams as two-digit strings, hands the params to
 * ListEditPageActivity.pendingEditPage and closes.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.EditPage.EditPageModelParams;
import ir.aldanix.Stylist.R;

public class EditTimeWorkActivity extends BaseActivity {

    /**
     * Must be set before the activity starts, because initViews and the done branch both switch on
     * it.
     */
    public static WorkTimeMode workMode;

    @BindView(R.id.editTimeWork_btnDone) public ImageView editTimeWork_btnDone;
    @BindView(R.id.editTimeWork_txtTitle1) public TextView editTimeWork_txtTitle1;
    @BindView(R.id.editTimeWork_txtOpenMinute) public TextView editTimeWork_txtOpenMinute;

    public EditPageModelParams pageParams;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_time_work;
    }

    /**
     * The current choice, shared by three places: initViews seeds it from the stored strings, the
     * picker callback overwrites it, and the done branch reads it.
     */
    public int pickedHour = 0, pickedMinute = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        pageParams = (EditPageModelParams) getIntent().getExtras().getSerializable("extras page mo ferferi to edit");
        editTimeWork_txtOpenMinute.setTypeface(AppUtils.getDigitalFont());

        AppUtils.makeGrayscale(editTimeWork_btnDone);
        editTimeWork_btnDone.setEnabled(false);

        switch (workMode) {
            case open:
                // The stored hour and minute must be strings that Integer.parseInt accepts, or
                // initViews throws NumberFormatException.
                pickedHour = Integer.parseInt(pageParams.getOpenHour());
                pickedMinute = Integer.parseInt(pageParams.getOpenMinute());
                editTimeWork_txtOpenMinute.setText(AppUtils.padTwoDigits(pickedHour) + ":" + AppUtils.padTwoDigits(pickedMinute));
                editTimeWork_txtTitle1.setText("ساعت شروع به کار در روز");
                break;

            case close:
                pickedHour = Integer.parseInt(pageParams.getCloseHour());
                pickedMinute = Integer.parseInt(pageParams.getCloseMinute());
                editTimeWork_txtOpenMinute.setText(AppUtils.padTwoDigits(pickedHour) + ":" + AppUtils.padTwoDigits(pickedMinute));
                editTimeWork_txtTitle1.setText("ساعت پایان کار در روز");
                break;
        }
    }


    @OnClick({R.id.editTimeWork_backToolbar, R.id.editTimeWork_txtOpenMinute, R.id.editTimeWork_btnDone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editTimeWork_txtOpenMinute: {
                // The dialog opens at the current pickedHour and pickedMinute, so reopening it
                // shows the last choice. The true argument selects 24-hour mode, so hourOfDay runs
                // from 0 to 23.
                TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        pickedHour = hourOfDay;
                        pickedMinute = minute;
                        editTimeWork_txtOpenMinute.setText(AppUtils.padTwoDigits(pickedHour) + ":" + AppUtils.padTwoDigits(pickedMinute));

                        // Any confirmed pick enables done, even one equal to the stored time.
                        editTimeWork_btnDone.setColorFilter(null);
                        editTimeWork_btnDone.setEnabled(true);
                    }
                }, pickedHour, pickedMinute, true);
                timePickerDialog.show();
            }
            break;

            case R.id.editTimeWork_backToolbar: {
                onBackPressed();
            }
            break;

            case R.id.editTimeWork_btnDone:
                switch (workMode) {
                    case open:
                        // Values are stored through padTwoDigits, the same formatting initViews
                        // displays, so the same strings are what initViews parses on the next
                        // edit.
                        pageParams.setOpenHour(AppUtils.padTwoDigits(pickedHour));
                        pageParams.setOpenMinute(AppUtils.padTwoDigits(pickedMinute));
                        break;

                    case close:
                        pageParams.setCloseHour(AppUtils.padTwoDigits(pickedHour));
                        pageParams.setCloseMinute(AppUtils.padTwoDigits(pickedMinute));
                        break;
                }
                // Publishes the edited params for ListEditPageActivity before closing, in the same
                // way as the text editor.
                ListEditPageActivity.pendingEditPage = pageParams;
                onBackPressed();
                break;
        }
    }

    public enum WorkTimeMode {
        open, close
    }
}
