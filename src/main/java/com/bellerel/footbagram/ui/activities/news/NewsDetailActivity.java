/*
 * Shows one news item in detail, either from a news object passed in the intent or by an id taken
 * from a link and fetched over the network. initPresenter reads the intent first. initData then
 * chooses: an id starts fetchNews, a passed object goes straight to showNews, and having neither
 * closes the screen with an error. showNews binds the time, visit count, source, body and header
 * image, and wires clicks on the thumbnail, share icon and comment button. It also loads or hides
 * the ad and posts a delayed guide that points out the comment and share buttons.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.BaseApplication;
import app.glide.GlideApp;
import app.glide.util.ColorResolver;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ShareUtils;
import app.glide.util.StringUtils;
import app.glide.util.TimeAgoUtils;
import app.glide.util.ToastUtils;
import io.reactivex.Observable;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.models.News.NewsModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.ImageGalleryActivity;
import com.bellerel.footbagram.ui.activities.VideoPlayerActivity;
import com.bellerel.footbagram.ui.customControll.NewsView;
import com.bellerel.footbagram.utils.adMobBanner;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {
    ImageView imgThumb;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout appBarLayout;
    TextView tvTime;
    TextView tvView;
    ImageView imgBookmark;
    ImageView imgShare;
    ImageView imgPlay;
    TextView tvSource;
    NestedScrollView nestedScrollNews;
    FloatingActionButton fabComment;
    NewsView newsView;
    SpinKitView skImageLoading;
    /**
     * The item being shown. It is set from the intent in initPresenter and is otherwise null;
     * showNews, bindNews and onClick all read it without a null check.
     */
    DataBean newsData;
    RelativeLayout relLoadingView;
    AdView adView;
    CardView cvEmptyView;
    /**
     * Read from the intent together with newsData and passed on unchanged to the comment screen.
     * It stays null when the screen is opened from a link.
     */
    String newsType;

    /**
     * Non-empty only when a link supplied an id. initData checks it before newsData, so an id
     * takes precedence.
     */
    private String newsId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initPresenter() {
        // Reset so that only a link read in this call can leave an id for initData.
        newsId = "";
        if (getIntent().hasExtra("ImportantNewsData")) {
            newsData = getIntent().getParcelableExtra("ImportantNewsData");
            newsType = getIntent().getStringExtra("NewsType");
        } else {
            Uri data = getIntent().getData();
            // Only http links on this host set an id. Any other link leaves newsId empty, so
            // initData closes the screen with an error since newsData was never set.
            if (data != null && data.getScheme().equals("http") && data.getHost().equals("newsapp.example")) {
                List<String> params = data.getPathSegments();
                if (params.size() > 1) {
                    // The second path segment is the id, so ".../news/42" gives "42". A link with
                    // fewer than two segments sets no id.
                    newsId = String.valueOf(params.get(1));
                }
            }
        }
    }

    @Override
    protected void initData() {
        if (!EmptyUtils.isEmpty(newsId)) {
            fetchNews(newsId);
        } else if (newsData != null) {
            showNews();
        } else {
            showErrorAndFinish();
        }
    }

    /**
     * Needs newsData to be set. Binding runs before the loading overlay is hidden, and the guide
     * is posted to run one second after this method returns.
     */
    final void showNews() {
        findToolbar();
        setupToolbar(true, newsData.getTitle());
        Typeface fontType = Typeface.createFromAsset(getAssets(), FontUtils.getFontPath(this));
        collapsingToolbar.setCollapsedTitleTypeface(fontType);
        collapsingToolbar.setExpandedTitleTypeface(fontType);
        fabComment.setOnClickListener(this);
        imgThumb.setOnClickListener(this);
        imgShare.setOnClickListener(this);

        bindNews();

        // setMargins takes pixels, not dp, so these are 16 px on the left and bottom and 0 px on
        // the top and right.
        setFabMargins(16, 0, 0, 16);

        if (AppUtils.isGoogleAdsEnabled()) {
            loadAd();
        } else {
            adView.setVisibility(View.GONE);
        }
        relLoadingView.setVisibility(View.GONE);
        new Handler().postDelayed(new ShowTutorialRunnable(this), 1000);
    }

    /**
     * Changes only the margins on the button's existing params and sets them back, which makes the
     * layout update. The cast fails if the button's parent does not supply CoordinatorLayout
     * params.
     */
    final void setFabMargins(int left, int top, int right, int bottom) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) fabComment.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        fabComment.setLayoutParams(params);
    }

    private void loadAd() {
        // The banner is added as a lifecycle observer, so it follows this activity's lifecycle
        // events. onDestroy removes it again.
        getLifecycle().addObserver(adMobBanner.getInstance(adView, context, new AdLoadListener(this)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(adMobBanner.getInstance(adView, context, null));
    }

    /**
     * Any exception while binding shows an error toast and closes the screen. Examples are an
     * updated_at value that is not a number, or an image list with no first element.
     */
    private void bindNews() {

        try {
            String timeAgo = TimeAgoUtils.getFormattedTimeAgo(context, Long.parseLong(newsData.getUpdated_at()));
            tvTime.setText(timeAgo);
            tvView.setText(StringUtils.format(newsData.getVisit().concat(getString(R.string.visit))));
            // Two source names are mapped to one display name, and two others to a second display
            // name. Any other source, including the one compared last, is shown as received.
            if (newsData.getSource().equals(context.getString(R.string.varzesh_3)) || newsData.getSource().equals(context.getString(R.string.varzesh3_2))) {
                newsData.setSource(context.getString(R.string.khabar_varzeshi));
            } else if (newsData.getSource().equals(context.getString(R.string.tv_90)) || newsData.getSource().equals(context.getString(R.string.tv_90_2))) {
                newsData.setSource(context.getString(R.string.khabar_online));
            } else if (newsData.getSource().equals(context.getString(R.string.isna))) {
                newsData.setSource(newsData.getSource());
            }
            tvSource.setText(StringUtils.format(getString(R.string.source).concat(newsData.getSource())));

            // The custom view receives the body, the full image list and the whole item.
            newsView.setContent(newsData.getBody(), newsData.getNews_image());
            newsView.setNews(newsData);

            // Only the first image goes into the header, and its URL takes a parameter from
            // ColorResolver. The listener is given this activity.
            final AppRequestBuilder<Drawable> requestBuilder = GlideApp
                    .with(context)
                    .load(newsData.getNews_image().get(0).getUrl(ColorResolver.getUrlParam())).listener(new DetailImageLoadListener(this));

            requestBuilder.disableAnimation();
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            requestBuilder.placeholder(R.mipmap.img_not_found_h1);
            requestBuilder.error(R.mipmap.img_not_found_h1);
            // The same fallback image serves as both placeholder and error image. into is called
            // last because it starts the request with the options already set.
            requestBuilder.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).into(imgThumb);


        } catch (Exception e) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Dispatches on the clicked view's id. Any exception in a case is caught and shown as an error
     * toast, and an id with no matching case does nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            Intent i = new Intent();
            switch (view.getId()) {
                case R.id.imgShare:
                    try {
                        // The waiting dialog opens before the share chooser; onResume dismisses it
                        // when the user comes back.
                        showDialog(getString(R.string.waiting));
                        String title = getString(R.string.share_title);
                        // The text joins the app name, the title, a link built from the item's id,
                        // and share lines from resources, separated by line breaks.
                        String content = getString(R.string.app_name_fa)
                                + "\nخبر : " + newsData.getTitle()
                                + "\n\nhttp://newsapp.example/" + "news/" + newsData.get_id() + "\n\n" + getString(R.string.app_share_title) + "\n" + getString(R.string.footbagram_url);
                        ShareUtils.shareText(this, title, content);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
                case R.id.imgThumb:
                    // Type "1" opens the video player with the source URL and title. Any other
                    // type opens the gallery at offset 0 with the whole item.
                    if (newsData.getType().equals("1")) {
                        i = new Intent(context, VideoPlayerActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("url", newsData.getSource_url());
                        i.putExtra("title", newsData.getTitle());
                    } else {
                        i = new Intent(context, ImageGalleryActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("news", newsData);
                        i.putExtra("offset", 0);
                    }
                    startActivity(i);
                    break;
                case R.id.fabComment:
                    i = new Intent(context, NewsCommentActivity.class);
                    i.putExtra("news", newsData);
                    // newsType is null here when the item was opened from a link.
                    i.putExtra("newsType", newsType);
                    startActivity(i);
                    break;
            }
        } catch (Exception e) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes a dialog still showing when the screen returns, such as the waiting dialog from
        // sharing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * With no network, the screen closes at once with a message. Otherwise the request runs on the
     * io scheduler and delivers on the main thread to a NewsDetailObserver given this activity.
     * The observer is kept in subscriptions with the screen's other subscriptions.
     */
    private void fetchNews(String id) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            Observable<NewsModel> newsDetails = ApiClient.getInstance().getService(ApiService.class).getNewsDetails(id);
            Observable<NewsModel> scheduledNews = newsDetails
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            NewsDetailObserver observer = new NewsDetailObserver(this);
            scheduledNews.subscribeWith(observer);
            subscriptions.add(observer);
        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
            finish();
        }

    }

    final void showErrorAndFinish() {
        ToastUtils.showToast(context, getString(R.string.ERROR), 3);
        finish();
    }

    /**
     * Builds a two-step guide: the comment button first with id 0, then the share icon with id 1.
     * Both steps cannot be dismissed by tapping outside and share the same styling, and a listener
     * given this activity receives the sequence's events.
     */
    final void showShareAndCommentHints() {
        TapTargetSequence sequence = new TapTargetSequence(this);
        TapTarget[] targets = new TapTarget[2];

        TapTarget commentTarget = TapTarget.forView(fabComment,
                "ثبت نظر",
                "شما میتوانید نظر خود را در مورد این خبر ثبت کنید.");
        commentTarget.cancelable(false);
        commentTarget.drawShadow(true);
        commentTarget.textTypeface(FontUtils.getTypeface(this));
        commentTarget.titleTextSize(R.dimen.text_size_Small);
        commentTarget.textColor(R.color.White);
        commentTarget.titleTextDimen(R.dimen.text_size_Small);
        commentTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        commentTarget.transparentTarget(false);
        commentTarget.tintTarget(false);
        commentTarget.id(0);
        targets[0] = commentTarget;

        TapTarget shareTarget = TapTarget.forView(imgShare,
                "اشتراک گذاری خبر",
                "با استفاده از این گزینه میتوانید این خبر را به اشتراک بگذارید.");
        shareTarget.cancelable(false);
        shareTarget.drawShadow(true);
        shareTarget.textTypeface(FontUtils.getTypeface(this));
        shareTarget.titleTextSize(R.dimen.text_size_Small);
        shareTarget.textColor(R.color.White);
        shareTarget.titleTextDimen(R.dimen.text_size_Small);
        shareTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        shareTarget.transparentTarget(false);
        shareTarget.tintTarget(false);
        shareTarget.id(1);
        targets[1] = shareTarget;

        sequence.targets(targets);
        sequence.listener(new TapTargetListener(this));
        sequence.start();
    }

}
