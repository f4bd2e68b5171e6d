/*
 * Marker contracts for the submit and move flows; Offline2Presenter implements both, so one
 * presenter serves both callbacks.
 */
package app.reserve.offline2;

public interface Offline2Contract {

    interface Offline2SubmitPresenterContract {
    }

    interface Offline2MovePresenterContract {
    }
}
