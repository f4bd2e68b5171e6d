package app.network.api;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import okio.ByteString;

import java.io.UnsupportedEncodingException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Retrofit retrofit;
    public static Retrofit.Builder retrofitBuilder;
    public static OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
    public static Gson gson;

    /**
     * The API's base URL. The Java system property stylist.api.url overrides it (tests and local
     * runs point it at a stub server); it is read whenever the client is built.
     */
    public static final String BASE_URL = "https://stylist-api.example/api/";
    public static String baseUrl;
    /** The one authorization interceptor of the shared client; each createService sets its value. */
    public static AuthInterceptor authInterceptor = new AuthInterceptor(null);

    static {
        // IDENTITY keeps Java field names as the JSON keys, so model fields must match the
        // expected key spelling exactly.
        gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setLenient()
                .create();
        okHttpBuilder.interceptors().add(authInterceptor);
    }

    /**
     * Builds the Retrofit instance on first use, and again when the base URL property has changed.
     */
    public static synchronized Retrofit getRetrofit() {
        String url = System.getProperty("stylist.api.url", BASE_URL);
        if (retrofit == null || !url.equals(baseUrl)) {
            // the base URL must parse and end in "/"
            retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(url)
                    // All request models and responses in ApiService are converted through this Gson instance.
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpBuilder.build());
            retrofit = retrofitBuilder.build();
            baseUrl = url;
        }
        return retrofit;
    }

    public static <S> S createService(Class<S> serviceClass, String username, String password) {
        String authToken;
        try {
            // Worked example: user "a" and password "b" become "a:b", which is Base64 "YTpi", so
            // the header value is "Basic YTpi".
            byte[] b = (username + ":" + password).getBytes("ISO-8859-1");
            authToken = "Basic " + ByteString.of(b).base64();
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this branch is not
            // expected to run.
            throw new AssertionError();
        }

        // One interceptor serves every service: it sends the latest credentials.
        authInterceptor.authorization = authToken;

        return getRetrofit().create(serviceClass);
    }
}
