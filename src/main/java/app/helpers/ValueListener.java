/*
 * Generic callback delivering one value of type T to its implementer.
 */
package app.helpers;

public interface ValueListener<T> {
    void onValue(T data);
}
