package ir.aldanix.Stylist.Views.AndroidPinNumber;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * One box of the SMS-code entry: an EditText holding one digit of the code. Moving between the
 * boxes and masking the digit are done by the screen's PinDigitWatcher and PinDeleteKeyListener.
 */
public class EditTextPinNumber extends AppCompatEditText {

    public EditTextPinNumber(Context context) {
        super(context);
    }

    public EditTextPinNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextPinNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
