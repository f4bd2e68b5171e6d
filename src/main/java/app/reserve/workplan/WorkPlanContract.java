/*
 * Work-plan contract whose nested callback type declares no methods.
 */
package app.reserve.workplan;

public interface WorkPlanContract {
    interface WorkPlanCallback {

    }
}
