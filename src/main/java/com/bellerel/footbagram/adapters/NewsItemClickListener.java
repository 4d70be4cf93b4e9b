/*
 * Opens the tapped news slider item. Type "1" starts the video player with the source URL and
 * title, and any other type opens the detail screen with the whole bean as an extra.
 */
package com.bellerel.footbagram.adapters;

import android.content.Intent;
import android.view.View;

import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.ui.activities.VideoPlayerActivity;
import com.bellerel.footbagram.ui.activities.news.NewsDetailActivity;

class NewsItemClickListener implements android.view.View.OnClickListener {
    final NewsSliderAdapter adapter;
    final DataBean bean;

    NewsItemClickListener(NewsSliderAdapter adapter, DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // This empty intent is replaced in both branches before it is used.
        Intent intent = new Intent();
        // getType() must not be null here, since equals is called on it.
        if (bean.getType().equals("1")) {
            intent = new Intent(v.getContext(), VideoPlayerActivity.class);
            // Only the video branch adds FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", bean.getSource_url());
            intent.putExtra("title", bean.getTitle());
        } else {
            intent = new Intent(v.getContext(), NewsDetailActivity.class);
            intent.putExtra("ImportantNewsData",bean);
        }
        v.getContext().startActivity(intent);
    }
}
