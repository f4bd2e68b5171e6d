/*
 * Handles the server's reply to deleting page images. On status "200" it treats the activity's
 * current imagesAndUrls list as the new image set. It serializes that list with Gson into the page
 * data, rebuilds the photo pager adapter from it and then hides progress. Other replies and failed
 * calls go to the presenter's showNetworkRetry with the server message, the network message or the
 * connection message. A failure carrying the socket-closed message is ignored.
 */
package app.torvanix.handlers;

import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.Adapter.ISAdapterTorvaNixListPhotos;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.DeleteImages.DeleteImageModelResponse;
import ir.aldanix.Stylist.Models.UploadImages.ImageUrlsDataOfJson;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class handles the delete image response from backend API
 *
 */
public class DeleteImageResponseHandler implements Callback<DeleteImageModelResponse> {

    public final PageCallbacks.DeleteImageCallback callback;

    /**
     * base is not kept. callback must be a TorvaNixPresenter, or the casts below throw.
     */
    public DeleteImageResponseHandler(PageCallbackBase base, PageCallbacks.DeleteImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse
            (
                    Call<DeleteImageModelResponse> call,
                    Response<DeleteImageModelResponse> response
            )
    {
        // Success means status "200". Otherwise the server message, or the generic connection
        // error when there is no body, is passed to showNetworkRetry.
        if (response.body() == null)
        {
            ((TorvaNixPresenter) callback).showNetworkRetry(AppDelegate.context.getString(R.string.errorConnectAldaNix));
            return;
        }
        if (response.body().getStatus().equals("200"))
        {
            TorvaNixPresenter presenter = (TorvaNixPresenter) callback;
            TorvaNixActivity activity = (TorvaNixActivity) presenter.activity;
            // Nothing from the reply is stored: the JSON is built from the activity's own
            // imagesAndUrls list, so the page data ends up with whatever that list holds when the
            // reply arrives.
            String imagesJson = new Gson().toJson(new ImageUrlsDataOfJson(activity.imagesAndUrls));
            activity.pageData.setImagesAndUrls(imagesJson);
            // A new adapter is created and kept in activity.photosAdapter, replacing the one on
            // the pager instead of notifying the old adapter of a change.
            ISAdapterTorvaNixListPhotos photos = activity.photosAdapter =
                    new ISAdapterTorvaNixListPhotos(activity.imagesAndUrls, activity);
            activity.torvaNix_viewPager.setAdapter(photos);
            ((TorvaNixActivity) presenter.activity).setProgressVisible(false);
        }
        else
        {
            ((TorvaNixPresenter) callback).showNetworkRetry(response.body().getMessage());
        }
    }

    @Override
    public void onFailure
            (
                    Call<DeleteImageModelResponse> call,
                    Throwable throwable
            )
    {
        // Timeouts, unreachable routes and unknown hosts get the network message; the
        // socket-closed check below is skipped for them.
        if (throwable instanceof SocketTimeoutException ||
                throwable instanceof NoRouteToHostException ||
                throwable instanceof UnknownHostException )
        {
            ((TorvaNixPresenter) callback).showNetworkRetry(AppDelegate.context.getString(R.string.errorNetWork));
            return;
        }

        if (!(AppDelegate.context.getString(R.string.errorSocketClosed).equals(throwable.getMessage())))
        {
            ((TorvaNixPresenter) callback).showNetworkRetry(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
