package app.profile.action;

import app.network.api.ProgressRequestBody;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.UploadImageProfile.UploadImageProfileModelData;
import ir.aldanix.Stylist.Models.UploadImageProfile.UploadImageProfileModelResponse;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import k.b_2;
import k.d_2;
import k.n_2;

/**
 * Passes the uploaded icon name, or an error text, to the ProgressListener.
 */
public class UploadImageCallback implements d_2<UploadImageProfileModelResponse> {
    public final ProgressRequestBody.ProgressListener listener;

    public UploadImageCallback(ProfileCallbacksImpl callbacks, ProgressRequestBody.ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<UploadImageProfileModelResponse> call, n_2<UploadImageProfileModelResponse> response) {
        final UploadImageProfileModelResponse responses = response.b;
        // Expects getResult() to hold at least one UploadImageProfileModelData. Only the first
        // one's icon name is used.
        listener.onSuccess(((UploadImageProfileModelData) responses.getResult().get(0)).getIconName());
    }

    @Override
    public void b(b_2<UploadImageProfileModelResponse> call, Throwable error) {
        // Timeouts, unreachable routes and unknown hosts report errorNetWork, and checking stops
        // there.
        if (error instanceof SocketTimeoutException ||
                (error instanceof NoRouteToHostException || error instanceof UnknownHostException)) {
            listener.onFailure(AppDelegate.appContext.getString(R.string.errorNetWork));
            return;
        }

        // Other errors report errorConnectAldaNix, unless the message equals errorSocketClosed,
        // in which case nothing is reported.
        if (!error.getMessage().equals(AppDelegate.appContext.getString(R.string.errorSocketClosed))) {
            listener.onFailure(AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
        }
    }
}
