package app.network.api;

import h.Interceptor;
import h.Request;
import h.Response;
import h.i0.h.RealInterceptorChain;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {

    public String authorization;

    public AuthInterceptor(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = ((RealInterceptorChain) chain).request;

        Request.Builder builder = request.newBuilder();
        builder.c("Authorization", authorization);

        // Proceeds with the rebuilt request but reuses the chain's stream allocation, codec and
        // connection, so only the request itself changes.
        return ((RealInterceptorChain) chain).proceed(builder.build(), ((RealInterceptorChain) chain).streamAllocation, ((RealInterceptorChain) chain).httpCodec, ((RealInterceptorChain) chain).connection);
    }
}
