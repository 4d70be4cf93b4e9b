/*
 * Shows a feed of posts in a RecyclerView, with a banner ad row at every fifth position after the
 * first. Row type depends on position alone, and getItem subtracts the ad rows before a position
 * to find a post, so the methods that take a position expect a row position, not a list index.
 * onBindViewHolder fills post cards with the user, counts, like state and Glide images, and loads
 * or hides ads. Clicks on a card's parts go to the PositionCallback with an event code and the
 * matching post data. A like changes the post's state locally before a delayed refresh. addItems,
 * replaceItems, removeItem and addItemToTop change the list and redraw everything.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.BaseApplication;
import app.glide.GlideApp;
import app.glide.callback.PositionCallback;
import app.glide.util.ColorResolver;
import app.glide.util.EmptyUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.StringUtils;
import app.glide.util.TimeAgoUtils;
import app.glide.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.like.LikeButton;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.models.Post.DataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the click events of content rows, each as a numeric code plus a payload.
     */
    PositionCallback listener;
    /**
     * Each holder constructor overwrites this field, so only the most recently created holder's
     * binding is kept.
     */
    private Unbinder unbinder;
    private List<DataBean> items;
    private Context context;
    /**
     * Starts at -1 so row 0 fades in. It only grows, and only content rows advance it.
     */
    private int lastAnimatedPosition = -1;

    private final int typeAds = 1; //viewType for ads
    private final int typeContent = 2; //viewType for content

    public PostAdapter(List<DataBean> items, PositionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView creates a holder before binding it, so onBindViewHolder and animateView
        // find this set.
        context = parent.getContext();
        // getItemViewType returns only 1 or 2, so every non-ad row gets the post layout.
        if (viewType == typeAds)//return ads holder
            return new ViewHolderAds(LayoutInflater.from(context).inflate(R.layout.row_recyclerview_adview_banner, parent, false));
        else//Return content holder
            return new ViewHolderContent(LayoutInflater.from(context).inflate(R.layout.row_post, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {

            switch (holder.getItemViewType()) {

                case typeAds: //Ads holder

                    // Ad rows never look up a post, so a trailing ad row reads nothing from the
                    // list.
                    ViewHolderAds adsHolder = (ViewHolderAds) holder;

                    if (AppUtils.isGoogleAdsEnabled()) {

                        //load Ads
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // A new request is built on every bind, so a recycled ad row loads a fresh
                        // ad each time it is bound.
                        adsHolder.adView.setAdListener(new PostAdListener(this));
                        adsHolder.adView.loadAd(adRequest);

                    } else {
                        adsHolder.adView.setVisibility(View.GONE);
                    }

                    break;

                case typeContent: // Content holder

                    ViewHolderContent contentHolder = (ViewHolderContent) holder;

                    // Converts the row to a post index, e.g. row 6 reads post 5.
                    DataBean item = getItem(position);

                    //admin users get a different card color and a verify icon

                    if (item.getUser().getGroup().equals(UserBean.UserGroups.ADMIN_TYPE.toString())) {
                        contentHolder.imgUserVerify.setVisibility(View.VISIBLE);
                        contentHolder.cvRow.setCardBackgroundColor(ColorResolver.getColor(context, R.color.appGreen50));
                    } else {
                        contentHolder.imgUserVerify.setVisibility(View.GONE);
                        contentHolder.cvRow.setCardBackgroundColor(ColorResolver.getColor(context, R.color.White));

                    }
                    // Every branch sets the likes text and the divider line together, because a
                    // recycled holder would otherwise keep the state of the post it showed before.
                    // Both an empty count and "0" hide them.
                    if (!EmptyUtils.isEmpty(item.getLike_count())) {

                        if (!item.getLike_count().equals("0")) {
                            contentHolder.tvLikes.setVisibility(View.VISIBLE);
                            contentHolder.viewLineHolder.setVisibility(View.VISIBLE);
                            // Produces the formatted count, a space, then the like_count string
                            // resource.
                            contentHolder.tvLikes.setText(StringUtils.format(item.getLike_count()).concat(" ")
                                    .concat(context.getString(R.string.like_count)));
                        } else {
                            contentHolder.tvLikes.setVisibility(View.GONE);
                            contentHolder.viewLineHolder.setVisibility(View.GONE);
                        }
                    } else {
                        contentHolder.tvLikes.setVisibility(View.GONE);
                        contentHolder.viewLineHolder.setVisibility(View.GONE);
                    }

                    // Comments follow the same rule as likes, but the divider line depends only on
                    // the like count.
                    if (!EmptyUtils.isEmpty(item.getComments_count())) {
                        if (!item.getComments_count().equals("0")) {
                            contentHolder.tvComments.setVisibility(View.VISIBLE);
                            contentHolder.tvComments.setText(StringUtils.format(item.getComments_count()).concat(" ")
                                    .concat(context.getString(R.string.comment_count)));
                        } else
                            contentHolder.tvComments.setVisibility(View.GONE);
                    } else contentHolder.tvComments.setVisibility(View.GONE);

                    contentHolder.tvName.setText(item.getUser().getName());
                    // The time string must parse as a long. If it doesn't, the
                    // NumberFormatException stops binding here and the outer catch prints it, so
                    // the avatar, like state, text and image keep what the holder showed before.
                    contentHolder.tvPosition.setText(TimeAgoUtils.getFormattedTimeAgo(context, Long.parseLong(item.getTime())));

                    AppRequestBuilder requestBuilder = GlideApp.with(context)
                            .load(item.getUser().getAvatar());

                    // Avatars use AUTOMATIC disk caching, which lets Glide choose what to keep on
                    // disk.
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    requestBuilder.placeholder(R.mipmap.img_avatar_preview);
                    requestBuilder.error(R.mipmap.img_avatar_preview);
                    requestBuilder
                            .transitionOptions(GenericTransitionOptions.with(R.anim.fade_in))
                            .into(contentHolder.imgAvatar);

                    // Boolean.valueOf(String) is true only for "true" in any letter case; null or
                    // any other value shows the button as not liked.
                    if (Boolean.valueOf(item.getLiked()))
                        contentHolder.likeButtonThumb.setLiked(true);
                    else
                        contentHolder.likeButtonThumb.setLiked(false);

                    contentHolder.tvText.setText(item.getText());

                    if (!EmptyUtils.isEmpty(item.getImage())) {
                        contentHolder.imgPostImage.setVisibility(View.VISIBLE);
                        //load image with glide
                        AppRequestBuilder loadRequest = GlideApp.with(context).load(item.getImage());
                        loadRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                        loadRequest.placeholder(R.mipmap.img_not_found_h1);
                        loadRequest.error(R.mipmap.img_not_found_h1);
                        loadRequest
                                .transitionOptions(GenericTransitionOptions
                                        .with(R.anim.fade_in)).into(contentHolder.imgPostImage);

                    } else {
                        contentHolder.imgPostImage.setVisibility(View.GONE);
                        // Clearing cancels any load still running into this view for the holder's
                        // previous post, which could otherwise finish and set that image.
                        GlideApp.with(context).clear(contentHolder.imgPostImage);
                    }

                    // Only content rows animate, so ad rows neither fade in nor move
                    // lastAnimatedPosition.
                    animateView(holder.itemView, position);

                    break;
            }
        } catch (Exception e) {
            // Any failure while binding, including a null user or group on the post, is only
            // printed, and the row stays partly filled.
            e.printStackTrace();
        }
    }

    private void animateView(View itemView, int position) {
        // Example: with rows 0 to 4 shown, row 6 fades in, but row 2 bound again on scroll-up does
        // not.
        if (position > lastAnimatedPosition) {
            //start animation
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            anim.setDuration(700L);
            itemView.startAnimation(anim);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 posts give 10 + 9 / 4 = 12 rows, with ads at 5 and 10 and the last post at
        // row 11. With 0 posts, (0 - 1) / 4 truncates to 0 in Java.
        return items.size() + (items.size() - 1) / 4;
    }

    final DataBean getItem(int position) {
        // Example: row 13 has 13 / 5 = 2 ads before it, so it reads post 11.
        return this.items.get(position - position / 5);
    }

    /**
     * Positions 5, 10, 15 and so on are ads, and position 0 never is. Ad rows sit between the
     * posts, so a post's index is its position less the ad rows before it. Because this depends
     * only on position, inserting or removing posts shifts which rows are ads.
     */
    @Override
    public int getItemViewType(int position) {
        if (position % 5 == 0 && position > 0)
            return typeAds;
        else
            return typeContent;
    }

    public void addItems(List<DataBean> newMarkets) {
        // Appends to the list the adapter already holds. If that is still the list given to the
        // constructor, the caller's list grows too.
        this.items.addAll(newMarkets);
        notifyDataSetChanged();
    }

    //Update the counts of one item without notifying the whole data set
    public void updateCounts(int position, String comment, String like, String liked) {
        // position is a row position that each getItem call converts, e.g. row 7 updates post 6.
        // An ad row would resolve to the post before it, so callers must pass a content row.
        getItem(position).setComments_count(comment);
        getItem(position).setLike_count(like);
        getItem(position).setLiked(liked);
        // The post is passed as a payload, but only the two-argument onBindViewHolder is
        // overridden, so RecyclerView rebinds the whole row.
        notifyItemChanged(position, getItem(position));
    }


    class ViewHolderContent extends RecyclerView.ViewHolder implements View.OnClickListener {

        CircularImageView imgAvatar;
        TextView tvName;
        TextView tvPosition;
        TextView tvText;
        AppCompatImageView imgPostImage;
        CardView cvRow;
        LinearLayout linSharePost;
        LinearLayout linReport;
        RelativeLayout relUserHolder;
        LinearLayout linLiked;
        TextView tvLiked;
        TextView tvLikes;
        TextView tvComments;
        View viewLineHolder;
        LikeButton likeButtonThumb;
        ImageView imgUserVerify;
        /**
         * Holds the enclosing adapter, so any code given this holder can reach the adapter.
         */
        final PostAdapter adapter = PostAdapter.this;

        ViewHolderContent(View itemView) {
            super(itemView);
            // Overwrites the adapter-wide unbinder, as every holder constructor does; the listener
            // registrations below need the bound fields.
            unbinder = ButterKnife.bind(this, itemView);
            cvRow.setOnClickListener(this);
            linSharePost.setOnClickListener(this);
            linReport.setOnClickListener(this);
            relUserHolder.setOnClickListener(this);
            linLiked.setOnClickListener(this);
            likeButtonThumb.setOnClickListener(this);
            // Starts hidden; onBindViewHolder shows it only for posts with an image.
            imgPostImage.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            // A holder has no adapter position after its row is removed or while a full data
            // change is pending, and such clicks are dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (v.getId()) {
                case R.id.cvRow: // on Item select
                    // Sends the post together with its row position, not its list index, under
                    // code 101.
                    listener.onItemSelected(101,
                            Pair.create(getItem(getAdapterPosition()), getAdapterPosition()));
                    break;
                case R.id.linSharePost:// on share selected
                    // Share sends just the post under code 105.
                    listener.onItemSelected(105, getItem(getLayoutPosition()));
                    break;
                case R.id.linReport: // on Report selected
                    // The report payload is a string map holding the post id and the layout
                    // position as text, sent under code 102.
                    HashMap<String, String> param = new HashMap<>();
                    param.put("post_id", getItem(getLayoutPosition()).get_id());
                    param.put("position", String.valueOf(getLayoutPosition()));
                    listener.onItemSelected(102, param);
                    break;
                case R.id.relUserHolder: // on UserHolder item selected

                    // Tapping the user area sends the post under code 103.
                    listener.onItemSelected(103, getItem(getLayoutPosition()));
                    break;
                // Both the thumb button and the surrounding area toggle the like.
                case R.id.likeButtonThumb:
                case R.id.linLiked: // on like selected
                    // Offline, nothing changes and a toast is shown instead.
                    if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                        // The count is parsed from the post's string, changed by one and stored
                        // back as a string.
                        int currentCount = Integer.parseInt(getItem(getLayoutPosition()).getLike_count());

                        // Example: a liked post with count 12 becomes unliked with 11; an unliked
                        // one becomes liked with 13.
                        if (Boolean.valueOf(getItem(getLayoutPosition()).getLiked())) {
                            currentCount = currentCount - 1;
                            getItem(getLayoutPosition()).setLiked("false");
                        } else {
                            currentCount = currentCount + 1;
                            getItem(getLayoutPosition()).setLiked("true");
                            // The button's own click handling runs only on the path from unliked
                            // to liked.
                            likeButtonThumb.onClick(likeButtonThumb);

                        }
                        items.get(getAdapterPosition()).setLike_count(String.valueOf(currentCount));
                        // The row refresh is deferred by 300 ms on a Handler of the clicking
                        // thread, which is the main thread for view clicks; the runnable is given
                        // this holder.
                        new Handler().postDelayed(new PostContentRefreshRunnable(this), 300);
                    } else {
                        ToastUtils.showToast(context,
                                context.getString(R.string.no_connect_to_internet), 2);
                    }
                    break;
            }
        }
    }

    class ViewHolderAds extends RecyclerView.ViewHolder implements View.OnClickListener {

        AdView adView;

        ViewHolderAds(View itemView) {
            super(itemView);
            // Overwrites the adapter-wide unbinder with this holder's binding.
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }

    //replace items
    public void replaceItems(List<DataBean> items) {
        // The caller's list is copied into a new ArrayList, so later changes to it don't reach the
        // adapter. lastAnimatedPosition is not reset.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    //remove item from list
    public void removeItem(int position) {
        // Every later row shifts, and ad rows are recomputed from the new count.
        items.remove(position - position / 5);
        // The row position passed in was turned into a post index on the line above, e.g. row 7
        // removes post 6.
        notifyDataSetChanged();
    }

    //add an item to the top of the list
    public void addItemToTop(DataBean dataBean) {
        // Every existing post moves down one position, and ad rows are recomputed.
        items.add(0, dataBean);
        // lastAnimatedPosition is left as it was, so rows already passed do not fade in again
        // after the insert.
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clears only the holder whose binding unbinder last stored; a second call on that binding
        // throws IllegalStateException.
        unbinder.unbind();
    }
}
