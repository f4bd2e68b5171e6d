package app.network.api;

import f.f.d.FieldNamingPolicy;
import f.f.d.Gson;
import f.f.d.LongSerializationPolicy;
import f.f.d.TypeAdapterFactory;
import f.f.d.c0.Excluder;

import h.HttpUrl;
import h.OkHttpClient;

import i.ByteString;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import k.Platform;
import k.Retrofit;
import k.s.a.g_2;
import k.t.a.GsonConverterFactory;

public class ApiClient {
    public static Retrofit retrofit;
    public static Retrofit.Builder retrofitBuilder;
    public static OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
    public static Gson gson;

    static {

        List<TypeAdapterFactory> customFactories = new ArrayList<>();

        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        // IDENTITY keeps Java field names as the JSON keys, so model fields must match the
        // expected key spelling exactly.
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;

        HashMap instanceCreator = new HashMap<>();

        List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
        // Both source lists are empty here, so factories also starts empty.
        List<TypeAdapterFactory> factories = new ArrayList<>(customFactories.size() + hierarchyFactories.size() + 3);

        factories.addAll(customFactories);
        Collections.reverse(factories);
        ArrayList<TypeAdapterFactory> hierarchyFactories1 = new ArrayList<>(hierarchyFactories);
        Collections.reverse(hierarchyFactories1);
        factories.addAll(hierarchyFactories1);


        gson = new Gson(excluder, fieldNamingPolicy, instanceCreator,
                false,
                false,
                false,
                true,
                false,
                true,
                false,
                longSerializationPolicy,
                null,
                2, 2,
                customFactories, hierarchyFactories, factories
        );

        retrofitBuilder = new Retrofit.Builder();

        // the base URL must parse and end in "/"
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        HttpUrl baseUrl;
        if (urlBuilder.parse(null, "https://stylist-api.example/api/") == HttpUrl.Builder.ParseResult.SUCCESS) {
            baseUrl = urlBuilder.build();
        } else {
            baseUrl = null;
        }
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal URL: https://stylist-api.example/api/");
        }
        List<String> pathSegments = baseUrl.pathSegments;
        // A trailing slash leaves an empty last path segment: ".../api/" gives [api, ""], while
        // ".../api" gives [api] and is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        retrofitBuilder.baseUrl = baseUrl;
        retrofitBuilder.e.add(new g_2(null));
        // All request models and responses in ApiService are converted through this Gson instance.
        retrofitBuilder.converterFactories.add(new GsonConverterFactory(gson));

        retrofit = retrofitBuilder.build();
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

        AuthInterceptor interceptor = new AuthInterceptor(authToken);

        if (!okHttpBuilder.d.contains(interceptor)) {
            okHttpBuilder.d.add(interceptor);
            // A fresh OkHttpClient and Retrofit are built from the shared builders, so later
            // services use the updated settings.
            retrofitBuilder.callFactory = new OkHttpClient(okHttpBuilder);
            retrofit = retrofitBuilder.build();
        }

        // Read after any rebuild above, so the proxy binds to the newest Retrofit instance.
        Retrofit current = retrofit;

        // java.lang.reflect.Proxy needs an interface, and one that extends other interfaces is
        // refused, as Retrofit also does.
        if (!serviceClass.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (serviceClass.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }

        // With eager validation every declared non-default method is parsed now, so a bad
        // annotation fails here rather than on its first call.
        if (current.validateEagerly) {
            Platform platform = Platform.PLATFORM;
            for (Method method : serviceClass.getDeclaredMethods()) {
                if (!platform.isDefaultMethod(method)) {
                    current.loadServiceMethod(method);
                }
            }
        }

        return (S) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass}, new k.o(current, serviceClass));
    }
}
