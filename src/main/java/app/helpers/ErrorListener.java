/*
 * Callback reporting a failure through its integer error code.
 */
package app.helpers;

public interface ErrorListener {
    void onFailure(int errorCode);
}
