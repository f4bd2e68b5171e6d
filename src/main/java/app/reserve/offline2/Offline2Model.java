/*
 * Has no state or behaviour; it is passed to both offline2 callbacks, and neither keeps it.
 */
package app.reserve.offline2;

public class Offline2Model implements Offline2Contract {
}
