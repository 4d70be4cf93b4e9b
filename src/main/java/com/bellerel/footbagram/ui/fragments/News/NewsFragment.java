/*
 * Hosts the news screen: an auto-advancing slider of hot news above a three-tab pager of news
 * lists. Loading is deferred until the fragment first becomes visible, when NewsFragmentLoader is
 * posted. The slider is filled by NewsFragmentSubscriber through showAvailableSlides or
 * showEmptySlides. NewsFragmentSliderTask then cycles it using the shared sliderHandler and
 * sliderRunnable, which onPause and onResume stop and restart. setupTabs also schedules a guided
 * tap-target tour.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.glide.util.FontUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;
import app.glide.BaseApplication;
import com.bellerel.footbagram.adapters.EmptySliderAdapter;
import com.bellerel.footbagram.adapters.NewsSliderAdapter;
import com.bellerel.footbagram.adapters.ViewPagerAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.NewsModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.ToxicBakery.viewpager.transforms.AccordionTransformer;
import com.rd.PageIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewsFragment extends BaseFragment {
    private final int slideDelay = 6000;
    /**
     * Stays null until slides have been shown, which is why onResume and onPause check it before
     * posting or removing.
     */
    Handler sliderHandler;
    ViewPager viewPagerSlider;
    PageIndicatorView pageIndicatorView;
    TextView toolbarTitle;
    TabLayout tabLayoutNews;
    ViewPager viewPagerNews;

    /**
     * Set before the loader is posted, so repeated visibility hints load the screen only once per
     * fragment instance.
     */
    private boolean loaded = false;
    int pageIndex = 0;
    /**
     * Holds the number of slides received; it is zero until showAvailableSlides runs.
     */
    int slideCount = 0;
    /**
     * A single shared instance, because removeCallbacks in onPause only cancels posts of this same
     * Runnable object.
     */
    Runnable sliderRunnable = new NewsFragmentSliderTask(this);

    public NewsFragment() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The ViewPager hosting this fragment calls this method; the first time the fragment
        // becomes visible, loading is deferred by 100 ms onto a new Handler.
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (isVisibleToUser && !loaded) {
                loaded = true;
                new Handler().postDelayed(new NewsFragmentLoader(this), 100);
            }
        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    final void setupTabs() {
        // The three child fragments are added in a fixed order, so NewsImportantFragment sits at
        // index 2, the last page.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), getContext());
        adapter.addFragment(new NewsPaperFragment(), "روزنامه");
        adapter.addFragment(new NewsProvincialFragment(), "استانی");
        adapter.addFragment(new NewsImportantFragment(), "رسمی");

        viewPagerNews.setAdapter(adapter);
        tabLayoutNews.setupWithViewPager(viewPagerNews);
        // Custom tab views are set after setupWithViewPager, because that call builds the tabs
        // from the adapter.
        for (int i = 0; i < tabLayoutNews.getTabCount(); i++) {
            tabLayoutNews.getTabAt(i).setCustomView(adapter.getTabView(i));
        }

        // An offscreen limit equal to the page count (3) keeps every tab's fragment alive, so
        // switching tabs does not reload them.
        viewPagerNews.setOffscreenPageLimit(adapter.getCount());
        // Opens on the last page, index 2, so the tab shown first is NewsImportantFragment.
        viewPagerNews.setCurrentItem(adapter.getCount() - 1, true);

        // The tutorial waits 1000 ms, giving the tab views time to be laid out before showTutorial
        // looks them up by child index.
        new Handler().postDelayed(new NewsFragmentTutorialTask(this), 1000);
    }

    final void loadSlides() {
        // Asks for 5 hot news items from offset 0. Without a network, the empty slider is shown
        // straight away instead of a request being made.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            subscriptions.add(ApiClient.getInstance().getService(ApiService.class).getHotNews("5", "0")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new NewsFragmentSubscriber(this)));
        } else
            showEmptySlides();
    }

    final void showEmptySlides() {
        // Hides the page indicator, since the empty adapter has no real pages. The callback gives
        // the empty slider a way to call back into this fragment.
        pageIndicatorView.setVisibility(View.GONE);
        viewPagerSlider.setAdapter(new EmptySliderAdapter(activity, new NewsFragmentCallback(this)));
    }

    final void showAvailableSlides(NewsModel newsModel) {
        // The adapter is set before pageIndicatorView.setViewPager so the indicator can read the
        // page count from it.
        viewPagerSlider.setAdapter(new NewsSliderAdapter(activity, newsModel.getData()));
        pageIndicatorView.setVisibility(View.VISIBLE);
        pageIndicatorView.setViewPager(viewPagerSlider);
        viewPagerSlider.setPageTransformer(true, new AccordionTransformer());
        // For example, 5 returned items give slideCount 5, which the slider task can use to wrap
        // around.
        slideCount = newsModel.getData().size();
        sliderHandler = new Handler();
        // A delay of 0 starts the auto-advance at once. Later steps are up to
        // NewsFragmentSliderTask, which reads this fragment's fields.
        sliderHandler.postDelayed(sliderRunnable, 0);

        viewPagerSlider.addOnPageChangeListener(new NewsFragmentPageListener(this));
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    protected void initData() {
    }

    // Guided tour: a welcome target over the screen centre, then the three news tabs
    final void showTutorial() {
        Drawable appLogo = ContextCompat.getDrawable(activity, R.mipmap.ic_launcher);
        // Worked example: on a 1080×1920 display, centerX is 540 and centerY is 960. The Rect
        // becomes (0,0,540,960) and the offset moves it to (540,960,1080,1920), the quarter whose
        // top-left corner is the screen centre.
        int centerX = (getResources().getDisplayMetrics().widthPixels / 2);
        int centerY = (getResources().getDisplayMetrics().heightPixels / 2);
        Rect tapRect = new Rect(0, 0, centerX, centerY);
        tapRect.offset(centerX, centerY);
        TapTargetSequence sequence = new TapTargetSequence(activity);
        // The four targets play in array order: welcome, then the tab views at strip indices 2, 1
        // and 0.
        TapTarget[] targets = new TapTarget[4];

        TapTarget welcomeTarget = TapTarget.forBounds(tapRect,
                "\u0628\u0647 \u0641\u0648\u062a\u0628\u0627\u06af\u0631\u0627\u0645 \u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f",
                "\u0627\u06cc\u0646 \u0631\u0627\u0647\u0646\u0645\u0627 \u0628\u0647 \u0634\u0645\u0627 \u06a9\u0645\u06a9 \u0645\u06cc \u06a9\u0646\u062f \u062a\u0627 \u0627\u0632 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647\u062a\u0631 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f\n\n \u0631\u0648\u06cc \u0622\u06cc\u06a9\u0646 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f");
        welcomeTarget.cancelable(false);
        welcomeTarget.drawShadow(true);
        welcomeTarget.textTypeface(FontUtils.getTypeface(activity));
        welcomeTarget.titleTextSize(R.dimen.text_size_Small);
        welcomeTarget.textColor(R.color.White);
        welcomeTarget.titleTextDimen(R.dimen.text_size_Small);
        welcomeTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        welcomeTarget.transparentTarget(false);
        welcomeTarget.icon(appLogo);
        welcomeTarget.tintTarget(false);
        // The ids 0 to 3 match the array positions, so the sequence listener can tell which step
        // was reached.
        welcomeTarget.id(0);
        targets[0] = welcomeTarget;

        // The TabLayout's first child is the tab strip, and its children follow tab order. Index 2
        // is therefore the third tab added in setupTabs, and the lookup needs the tabs to exist
        // already.
        TapTarget officialNewsTarget = TapTarget.forView(((ViewGroup) tabLayoutNews.getChildAt(0)).getChildAt(2),
                "\u0627\u062e\u0628\u0627\u0631 \u0631\u0633\u0645\u06cc",
                "\u062e\u0628\u0631 \u0648 \u0648\u06cc\u062f\u0626\u0648\u06cc \u062a\u06cc\u0645 \u0647\u0627\u06cc \u0627\u06cc\u0631\u0627\u0646 \u0648 \u062c\u0647\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0646  \u0628\u062e\u0634 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u0634\u0648\u062f.");
        officialNewsTarget.cancelable(false);
        officialNewsTarget.drawShadow(true);
        officialNewsTarget.textTypeface(FontUtils.getTypeface(activity));
        officialNewsTarget.titleTextSize(R.dimen.text_size_Small);
        officialNewsTarget.textColor(R.color.White);
        officialNewsTarget.titleTextDimen(R.dimen.text_size_Small);
        officialNewsTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        officialNewsTarget.transparentTarget(false);
        officialNewsTarget.id(1);
        targets[1] = officialNewsTarget;

        TapTarget provincialNewsTarget = TapTarget.forView(((ViewGroup) tabLayoutNews.getChildAt(0)).getChildAt(1),
                "\u0627\u062e\u0628\u0627\u0631 \u0627\u0633\u062a\u0627\u0646\u06cc",
                "\u0627\u062e\u0628\u0627\u0631 \u0627\u0633\u062a\u0627\u0646 \u0645\u062d\u0628\u0648\u0628\u06cc \u06a9\u0647 \u062f\u0631 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u062e\u0648\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u062f\u0631 \u0627\u06cc\u0646  \u0628\u062e\u0634 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u0634\u0648\u062f.");
        provincialNewsTarget.cancelable(false);
        provincialNewsTarget.drawShadow(true);
        provincialNewsTarget.textTypeface(FontUtils.getTypeface(activity));
        provincialNewsTarget.titleTextSize(R.dimen.text_size_Small);
        provincialNewsTarget.textColor(R.color.White);
        provincialNewsTarget.titleTextDimen(R.dimen.text_size_Small);
        provincialNewsTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        provincialNewsTarget.transparentTarget(false);
        provincialNewsTarget.id(2);
        targets[2] = provincialNewsTarget;

        TapTarget newspaperTarget = TapTarget.forView(((ViewGroup) tabLayoutNews.getChildAt(0)).getChildAt(0),
                "\u0631\u0648\u0632\u0646\u0627\u0645\u0647 \u0647\u0627",
                "\u0627\u06a9\u062b\u0631 \u0631\u0648\u0632\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0627\u06cc\u0631\u0627\u0646\u06cc \u0648 \u062e\u0627\u0631\u062c\u06cc \u062f\u0631 \u0627\u06cc\u0646  \u0628\u062e\u0634 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u0634\u0648\u062f.");
        newspaperTarget.cancelable(false);
        newspaperTarget.drawShadow(true);
        newspaperTarget.textTypeface(FontUtils.getTypeface(activity));
        newspaperTarget.titleTextSize(R.dimen.text_size_Small);
        newspaperTarget.textColor(R.color.White);
        newspaperTarget.titleTextDimen(R.dimen.text_size_Small);
        newspaperTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        newspaperTarget.transparentTarget(false);
        newspaperTarget.id(3);
        targets[3] = newspaperTarget;

        // None of the four targets can be cancelled, so the sequence runs until
        // NewsFragmentTapListener is told it has finished.
        sequence.targets(targets);
        sequence.listener(new NewsFragmentTapListener(this));
        sequence.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the slider after a pause, but only if slides have been shown; otherwise there
        // is no handler yet.
        if (sliderHandler != null)
            sliderHandler.postDelayed(sliderRunnable, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes pending slider posts so the slider does not keep advancing while the fragment is
        // paused.
        if (sliderHandler != null)
            sliderHandler.removeCallbacks(sliderRunnable);
    }
}
