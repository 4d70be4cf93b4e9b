/*
 * Reads the news item and the start position from the intent in initPresenter. In initData it
 * titles the toolbar with the news title and fills the pager with the item's images. initData
 * needs news to be set, so initPresenter must run before it. The adapter also receives the offset.
 */
package com.bellerel.footbagram.ui.activities;

import app.glide.util.StringUtils;

import com.bellerel.footbagram.adapters.ImageGalleryAdapter;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.ui.customControll.ExtendedViewPager;

/**
 * The pictures of one news item ("news") full screen, to swipe through and zoom, opened at the
 * picture given as "offset".
 */
public class ImageGalleryActivity extends BaseActivity {

    ExtendedViewPager exViewPager;
    private DataBean news;
    private int offset;

    @Override
    protected void initPresenter() {
        news = getIntent().getParcelableExtra("news");
        // Defaults to 0, the first picture, when the extra is absent.
        offset = getIntent().getIntExtra("offset", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_gallery;
    }

    @Override
    protected void initData() {
        findToolbar();
        setupToolbar(true, StringUtils.format(news.getTitle()));

        exViewPager = findViewById(R.id.exViewPager);
        exViewPager.setAdapter(new ImageGalleryAdapter(news.getNews_image(), offset, this));
        // false jumps straight to the chosen picture without the scroll animation.
        exViewPager.setCurrentItem(offset, false);
    }
}
