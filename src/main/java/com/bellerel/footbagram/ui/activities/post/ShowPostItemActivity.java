/*
 * Shows one post with its likes and comments and lets the user like it, comment, share it, report
 * it or open its image and author. The post arrives either as a Parcelable "Post" extra with its
 * list position, or as a deep link. For a deep link, initPresenter pulls the id from the link and
 * initData fetches the post through loadPost; otherwise initData binds the views at once through
 * bindListeners. Likes and comment counts are changed locally in the shared post object.
 * onBackPressed hands the changed counts and the position back to the caller as the result.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.like.LikeButton;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.DataBean;
import com.bellerel.footbagram.models.Post.PostCommentItemModel;
import com.bellerel.footbagram.models.Post.PostItemModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.ImageViewerActivity;
import com.bellerel.footbagram.ui.activities.profile.ProfileShowInfoActivity;
import com.bellerel.footbagram.ui.dialogs.ReportFragment;
import com.bellerel.footbagram.ui.fragments.Posts.ShowLikesAndCommentsFragment;

import app.glide.BaseApplication;
import app.glide.GlideApp;
import app.glide.callback.SimpleCallback;
import app.glide.util.CustomFontSpan;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.FragmentUtils;
import app.glide.util.KeyboardUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ShareUtils;
import app.glide.util.StringUtils;
import app.glide.util.TimeAgoUtils;
import app.glide.util.ToastUtils;

import java.util.List;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import okhttp3.ResponseBody;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A View Post and its data
 * like comments and likes
 */

public class ShowPostItemActivity extends BaseActivity implements View.OnClickListener, ReportFragment.OnDataPass, TextWatcher, SimpleCallback {

    /**
     * Index from the "Position" extra, or -1 when it is missing or the screen came from a deep
     * link; it is returned unchanged in onBackPressed.
     */
    private int position;
    /**
     * postId stays empty unless a deep link supplied one, and initData uses that to choose between
     * fetching and binding directly. commentText holds the last trimmed comment sent.
     */
    private String commentText, postId;
    /**
     * Null until supplied. bindPostData and onBackPressed check for null, but the click handlers
     * and toggleLike use it directly.
     */
    DataBean post;
    // region View Declaration
    TextView tvName;
    /**
     * The view fields are package-private, like those of NewPostActivity, so a binding class in
     * the same package can assign them.
     */
    TextView tvPosition;
    TextView tvText;
    TextView tvLiked;
    TextView tvComments;
    CircularImageView imgAvatar;
    AppCompatImageView imgPostImage;
    LinearLayout linComment;
    LinearLayout linLiked;
    LinearLayout linSharePost;
    LinearLayout linReport;
    LinearLayout linUserHolder;
    LinearLayout linMain;
    TextView tvEmpty;
    CardView cvEmptyView;
    ImageView imgEmpty;
    EditText etComment;
    ImageView imgSend;
    SpinKitView skLoading;
    RelativeLayout relLoadingView;
    FrameLayout frameLikeComment;
    View viewLineHolder;
    LikeButton likeButtonThumb;

    TextView tvLikes;
    // endregion

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_post_item;
    }

    @Override
    protected void initPresenter() {
        // Reset to empty first, so only a matching deep link makes initData fetch the post.
        postId = "";
        if (getIntent().hasExtra("Post")) {
            post = getIntent().getParcelableExtra("Post");
            // Defaults to -1 when the caller gave no position.
            position = getIntent().getIntExtra("Position", -1);
        } else {
            // Check comes from deep link
            Uri intent = getIntent().getData();
            if (intent != null && intent.getScheme().equals("http") && intent.getHost().equals("app.example")) {
                // Check path segments.
                List<String> params = intent.getPathSegments();
                // The id is always taken from the second path segment, when there is one.
                if (params.size() > 1) postId = String.valueOf(params.get(1));

            }
        }
    }

    @Override
    protected void initData() {
        try {
            // A non-empty postId means the post must be fetched first, so bindListeners is not
            // called on this path.
            if (!EmptyUtils.isEmpty(postId)) {
                loadPost(postId);
            } else {
                bindListeners();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorAndFinish();
        }
    }

    /**
     * Package-private so other classes in this package can call it. It sets up the toolbar and
     * listeners before bindPostData, and bindPostData may end the screen if the data is bad.
     */
    final void bindListeners() {
        findToolbar();
        setupToolbar(true, getString(R.string.post_text));

        imgPostImage.setOnClickListener(this);
        linSharePost.setOnClickListener(this);
        linUserHolder.setOnClickListener(this);
        linReport.setOnClickListener(this);
        linLiked.setOnClickListener(this);
        imgSend.setOnClickListener(this);
        likeButtonThumb.setOnClickListener(this);

        cvEmptyView.setVisibility(View.GONE);
        etComment.addTextChangedListener(this);
        // The send icon starts disabled and is enabled by onTextChanged once the field has text.
        imgSend.setEnabled(false);

        bindPostData();
        loadLikesFragment();
    }

    private void loadLikesFragment() {
        // getInstance returns one shared fragment, so the isAdded check keeps it from being added
        // twice. On a second call the arguments, and with them the post_id, are not replaced.
        if (!ShowLikesAndCommentsFragment.getInstance().isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString("post_id", post.get_id());
            ShowLikesAndCommentsFragment.getInstance().setArguments(bundle);
            FragmentUtils.showFragment(getSupportFragmentManager(), ShowLikesAndCommentsFragment.getInstance(), R.id.frameLikeComment, "ShowLikesAndCommentsFragment");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any dialog still open on return, such as the one the share action shows before
        // opening the chooser.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    final void showErrorAndFinish() {
        ToastUtils.showToast(context, getString(R.string.ERROR), 3) ;
        finish();
    }

    // Bind data here.
    private void bindPostData() {
        // Without a post nothing can be shown, so the screen ends with the error toast.
        if (post != null) {
            try {
                // A like count that is empty or "0" hides the likes line. Any other value is shown
                // through StringUtils.format, followed by the like label.
                if (!EmptyUtils.isEmpty(post.getLike_count())) {
                    if (!post.getLike_count().equals("0")) {
                        tvLikes.setVisibility(View.VISIBLE);
                        viewLineHolder.setVisibility(View.VISIBLE);
                        tvLikes.setText(StringUtils.format(post.getLike_count()).concat(" ").concat(context.getString(R.string.like_count)));
                    } else {
                        tvLikes.setVisibility(View.GONE);
                        viewLineHolder.setVisibility(View.GONE);
                    }
                } else {
                    tvLikes.setVisibility(View.GONE);
                    viewLineHolder.setVisibility(View.GONE);
                }

                if (!EmptyUtils.isEmpty(post.getComments_count())) {
                    if (!post.getComments_count().equals("0")) {
                        tvComments.setVisibility(View.VISIBLE);
                        viewLineHolder.setVisibility(View.VISIBLE);
                        tvComments.setText(StringUtils.format(post.getComments_count()).concat(" ").concat(context.getString(R.string.comment_count)));
                    } else {
                        tvComments.setVisibility(View.GONE);
                        viewLineHolder.setVisibility(View.GONE);
                    }
                } else {
                    tvComments.setVisibility(View.GONE);
                    viewLineHolder.setVisibility(View.GONE);
                }

                tvName.setText(post.getUser().getName());
                // getTime must be a numeric string. A non-numeric value throws
                // NumberFormatException, which the catch below turns into the error toast and
                // finish.
                tvPosition.setText(TimeAgoUtils.getFormattedTimeAgo(context, Long.parseLong(post.getTime())));

                // When there is no avatar URL, no load is started and imgAvatar keeps its layout
                // image.
                if (!EmptyUtils.isEmpty(post.getUser().getAvatar())) {
                    GlideApp
                            .with(context)
                            .load(post.getUser().getAvatar())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(R.mipmap.img_avatar_preview)
                            .error(R.mipmap.img_avatar_preview)
                            .transitionOptions(GenericTransitionOptions.with(R.anim.fade_in))
                            .into(imgAvatar);
                }

                tvText.setText(post.getText());

                if (!EmptyUtils.isEmpty(post.getImage())) {
                    GlideApp
                            .with(context)
                            .load(post.getImage())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(R.mipmap.img_not_found_h1)
                            .error(R.mipmap.img_not_found_h1)
                            .transitionOptions(GenericTransitionOptions.with(R.anim.fade_in))
                            .into(imgPostImage);
                } else {
                    // A post without an image hides the image view.
                    imgPostImage.setVisibility(View.GONE);
                }

                relLoadingView.setVisibility(View.GONE);
                // Boolean.valueOf is true only for "true" in any letter case, so null or any other
                // text shows the post as not liked.
                if (Boolean.valueOf(post.getLiked())) {
                    likeButtonThumb.setLiked(true);
                } else {
                    likeButtonThumb.setLiked(false);
                }
                relLoadingView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                showErrorAndFinish();
            }
        } else {
            showErrorAndFinish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The like button and the likes row both run the same toggle.
            case R.id.likeButtonThumb:
                toggleLike();
                break;
            case R.id.linLiked:
                toggleLike();
                break;
            case R.id.imgPostImage:
                Intent intent = new Intent(ShowPostItemActivity.this, ImageViewerActivity.class);
                intent.putExtra("Image", post.getImage());
                startActivity(intent);
                break;

            case R.id.linUserHolder:
                Intent intent2 = new Intent(ShowPostItemActivity.this, ProfileShowInfoActivity.class);
                // The profile screen receives the username under the key user_id.
                intent2.putExtra("user_id", post.getUser().getUsername());
                startActivity(intent2);
                break;

            case R.id.linReport:
                openReportDialog();
                break;

            case R.id.linSharePost:
                try {
                    // This dialog is not closed here; onResume closes it after the share chooser
                    // returns.
                    showDialog(getString(R.string.waiting));
                    ShareUtils.shareText(ShowPostItemActivity.this, getString(R.string.share_title),
                            new StringBuilder()
                                    .append(getString(R.string.app_name_fa))
                                    .append("\nپست : ")
                                    .append(post.getText().substring(0, post.getText().length() <= 50 ? post.getText().length() : 50).concat("..."))
                                    .append("\n\nhttp://app.example/post/")
                                    .append(post.get_id())
                                    .append("\n\n")
                                    .append(context.getString(R.string.app_share_title))
                                    .append("\n")
                                    .append(getString(R.string.footbagram_url)).toString());
                } catch (Exception e) {
                    // A failure while building the text, such as a null post text, is only printed
                    // and the share does not start.
                    e.printStackTrace();
                }
                break;

            case R.id.imgSend:
                sendComment();
                break;
        }
    }

    /**
     * The post id is passed with the action type user_report. The chosen reason comes back through
     * onReportSubmitted, which implements ReportFragment.OnDataPass.
     */
    public void openReportDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("id", post.get_id());
        bundle.putString("action_type", "user_report");
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(bundle);
        FragmentUtils.showDialogFragment(getSupportFragmentManager(), "ReportFragment", fragment);
    }

    @Override
    public void onReportSubmitted(int type, String reason, String key) {
        // An empty reason is sent as null, not as an empty string.
        sendReport(type, EmptyUtils.isEmpty(reason) ? null : reason, key);
    }

    /**
     * objectId is the key handed back by the report dialog. When offline, a toast is shown and any
     * open dialog is closed.
     */
    private void sendReport(int type, String caption, String objectId) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            showDialog(getString(R.string.in_working_process));
            Observable<ResponseBody> observable = ApiClient.getInstance().getService(ApiService.class).reportPost(objectId, type, caption);

            ReportPostCallback callback = new ReportPostCallback(ShowPostItemActivity.this);
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(callback);
            subscriptions.add(callback);

        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
            if (dialog != null) dialog.dismiss();
        }
    }

    private void toggleLike() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // The change is applied locally before the request is sent. For example, count "3"
            // with liked "false" becomes liked "true", count 4 and a request with "1"; toggling
            // again gives 3 and "0". When offline, nothing changes and no message is shown.
            int likeCount = Integer.parseInt(post.getLike_count());
            if (Boolean.valueOf(post.getLiked())) {
                post.setLiked("false");
                likeCount--;
            } else {
                post.setLiked("true");
                likeCount++;
            }
            // onClick for animation
            likeButtonThumb.onClick(likeButtonThumb);
            // bind data
            post.setLike_count(String.valueOf(likeCount));
            tvLikes.setText(StringUtils.format(post.getLike_count()).concat(" ").concat(context.getString(R.string.like_count)));
            // The likes line is made visible whatever the new count, even 0.
            tvLikes.setVisibility(View.VISIBLE);
            // The server receives "1" for a like and "0" for an unlike, taken from the flag just
            // set.
            Observable<ResponseBody> observable = ApiClient.getInstance().getService(ApiService.class).likePost(post.get_id(), post.getLiked().equals("false") ? "0" : "1");
            ShowLikesRefreshCallback callback = new ShowLikesRefreshCallback(ShowPostItemActivity.this);
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(callback);
            subscriptions.add(callback);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The send icon only reacts to edits while the field has focus.
        if (etComment.hasFocus()) {
            // This length is not trimmed, so a comment of only spaces enables the icon, but
            // sendComment then trims it to empty and shows an error.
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
    public void afterTextChanged(Editable s) {
    }

    private void sendComment() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {

            // The keyboard is hidden before validation, so it also closes when the comment turns
            // out to be empty.
            KeyboardUtils.hideKeyboard(this);

            // Trimmed before checking, so "   " becomes empty, shows the error and sends nothing.
            commentText = etComment.getText().toString().trim();
            if (EmptyUtils.isEmpty(commentText)) {
                showError(getString(R.string.enter_comment_text), etComment);
                return;
            }
            showDialog(getString(R.string.in_working_process));

            Observable<PostCommentItemModel> observable = ApiClient.getInstance().getService(ApiService.class).commentPost(post.get_id(), commentText);

            CommentAddCallback callback = new CommentAddCallback(ShowPostItemActivity.this);
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(callback);
            subscriptions.add(callback);

        } else {
            // When offline only a toast is shown, because no dialog was opened on this path.
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
        }
    }

    /**
     * Sets an error message on given component.
     * This method uses application custom font for set error on any component.
     */
    private void showError(String error, EditText txtView) {
        // Unlike the NewPostActivity version, this one does not move focus to the field.
        SpannableString ss1 = new SpannableString(error);
        ss1.setSpan(new CustomFontSpan(context, FontUtils.getFontPath(context), 12.0F), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtView.setError(ss1);
    }

    /**
     * Used only for deep links. Without a connection the post cannot be shown, so the screen
     * closes right after the toast.
     */
    private void loadPost(String postId) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            Observable<PostItemModel> observable = ApiClient.getInstance().getService(ApiService.class).getPost(postId);

            ShowPostItemCallback callback = new ShowPostItemCallback(ShowPostItemActivity.this);
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(callback);
            subscriptions.add(callback);
        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the possibly changed counts, the like flag and the position so the caller can
        // update its row. When post is still null, the screen closes without a result.
        if (post == null) { finish(); return; }
        Intent intent = new Intent();
        // The counts and like flag are passed back as the strings stored in post.
        intent.putExtra("comments_count", post.getComments_count());
        intent.putExtra("like_count", post.getLike_count());
        intent.putExtra("is_like", post.getLiked());
        intent.putExtra("position", position);
        AppUtils.isProfileSetCache = true;
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Update comments count
     * Show or Hide comment view
     */
    @Override
    public void onComplete() {
        // Lowers the stored comment count by one and shows or hides the comments line. "3" becomes
        // 2 and shows the count; "1" becomes 0 and hides the line together with viewLineHolder.
        int commentCount = Integer.valueOf(post.getComments_count());
        commentCount--;
        post.setComments_count(String.valueOf(commentCount));
        if (commentCount > 0) {
            tvComments.setText(StringUtils.format(post.getComments_count()).concat(" ").concat(context.getString(R.string.comment_count)));
            tvComments.setVisibility(View.VISIBLE);
            viewLineHolder.setVisibility(View.VISIBLE);
        } else {
            tvComments.setVisibility(View.GONE);
            viewLineHolder.setVisibility(View.GONE);
        }

    }
}
