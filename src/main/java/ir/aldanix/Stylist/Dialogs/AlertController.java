/*
 * Builds a message dialog whose title, message, action buttons and text fields are set up first
 * through the public fields and the add methods, then laid out in one pass by initViews from the
 * dialog_alert_controller layout. Each action is stored as an ActionItem and turned into a styled
 * TextView button. Its click is handed to AlertButtonClickListener together with that item. Text
 * fields get fixed styling, are kept in editTexts and are returned so callers can read them later.
 * Colours, fonts and heights come from the owning BaseActivity, which both constructors set.
 */
package ir.aldanix.Stylist.Dialogs;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.helpers.AppUtils;
import app.dialogs.AlertButtonClickListener;
import app.dialogs.BaseDialog;
import app.dialogs.TextColorTouchListener;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.EditTextDoesNotAllowDuplication.EditTextDoesNotAllowDuplication;

import java.util.ArrayList;

public class AlertController extends BaseDialog {

    @BindView(R.id.alertController_title
    ) public TextView alertController_title;

    @BindView(R.id.alertController_message
    ) public TextView alertController_message;

    @BindView(R.id.alertController_viewActions
    ) public LinearLayout alertController_viewActions;

    @BindView(R.id.alertController_viewEditTexts
    ) public LinearLayout alertController_viewEditTexts;

    public String title;
    public String message;
    public Typeface messageTypeface;
    public BaseActivity activity;
    public ArrayList<ActionItem> actions = new ArrayList<>();
    public ArrayList<EditText> editTexts = new ArrayList<>();
    /**
     * Only recorded by setCancelable. initViews reads it to decide whether applyWindowStyle runs,
     * so it must be set before initViews.
     */
    public boolean cancelable = true;
    /**
     * The default of 100 is overwritten with activity.action_height at the start of initViews,
     * before any button is built, so buttons made by initViews never use this initial value.
     */
    public int actionHeight = 100;
    public DialogInterface.OnDismissListener dismissListener;

    public AlertController(BaseActivity activity, String title, String message){
        super();
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    /**
     * dismissListener runs once whenever the dialog goes away: its own button, back or cancel.
     */
    public AlertController(BaseActivity activity, String title, String message, DialogInterface.OnDismissListener dismissListener){
        super();
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.dismissListener = dismissListener;
        setOnDismissListener(dismissListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_alert_controller;
    }

    @Override
    public void initViews() {
        actionHeight = activity.action_height;
        // This flag only gates the window styling call.
        if (cancelable){
            applyWindowStyle();
        }

        // A null title or message hides its view instead of showing empty text, so passing null
        // removes that row from the dialog.
        if (title != null){
            alertController_title.setVisibility(View.VISIBLE);
            alertController_title.setText(title);
        }else {
            alertController_title.setVisibility(View.GONE);
        }

        if (message != null){
            alertController_message.setVisibility(View.VISIBLE);
            alertController_message.setText(message);
            // messageTypeface is optional and is applied only when a message is shown.
            if (messageTypeface != null){
                alertController_message.setTypeface(messageTypeface);
            }
        }else {
            alertController_message.setVisibility(View.GONE);
        }

        // With more than two actions the buttons stack vertically; with one or two they sit side
        // by side. getActionTextView repeats this same size test to choose matching layout params,
        // so the two tests must change together.
        if (actions.size() > 2){
            alertController_viewActions.setOrientation(LinearLayout.VERTICAL);
        }else {
            alertController_viewActions.setOrientation(LinearLayout.HORIZONTAL);
        }
        // Buttons are added in the order addAction was called, so the first action added comes
        // first in the row or column.
        for (final ActionItem action : actions){
            alertController_viewActions.addView(getDefaultButton(action));
        }

        // Fields appear in the order they were added. With none, the container is hidden so it
        // takes no space.
        if (editTexts.size() > 0) {
            for (final EditText editText : editTexts) {
                alertController_viewEditTexts.addView(editText);
            }
        }else {
            alertController_viewEditTexts.setVisibility(View.GONE);
        }

    }

    /**
     * Maps the action's style to a colour and font. bold gets colorBlue with the bold font,
     * regular gets colorBlueDark and destructive gets colorRed, both with the regular font. style
     * must not be null, because a switch on a null enum throws NullPointerException.
     */
    private TextView getDefaultButton(final ActionItem action){
        int color = 0;
        Typeface typeface = AppUtils.getRegularFont();
        switch (action.style){
            case bold:
                color = activity.colorBlue;
                typeface = AppUtils.getBoldFont();
                break;
            case regular:
                color = activity.colorBlueDark;
                typeface = AppUtils.getRegularFont();
                break;
            case destructive:
                color = activity.colorRed;
                typeface = AppUtils.getRegularFont();
                break;

        }
        // The touch listener gets the same base colour the button was built with. The click
        // listener gets this dialog and the ActionItem.
        TextView defaultButton = getActionTextView(action.title, color, typeface);
        defaultButton.setOnTouchListener(new TextColorTouchListener(this, defaultButton, color));
        defaultButton.setOnClickListener(new AlertButtonClickListener(this, action));

        return defaultButton;
    }

    /**
     * Width depends on the total number of actions. With three or more, MATCH_PARENT makes each
     * button fill its row of the vertical list. With one or two, width 0 plus weight 1 splits the
     * horizontal row evenly, so two actions get half the width each. Height is actionHeight in
     * pixels and text size is 17sp.
     */
    private TextView getActionTextView(String title, int textColor, Typeface typeface){
        TextView actionTV = new TextView(activity);
        actionTV.setText(title);
        actionTV.setGravity(Gravity.CENTER);
        actionTV.setTextColor(textColor);
        actionTV.setTextSize(17);
        actionTV.setTypeface(typeface);
        LinearLayout.LayoutParams params;
        if (actions.size() > 2){
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, actionHeight);
        }else {
            params = new LinearLayout.LayoutParams(0, actionHeight);
        }
        params.weight = 1;
        actionTV.setLayoutParams(params);
        return actionTV;
    }

    /**
     * Overrides Dialog.setCancelable so that it only stores the flag, which initViews reads later.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Add actions before initViews runs, because buttons are built from this list only there.
     */
    public void addAction(String title, ActionStyle style, ActionListener listener){
        actions.add(new ActionItem(title, style, listener));
    }

    /**
     * Creates a right-aligned field styled from the activity, with 50px side padding and 50px side
     * and bottom margins. The field is appended to editTexts and returned so the caller can read
     * its text later, for example from an ActionListener. Either argument may be null to leave
     * that property unset. Like actions, fields must be added before initViews.
     */
    public EditText addEditText(String hint, String defaultText){

        EditText editText = new EditText(activity);
        if (defaultText != null){
            editText.setText(defaultText);
        }
        if (hint != null){
            editText.setHint(hint);
        }
        editText.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        editText.setPadding(50, 0, 50, 0);
        editText.setTextColor(activity.primaryText);
        editText.setHintTextColor(activity.colorSilver);
        editText.setTextSize(18);
        editText.setTypeface(AppUtils.getRegularFont());
        editText.setBackground(activity.background_edit_text);
        editText.setMinHeight(activity.edtText_height);
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editTextParams.weight = 1;
        editTextParams.setMargins(50, 0, 50, 50);
        editText.setLayoutParams(editTextParams);
        editTexts.add(editText);
        return editText;
    }

    /**
     * Uses the same styling and registration as addEditText but builds an
     * EditTextDoesNotAllowDuplication. Here only defaultText is null-checked; hint goes straight
     * to setHint.
     */
    public EditTextDoesNotAllowDuplication addNoDuplicationEditText(String hint, String defaultText){

        EditTextDoesNotAllowDuplication editText = new EditTextDoesNotAllowDuplication(activity);
        if (defaultText != null){
            editText.setText(defaultText);
        }
        editText.setHint(hint);
        editText.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        editText.setPadding(50, 0, 50, 0);
        editText.setTextColor(activity.primaryText);
        editText.setHintTextColor(activity.colorSilver);
        editText.setTextSize(18);
        editText.setTypeface(AppUtils.getRegularFont());
        editText.setBackground(activity.background_edit_text);
        editText.setMinHeight(activity.edtText_height);
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editTextParams.weight = 1;
        editTextParams.setMargins(50, 0, 50, 50);
        editText.setLayoutParams(editTextParams);
        editTexts.add(editText);
        return editText;
    }

    /**
     * Attaches a watcher that trims the text to at most limitLength characters after every change.
     * It works on any EditText, including the ones returned by the add methods.
     */
    public void limitTextLength(final EditText editText, final int limitLength){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // cut off everything beyond the limit
                if(editText.getText().toString().length() > limitLength) {
                    // With limit 5 and pasted text abcdefgh, delete(5, 8) leaves abcde. The delete
                    // fires afterTextChanged again, but the length is now 5, so it stops there.
                    editText.getText().delete(limitLength, editText.getText().toString().length());
                }
            }
        });
    }

    public enum ActionStyle {
        regular, destructive, bold;
    }

    /**
     * Receives the controller so the handler can reach its state, for example the fields in
     * editTexts.
     */
    public interface ActionListener {
        void onAction(AlertController alertController);
    }

    /**
     * This is a non-static inner class, so each item keeps a reference to its AlertController.
     * Items are created through addAction.
     */
    public class ActionItem{
        public ActionStyle style;
        public String title;
        public ActionListener listener;
        public ActionItem(String title, ActionStyle style, ActionListener listener){
            this.title = title;
            this.style = style;
            this.listener = listener;
        }
    }

}
