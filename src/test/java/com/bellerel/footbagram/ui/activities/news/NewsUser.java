package com.bellerel.footbagram.ui.activities.news;

import com.bellerel.footbagram.TestUsers;
import com.bellerel.footbagram.models.News.DataBean;

/** What the news tests share: news items as the server gives them. */
public final class NewsUser {

    private NewsUser() {
    }

    public static DataBean news(String id) {
        return TestUsers.api().getNewsDetails(id).blockingFirst().getData().get(0);
    }
}
