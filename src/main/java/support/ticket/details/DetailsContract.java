/*
 * Empty marker interfaces that type the details presenter's two request roles, so the callbacks
 * can hold the presenter.
 */
package support.ticket.details;

public interface DetailsContract {

    interface SeenDetailsView {
    }

    interface SendResponseView {
    }

}
