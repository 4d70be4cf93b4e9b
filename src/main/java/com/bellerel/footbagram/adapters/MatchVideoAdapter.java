/*
 * Fills a RecyclerView with match videos; each row shows the thumbnail, title and duration taken
 * from the first entry of the item's inner video list. onCreateViewHolder stores the parent's
 * context, which binding, Glide and the fade-in animation then use, so binding depends on a holder
 * having been created first. Taps on the card or the download icon send the row's item to the
 * PositionCallback with code 101 or 102. Every new holder overwrites the unbinder field, so
 * detaching releases only the binding of the most recently created holder.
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
import app.glide.util.EmptyUtils;
import app.glide.util.StringUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Match.MatchVideo.VideoBean;
import com.bellerel.footbagram.utils.DateUtils;

import java.util.ArrayList;

public class MatchVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;
    private ArrayList<VideoBean> videos;
    private PositionCallback listener;
    private Unbinder unbinder;

    /**
     * The given list is kept, not copied, so items the caller later adds to it show up after a
     * notify; setVideos instead swaps in a copy.
     */
    public MatchVideoAdapter(ArrayList<VideoBean> videos, PositionCallback listener) {
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.row_match_video, parent, false);
        return new MatchVideoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        VideoBean model = getItem(i);
        try {
            // Every value here comes from getVideos().get(0). An empty inner list throws, and the
            // catch below leaves the row showing whatever it held before.
            AppRequestBuilder request = GlideApp.with(context)
                    .load(model.getVideos().get(0).getImageUrl());
            request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            request.placeholder(R.mipmap.img_not_found_s1);
            request.error(R.mipmap.img_not_found_s1);
            request.transition(GenericTransitionOptions.with(R.anim.fade_in)).into(viewHolder.imgThumb);

            viewHolder.tvTitle.setText(EmptyUtils.isEmpty(model.getVideos().get(0).getTITLE()) ?
                    context.getString(R.string.no_title) :
                    StringUtils.format(model.getVideos().get(0).getTITLE()));

            // The duration string must parse as a long. A non-numeric or null value throws, and
            // the catch then also skips the appearance animation.
            viewHolder.tvTime.setText(DateUtils.formatDuration(Long.parseLong(model.getVideos().get(0).getDURATION())));

            animateItemAppearance(holder.itemView, i);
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
        // Only positions past the furthest one reached animate: after binding 0 to 5, scrolling
        // back to 3 shows no animation, while 6 does. setVideos does not reset this value.
        if (currentPosition > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            animation.setDuration(700);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = currentPosition;
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    private VideoBean getItem(int pos) {
        return videos.get(pos);
    }

    /**
     * Copies the given list, so later changes by the caller do not reach the adapter, then redraws
     * every row.
     */
    public void setVideos(ArrayList<VideoBean> matches) {
        videos = new ArrayList<>();
        videos.addAll(matches);
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // no view holder may have been bound yet
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imgThumb;
        ImageView imgPlay;
        TextView tvTitle;
        TextView tvTime;
        ImageView imgDownload;
        CardView cvRow;

        ViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);

            cvRow.setOnClickListener(this);
            imgDownload.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cvRow:
                    listener.onItemSelected(101, getItem(getLayoutPosition()));
                    break;
                case R.id.imgDownload:
                    listener.onItemSelected(102, getItem(getLayoutPosition()));
                    break;
            }
        }
    }
}
