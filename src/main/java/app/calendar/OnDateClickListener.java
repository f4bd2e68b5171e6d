package app.calendar;

/**
 * Receives the date of the clicked day.
 */
public interface OnDateClickListener {

    void onDateClick(j.a.a.b_2 date);
}
