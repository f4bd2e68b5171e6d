package app.helpers;

import b.b.i.a.t;

import java.io.IOException;
import java.util.HashMap;

public final class LoginInterceptor implements h.s {

    public final HashMap credentials;

    public LoginInterceptor(HashMap credentials) {
        this.credentials = credentials;
    }

    @Override
    public h.d0 a(h.s.a chain) throws IOException {
        // The cast throws ClassCastException unless the chain is the concrete g_2 type.
        h.i0.h.g_2 chainReal = (h.i0.h.g_2) chain;

        h.y.b_2 requestBuilder = chainReal.f_4.b();
        // Values are read from the map as stored; nothing here checks for missing keys.
        requestBuilder.a("Authorization", t.m((String) credentials.get("user"), (String) credentials.get("pass")));
        requestBuilder.a("Amuinq", (String) credentials.get("secret_key"));

        // headers added directly to the header list, next to any existing values
        h.q.b_2 headers = requestBuilder.c;
        headers.d("Request-type", "login");
        headers.a.add("Request-type");
        headers.a.add("login");
        headers = requestBuilder.c;
        headers.d("Content-type", "application/json");
        headers.a.add("Content-type");
        headers.a.add("application/json");

        // Proceeds with the rebuilt request, passing the chain's b, c and d on unchanged.
        return chainReal.b(requestBuilder.b(), chainReal.b, chainReal.c, chainReal.d);
    }
}
