package com.bellerel.footbagram.ui.activities.news;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.orhanobut.hawk.Hawk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.TestServer;

/**
 * What the news tests share: a user signed up through the server (province 8) and stored as the
 * app stores it, news items as the server gives them, and the passing of time on the main looper.
 */
public final class NewsUser {

    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private NewsUser() {
    }

    public static ApiService api() {
        return ApiClient.getInstance().getService(ApiService.class);
    }

    /** A new mobile number each call, so tests sharing the one server never meet. */
    public static String newMobile() {
        return String.format(Locale.ROOT, "0930%07d", next.incrementAndGet() % 10000000);
    }

    public static UserModel signIn(String mobile) {
        api().signupMobile(mobile).blockingFirst();
        Hawk.put("USER_PROFILE", api().verifyMobile(mobile, TestServer.get().lastCode(mobile), "").blockingFirst());
        UserModel user = api().updateProfileTeams("8", new ArrayList<>()).blockingFirst();
        Hawk.put("USER_PROFILE", user);
        return user;
    }

    public static DataBean news(String id) {
        return api().getNewsDetails(id).blockingFirst().getData().get(0);
    }

    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
