/*
 * Process-wide singleton holding one mutable flag, false until set.
 */
package app.reservation;

public class FlagHolder {
    public static final FlagHolder instance = new FlagHolder();

    public boolean enabled;
}
