/*
 * Callback that receives the Joda DateTime of a clicked date.
 */
package app.calendar;

public interface OnDateClickListener {

    void onDateClick(org.joda.time.DateTime date);
}
