/*
 * Marker contracts that link the from-stylist model and presenter; they declare no members, so
 * code casts to the concrete classes.
 */
package app.reserve.fromstylist;

public interface FromStylistContract {
    interface FromStylistPresenterContract {

    }
}
