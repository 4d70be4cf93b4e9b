package com.bellerel.footbagram.ui.activities.news;

import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.News.DataBean;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.TestServer;
import com.bellerel.footbagram.TestUsers;

/**
 * What the news tests share: a user signed up through the server (province 8) and stored as the
 * app stores it, and news items as the server gives them.
 */
public final class NewsUser {

    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private NewsUser() {
    }

    /** A new mobile number each call, so tests sharing the one server never meet. */
    public static String newMobile() {
        return String.format(Locale.ROOT, "0930%07d", next.incrementAndGet() % 10000000);
    }

    public static UserModel signIn(String mobile) {
        TestUsers.api().signupMobile(mobile).blockingFirst();
        Hawk.put("USER_PROFILE", TestUsers.api().verifyMobile(mobile, TestServer.get().lastCode(mobile), "").blockingFirst());
        UserModel user = TestUsers.api().updateProfileTeams("8", new ArrayList<>()).blockingFirst();
        Hawk.put("USER_PROFILE", user);
        return user;
    }

    public static DataBean news(String id) {
        return TestUsers.api().getNewsDetails(id).blockingFirst().getData().get(0);
    }
}
