/*
 * Turns the add-catalog upload response into one outcome on the progress listener. When the status
 * is "200", onSuccess gets the first result's image name; any other status gives onFailure with a
 * message. Connectivity exceptions map to the network error string, and a thrown failure whose
 * message equals the socket-closed string is not reported at all.
 */
package app.catalog.add.presenter;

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

public class AddCatalogCallback implements Callback<AddCatalogModelResponseRoot> {


    /**
     * Gets at most one outcome per completed request; the socket-closed failure produces none.
     */
    public final ProgressRequestBody.ProgressListener listener;


    public AddCatalogCallback(final AddCatalogModelImpl model, final ProgressRequestBody.ProgressListener listener) {

        this.listener = listener;
    }

    @Override
    public void onResponse(Call<AddCatalogModelResponseRoot> call, Response<AddCatalogModelResponseRoot> response) {
        AddCatalogModelResponseRoot uploadCatalogModelResponse;
        uploadCatalogModelResponse = response.body();
        // Retrofit returns a null body for non-2xx HTTP codes, so an HTTP 500, for example,
        // reaches the listener as the general connection error, not as a server message.
        if (uploadCatalogModelResponse == null) {
            listener.onFailure(AppDelegate.instance.getString(R.string.errorConnectAldaNix));
            return;
        }

        // Any status other than "200" reaches the listener as a failure with the server's message.
        if (uploadCatalogModelResponse.getStatus().equals("200")) {

            // Only the first result entry is read; its image name is the whole success payload.
            String image_name = uploadCatalogModelResponse.getResult().get(0).getImageName();
            listener.onSuccess(image_name);
        } else {
            listener.onFailure(uploadCatalogModelResponse.getMessage());
        }
    }

    @Override
    public void onFailure(Call<AddCatalogModelResponseRoot> call, Throwable t) {
        // Timeouts, unreachable routes and unresolved hosts are grouped as one network error.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
            listener.onFailure(AppDelegate.instance.getString(R.string.errorNetWork));
        } else if (!AppDelegate.instance.getString(R.string.errorSocketClosed).equals(t.getMessage())) {
            // Any other throwable gives the general connection error, unless its message equals
            // the socket-closed string, in which case nothing is reported.
            listener.onFailure(AppDelegate.instance.getString(R.string.errorConnectAldaNix));
        }
    }

}
