package com.bellerel.footbagram.ui.fragments.Social;

import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiService;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.TestServer;
import com.bellerel.footbagram.TestUsers;

/** Users of the social tests, signed up through the app's own ApiService against the test server. */
public final class Users {

    private static final Random RANDOM = new Random();

    private Users() {
    }

    /** A new user with a name and a user type (1..4), stored in Hawk as the signed-in user. */
    public static UserModel signUp(String fname, String userType) {
        String mobile = "0913" + (1000000 + RANDOM.nextInt(9000000));
        TestUsers.api().signupMobile(mobile).blockingFirst();
        UserModel user = TestUsers.api().verifyMobile(mobile, TestServer.get().lastCode(mobile), "").blockingFirst();
        signIn(user);
        HashMap<String, String> fields = new HashMap<>();
        fields.put("fname", fname);
        fields.put("lname", "Tester");
        fields.put("user_type", userType);
        user = TestUsers.api().updateProfileFields(fields).blockingFirst();
        signIn(user);
        return user;
    }

    public static void signIn(UserModel user) {
        Hawk.put("USER_PROFILE", user);
    }

    /** A post by the signed-in user; its id. */
    public static String post(String text) {
        return TestUsers.api().createPost(RequestBody.create(MediaType.parse("text/plain"), text), null)
                .blockingFirst().getData().get_id();
    }
}
