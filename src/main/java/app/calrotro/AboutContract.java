/*
 * Marker types: AboutModel implements the outer interface and AboutPresenter implements the nested
 * callback.
 */
package app.calrotro;

public interface AboutContract {
    public interface AboutCallback {

    }
}
