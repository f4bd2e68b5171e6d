package app.net.request;

import k.b_2;

public class ApiRequest {
    /**
     * listener starts as a NullRequestListener, so it is non-null after construction. call starts
     * null.
     */
    public RequestListener listener = new NullRequestListener();

    public b_2 call;

    public ApiRequest(RequestConfig requestConfig) {
    }
}
