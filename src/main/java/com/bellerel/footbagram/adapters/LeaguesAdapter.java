/*
 * Shows a list of DataBean leagues as RecyclerView cards. Each row gets the league flag through
 * Glide, the league and country names, and a fade-in the first time its position is reached while
 * scrolling forward. onCreateViewHolder records the parent's context for Glide and for the
 * animation, and each ButterKnife-bound ViewHolder replaces the single unbinder field that
 * onDetachedFromRecyclerView unbinds. Tapping a card sends the literal 101 and its league to the
 * PositionCallback, and setItems swaps in a copied list and redraws all rows.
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
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Leagues.DataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for leagues list
 */
public class LeaguesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DataBean> items;
    private Context context;
    private PositionCallback clickListener;
    private Unbinder unbinder;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    public LeaguesAdapter(List<DataBean> items, PositionCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_leagues, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final DataBean league = getItem(position);

        try {
            AppRequestBuilder cacheStrategy = GlideApp.with(context).
                    load(league.getFlag());
            cacheStrategy.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            cacheStrategy.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).
                    into(viewHolder.imgCountryLogo);

            // Data binding to views
            viewHolder.tvLeagueName.setText(league.getName());
            viewHolder.tvCountryName.setText(league.getCountryName());

            //Animation load
            animateItem(holder.itemView, position);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void animateItem(View item, int position) {
        // A row only animates when its position is beyond the highest one animated so far. After
        // rows 0 to 5 have shown, scrolling back to 3 plays nothing, while reaching 6 plays the
        // fade. setItems does not reset this, so after a refresh only rows past the old maximum
        // animate.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            // 700 ms replaces the duration loaded from the fade_in resource.
            animation.setDuration(700L); // Set duration
            item.startAnimation(animation); // start animation
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private DataBean getItem(int position) {
        return items.get(position);
    }

    /**
     * Refresh list
     */
    public void setItems(List<DataBean> items) {
        // Copying into a new ArrayList means later changes to the caller's list do not reach the
        // adapter, unlike the list given to the constructor, which is kept as passed; a null
        // argument makes addAll throw.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        unbinder.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imgCountryLogo;
        TextView tvLeagueName;
        TextView tvCountryName;
        CardView cvRow;

        ViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
            cvRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.cvRow: {
                    clickListener.onItemSelected(101, getItem(getLayoutPosition()));
                    break;
                }
            }
        }
    }
}
