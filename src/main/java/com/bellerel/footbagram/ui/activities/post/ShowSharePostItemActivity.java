/*
 * Shows a single post opened from an http link, fetching it by the id in the link path. The user
 * can like the post, view its image full screen or share it. initPresenter pulls postId out of the
 * intent URI. initData then wires the clicks and either calls loadPost or shows an error and
 * finishes, so it relies on initPresenter having set postId. loadPost delivers the response on the
 * main thread to ShowSharePostItemCallback, and bindPostData fills the views from the post field.
 * toggleLike updates the screen first and then reports the new state.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.BaseApplication;
import app.glide.GlideApp;
import app.glide.util.EmptyUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ShareUtils;
import app.glide.util.StringUtils;
import app.glide.util.TimeAgoUtils;
import app.glide.util.ToastUtils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.like.LikeButton;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.DataBean;
import com.bellerel.footbagram.models.Post.PostItemModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.ImageViewerActivity;

import java.util.List;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import okhttp3.ResponseBody;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShowSharePostItemActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The loaded post, null until assigned; each click branch in onClick checks it before use.
     */
    DataBean post;
    /**
     * Id taken from the second path segment of the launching URI; when it is null or empty,
     * nothing is loaded.
     */
    private String postId;

    /**
     * View fields that ShowSharePostItemActivity_ViewBinding fills by id.
     */
    CircularImageView imgAvatar;
    TextView tvName;
    TextView tvPosition;
    TextView tvText;
    AppCompatImageView imgPostImage;
    LinearLayout linSharePost;
    TextView tvEmpty;
    CardView cvEmptyView;
    RelativeLayout relLoadingView;
    TextView tvLikes;
    View viewLineHolder;
    TextView tvComments;
    LinearLayout linMain;
    LikeButton likeButtonThumb;
    TextView tvLiked;
    LinearLayout linLiked;
    LinearLayout linReport;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_post_item;
    }

    @Override
    protected void initPresenter() {
        // Only an http URI with the expected host and at least two path segments yields an id. For
        // example, a path of /post/42 gives the segments post and 42, so postId becomes 42;
        // anything else leaves postId null.
        Uri data = getIntent().getData();
        if (data != null && (data.getScheme().equals("http"))) {
            if (data.getHost().equals("social.example")) {
                List<String> params = data.getPathSegments();
                if (params.size() > 1) {
                    String first_param = params.get(0); // "post"
                    postId = String.valueOf(params.get(1)); // "id post"
                }
            }
        }
    }

    @Override
    protected void initData() {
        try {
            findToolbar();
            setupToolbar(true, getString(R.string.post_text));
            // All three listeners route to onClick, which switches on the view id.
            imgPostImage.setOnClickListener(this);
            linSharePost.setOnClickListener(this);
            linLiked.setOnClickListener(this);
            cvEmptyView.setVisibility(View.GONE);

            // Without an id no request is made, and the screen closes with a generic error toast.
            if (!EmptyUtils.isEmpty(postId)) {
                loadPost();
            } else {
                showErrorAndFinish();
            }

        } catch (Exception e) {
            // A failure while wiring the views ends the screen the same way as a missing id.
            e.printStackTrace();
            showErrorAndFinish();
        }
    }

    /**
     * Shared exit for the failure paths: one error toast, then finish.
     */
    final void showErrorAndFinish() {
        ToastUtils.showToast(context, getString(R.string.ERROR), 3);
        finish();
    }

    private void loadPost() {

        // When offline, only a toast is shown and nothing is requested.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {

            // The request runs on the io scheduler and its result is delivered on the main thread,
            // so the callback may touch views; the callback is then added to subscriptions.
            Observable<PostItemModel> call = ApiClient.getInstance().getService(ApiService.class).getPost(postId);
            ShowSharePostItemCallback callback = new ShowSharePostItemCallback(this);
            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
            subscriptions.add(callback);

        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
        }
    }

    /**
     * Requires post to be non-null. A post without an id, or any exception while binding (such as
     * a time that Long.parseLong can't read), shows the error and finishes instead.
     */
    final void bindPostData() {
        if (post.get_id() != null) {

            try {
                // Counts arrive as strings: empty or "0" hides the label, e.g. "12" shows
                // StringUtils.format("12"), a space, then the like_count text.
                if (!EmptyUtils.isEmpty(post.getLike_count()))
                    if (!post.getLike_count().equals("0")) {
                        tvLikes.setVisibility(View.VISIBLE);
                        tvLikes.setText(StringUtils.format(post.getLike_count()).concat(" ").concat(context.getString(R.string.like_count)));
                    } else {
                        tvLikes.setVisibility(View.GONE);
                    }
                else
                    tvLikes.setVisibility(View.GONE);

                // The comment count follows the same rule as likes, and the divider viewLineHolder
                // is shown or hidden together with it.
                if (!EmptyUtils.isEmpty(post.getComments_count()))
                    if (!post.getComments_count().equals("0")) {
                        tvComments.setVisibility(View.VISIBLE);
                        viewLineHolder.setVisibility(View.VISIBLE);
                        tvComments.setText(StringUtils.format(post.getComments_count()).concat(" ").concat(context.getString(R.string.comment_count)));
                    } else {
                        tvComments.setVisibility(View.GONE);
                        viewLineHolder.setVisibility(View.GONE);
                    }
                else {
                    tvComments.setVisibility(View.GONE);
                    viewLineHolder.setVisibility(View.GONE);
                }

                tvName.setText(post.getUser().getName());
                tvPosition.setText(TimeAgoUtils.getFormattedTimeAgo(context, Long.parseLong(post.getTime())));

                // check if URL is not empty
                if (!EmptyUtils.isEmpty(post.getUser().getAvatar())) {

                    // The avatar load uses the preview image both while loading and on error, and
                    // fades in; without an avatar URL, the view keeps whatever it already shows.
                    AppRequestBuilder requestBuilder = GlideApp.with(context).load(post.getUser().getAvatar());
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    requestBuilder.placeholder(R.mipmap.img_avatar_preview);
                    requestBuilder.error(R.mipmap.img_avatar_preview);
                    requestBuilder.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).into(imgAvatar);
                }


                tvText.setText(post.getText());

                // check if URL is not empty

                if (!EmptyUtils.isEmpty(post.getImage())) {

                    // Mirrors the avatar load with a not-found placeholder. With no image URL, the
                    // image view is set to GONE so it takes no space.
                    AppRequestBuilder requestBuilder = GlideApp.with(context).load(post.getImage());
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    requestBuilder.placeholder(R.mipmap.img_not_found_h1);
                    requestBuilder.error(R.mipmap.img_not_found_h1);
                    requestBuilder.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).into(imgPostImage);

                } else {
                    imgPostImage.setVisibility(View.GONE);
                }

                // liked is a string, and Boolean.valueOf treats only "true" (in any case) as
                // liked, so null or other text leaves the button unliked.
                if (Boolean.valueOf(post.getLiked())) {
                    likeButtonThumb.setLiked(true);
                } else {
                    likeButtonThumb.setLiked(false);
                }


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

        Intent intent;
        switch (view.getId()) {
            case R.id.linLiked:
                if (post != null) toggleLike();
                break;
            case R.id.imgPostImage:
                if (post == null) break;
                // Opens the full-screen viewer with the image URL under the "Image" extra.
                intent = new Intent(this, ImageViewerActivity.class);
                intent.putExtra("Image", post.getImage());
                startActivity(intent);
                break;
            case R.id.linSharePost:
                if (post == null) break;
                try {
                    // The waiting dialog is shown before the share chooser opens, and onResume
                    // dismisses it when the user comes back.
                    showDialog(getString(R.string.waiting));
                    // The share text joins the app name, up to the first 10 characters of the post
                    // text plus "...", a link built from the post id, and the app's share title
                    // and URL; for example, the text "Footbag rocks" becomes "Footbag ro...".
                    ShareUtils.shareText(this, getString(R.string.share_title), getString(R.string.app_name_fa)
                            + "\n"
                            + "پست" + " : " + post.getText().substring(0, Math.min(10, post.getText().length())).concat("...")
                            + "\n\n"
                            + "http://social.example/post/" + post.get_id()
                            + "\n\n"
                            + context.getString(R.string.app_share_title) + "\n" + getString(R.string.footbagram_url));

                } catch (Exception e) {
                    // A failure while sharing is only logged.
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Closes the waiting dialog that the share action left open.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    private void toggleLike() {
        // When offline, the tap does nothing and shows no message.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {

            // Requires like_count to hold an integer string.
            int likeCount = Integer.parseInt(post.getLike_count());

            // Toggle like status and count
            // isPost has been liked
            if (Boolean.valueOf(post.getLiked())) {
                // Unlike action
                likeButtonThumb.setLiked(false);
                post.setLiked("false");
                --likeCount;
            } else {
                // Like action
                likeButtonThumb.setLiked(true);
                post.setLiked("true");
                ++likeCount;
            }

            // Optimistic update: the post and the label change before the server answers. For
            // example, a count of "5" with liked "false" becomes "6" and "true", and the request
            // sends 1; unliking sends 0. The label is shown whatever the new count is.
            post.setLike_count(String.valueOf(likeCount));

            tvLikes.setText(StringUtils.format(post.getLike_count()).concat(" ").concat(context.getString(R.string.like_count)));
            tvLikes.setVisibility(View.VISIBLE);

            Observable<ResponseBody> call = ApiClient.getInstance().getService(ApiService.class).likePost(post.get_id(),
                    post.getLiked().equals("false") ? "0" : "1");
            // ShowSharePostNoOpCallback receives the response and is added to subscriptions, like
            // the load request.
            ShowSharePostNoOpCallback callback = new ShowSharePostNoOpCallback(this);
            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
            subscriptions.add(callback);
        }
    }

}
