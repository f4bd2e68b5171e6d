/*
 * Adds credential and fixed headers to each outgoing OkHttp request and passes the rebuilt request
 * on down the chain.
 */
package app.helpers;

import b.b.i.a.SessionStore;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {

    /**
     * Read on every intercept call, so later changes to this shared map apply to the following
     * requests.
     */
    public final HashMap credentials;

    public AuthHeaderInterceptor(HashMap credentials) {
        this.credentials = credentials;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder copies the original request, so its URL, body and existing headers are kept.
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.addHeader("Authorization", SessionStore.basicAuth((String) credentials.get("user"), (String) credentials.get("pass")));
        // A non-String value under any of these keys fails the cast with ClassCastException.
        requestBuilder.addHeader("Amuinq", (String) credentials.get("secret_key"));

        // headers added directly to the header list, next to any existing values
        requestBuilder.addHeader("Request-type", "login");
        requestBuilder.addHeader("Content-type", "application/json");

        return chain.proceed(requestBuilder.build());
    }
}
