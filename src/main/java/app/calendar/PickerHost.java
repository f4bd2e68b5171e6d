/*
 * Marker interface with no methods; DayAdapter takes its host as one.
 */
package app.calendar;

public interface PickerHost  {
}
