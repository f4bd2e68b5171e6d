/*
 * Turns the edit-catalog response into one listener call. onSuccess gets an empty string when a
 * body exists and its status is "200"; otherwise onFailure gets the server message, or the general
 * connection error when the body is null. Connectivity exceptions map to the network error string,
 * other throwables to the connection error, and a message equal to the socket-closed string to
 * nothing.
 */
package app.catalog.edit.presenter;

import app.network.api.ProgressRequestBody;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AddCatalog.AddCatalogModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditCatalogCallback implements Callback<AddCatalogModelResponseRoot> {

    /**
     * The same listener the edit presenter also gives to the file body; here it receives only the
     * final outcome.
     */
    public final ProgressRequestBody.ProgressListener listener;


    public EditCatalogCallback(final EditCatalogModelImpl model, final ProgressRequestBody.ProgressListener listener) {

        this.listener = listener;
    }

    @Override
    public void onResponse(Call<AddCatalogModelResponseRoot> call, Response<AddCatalogModelResponseRoot> response) {
        AddCatalogModelResponseRoot uploadCatalogModelResponse;
        uploadCatalogModelResponse = response.body();

        // Success passes an empty string, whereas the add callback passes an image name. Any other
        // status reaches the listener as a failure with the server's message.
        if (uploadCatalogModelResponse != null && "200".equals(uploadCatalogModelResponse.getStatus())) {
            listener.onSuccess("");
        } else {
            // A null body, which Retrofit returns for non-2xx codes such as 404, yields the
            // general connection error. A body with status "500" yields its own message instead.
            listener.onFailure(uploadCatalogModelResponse != null ? uploadCatalogModelResponse.getMessage() : AppDelegate.instance.getString(R.string.errorConnectAldaNix));
        }
    }

    @Override
    public void onFailure(Call<AddCatalogModelResponseRoot> call, Throwable t) {
        // Timeouts, unreachable routes and unknown hosts all count as network errors.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
            listener.onFailure(AppDelegate.instance.getString(R.string.errorNetWork));
        } else if (!AppDelegate.instance.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            // Other errors are reported as the connection error, but a message equal to the
            // socket-closed string is dropped silently.
            listener.onFailure(AppDelegate.instance.getString(R.string.errorConnectAldaNix));
        }
    }

}
