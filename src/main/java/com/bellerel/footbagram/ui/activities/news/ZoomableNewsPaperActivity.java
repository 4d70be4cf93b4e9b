/*
 * Shows a list of newspaper page images in a swipeable pager, each page in a zoomable image view,
 * starting at the position given in the intent. onCreate reads the intent before inflating the
 * layout, because the chosen item decides the orientation. It then binds the views and builds the
 * pager. The toolbar shows the starting item's name in the app font. The back handler and the page
 * change listener are each given this activity.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.util.CustomFontSpan;
import app.glide.util.FontUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.NewsPaperModel;
import com.bellerel.footbagram.ui.customControll.ExtendedViewPager;
import com.bellerel.footbagram.ui.customControll.TouchImageView;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ZoomableNewsPaperActivity extends AppCompatActivity {

    SpinKitView skImageLoading;
    Toolbar toolbar;
    ExtendedViewPager exViewPager;
    ImageView imgArrowLeft;
    ImageView imgArrowRight;

    /**
     * Set only when the intent has the list extra; every later step indexes it without a null
     * check.
     */
    ArrayList<NewsPaperModel.DataBeanX.DataBean> newsPapers;
    /**
     * Index of the page to open, 0 when the extra is absent.
     */
    private int position;
    protected Unbinder unbinder;

    protected int getLayoutResId() {
        return R.layout.activity_zoomable_news_paper;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The calligraphy wrapper lets fonts set in layouts apply to the views this screen
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent();
        // Boolean.valueOf gives true only for the text "true" in any letter case, and then the
        // screen is locked to portrait. Anything else, including null, leaves rotation free. The
        // lock is requested before the content view is set.
        if (Boolean.valueOf(newsPapers.get(position).getIs_external())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(getLayoutResId());
        // Binding needs the content view already set, and setupPager needs the bound toolbar and
        // pager.
        unbinder = ButterKnife.bind(this);
        setupPager();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    protected void readIntent() {
        if (getIntent().hasExtra("NewsPaperItems")) {
            newsPapers = getIntent().getParcelableArrayListExtra("NewsPaperItems");
            position = getIntent().getIntExtra("Position", 0);
        }
    }

    protected void setupToolbar() {
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    void setToolbarTitle(String title) {
        SpannableString styledTitle = new SpannableString(title);
        final String fontPath = FontUtils.getFontPath(this);
        // The span runs from 0 to the title's length, so the whole title uses the app font at size
        // 14.
        styledTitle.setSpan(new CustomFontSpan(this, fontPath, 14.0F), 0, styledTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(styledTitle);
    }

    protected void setupPager() {
        // The toolbar must become the action bar first, because setupToolbar and setToolbarTitle
        // both call getSupportActionBar.
        setSupportActionBar(toolbar);
        setupToolbar();
        setToolbarTitle(newsPapers.get(position).getName());
        TouchImageAdapter photoViewAdapter = new TouchImageAdapter();
        exViewPager.setAdapter(photoViewAdapter);
        // Up to three pages on each side of the current one stay created, so their images stay
        // loaded while swiping nearby.
        exViewPager.setOffscreenPageLimit(3);
        exViewPager.setCurrentItem(position, true);
        exViewPager.addOnPageChangeListener(new PagerPageChangeListener(this));
    }


    /**
     * Creates one TouchImageView per page and loads its image with no disk cache. The load
     * listener is given this adapter.
     */
    protected class TouchImageAdapter extends PagerAdapter {
        final ZoomableNewsPaperActivity activity = ZoomableNewsPaperActivity.this;

        @Override
        public int getCount() {
            return newsPapers.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The one shared spinner is made visible for every page built, including offscreen
            // ones. Nothing in this method hides it.
            skImageLoading.setVisibility(View.VISIBLE);
            TouchImageView img = new TouchImageView(container.getContext());
            final AppRequestBuilder<Drawable> requestBuilder = GlideApp
                    .with(container.getContext())
                    .load(newsPapers.get(position).getUrl()).listener(new TouchImageLoadListener(this));

            requestBuilder.disableCrossFade();
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder.placeholder(R.mipmap.img_not_found_h1);
            requestBuilder.error(R.mipmap.img_not_found_h1);
            requestBuilder.into(img);

            // The view is added at full size and also returned as the page key. isViewFromObject
            // compares that key by identity, and destroyItem removes it.
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
