package app.helpers;

/**
 * Receiver of AppUtils.showChoiceDialog's choice: the screen that opened the dialog
 * (TorvaNixActivity, whose onNumberSelected / onOptionSelected get the chosen text).
 */
public interface DialogCallback {
}
