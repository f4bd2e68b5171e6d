/*
 * Interface that declares no methods.
 */
package app.calendar;

public interface PickerListener {

}
