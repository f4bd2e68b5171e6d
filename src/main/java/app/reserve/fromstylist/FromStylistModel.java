/*
 * Has no state or behaviour; the presenter creates one and passes it to the callback, which
 * ignores it.
 */
package app.reserve.fromstylist;

public class FromStylistModel implements FromStylistContract {
}
