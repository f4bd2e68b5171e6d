/*
 * Declares a single callback taking no arguments and returning nothing.
 */
package app.helpers;

public interface Action {
    void run();
}
