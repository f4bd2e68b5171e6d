package ir.aldanix.Stylist.Views.EditTextDoesNotAllowDuplication;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import app.helpers.AppUtils;

/**
 * EditText that rejects junk input as it is typed: a leading space, or one character three times in
 * a row, clears the field (AppUtils.validateRepeatedChars, which also shows an error on the field).
 */
public class EditTextDoesNotAllowDuplication extends AppCompatEditText {

    public EditTextDoesNotAllowDuplication(Context context) {
        super(context);
        watchInput();
    }

    public EditTextDoesNotAllowDuplication(Context context, AttributeSet attrs) {
        super(context, attrs);
        watchInput();
    }

    public EditTextDoesNotAllowDuplication(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        watchInput();
    }

    private void watchInput() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                AppUtils.validateRepeatedChars(charSequence, EditTextDoesNotAllowDuplication.this);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
