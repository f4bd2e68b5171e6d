package app.helpers;

/** DialogGPSHighAccuracy's host: told when the user does not allow high accuracy. */
public interface HighAccuracyDialogListener {
    void onDisAllowed();
}
