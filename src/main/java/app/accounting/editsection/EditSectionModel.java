/*
 * Holds no state. The presenter creates one and passes it to each update callback.
 */
package app.accounting.editsection;

public class EditSectionModel implements EditSectionContract {
}
