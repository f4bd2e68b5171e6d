/*
 * After each edit, this strips the commas from an EditText's text, parses the digits as a long and
 * writes them back with comma grouping. The cursor is then put at the end.
 */
package app.helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class ThousandsSeparatorWatcher implements TextWatcher {

    public final EditText editText;

    public ThousandsSeparatorWatcher(EditText et) {
        editText = et;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Removed first because setText below would call this watcher again and recurse.
        editText.removeTextChangedListener(this);

        try {
            String originalString = editable.toString();

            Long longval;
            if (originalString.contains(",")) {
                originalString = originalString.replaceAll(",", "");
            }
            // An empty field, a non-digit character or a value outside the long range throws here,
            // and the text stays as typed.
            longval = Long.parseLong(originalString);

            // Locale.US makes the grouping a comma, so for example 1234567 becomes 1,234,567.
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longval);

            //setting text after format to EditText
            editText.setText(formattedString);
            editText.setSelection(editText.getText().length());
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        // Added back on both the success and failure paths, so the next edit is still formatted.
        editText.addTextChangedListener(this);
    }
}
