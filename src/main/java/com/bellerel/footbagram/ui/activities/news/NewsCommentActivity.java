/*
 * Shows the comment list for one news item passed in the launch intent, together with a box for
 * writing a new comment. Setup runs in stages: initPresenter reads the news and its type, initData
 * wires the send button and schedules NewsCommentRefresher, and setupViews builds the list and
 * asks the endless scroll listener for a first page of ten. Loading pages, sending a comment and
 * deleting one are network calls on the io scheduler, with results delivered on the main thread to
 * separate observer classes, and each subscription is added to subscriptions. Row callbacks arrive
 * through onItemSelected, where a status code chooses between opening a profile and confirming a
 * delete.
 */
package com.bellerel.footbagram.ui.activities.news;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.util.CustomFontSpan;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.KeyboardUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.NewsCommentAdapter;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.profile.ProfileShowInfoActivity;
import com.bellerel.footbagram.ui.customControll.EndlessRecyclerScrollListener;
import com.bellerel.footbagram.ui.dialogs.AlertDialogFragment;
import com.bellerel.footbagram.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Acts as its own PositionCallback for adapter rows, refresh listener for the swipe layout, text
 * watcher for the comment box and click listener for the send icon.
 */
public class NewsCommentActivity extends BaseActivity implements PositionCallback, SwipeRefreshLayout.OnRefreshListener, TextWatcher, View.OnClickListener {

    RecyclerView recyclerView;

    NewsCommentAdapter adapter;
    EditText etComment;
    ImageView imgSend;
    SwipeRefreshLayout swipeView;
    LinearLayout linComment;

    /**
     * The list object passed to NewsCommentAdapter; addComment inserts new comments at index 0.
     */
    List<com.bellerel.footbagram.models.Post.DataBean> comments = new ArrayList<>();
    /**
     * Set to true by addComment when it updates an adapter that is already attached.
     */
    boolean commentsChanged = false;
    private LinearLayoutManager layoutManager;
    private DataBean news;
    private String newsType;
    private EndlessRecyclerScrollListener scrollListener;
    private String commentText;

    @Override
    protected void initPresenter() {
        // The launch intent must carry the "news" extra. Without it, news stays null and the
        // request methods, which call news.get_id(), would throw.
        if (getIntent().hasExtra("news")) {
            news = getIntent().getParcelableExtra("news");
            newsType = getIntent().getStringExtra("newsType");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_comment;
    }

    @Override
    protected void initData() {
        findToolbar();
        setupToolbar(true, getString(R.string.comment));

        imgSend.setOnClickListener(this);
        etComment.addTextChangedListener(this);
        // Send starts disabled; onTextChanged enables it once the focused box holds text.
        imgSend.setEnabled(false);

        KeyboardUtils.hideKeyboard(this);

        // Runs NewsCommentRefresher 100 ms later on this thread's looper rather than immediately.
        new Handler().postDelayed(new NewsCommentRefresher(this), 100);
    }

    final void setupViews() {
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The spinner is turned on before the first request; the offline path in loadComments
        // turns it off again.
        swipeView.setRefreshing(true);

        scrollListener = new NewsCommentScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        // Requests the first page directly instead of waiting for a scroll; the 10 matches the
        // fixed "10" that loadComments sends.
        scrollListener.onLoadMore(0, Integer.valueOf("10"), recyclerView);

    }

    /**
     * Sends offset as a string with the fixed "10", for example offset 20 goes out as "20". When
     * offline, it stops the spinner and shows an EmptyAdapter. Because that replaces the comment
     * adapter on the list, a later addComment builds a fresh NewsCommentAdapter.
     */
    void loadComments(int offset) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            subscriptions.add(ApiClient.getInstance().getService(ApiService.class).getNewsComments(newsType, news.get_id(), String.valueOf(offset), "10")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new NewsCommentObserver(this)));
        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);
            recyclerView.setAdapter(new EmptyAdapter(getString(R.string.not_found_comment), true));
        }
    }

    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);
        // The scroll listener is reset before reloading from offset 0, so its paging starts over
        // together with the list.
        scrollListener.reset();
        loadComments(0);
    }

    @Override
    public void onItemSelected(Integer status, Object arg1) {
        try {
            Intent intent = new Intent();
            if (status == 101) {
                com.bellerel.footbagram.models.Post.DataBean element = (com.bellerel.footbagram.models.Post.DataBean) arg1;
                intent = new Intent(NewsCommentActivity.this, ProfileShowInfoActivity.class);
                intent.putExtra("user_id", element.getUser().getUsername());
                startActivity(intent);
            } else if (status == 102)
                showDeleteDialog((Pair<com.bellerel.footbagram.models.Post.DataBean, Integer>) arg1);

        } catch (Exception e) {
            ToastUtils.showToast(this, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reacts only while the box has focus, so text set while it is unfocused leaves the send
        // icon as it was.
        if (etComment.hasFocus()) {
            if (etComment.getText().toString().length() > 0) {
                imgSend.setEnabled(true);
                imgSend.setImageResource(R.drawable.ic_send_green_500_24dp);
            } else {
                imgSend.setEnabled(false);
                imgSend.setImageResource(R.drawable.ic_send_grey_600_24dp);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgSend)
            sendComment();
    }

    private void sendComment() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            KeyboardUtils.hideKeyboard(this);

            // Trimmed, so whitespace-only input counts as empty: "   " becomes "" and shows the
            // field error instead of sending.
            commentText = etComment.getText().toString().trim();
            if (!EmptyUtils.isEmpty(commentText)) {

                showDialog(getString(R.string.in_working_process));

                subscriptions.add(ApiClient.getInstance().getService(ApiService.class)
                        .commentNews(newsType, news.get_id(), commentText)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new AddCommentObserver(this)));

            } else showError(getString(R.string.enter_comment_text), etComment);

        } else ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
    }

    private void showError(String msg, EditText editText) {
        Spannable text = new SpannableString(msg);
        // The error text gets the app font at size 12 over its whole length, from 0 to
        // text.length().
        text.setSpan(new CustomFontSpan(context, FontUtils.getFontPath(context), 12), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setError(text);
    }

    public void addComment(com.bellerel.footbagram.models.Post.DataBean comment) {
        comments.add(0, comment);

        // A comment added while no comment adapter is attached creates one. Later additions set
        // commentsChanged and replace the adapter's list.
        if (adapter == null || recyclerView.getAdapter() != adapter) {
            adapter = new NewsCommentAdapter(comments, this);
            recyclerView.setAdapter(adapter);
        } else {
            commentsChanged = true;
            adapter.setComments(comments);
        }

        // Scrolls to position 0, where the new comment was inserted.
        recyclerView.smoothScrollToPosition(0);
    }

    private void showDeleteDialog(Pair<com.bellerel.footbagram.models.Post.DataBean, Integer> comment) {
        // The listener is built with this activity and the pair, so the confirmed choice can act
        // on that comment.
        AlertDialogFragment dialog = AlertDialogFragment.getInstance(new CommentActionListener(this, comment));
        dialog.showWithArgs(getFragmentManager(), getString(R.string.app_name_fa),
                getString(R.string.delete_comment_question),getString(R.string.ok),getString(R.string.cancel) ,true);
        dialog.show(getSupportFragmentManager(), "AlertDialogFragment");

    }

    /**
     * Deletes comment.first on the server, identified by this news item's _id, its comment_id and
     * newsType. The whole pair, including its Integer, is passed to CommentListObserver.
     */
    void deleteComment(Pair<com.bellerel.footbagram.models.Post.DataBean, Integer> comment) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // show a waiting dialog while the request runs and dismiss it when it ends
            subscriptions.add(ApiClient.getInstance().getService(ApiService.class).deleteComment(this.news.get_id(), comment.first.getComment_id(), newsType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> showDialog(getString(R.string.waiting))).doFinally(() -> {
                        // doFinally runs after completion, after an error or on disposal, so the
                        // dialog is also dismissed if subscriptions are cleared first. The field
                        // is null-checked before use.
                        if (dialog != null)
                            dialog.dismiss();
                    })
                    .subscribeWith(new CommentListObserver(this, comment)));
        } else
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
    }

}
