/*
 * Sets the Authorization header on every request of the shared OkHttp client, reading the field
 * each time a request runs.
 */
package app.network.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {

    public String authorization;

    public AuthInterceptor(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();
        // OkHttp rejects a null header value, so authorization must be set first, which
        // createService does.
        builder.header("Authorization", authorization);

        // Proceeds with the rebuilt request; only the request itself changes.
        return chain.proceed(builder.build());
    }
}
