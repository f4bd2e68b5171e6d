/*
 * Pairs a Retrofit call with a listener defaulting to NullRequestListener; the config argument is
 * not stored.
 */
package app.net.request;

import retrofit2.Call;

public class ApiRequest {
    public RequestListener listener = new NullRequestListener();

    public Call call;

    public ApiRequest(RequestConfig requestConfig) {
    }
}
