/*
 * Retrofit callback for the profile image upload that reduces each outcome to at most one
 * ProgressListener call: onSuccess with the new icon name, or onFailure with a message. A null
 * body reports errorConnectAldaNix, and a status other than "200" reports the server message.
 * Exceptions are sorted into network or connection errors as in the other profile callbacks.
 */
package app.profile.action;

import app.network.api.ProgressRequestBody;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.UploadImageProfile.UploadImageProfileModelData;
import ir.aldanix.Stylist.Models.UploadImageProfile.UploadImageProfileModelResponse;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadImageCallback implements Callback<UploadImageProfileModelResponse> {
    public final ProgressRequestBody.ProgressListener listener;

    /**
     * The callbacks argument is not stored; only the listener is kept.
     */
    public UploadImageCallback(ProfileCallbacksImpl callbacks, ProgressRequestBody.ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<UploadImageProfileModelResponse> call, Response<UploadImageProfileModelResponse> response) {
        final UploadImageProfileModelResponse responses = response.body();
        if (responses == null) {
            listener.onFailure(AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
            return;
        }
        // Any status other than "200" reaches the listener as a failure with the server's message.
        if (!"200".equals(responses.getStatus())) {
            listener.onFailure(responses.getMessage());
            return;
        }
        // The icon name comes from the first result entry, cast to UploadImageProfileModelData, so
        // a "200" response must carry at least one such entry.
        listener.onSuccess(((UploadImageProfileModelData) responses.getResult().get(0)).getIconName());
    }

    @Override
    public void onFailure(Call<UploadImageProfileModelResponse> call, Throwable error) {
        // Timeouts, unreachable routes and unknown hosts report errorNetWork.
        if (error instanceof SocketTimeoutException ||
                (error instanceof NoRouteToHostException || error instanceof UnknownHostException)) {
            listener.onFailure(AppDelegate.appContext.getString(R.string.errorNetWork));
            return;
        }

        // Other errors report errorConnectAldaNix, unless the message equals errorSocketClosed,
        // in which case nothing is reported.
        if (!AppDelegate.appContext.getString(R.string.errorSocketClosed).equals(error.getMessage())) {
            listener.onFailure(AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
        }
    }
}
