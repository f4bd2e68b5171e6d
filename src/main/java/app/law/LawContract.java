/*
 * Empty marker view interface, implemented by the presenter and held by its callback.
 */
package app.law;

public interface LawContract {

    interface LawView {

    }

}
