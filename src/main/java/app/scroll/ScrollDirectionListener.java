/*
 * Single-method callback that receives a changed scroll direction as an int code.
 */
package app.scroll;

public interface ScrollDirectionListener {
    void onDirectionChanged(int scrollDirection);
}
