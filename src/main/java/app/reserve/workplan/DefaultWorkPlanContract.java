/*
 * Empty work-plan contract; the presenter creates one as its interactor.
 */
package app.reserve.workplan;

public class DefaultWorkPlanContract implements WorkPlanContract {


}
