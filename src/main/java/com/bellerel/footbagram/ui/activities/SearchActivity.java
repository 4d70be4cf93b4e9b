/*
 * Runs the search screen, where a text field with search and clear buttons sits above a frame. The
 * frame first holds a search fragment, and each search adds a result fragment over it. A click
 * hides the keyboard at once and posts the handling 500 ms later. performSearch records the query
 * in a recent list stored with Hawk, capped at five entries, then locks the input and hands the
 * text and current search type to the result fragment. Back presses pop that fragment and unlock
 * the input, or close the screen with RESULT_OK when nothing is stacked. Fragments report back
 * through onItemUpdated and onReset, and first-run tips point the user at the text field and the
 * search button.
 */
package com.bellerel.footbagram.ui.activities;

import app.glide.util.KeyboardUtils;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.glide.callback.IndexedCallback;
import app.glide.util.ColorResolver;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.FragmentUtils;
import app.glide.util.ToastUtils;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import com.google.android.gms.ads.AdView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.fragments.Search.SearchFragment;
import com.bellerel.footbagram.ui.fragments.Search.SearchResultFragment;
import com.bellerel.footbagram.utils.adMobBanner;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener, IndexedCallback {


    AppCompatEditText etSearchText;
    ImageView imgClear;
    ImageView imgSearch;
    FrameLayout mainframe;
    AdView adView;
    TextView adsLoading;
    TextView tvSearchText;


    SearchFragment searchFragment;
    private SearchResultFragment searchResultFragment;
    /**
     * The search type handed to the result fragment as a string. It is reset to 0 on each initData
     * and replaced through onItemUpdated with code 1002.
     */
    private int searchType = 0;
    /**
     * Re-read from Hawk on every save, so it reflects storage only as of the last saveRecentSearch
     * call.
     */
    private List<String> recentSearches;

    /**
     * Told when the stored recent list gains an entry. It may be null, in which case saves go
     * unannounced.
     */
    private RecentSearchItemRefreshListener recentSearchListener;

    public RecentSearchItemRefreshListener getRecentSearchListener() {
        return recentSearchListener;
    }

    public void setRecentSearchListener(RecentSearchItemRefreshListener recentSearchListener) {
        this.recentSearchListener = recentSearchListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onItemUpdated(Integer code, Object object) {

        // code is unboxed for these comparisons, so a null code throws NullPointerException. Code
        // 1001 puts the tag in the field and fires the search button's click, which takes the same
        // delayed path as a tap. Code 1002 expects an Integer and throws ClassCastException for
        // any other type. Other codes are ignored.
        if (code == 1001) {
            String tag = (String) object;
            etSearchText.setText(tag);
            imgSearch.callOnClick();
        } else if (code == 1002) {
            searchType = (int) object;
        }
    }

    @Override
    public void onReset() {
        // The only reaction to a reset from IndexedCallback is to show the search button tip.
        showSearchButtonTip();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        // Any setup failure is logged and shown as an error toast, and the screen stays open in
        // whatever state it reached.
        try {
            findToolbar();
            setupToolbar(true, "");
            searchType = 0;
            setupViews();

            // With ads off, the banner and its loading label are set to GONE, so they take no
            // layout space.
            if (AppUtils.isGoogleAdsEnabled()) {
                setupAdMob();
            } else {
                adView.setVisibility(View.GONE);
                adsLoading.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    private void setupAdMob() {
        // Load the advertisement
        adMobBanner adMob = adMobBanner.getInstance(adView,context,new SearchAdLoadedListener(this));
        // Registered as a lifecycle observer so the banner can follow this activity's lifecycle.
        // Its loaded callback goes to SearchAdLoadedListener.
        getLifecycle().addObserver(adMob);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removed the listener
        getLifecycle().removeObserver(adMobBanner.getInstance(adView,context,null));
    }

    private void setupViews() {
        imgSearch.setOnClickListener(this);
        imgClear.setOnClickListener(this);

        searchFragment = new SearchFragment();

        // The starting fragment goes into mainframe under the tag SearchFragment. Result fragments
        // are later added to the same container.
        FragmentUtils.showFragment(getSupportFragmentManager(),
                searchFragment, R.id.mainframe, "SearchFragment");

        // The watcher and the editor-action listener are helper classes that receive this
        // activity.
        etSearchText.addTextChangedListener(new SearchTextWatcher(this));

        etSearchText.setOnEditorActionListener(new SearchEditorActionListener(this));

        boolean show = Hawk.get(AppUtils.tapTargetSearchProfileKey, false);
        // The Hawk flag defaults to false, so until it is stored as true the hint label is made
        // visible and the text tip runs. Nothing in this method sets the flag.
        if (!show) {
            tvSearchText.setVisibility(View.VISIBLE);
            showSearchTextTip();
        }
    }


    @Override
    public void onBackPressed() {
        try {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            // When the back stack has entries, the top one is popped and the controls that
            // performSearch hides and disables are restored. The null checks cover a back press
            // after the views were unbound.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
                if (imgSearch != null && imgClear != null) {
                    if (imgSearch.getVisibility() == View.GONE)
                        imgSearch.setVisibility(View.VISIBLE);
                    if (imgClear.getVisibility() == View.GONE)
                        imgClear.setVisibility(View.VISIBLE);
                    if (etSearchText != null)
                        etSearchText.setEnabled(true);
                }
            } else {
                // With nothing to pop, the screen closes and reports RESULT_OK to its caller.
                setResult(RESULT_OK);
                finish();
            }
        } catch (Exception e) {

            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(SearchActivity.this);
        // Handler() binds to the current thread's looper, here the main thread. The clicked view
        // is passed so the runnable knows which control was tapped.
        new Handler().postDelayed(new SearchClickRunnable(this, v), 500);
    }


    /**
     * Empty text is not added to the recent list but still starts a search, sent as an empty
     * string. The buttons are hidden and the field disabled before the fragment is added, and
     * onBackPressed brings them back.
     */
    final void performSearch() {
        String text = etSearchText.getText().toString();

        if (!EmptyUtils.isEmpty(text)) {
            saveRecentSearch(text);
        }

        imgSearch.setVisibility(View.GONE);
        imgClear.setVisibility(View.GONE);
        etSearchText.setEnabled(false);

        try {
            searchResultFragment = new SearchResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("text", text);
            // The type travels as a string: for example, searchType 2 is stored as "2".
            bundle.putString("type", String.valueOf(searchType));

            searchResultFragment.setArguments(bundle);

            FragmentUtils.addFragmentWithAnimation(getSupportFragmentManager(),
                    searchResultFragment, R.id.mainframe, "SearchResultFragment", "SearchActivity");

        } catch (Exception e) {
            // If adding the fragment fails, the controls stay hidden and disabled until back is
            // pressed.
            e.printStackTrace();
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);

        }
    }

    private void saveRecentSearch(String text) {
        // Read fresh each time, defaulting to a new empty list when the key has never been stored.
        recentSearches = Hawk.get("RECENT_SEARCH", new ArrayList<String>());

        // A duplicate is skipped entirely: it is not moved to the end, not saved again, and the
        // listener is not called.
        if (!recentSearches.contains(text)) {

            // Keep at most five recent searches, dropping the oldest
            if (recentSearches.size() == 5)
                recentSearches.remove(0);

            // With five stored, for example [a, b, c, d, e], adding f first drops a and leaves [b,
            // c, d, e, f] in Hawk.
            recentSearches.add(text);
            Hawk.put("RECENT_SEARCH", recentSearches);

            // The listener hears only about saves that changed the stored list.
            if (getRecentSearchListener() != null) {
                getRecentSearchListener().onRefresh();
            }

        }
    }


    /**
     * Lets another component reload its view of recent searches after saveRecentSearch stores a
     * new entry.
     */
    public interface RecentSearchItemRefreshListener {
        void onRefresh();
    }


    /**
     * Shows a single non-cancelable tip on the hint label, using the app typeface and small text
     * sizes. SearchTutorialListener receives the sequence's events.
     */
    private void showSearchTextTip() {
        TapTargetSequence sequence = new TapTargetSequence(this);
        sequence.targets(
                TapTarget.forView(tvSearchText, "\u0645\u062a\u0646 \u062c\u0633\u062a\u062c\u0648","\u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631 \u0645\u0648\u0631\u062f\u0646\u0638\u0631\u060c \u0642\u0633\u0645\u062a\u06cc \u0627\u0632 \u0646\u0627\u0645 \u06cc\u0627 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0622\u0646 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646 \u0633\u0645\u062a \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f\n" +
                        "\u0647\u0645\u0686\u0646\u06cc\u0646 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0631\u0627 \u062e\u0627\u0644\u06cc \u0628\u06af\u0630\u0627\u0631\u06cc\u062f.")
                        .cancelable(false)
                        .drawShadow(true)
                        .textTypeface(FontUtils.getTypeface(this))
                        .titleTextSize(R.dimen.text_size_Small)
                        .textColor(R.color.White)
                        .titleTextDimen(R.dimen.text_size_Small)
                        .descriptionTextDimen(R.dimen.text_size_Micro)
                        .transparentTarget(false)
                        .tintTarget(false)
                        .id(0)
        );

        sequence.listener(new SearchTutorialListener(this));
        sequence.start();
    }

    /**
     * Styled like the text tip but aimed at the search button, with SearchTutorialPrefsListener
     * handling its events. onReset is what starts it.
     */
    private void showSearchButtonTip() {
        TapTargetSequence sequence = new TapTargetSequence(this);
        sequence.targets(
                TapTarget.forView(imgSearch, "\u062c\u0633\u062a\u062c\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631", "\u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u0628\u0631\u0648\u06cc \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a\u060c \u0639\u0645\u0644\u06cc\u0627\u062a \u062c\u0633\u062a\u062c\u0648 \u0622\u063a\u0627\u0632 \u0645\u06cc \u0634\u0648\u062f.")
                        .cancelable(false)
                        .drawShadow(true)
                        .textTypeface(FontUtils.getTypeface(this))
                        .titleTextSize(R.dimen.text_size_Small)
                        .textColor(R.color.White)
                        .titleTextDimen(R.dimen.text_size_Small)
                        .descriptionTextDimen(R.dimen.text_size_Micro)
                        .transparentTarget(false)
                        .tintTarget(false)
                        .id(0)
        );

        sequence.listener(new SearchTutorialPrefsListener(this));
        sequence.start();
    }


}
