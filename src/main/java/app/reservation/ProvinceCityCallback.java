/*
 * Turns the Retrofit callback of the province and city request into ProvinceCityListener calls. A
 * usable response delivers the province and city of the first result. Other outcomes become
 * onError with a code and a localized message from AppDelegate: 2 for an unusable response and 3
 * for a transport failure.
 */
package app.reservation;

import app.helpers.ProvinceCityListener;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.GetProvinceCity.ProvinceCityModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProvinceCityCallback implements Callback<ProvinceCityModelResponseRoot> {
    public final ProvinceCityListener listener;

    public ProvinceCityCallback(ProvinceCityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ProvinceCityModelResponseRoot> call,
                           Response<ProvinceCityModelResponseRoot> response) {
        // A non-success HTTP status or a missing or empty result is reported as error 2 with the
        // connection message.
        if (response.isSuccessful() && response.body() != null
                && response.body().getResult() != null && !response.body().getResult().isEmpty()) {
            // Only the first result entry is used.
            listener.onProvinceCityLoaded(
                    response.body().getResult().get(0).getProvince(),
                    response.body().getResult().get(0).getCity());
        } else
            listener.onError(2, AppDelegate.instance.getString(R.string.errorConnectAldaNix));
    }

    @Override
    public void onFailure(Call<ProvinceCityModelResponseRoot> call, Throwable t) {
        // Timeouts, unreachable routes and unknown hosts get the network message instead of the
        // connection message.
        if (t instanceof SocketTimeoutException ||
                t instanceof NoRouteToHostException ||
                t instanceof UnknownHostException) {
            listener.onError(3, AppDelegate.instance.getString(R.string.errorNetWork));
        } else {
            // A failure whose message equals the errorSocketClosed string produces no callback at
            // all, so the listener never hears about it.
            if (!AppDelegate.instance.getString(R.string.errorSocketClosed).equals(t.getMessage()))
                listener.onError(3, AppDelegate.instance.getString(R.string.errorConnectAldaNix));
        }
    }
}
