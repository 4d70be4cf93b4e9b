/*
 * Runs HeaderInterceptor, built on the app's ApiClient, inside a bare OkHttpClient against a fresh
 * MockWebServer, and inspects what reaches the server. The token comes from the profile kept in
 * Hawk under USER_PROFILE, so each test sets or deletes that entry before sending. The offline
 * case takes the active network away through the connectivity shadow and expects the call never to
 * leave the client.
 */
package com.bellerel.footbagram.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import com.bellerel.footbagram.AppTestRunner;

import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.glide.util.DeviceUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(AppTestRunner.class)
public class HeaderInterceptorTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so setUp and tearDown start and stop this one
     * server only.
     */
    private final MockWebServer server = new MockWebServer();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The interceptor under test is the only one added, so every header the server sees comes
        // from it.
        client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(ApiClient.getInstance())).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send() throws Exception {
        // One canned reply is queued per send, and takeRequest returns the request that consumed
        // it.
        server.enqueue(new MockResponse().setBody("{}"));
        // The response is closed at once because only the outgoing headers matter.
        client.newCall(new Request.Builder().url(server.url("/api/user_validation")).build()).execute().close();
        return server.takeRequest();
    }

    @Test
    public void everyCallCarriesTheAppHeadersAndTheStoredToken() throws Exception {
        UserModel user = new UserModel();
        user.setToken("abc");
        user.setToken_type("Bearer");
        Hawk.put("USER_PROFILE", user);

        RecordedRequest request = send();

        // The header is the token type and the token joined by one space.
        assertEquals("Bearer abc", request.getHeader("Authorization"));
        assertEquals(app.getString(R.string.app_name), request.getHeader("app"));
        assertEquals("googleplay", request.getHeader("market"));
        assertEquals("android", request.getHeader("agent"));
        assertEquals("application/json", request.getHeader("Accept"));
        // The uuid header follows the ANDROID_ID that AppTestRunner's lifecycle sets before each
        // test.
        assertEquals(DeviceUtils.getDeviceId(app), request.getHeader("uuid"));
    }

    @Test
    public void noStoredTokenSendsNoAuthorization() throws Exception {
        Hawk.delete("USER_PROFILE");

        assertNull(send().getHeader("Authorization"));
    }

    @Test
    public void offlineCallsAreAnsweredFromTheCacheOnly() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);

        Response response = client.newCall(new Request.Builder().url(server.url("/api/news")).build()).execute();

        // OkHttp answers 504 without touching the network when a request asks for the cache only
        // and nothing is cached. This client has no cache at all, so that is the reply the test
        // expects.
        assertEquals(504, response.code());
        assertEquals(0, server.getRequestCount());
    }
}
