package b.b.i.a;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.helpers.AppState;
import app.helpers.ProvinceCityListener;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import com.google.gson.Gson;

import com.theartofdev.edmodo.cropper.CropImage;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.BodyEmpty;
import ir.aldanix.Stylist.Models.GetProvinceCity.ProvinceCityModelResponseData;
import ir.aldanix.Stylist.Models.GetProvinceCity.ProvinceCityModelResponseRoot;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseData;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import okhttp3.Credentials;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's session holder: the API credentials, the saved log-in session, the province and city
 * lookup, and the image cropper's result reader.
 */
public class SessionStore {

    // The API's basic-auth account and the secret sent in the Amuinq header. The code held no
    // values for them: these are placeholders.
    public static final String API_USER = "API_USER_PLACEHOLDER";
    public static final String API_PASS = "API_PASS_PLACEHOLDER";
    public static final String API_SECRET_KEY = "API_SECRET_KEY_PLACEHOLDER";

    public static final String PREFS_NAME = "stylistSession";

    /**
     * The credentials every request is built with, under "user", "pass" and "secret_key".
     */
    public static HashMap<String, String> credentials() {
        HashMap<String, String> credentials = new HashMap<>();
        credentials.put("user", API_USER);
        credentials.put("pass", API_PASS);
        credentials.put("secret_key", API_SECRET_KEY);
        return credentials;
    }

    /**
     * Basic authorization header value for user and password.
     */
    public static String basicAuth(String user, String pass) {
        return Credentials.basic(user, pass);
    }

    public static SharedPreferences preferences() {
        return AppDelegate.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves the signed-in session (the log-in profile, the mobile number and the password) and
     * makes it the current one in AppState.
     */
    public static void saveSession(LoginModelResponseData profile, String user, String pass) {
        preferences().edit()
                .putString("profile", new Gson().toJson(profile))
                .putString("user", user)
                .putString("pass", pass)
                .apply();
        AppState.profile = profile;
        AppState.username = user;
        AppState.password = pass;
    }

    /**
     * Loads the saved session into AppState and returns its profile, or null when none is saved.
     */
    public static LoginModelResponseData loadSession() {
        SharedPreferences prefs = preferences();
        String json = prefs.getString("profile", null);
        if (json == null) return null;
        LoginModelResponseData profile = new Gson().fromJson(json, LoginModelResponseData.class);
        if (profile == null) return null;
        AppState.profile = profile;
        AppState.username = prefs.getString("user", null);
        AppState.password = prefs.getString("pass", null);
        return profile;
    }

    /**
     * Forgets the saved session (log-out).
     */
    public static void clearSession() {
        preferences().edit().clear().apply();
        AppState.profile = null;
        AppState.username = null;
        AppState.password = null;
    }

    /**
     * Loads all provinces and cities and hands them to the listener on the main thread; failures go
     * to listener.onError.
     */
    public static void loadProvincesAndCities(final ProvinceCityListener listener) {
        HashMap<String, String> credentials = credentials();
        Call<ProvinceCityModelResponseRoot> call = ApiClient.createService(ApiService.class, credentials.get("user"), credentials.get("pass"))
                .getAllProvinceAndCity("login", "application/json", credentials.get("secret_key"), new BodyEmpty("body"));
        call.enqueue(new Callback<ProvinceCityModelResponseRoot>() {
            @Override
            public void onResponse(Call<ProvinceCityModelResponseRoot> call, Response<ProvinceCityModelResponseRoot> response) {
                ProvinceCityModelResponseRoot body = response.body();
                if (response.isSuccessful() && body != null && body.getResult() != null && !body.getResult().isEmpty()) {
                    ProvinceCityModelResponseData data = body.getResult().get(0);
                    listener.onProvinceCityLoaded(data.getProvince(), data.getCity());
                } else if (response.isSuccessful() && body != null) {
                    listener.onError(response.code(), body.getMessage());
                } else {
                    listener.onError(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<ProvinceCityModelResponseRoot> call, Throwable error) {
                if (error instanceof SocketTimeoutException || error instanceof NoRouteToHostException || error instanceof UnknownHostException)
                    listener.onError(2, AppDelegate.appContext.getString(R.string.errorNetWork));
                else
                    listener.onError(2, AppDelegate.appContext.getString(R.string.errorConnectAldaNix));
            }
        });
    }

    /**
     * The image cropper's result from the intent CropImageActivity returned (request code 203), or
     * null for a null intent.
     */
    public static CropImage.ActivityResult cropResult(Intent data) {
        return CropImage.getActivityResult(data);
    }
}
