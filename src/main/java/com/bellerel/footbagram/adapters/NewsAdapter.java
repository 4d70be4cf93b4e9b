/*
 * Fills a RecyclerView with news items and inserts a banner ad row at position 5 and at every
 * fifth position after it. getItemCount adds the ad rows to the item count, and getItemViewType
 * marks which positions are ads. getItem maps a content position back to its list index by
 * subtracting the ad rows before it, so these three must change together. onCreateViewHolder
 * stores the parent's context that binding uses later, and card taps report the mapped item to the
 * PositionCallback with code 101. Exceptions during binding are printed and swallowed, leaving the
 * row partly filled.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.callback.PositionCallback;
import app.glide.util.ColorResolver;
import app.glide.util.EmptyUtils;
import app.glide.util.StringUtils;
import app.glide.util.TimeAgoUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.DataBean;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are compile-time constants, so the switch in onBindViewHolder can use them as case
     * labels; they must match what getItemViewType returns.
     */
    private final int viewTypeAds = 1;
    private final int viewTypeContent = 2;
    int currentPage = 1;
    private Context context;
    private int pageSize = 3;
    private int lastAnimatedPosition = -1;
    private List<DataBean> items;
    private PositionCallback listener;
    private Unbinder unbinder;

    /**
     * The given list is kept, not copied, so appendItems adds to the caller's own list until
     * setItems replaces it with a copy.
     */
    public NewsAdapter(List<DataBean> items, PositionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == viewTypeAds) {
            return new ViewHolderAds(LayoutInflater.from(context)
                    .inflate(R.layout.row_recyclerview_adview_banner, parent, false));
        } else {
            return new ViewHolderContent(LayoutInflater.from(context)
                    .inflate(R.layout.row_news, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        try {
            switch (holder.getItemViewType()) {
                case viewTypeAds:
                    ViewHolderAds adsHolder = (ViewHolderAds) holder;
                    if (AppUtils.isGoogleAdsEnabled()) {
                        // Create an ad request.
                        AdRequest adRequest = new AdRequest.Builder()
                                .build();
                        adsHolder.adView.setAdListener(new NewsAdapterAdListener(this));
                        // Start loading the ad in the background.
                        adsHolder.adView.loadAd(adRequest);
                    } else {
                        adsHolder.adView.setVisibility(View.GONE);
                    }
                    break;
                case viewTypeContent:
                    ViewHolderContent holderContent = (ViewHolderContent) holder;
                    DataBean model = getItem(i);

                    // The image URL comes from the first news image, with ColorResolver's
                    // parameter passed to getUrl. An item with no images loads a fixed URL
                    // instead. The listener is built with this adapter, the holder and the model.
                    AppRequestBuilder request = GlideApp.with(context)
                            .load(model.getNews_image().size() > 0 ? model.getNews_image().get(0).getUrl(ColorResolver.getUrlParam()) :
                                    "http://www.fakeimage.com")
                            .listener(new NewsContentImageListener(this, holderContent, model));
                    request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    request.placeholder(R.mipmap.img_not_found_s1);
                    request.error(R.mipmap.img_not_found_s1);
                    request.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).into(holderContent.imgThumb);

                    holderContent.tvTitle.setText(EmptyUtils.isEmpty(model.getTitle()) ?
                            context.getString(R.string.no_title) :
                            StringUtils.format(model.getTitle()));

                    // Matching source names are replaced with display names, and the new value is
                    // written into the model itself, so later binds see the renamed source. The
                    // isna branch sets the source to its own value. A null source throws here, and
                    // the catch skips the rest of the row.
                    if (model.getSource().equals(context.getString(R.string.varzesh_3)) ||
                            model.getSource().equals(context.getString(R.string.varzesh3_2))) {
                        model.setSource(context.getString(R.string.khabar_varzeshi));
                    } else if (model.getSource().equals(context.getString(R.string.tv_90)) ||
                            model.getSource().equals(context.getString(R.string.tv_90_2))) {
                        model.setSource(context.getString(R.string.khabar_online));
                    } else if (model.getSource().equals(context.getString(R.string.isna))) {
                        model.setSource(model.getSource());
                    }
                    holderContent.tvSource.setText(EmptyUtils.isEmpty(model.getSource()) ?
                            context.getString(R.string.no_source) :
                            model.getSource());
                    // updated_at must parse as a long. A value that does not throws, which leaves
                    // the view count, comment count and animation unset.
                    holderContent.tvTime.setText(TimeAgoUtils
                            .getFormattedTimeAgo(context, Long.parseLong(model.getUpdated_at())));
                    holderContent.tvView.setText(StringUtils.format(model.getVisit()));
                    holderContent.tvComment.setText(StringUtils.format(model.getNews_comment_count()));

                    animateItemAppearance(holder.itemView, i);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Animates an item when it appears in the list.
     * Does not animate an item which has previous been loaded onto the screen before it has been scrolled off
     * the visible area.
     *
     * @param viewToAnimate Holder's itemView
     * @param currentPosition Current item position
     */
    private void animateItemAppearance(View viewToAnimate, int currentPosition) {
        // A position animates only the first time the list reaches it: binding 6 after 4 animates,
        // while going back to 2 does not.
        if (currentPosition > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            animation.setDuration(700);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = currentPosition;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one ad row per four items after the first: 9 items give 9 + 8 / 4 = 11 rows, with
        // ads at 5 and 10. Zero items give 0, because -1 / 4 truncates to 0. The first ad follows
        // five items and each later one follows four, so 5 items give 6 rows, the last being an
        // ad.
        return items.size() + (items.size() - 1) / 4;
    }

    private DataBean getItem(int pos) {
        // Subtracts one for each ad row at or before pos: position 7 maps to 7 - 1 = 6, and 11
        // maps to 11 - 2 = 9. An ad position such as 5 maps to 4, the same item as the row before
        // it.
        return items.get(pos - pos / 5);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always content, while 5, 10, 15 and every further multiple of 5 are ad
        // rows placed between the items, so getItem skips the ad rows before a position.
        if (position % 5 == 0 && position > 0)
            return viewTypeAds;
        return viewTypeContent;
    }

    public void appendItems(List<DataBean> items) {
        // Adds to the current list, which is the caller's list if setItems has not run yet, then
        // redraws every row.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<DataBean> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // no view holder may have been bound yet
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    class ViewHolderContent extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imgThumb;
        ImageView imgPlay;
        TextView tvTitle;
        TextView tvSource;
        TextView tvTime;
        TextView tvView;
        TextView tvComment;
        CardView cvRow;
        SpinKitView skImageLoading;

        ViewHolderContent(View itemView) {
            super(itemView);
            // Every new holder, content or ad, replaces the shared unbinder, so detaching releases
            // only the most recently created one.
            unbinder = ButterKnife.bind(this, itemView);

            cvRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cvRow:
                    // getLayoutPosition counts ad rows, so getItem's mapping is what reaches the
                    // right news item.
                    listener.onItemSelected(101, getItem(getLayoutPosition()));
                    break;
            }
        }
    }

    class ViewHolderAds extends RecyclerView.ViewHolder implements View.OnClickListener {

        AdView adView;

        ViewHolderAds(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
        }
    }

}
