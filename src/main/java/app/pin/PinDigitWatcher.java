/*
 * Watches one single-character field in a chain of fields. Each change masks the field, and once
 * it holds one character focus jumps to nextField. The soft keyboard is hidden when there is no
 * further field.
 */
package app.pin;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class PinDigitWatcher implements TextWatcher {

    public final EditText nextField;

    public final EditText currentField;

    public final EditText previousField;

    public PinDigitWatcher(EditText current, EditText next, EditText previous) {
        this.currentField = current;
        this.nextField = next;
        this.previousField = previous;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Masking is set before every change, so characters appear as dots from the first
        // keystroke.
        currentField.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (currentField.getText().length() == 1) {
            // Both focus requests run, and the later one on nextField is what leaves focus there.
            previousField.requestFocus();
            nextField.requestFocus();
            // When nextField has this field's own id, e.g. a field passed as its own next, nothing
            // follows it, so the soft keyboard is hidden.
            if (currentField.getId() == nextField.getId()) {
                InputMethodManager imm = (InputMethodManager) currentField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentField.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
