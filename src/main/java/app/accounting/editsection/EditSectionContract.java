/*
 * Empty marker contract whose View2 type is used for the edit-section presenter and callback.
 */
package app.accounting.editsection;

public interface EditSectionContract {

    interface View2 {

    }
}
