/*
 * Type for the work-plan screen; the presenter casts it to ReserveInboxShowWorkPlanActivity.
 */
package app.reserve.workplan;

public interface WorkPlanView  {
}
