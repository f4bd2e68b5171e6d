/*
 * Handles the server's answer to the page edit that EditPagePresenter enqueues. A stored edit
 * hides the progress and lets ListEditPageActivity make pendingEditPage its current params; a
 * rejected status, an HTTP error or a network failure goes to presenter.showRetry, whose snackbar
 * resends pendingEditPage.
 */
package app.editpage;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.EditPage.EditPageModelResponse;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class handles the edit page response from backend API. Status "200" means the edit is
 * stored; any other status shows the body's message with a retry.
 */
public class EditPageResponseHandler implements Callback<EditPageModelResponse> {

    public final EditPagePresenter presenter;

    public EditPageResponseHandler(EditPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<EditPageModelResponse> call, Response<EditPageModelResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("200")) {
                presenter.view.setProgressVisible(false);
                presenter.view.onPageEdited();
            } else {
                presenter.showRetry(response.body().getMessage());
            }
        } else {
            // A non-2xx HTTP code shows the generic connection error, not a message from the body.
            presenter.showRetry(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }

    @Override
    public void onFailure(Call<EditPageModelResponse> call, Throwable throwable) {
        // These exceptions mean the host was slow or unreachable, so the network error text is
        // shown instead.
        if (throwable instanceof SocketTimeoutException ||
                throwable instanceof NoRouteToHostException ||
                throwable instanceof UnknownHostException) {
            presenter.showRetry(AppDelegate.context.getString(R.string.errorNetWork));
            return;
        }

        // A failure whose message equals the socket-closed text is dropped without any snackbar.
        if (!(AppDelegate.context.getString(R.string.errorSocketClosed).equals(throwable.getMessage()))) {
            presenter.showRetry(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
