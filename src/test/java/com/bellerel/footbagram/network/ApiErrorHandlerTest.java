/*
 * Feeds ApiErrorHandler.handleError one error at a time and compares the message of the
 * ApiErrorModel it returns with the app's string resources or the server's own text. An error is
 * either a plain object (a String or a transport exception) or a Retrofit HttpException built from
 * a status code and a JSON body. The last test also checks the stored session afterwards.
 */
package com.bellerel.footbagram.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import com.bellerel.footbagram.AppTestRunner;

import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(AppTestRunner.class)
public class ApiErrorHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * handleError returns Object, so this cast requires every input used here to yield an
     * ApiErrorModel.
     */
    private String messageFor(Object error) {
        return ((ApiErrorModel) new ApiErrorHandler().handleError(app, error)).getMessage();
    }

    /**
     * Builds the exception that Retrofit's RxJava adapter raises for a non-2xx reply, with the
     * body as the server would send it.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code,
                ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void transportErrorsGetTheirMessage() {
        // A String is accepted as the error itself, and the no-internet text comes back unchanged.
        assertEquals(app.getString(R.string.no_connect_to_internet), messageFor(app.getString(R.string.no_connect_to_internet)));
        assertEquals(app.getString(R.string.SERVER_TIMEOUT), messageFor(new SocketTimeoutException()));
        assertEquals(app.getString(R.string.no_connect_to_server), messageFor(new ConnectException()));
        assertEquals(app.getString(R.string.SERVER_ERROR), messageFor(new IOException()));
        // An exception of no known kind gets the same generic server-error text as an IOException.
        assertEquals(app.getString(R.string.SERVER_ERROR), messageFor(new IllegalStateException()));
    }

    @Test
    public void httpErrorsKeepTheServerMessageOrGetAFixedOne() {
        assertEquals("mobile is wrong", messageFor(http(400, "{\"message\":\"mobile is wrong\"}")));
        assertEquals("expired", messageFor(http(422, "{\"message\":\"expired\"}")));
        // Unlike 400 and 422, a 404 gets the fixed not-found text even though its body has a
        // message.
        assertEquals(app.getString(R.string.ERROR_PAGE_NOT_FOUND), messageFor(http(404, "{\"message\":\"x\"}")));
        // An empty body on a 500 still yields a message.
        assertEquals(app.getString(R.string.no_connect_to_server), messageFor(http(500, "")));
    }

    @Test
    public void forbiddenLogsTheUserOut() {
        UserModel user = new UserModel();
        user.setToken("abc");
        user.setToken_type("Bearer");
        // A profile with a token is stored first, so the 403 path has a session to clear.
        Hawk.put("USER_PROFILE", user);

        assertEquals("token expired", messageFor(http(403, "{\"message\":\"token expired\"}")));

        assertNull(Hawk.get("USER_PROFILE", null));
    }
}
