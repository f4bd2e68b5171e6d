/*
 * Callback for a place picker: a chosen address with coordinate text, or dismissal.
 */
package app.helpers;

public interface LocationPickerListener {
    void onPlaceSelected(String address,String coordinate);
    void onDismiss();
}
