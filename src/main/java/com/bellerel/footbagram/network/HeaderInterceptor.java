/*
 * An OkHttp application interceptor that ApiClient installs on every request. When the device has
 * no network it marks the request FORCE_CACHE, so only a cached response can answer it. It then
 * adds fixed headers (JSON accept, language, platform, market, device id and app name), plus
 * Authorization when a token exists.
 */
package com.bellerel.footbagram.network;

import app.glide.BaseApplication;
import app.glide.util.DeviceUtils;
import app.glide.util.NetworkUtils;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * an interceptor class to add needed headers to all api calls.
 */

class HeaderInterceptor implements Interceptor {

    final ApiClient apiClient;

    HeaderInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // serve cached responses while offline
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // With FORCE_CACHE and no cached entry, OkHttp answers with a 504 instead of going to
            // the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }


        // addHeader appends rather than replaces, so a header already on the request is sent
        // twice.
        Request.Builder newRequest = request.newBuilder();
        newRequest.addHeader("X-DEBUG", "0");

        newRequest.addHeader("Accept", "application/json");
        newRequest.addHeader("uuid",
                DeviceUtils.getDeviceId(BaseApplication.getInstance()));
        newRequest.addHeader("language", "en");
        newRequest.addHeader("agent", "android");
        String token = AppUtils.getAuthorizationToken();
        // Without a token the request goes out with no Authorization header.
        if (token != null) {
            newRequest.addHeader("Authorization", token);
        }

        newRequest.addHeader("app",
                BaseApplication.getInstance().getString(R.string.app_name));
        newRequest.addHeader("market", "googleplay");
        return chain.proceed(newRequest.build());
    }
}
