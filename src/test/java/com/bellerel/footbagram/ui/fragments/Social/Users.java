package com.bellerel.footbagram.ui.fragments.Social;

import com.bellerel.footbagram.TestUsers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** What the social tests share: a post by the signed-in user, made through the app's own ApiService. */
public final class Users {

    private Users() {
    }

    /** A post by the signed-in user; its id. */
    public static String post(String text) {
        return TestUsers.api().createPost(RequestBody.create(MediaType.parse("text/plain"), text), null)
                .blockingFirst().getData().get_id();
    }
}
