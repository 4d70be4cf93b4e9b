/*
 * Builds one shared Retrofit instance and hands out the service proxies created from it. The
 * OkHttp client underneath has 30-second timeouts, a header interceptor, a disk cache and two
 * logging interceptors. getInstance creates the single ApiClient under a class lock, and
 * getService then creates each requested interface once and returns that same proxy on later
 * calls. The cache directory comes from BaseApplication, so the application instance must exist
 * before the first getInstance call.
 */
package com.bellerel.footbagram.network;

import app.glide.BaseApplication;
import app.glide.util.DownloadUtils;
import app.glide.util.EmptyUtils;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Every endpoint, and the logos DateUtils builds, sit under this URL. The system property
     * footbagram.api.url points runs and tests at another server.
     */
    public static final String BASE_URL = System.getProperty("footbagram.api.url", "https://api.example/api/");
    private static volatile ApiClient instance;
    private Retrofit retrofit;
    private Map<String, Object> services = new HashMap<>();

    private ApiClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);
        // intercepter for header
        httpClient.addInterceptor(createInterceptor());
        // cache
        httpClient.cache(createCache());

        // to add logs to the network calls
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // This BODY logger is a network interceptor, so it sees each request after
        // HeaderInterceptor has added its headers, and only exchanges that actually reach the
        // network, not responses served from the cache.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addNetworkInterceptor(logging);
        HttpLoggingInterceptor loggingHeaders = new HttpLoggingInterceptor();
        loggingHeaders.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Application interceptors run in the order they are added, so this HEADERS logger runs
        // after HeaderInterceptor and logs the headers it added.
        httpClient.addInterceptor(loggingHeaders);
        OkHttpClient client = httpClient.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BASE_URL);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(client);
        retrofit = builder.build();
    }

    private Cache createCache() {
        File httpCacheDirectory = DownloadUtils.getCacheDirectory(BaseApplication.getInstance());
        File cacheDir = new File(httpCacheDirectory, "HttpResponseCache");
        // The cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts older entries
        // past that size.
        return new Cache(cacheDir, 10 * 1024 * 1024);
    }

    private Interceptor createInterceptor() {
        // The interceptor gets this client at construction, before retrofit is assigned.
        return new HeaderInterceptor(this);
    }

    public static ApiClient getInstance() {
        // The lock is taken on every call, not only the first, so concurrent first callers cannot
        // build two clients.
        synchronized (ApiClient.class) {
            if (instance == null) {
                instance = new ApiClient();
            }
        }
        return instance;
    }

    // created services are cached by class name
    public synchronized <T> T getService(Class<T> clazz) {
        String name = clazz.getName();
        // The lookup key is the interface's fully qualified name, so each interface maps to one
        // proxy. Because the method is synchronized, two threads asking for the same interface at
        // once share a single proxy.
        if (!EmptyUtils.isNull(services.get(name))) {
            return (T) services.get(name);
        } else {
            T service = retrofit.create(clazz);
            services.put(name, service);
            return service;
        }
    }

}
