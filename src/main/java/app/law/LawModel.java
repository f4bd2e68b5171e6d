/*
 * Stateless model the presenter creates and hands to the response callback.
 */
package app.law;

public class LawModel implements LawContract {

    public LawModel() {

    }

}
