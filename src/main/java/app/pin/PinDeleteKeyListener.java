/*
 * On a delete key-down over an empty field, focus moves to pinField and that field is cleared.
 */
package app.pin;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import ir.aldanix.Stylist.Views.AndroidPinNumber.EditTextPinNumber;

public class PinDeleteKeyListener implements View.OnKeyListener {

    public final EditText pinField;

    public PinDeleteKeyListener(EditText pinField) {
        this.pinField = pinField;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            Log.i("INFO", "delete key hit");
            // Delete events that are not key-down are consumed. Down events fall through to return
            // false, so the field still handles the deletion itself.
            if (event.getAction() != KeyEvent.ACTION_DOWN)
                return true;

            // v must be an EditTextPinNumber, or the cast throws.
            if (Integer.valueOf(((EditTextPinNumber) v).getText().length()) < 1) {
                pinField.requestFocus();
                pinField.setText("");
            }
        }
        return false;
    }
}
