/*
 * Callback that hands an integer code, named errorCode, to its implementer.
 */
package app.helpers;

public interface CodeListener {
    void onCode(int errorCode);
}
