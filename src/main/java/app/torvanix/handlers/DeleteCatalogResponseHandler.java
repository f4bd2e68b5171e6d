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
        // Runs for every delivered response. The body and its status are not read here before
        // onCatalogDeleted is called.
        TorvaNixPresenter presenter = (TorvaNixPresenter) callback;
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
        // Timeouts, no route and unknown host are reported as network errors.
        if (throwable instanceof SocketTimeoutException ||
                throwable instanceof NoRouteToHostException ||
                throwable instanceof UnknownHostException )
        {
            ((TorvaNixPresenter) callback).showRetryError(AppDelegate.context.getString(R.string.errorNetWork));
            return;
        }

        // A socket-closed failure is silent. Any other failure shows the generic connection error
        // through showRetryError.
        if (!(throwable.getMessage().equals(AppDelegate.context.getString(R.string.errorSocketClosed))))
        {
            ((TorvaNixPresenter) callback).showRetryError
                    (AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
