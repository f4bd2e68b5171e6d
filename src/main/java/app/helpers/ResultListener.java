/*
 * Callback that receives a selected result as a string.
 */
package app.helpers;

public interface ResultListener {
     void onSelect(String result);
}
