/*
 * Callback that receives a string of user input.
 */
package app.helpers;

public interface TextListener {
    void onInput(String input);
}
