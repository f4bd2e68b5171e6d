package app.net.request;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Callback for JsonObject with empty bodies. The constructor argument is not stored.
 */
public class ResponseCallback implements Callback<JsonObject> {
    public ResponseCallback(NullRequestListener nullRequestListener) {
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {

    }
}
