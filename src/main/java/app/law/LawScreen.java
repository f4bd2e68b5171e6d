/*
 * Empty marker type for the law screen; the presenter casts it to LawActivity.
 */
package app.law;

public interface LawScreen {

}
