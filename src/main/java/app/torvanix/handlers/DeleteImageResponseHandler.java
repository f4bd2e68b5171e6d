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

import f.f.d.j_2;

import k.b_2;
import k.d_2;
import k.n_2;

/**
 * This class handles the delete image response from backend API
 *
 */
public class DeleteImageResponseHandler implements d_2<DeleteImageModelResponse> {

    public final PageCallbacks.DeleteImageCallback callback;

    /**
     * base is not kept. callback must be a TorvaNixPresenter, or the casts below throw.
     */
    public DeleteImageResponseHandler(PageCallbackBase base, PageCallbacks.DeleteImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a
            (
                    b_2<DeleteImageModelResponse> call,
                    n_2<DeleteImageModelResponse> response
            )
    {
        // Success means status "200". Otherwise the server message is passed to showNetworkRetry.
        if (response.b.getStatus().equals("200"))
        {
            TorvaNixPresenter presenter = (TorvaNixPresenter) callback;
            TorvaNixActivity activity = (TorvaNixActivity) presenter.activity;
            // Serializes the activity's current imagesAndUrls list, so pageData holds the same
            // images as the adapter built next.
            String imagesJson = new j_2().f(new ImageUrlsDataOfJson(activity.imagesAndUrls));
            activity.pageData.setImagesAndUrls(imagesJson);
            // A new adapter replaces both photosAdapter and the pager's adapter, rather than
            // updating the old one.
            ISAdapterTorvaNixListPhotos photos = activity.photosAdapter =
                    new ISAdapterTorvaNixListPhotos(activity.imagesAndUrls, activity);
            activity.torvaNix_viewPager.setAdapter(photos);
            ((TorvaNixActivity) presenter.activity).showLoading(false);
        }
        else
        {
            ((TorvaNixPresenter) callback).showNetworkRetry(response.b.getMessage());
        }
    }

    @Override
    public void b
            (
                    b_2<DeleteImageModelResponse> call,
                    Throwable throwable
            )
    {
        // Timeouts, no route and unknown host are reported as network errors.
        if (throwable instanceof SocketTimeoutException ||
                throwable instanceof NoRouteToHostException ||
                throwable instanceof UnknownHostException )
        {
            ((TorvaNixPresenter) callback).showNetworkRetry(AppDelegate.context.getString(R.string.errorNetWork));
            return;
        }

        // A socket-closed failure is silent. Any other failure shows the generic connection error.
        if (!(throwable.getMessage().equals(AppDelegate.context.getString(R.string.errorSocketClosed))))
        {
            ((TorvaNixPresenter) callback).showNetworkRetry(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}
