/*
 * Handles the server's reply to deleting a catalog. A successful HTTP reply with a body tells the
 * activity the catalog is gone and then hides the progress indicator. An unsuccessful or empty
 * reply hides the indicator and asks the presenter for a retry prompt with the connection message.
 * Failed calls are sorted into network errors, ignored socket-closed errors and everything else.
 */
package app.torvanix.handlers;

import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.DeleteCatalog.DeleteCatalogModelResponse;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class handles the delete catalog response from backend API
 *
 */
public class DeleteCatalogResponseHandler implements Callback<DeleteCatalogModelResponse> {

    public final PageCallbacks.DeleteCatalogCallback callback;

    /**
     * base is not kept. callback must be a TorvaNixPresenter, or the casts below throw.
     */
    public DeleteCatalogResponseHandler(PageCallbackBase base, PageCallbacks.DeleteCatalogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse
            (
                    Call<DeleteCatalogModelResponse> call,
                    Response<DeleteCatalogModelResponse> response
            )
    {
        // Runs for every delivered response. Only a successful HTTP response with a body
        // reaches onCatalogDeleted.
        TorvaNixPresenter presenter = (TorvaNixPresenter) callback;
        // This branch returns early, so it hides the progress indicator itself before the retry
        // prompt; the body's fields are never read, only whether it is present.
        if (!response.isSuccessful() || response.body() == null)
        {
            ((TorvaNixActivity) presenter.activity).setProgressVisible(false);
            presenter.showRetryError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }
        ((TorvaNixActivity) presenter.activity).onCatalogDeleted();
        ((TorvaNixActivity) presenter.activity).setProgressVisible(false);
    }

    @Override
    public void onFailure
            (
                    Call<DeleteCatalogModelResponse> call,
                    Throwable throwable
            )
    {
        // Timeouts, unreachable routes and unknown hosts get the network message and return before
        // the generic check below.
        if (throwable instanceof SocketTimeoutException ||
                throwable instanceof NoRouteToHostException ||
                throwable instanceof UnknownHostException )
        {
            ((TorvaNixPresenter) callback).showRetryError(AppDelegate.context.getString(R.string.errorNetWork));
            return;
        }

        // A failure whose message matches the socket-closed string is dropped without a prompt;
        // any other gets the connection message.
        if (!(AppDelegate.context.getString(R.string.errorSocketClosed).equals(throwable.getMessage())))
        {
            ((TorvaNixPresenter) callback).showRetryError
                    (AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
