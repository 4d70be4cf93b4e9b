/*
 * Shows a feed of posts in a swipe-to-refresh list and routes post actions to the server or to
 * other screens. The list is set up once, shortly after the tab first becomes visible; pages are
 * requested through the pagination listener and loadPosts. Row actions arrive as numbered codes in
 * onItemSelected, which opens post, profile or report screens, sends likes or shares the text.
 * Results from the new-post screen, the report dialog and the post detail screen come back through
 * onActivityResult, keyed by request code. Network calls run on an io thread, report on the main
 * thread and are kept in subscriptions.
 */
package com.bellerel.footbagram.ui.fragments.Social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.FragmentUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ShareUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.PostAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.DataBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.post.ShowPostItemActivity;
import com.bellerel.footbagram.ui.activities.profile.ProfileShowInfoActivity;
import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;
import com.bellerel.footbagram.ui.dialogs.ReportFragment;
import com.bellerel.footbagram.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SocialFragment extends BaseFragment implements PositionCallback, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;
    FloatingActionButton fabAdd;
    RelativeLayout relSearch;
    TextView toolbarTitle;
    PostAdapter postAdapter;
    /**
     * Created in setupRecyclerView, and onRefresh uses it without a null check; that holds because
     * the refresh listener is also attached only in setupRecyclerView.
     */
    private EndlessRecyclerScrollListener paginationListener;
    private LinearLayoutManager layoutManager;

    /**
     * Guards setUserVisibleHint so list setup runs once per fragment instance, even when the tab
     * becomes visible again and again.
     */
    private boolean initialized = false;


    @Override
    protected void initViews(View view) {
        // The scroll listener added here is separate from the pagination listener added later in
        // setupRecyclerView, and both receive scroll events.
        fabAdd.setOnClickListener(new AddPostClickListener(this));
        recyclerView.addOnScrollListener(new FabScrollListener(this));
        relSearch.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    protected void initData() {
    }

    /**
     * Sets up the post list the first time this tab becomes visible.
     *
     * @param isVisibleToUser is tab visible to user
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                if (!initialized) {
                    initialized = true;
                    // The flag is set before posting, so a second visible hint before the 100 ms
                    // delay ends cannot queue another setup.
                    new Handler().postDelayed(new LoadPostsRunnable(this), 100);

                }
            } catch (Exception e) {
                // If scheduling fails, the list falls back to the empty adapter and the refresh
                // spinner stops.
                ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
                e.printStackTrace();
                recyclerView.setAdapter(new EmptyAdapter(null, true));
                swipeView.setRefreshing(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3001 is the code AddPostClickListener uses for the new-post screen; the created post
        // comes back as a parcelable under new_post.
        if (requestCode == 3001) {
            if (resultCode == Activity.RESULT_OK) {

                DataBean newPost = data.getParcelableExtra("new_post");
                // Before any page has produced an adapter, a one-item adapter is built. Otherwise
                // the post goes to the top and the list scrolls to position 0 so it is in view.
                if (postAdapter == null) {
                    List<DataBean> list = new ArrayList<>();
                    list.add(newPost);
                    postAdapter = new PostAdapter(list, this);
                    recyclerView.setAdapter(postAdapter);

                } else {
                    postAdapter.addItemToTop(newPost);
                    recyclerView.scrollToPosition(0);

                }


            }

        } else if (requestCode == 3002) {
            // 3002 is the target code showReportDialog gives ReportFragment; the id and position
            // extras use the same keys as that bundle, and report_type defaults to 1.
            if (resultCode == Activity.RESULT_OK) {
                int reportType = data.getIntExtra("report_type", 1);
                String inputText = data.getStringExtra("report_text");
                String postID = data.getStringExtra("id");
                String position = data.getStringExtra("position");

                // An empty report text is sent as null rather than as an empty string.
                inputText = EmptyUtils.isEmpty(inputText) ? null : inputText;
                reportPost(reportType, inputText, postID, position);
            }
        } else if (requestCode == AppUtils.requestCode) {
            // This code is the one onItemSelected uses when it opens a post with action 101.
            if (resultCode == Activity.RESULT_OK)
                if (AppUtils.isProfileSetCache) {
                    // Counts are copied back only while AppUtils.isProfileSetCache is set. The
                    // flag is cleared at once so a later result does not reuse it; position is -1
                    // when the extra is missing.
                    AppUtils.isProfileSetCache = false;
                    String commentCount = data.getStringExtra("comments_count");
                    String likeCount = data.getStringExtra("like_count");
                    String isLike = data.getStringExtra("is_like");
                    int position = data.getIntExtra("position", -1);
                    postAdapter.updateCounts(position, commentCount, likeCount, isLike);
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing else in this class closes the waiting dialog that action 105 opens before
        // sharing, so returning to the fragment closes it here.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows a progress dialog and sends the report; the position string goes to ReportPostObserver
     * along with this fragment.
     */
    private void reportPost(int reportType, String message, final String id, final String position) {

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            showDialog(getString(R.string.in_working_process));
            ApiService service = ApiClient.getInstance().getService(ApiService.class);
            ReportPostObserver reportObserver = new ReportPostObserver(this, position);
            // The request runs on an io thread and its result is delivered on the main thread so
            // the observer can touch views; adding the observer to subscriptions keeps it with the
            // fragment's other pending calls.
            service.reportPost(id, reportType, message)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(reportObserver);
            subscriptions.add(reportObserver);

        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            // Offline, no request is made and any open dialog is closed.
            if (dialog != null)
                dialog.dismiss();
        }


    }

    /**
     * Prepares the list once: swipe refresh, linear layout, item animator and pagination listener.
     * It then calls onLoadMore(0, 10, ...) directly, so the first page is requested without
     * waiting for a scroll.
     */
    final void setupRecyclerView() {
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The spinner is turned on before the first request so it shows while that page loads.
        swipeView.setRefreshing(true);
        paginationListener = new SocialScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(paginationListener);
        paginationListener.onLoadMore(0, Integer.valueOf("10"), recyclerView);


    }

    /**
     * Requests one page of 10 posts; skip is the page index the server expects as offset, e.g. 2
     * asks for posts 21 to 30. When offline, the empty adapter replaces any posts already shown.
     */
    void loadPosts(int skip) {

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {

            ApiService service = ApiClient.getInstance().getService(ApiService.class);
            PostsObserver postsObserver = new PostsObserver(this);
            // Both query values go as strings: the page size "10", and skip through
            // String.valueOf, so skip 2 becomes "2".
            service.getAllPosts("10", String.valueOf(skip))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(postsObserver);
            subscriptions.add(postsObserver);

        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);
            // The empty adapter is installed only when no post adapter exists yet, so posts
            // already on screen stay in place.
            if (postAdapter == null) {
                recyclerView.setAdapter(new EmptyAdapter(null, true));
            }

        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social;
    }

    @Override
    public void onItemSelected(Integer action, Object data) {
        // Any failure below ends in the error toast, such as a payload of the wrong type for its
        // action code or a null action.
        try {
            // Action codes come from the post rows. 101 opens the post together with its list
            // position, and the result returns through onActivityResult's AppUtils.requestCode
            // branch.
            if (action == 101) {
                Pair<DataBean, Integer> cc = (Pair<DataBean, Integer>) data;
                Intent showPostIntent = new Intent(activity, ShowPostItemActivity.class);
                showPostIntent.putExtra("Post", cc.first);
                showPostIntent.putExtra("Position", cc.second);
                startActivityForResult(showPostIntent, AppUtils.requestCode);
            } else if (action == 102) {
                // 102 carries a map holding post_id and position, both strings, which are passed
                // on to the report dialog.
                HashMap<String, String> data1 = (HashMap<String, String>) data;
                showReportDialog(data1.get("post_id"), data1.get("position"));
            } else if (action == 103) {
                DataBean data1 = (DataBean) data;
                Intent i = new Intent(activity, ProfileShowInfoActivity.class);
                // 103 opens the author's profile and passes the username under the user_id key.
                i.putExtra("user_id", data1.getUser().getUsername());
                startActivity(i);

            } else if (action == 104) {
                DataBean data1 = (DataBean) data;
                // 104 sends a like request built from the post id and its current liked value.
                likePost(data1.get_id(), data1.getLiked());

            } else if (action == 105) {
                DataBean post = (DataBean) data;
                try {
                    showDialog(getString(R.string.waiting));
                    // The share text uses at most the first 30 characters of the post, followed by
                    // "...". A 45-character text gives its first 30 characters, and a 12-character
                    // text gives all 12.
                    int index = post.getText().length() < 30 ? post.getText().length() : 30;

                    ShareUtils.shareText(activity, getString(R.string.share_title),
                            getString(R.string.app_name_fa)
                                    + "\nپست : "

                                    + post.getText().substring(0, index).concat("...")

                                    + "\n\nhttp://social.example/post/"
                                    + post.get_id()
                                    + "\n\n"
                                    + getString(R.string.app_share_title) + "\n" + getString(R.string.footbagram_url));
                } catch (Exception e) {
                    // A failure while sharing is only logged, and the waiting dialog stays open
                    // until onResume closes it.
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // The pagination listener is reset before offset 0 is requested again, so paging restarts
        // from the top of the feed.
        swipeView.setRefreshing(true);
        paginationListener.reset();
        loadPosts(0);
    }

    /**
     * Opens the report dialog with the post id and position. Target request code 3002 links its
     * result to onActivityResult's report branch, which reads back the same id and position keys.
     */
    public void showReportDialog(String id, String position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("position", position);
        bundle.putString("action_type", "post_report");
        ReportFragment reportDialog = new ReportFragment();
        reportDialog.setArguments(bundle);
        reportDialog.setTargetFragment(this, 3002);
        FragmentUtils.showDialogFragment((activity).getSupportFragmentManager(), "ReportFragment", reportDialog);

    }

    /**
     * isLikedBefore maps "false" to "0" and any other value to "1", so "true" gives "1". Offline,
     * nothing is sent and nothing is shown. A null value throws inside onItemSelected's try and
     * ends in the error toast.
     */
    private void likePost(String postID, String isLikedBefore) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            ApiService service = ApiClient.getInstance().getService(ApiService.class);
            NoOpObserver likeObserver = new NoOpObserver(this);
            service.likePost(postID, isLikedBefore.equals("false") ? "0" : "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(likeObserver);
            subscriptions.add(likeObserver);

        }

    }

    /**
     * Builds a two-step tap-target tour over the add button and the toolbar title. Ids 0 and 1
     * follow the array order, and cancelable false keeps a tap outside a target from dismissing
     * it.
     */
    final void showTutorial() {

        TapTargetSequence mFancyShowCaseQueue = new TapTargetSequence(activity);
        TapTarget[] targets = new TapTarget[2];
        TapTarget addPostTarget = TapTarget.forView(fabAdd, "ایجاد پست جدید", "با استفاده از این گزینه میتوانید پست جدید خود را ثبت کنید.");
        addPostTarget.cancelable(false);
        addPostTarget.drawShadow(true);
        addPostTarget.textTypeface(FontUtils.getTypeface(activity));
        addPostTarget.titleTextSize(R.dimen.text_size_Small);
        addPostTarget.textColor(R.color.White);
        addPostTarget.titleTextDimen(R.dimen.text_size_Small);
        addPostTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        addPostTarget.transparentTarget(false);
        addPostTarget.tintTarget(false);
        addPostTarget.id(0);
        targets[0] = addPostTarget;
        TapTarget searchTarget = TapTarget.forView(toolbarTitle, "جستجوی کاربران", "اگر به دنبال کاربر خاصی هستید از این بخش استفاده کنید.");
        searchTarget.cancelable(false);
        searchTarget.drawShadow(true);
        searchTarget.textTypeface(FontUtils.getTypeface(activity));
        searchTarget.titleTextSize(R.dimen.text_size_Small);
        searchTarget.textColor(R.color.White);
        searchTarget.titleTextDimen(R.dimen.text_size_Small);
        searchTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        searchTarget.transparentTarget(false);
        searchTarget.tintTarget(false);
        searchTarget.id(1);
        targets[1] = searchTarget;
        mFancyShowCaseQueue.targets(targets);
        mFancyShowCaseQueue.listener(new TapTargetSequenceListener(this));
        mFancyShowCaseQueue.start();

    }

    final void registerLayoutListener() {
        // Hands the row tour to TutorialLayoutListener, which reads the views of the list's first
        // row after the next layout pass.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new TutorialLayoutListener(this));
    }
}
