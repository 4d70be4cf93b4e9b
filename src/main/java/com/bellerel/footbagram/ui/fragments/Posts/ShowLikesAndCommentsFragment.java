/*
 * Shows a short preview of a post's likes and comments and routes taps on them to fuller screens.
 * initViews starts two independent requests whose results arrive through LikesObserver and
 * CommentsObserver, which call back into showLikes and showComments to trim the lists, add a
 * "more" row and set adapters. Deleting a comment runs from onItemSelected through a confirmation
 * dialog and DeleteCommentCallback to deleteComment, whose DeleteCommentObserver edits
 * commentsAdapter and notifies the host through callback. The view and adapter fields are
 * package-private so these helper classes can read and change them.
 */
package com.bellerel.footbagram.ui.fragments.Posts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.callback.SimpleCallback;
import app.glide.callback.TwoWayCallback;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;


import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.adapters.PostCommentsAdapter;
import com.bellerel.footbagram.adapters.ShowSixPostsLikesAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.DataBean;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.post.CommentsActivity;
import com.bellerel.footbagram.ui.activities.post.LikesActivity;
import com.bellerel.footbagram.ui.activities.profile.ProfileShowInfoActivity;
import com.bellerel.footbagram.ui.dialogs.AlertDialogFragment;

import java.util.ArrayList;
import java.util.List;
import okhttp3.ResponseBody;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShowLikesAndCommentsFragment extends BaseFragment implements PositionCallback {
    /**
     * One shared instance is created lazily by getInstance and reused, so postId and other fields
     * carry over between uses unless initData finds new arguments.
     */
    private static ShowLikesAndCommentsFragment instance;
    private String postId;
    /**
     * Set to the host activity in onAttach; DeleteCommentObserver calls onComplete on it after a
     * successful delete.
     */
    SimpleCallback callback;
    TextView tvLikesTitle;
    RecyclerView rvLikes;
    SpinKitView skLikesLoading;
    RelativeLayout relLikes;
    TextView tvCommentsTitle;
    RecyclerView rvComments;
    SpinKitView skCommentsLoading;
    RelativeLayout relComments;
    /**
     * Kept between displayComments calls so later calls replace rows instead of rebuilding the
     * adapter; onDestroyView clears it so a recreated view gets a new one.
     */
    PostCommentsAdapter commentsAdapter;
    private LinearLayoutManager commentsLayoutManager;
    /**
     * The list currently shown in the comments preview; addComment prepends to it.
     */
    private List<DataBean> comments;

    /**
     * Synchronized so that two concurrent first calls cannot each create an instance.
     */
    public static synchronized ShowLikesAndCommentsFragment getInstance() {
        if (instance == null) {
            instance = new ShowLikesAndCommentsFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_show_posts_and_commens;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // Without arguments postId keeps its earlier value (null on first use) and is passed to
        // both requests as it is.
        if (args != null) {
            postId = args.getString("post_id");
        }
    }

    @Override
    protected void initViews(View view) {
        // The two requests run independently and either may finish first, since each observer
        // touches only its own section.
        loadLikes();
        loadComments();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement SimpleCallback; otherwise attaching fails with a
            // ClassCastException.
            callback = (SimpleCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement FragmentCallback");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both makes displayComments build a new adapter for the new RecyclerView and
        // makes addComment start from an empty list.
        commentsAdapter = null;
        comments = null;
    }

    /**
     * Загрузка лайков
     */
    public void loadLikes() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // Only the fixed first page is requested; showLikes displays at most six of the
            // returned rows.
            Observable<PostModel> call = ApiClient.getInstance().getService(ApiService.class).getPostLikes(postId, "10", "0");
            // The disposable is kept in subscriptions; the request runs on an io thread and the
            // observer runs on the main thread because it changes views.
            subscriptions.add(call
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new LikesObserver(this)));
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);

            // With no connection the section is hidden at once and no observer runs.
            relLikes.setVisibility(View.GONE);
        }
    }

    void showLikes(PostModel model) {
        if (relLikes.getVisibility() == View.GONE)
            relLikes.setVisibility(View.VISIBLE);

        if (skLikesLoading.getVisibility() == View.VISIBLE)
            skLikesLoading.setVisibility(View.GONE);

        List<DataBean> models = new ArrayList<>();
        // For example, 10 likes give the first 6 plus a "more" row, 7 items in all, which fill the
        // 7 grid columns; 4 likes give exactly those 4 items.
        if (model.getData().size() > 6) {
            for (int i = 0; i < 6; i++) {
                models.add(model.getData().get(i));
            }
            // добавляем пустую запись
            DataBean bean = new DataBean();
            bean.setMoreRow(true);
            models.add(bean);
        } else
            models.addAll(model.getData());

        // Seven spans, one per preview cell.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(activity, 7);
        rvLikes.setLayoutManager(linearLayoutManager);

        ShowSixPostsLikesAdapter adapter = new ShowSixPostsLikesAdapter(models, this);
        rvLikes.setNestedScrollingEnabled(false);
        linearLayoutManager.isAutoMeasureEnabled();
        rvLikes.setAdapter(adapter);
    }

    @Override
    public void onItemSelected(Integer selector, Object object) {
        try {
            Intent intent = new Intent();
            if (selector == 101) {
                DataBean bean = (DataBean) object;
                intent = new Intent(activity, ProfileShowInfoActivity.class);
                // The username is sent under the "user_id" key.
                intent.putExtra("user_id", bean.getUser().getUsername());
                startActivity(intent);
            } else if (selector == 102) {
                // показыываем все лайки
                intent = new Intent(activity, LikesActivity.class);
                intent.putExtra("post_id", postId);
                startActivity(intent);
            } else if (selector == 103) {
                // показыываем все комменты
                intent = new Intent(activity, CommentsActivity.class);
                intent.putExtra("post_id", postId);
                startActivity(intent);
            } else if (selector == 104) {
                // удаляем коммент
                confirmDeleteComment((Pair<DataBean, Integer>) object);
            }

        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    /**
     * Загрузка комментов
     */
    private void loadComments() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // Same fixed first page as the likes; showComments keeps at most five rows.
            Observable<PostModel> call = ApiClient.getInstance().getService(ApiService.class).getPostComments(postId, "10", "0");
            subscriptions.add(call
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CommentsObserver(this)));
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);

            relComments.setVisibility(View.GONE);
        }
    }

    /**
     * Показываем комменты, если их больше 5 - только первые 5
     */
    void showComments(PostModel model) {
        comments = new ArrayList<>();
        // For example, 8 comments give the first 5 plus a "more" row, 6 items in all; exactly 5
        // comments give all 5 and no "more" row.
        if (model.getData().size() > 5) {
            for (int i = 0; i < 5; i++) {
                comments.add(model.getData().get(i));
            }
            // добавляем пустую запись
            DataBean bean = new DataBean();
            bean.setMoreRow(true);
            comments.add(bean);
        } else
            comments.addAll(model.getData());

        displayComments(comments);
    }

    /**
     * With no earlier list, such as before the first load or after onDestroyView, the new comment
     * becomes the only row. With 5 comments and a "more" row shown, adding one gives 6 comment
     * rows followed by the "more" row.
     */
    public void addComment(DataBean bean) {
        if (comments == null)
            comments = new ArrayList<>();

        comments.add(0, bean);
        displayComments(comments);
    }

    /**
     * Установка адаптера
     */
    void displayComments(List<DataBean> models) {
        // The section may have been hidden by an empty or failed load, so it is shown again and
        // the spinner is stopped.
        if (relComments.getVisibility() == View.GONE)
            relComments.setVisibility(View.VISIBLE);

        if (skCommentsLoading.getVisibility() == View.VISIBLE)
            skCommentsLoading.setVisibility(View.GONE);

        // The first call builds the adapter and layout; later calls hand the new list to
        // replaceItems.
        if (commentsAdapter == null) {
            commentsLayoutManager = new LinearLayoutManager(activity);
            rvComments.setLayoutManager(commentsLayoutManager);

            commentsAdapter = new PostCommentsAdapter(models, this);
            rvComments.setNestedScrollingEnabled(false);
            commentsLayoutManager.isAutoMeasureEnabled();
            rvComments.setAdapter(commentsAdapter);
        } else {
            commentsAdapter.replaceItems(models);
        }
    }

    private void confirmDeleteComment(final Pair<DataBean, Integer> pair) {
        // The pair is passed on so that after confirmation deleteComment knows both the comment id
        // and the row to remove.
        TwoWayCallback callback = new DeleteCommentCallback(this, pair);

        AlertDialogFragment dialogFragment = AlertDialogFragment.getInstance(callback);
        dialogFragment.showWithArgs(activity.getFragmentManager(), getString(R.string.app_name_fa), getString(R.string.delete_comment_question), getString(R.string.ok), getString(R.string.cancel), true);
        dialogFragment.show(activity.getSupportFragmentManager(), "AlertDialogFragment");
    }

    /**
     * Удаляем коммент
     */
    void deleteComment(final Pair<DataBean, Integer> pair) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // The request carries postId, the comment's id and the fixed value "post".
            Observable<ResponseBody> call = ApiClient.getInstance()
                    .getService(ApiService.class)
                    .deleteComment(postId, pair.first.getComment_id(), "post");
            subscriptions.add(call
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> showDialog(getString(R.string.waiting)))
                    .doFinally(() -> {
                        if (dialog != null) dialog.dismiss();
                    })
                    .subscribeWith(new DeleteCommentObserver(this, pair)));
        } else ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
    }

}
