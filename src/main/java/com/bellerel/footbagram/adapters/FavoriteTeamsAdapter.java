/*
 * Shows a card for each favorite-teams group, with a title, a logo and a nested list of selectable
 * teams. Constructing the adapter resets AppUtils.popularTeamNames. The nested
 * FavoriteTeamItemsAdapter instances it builds during binding read and change that same list, so a
 * selection made in any card lands in one place. Items come in through the constructor or through
 * setItems, which rebinds every card.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.glide.GlideApp;
import app.glide.AppRequestBuilder;
import app.glide.callback.PositionCallback;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.FavoriteTeams.DataBean;

import java.util.ArrayList;
import java.util.List;

public class FavoriteTeamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Unbinder binding;
    private Context context;
    private List<DataBean> items;
    private PositionCallback listener;

    public FavoriteTeamsAdapter(List<DataBean> items, PositionCallback listener) {
        // Start with an empty shared selection of team ids
        AppUtils.popularTeamNames = new ArrayList<>();
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_team_matches, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final DataBean item = getItem(position);

        try {

            viewHolder.tvTitle.setText(item.getTitle());
            AppRequestBuilder builder = GlideApp.with(context).load(item.getLogo());
            builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            builder.placeholder(R.mipmap.ic_default_team_logo);
            builder.error(R.mipmap.ic_default_team_logo);
            builder.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in))
                    .into(viewHolder.imgLogo);

            // A group with, say, three teams hides the empty message and gets a fresh vertical
            // list adapter over those three. With zero teams the nested adapter is removed and a
            // fixed message is shown instead.
            if (item.getTeams().size() > 0) {
                viewHolder.tvEmpty.setVisibility(View.GONE);
                viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                FavoriteTeamItemsAdapter adapter = new FavoriteTeamItemsAdapter(item.getTeams(), listener);
                viewHolder.recyclerView.setAdapter(adapter);
            } else {
                viewHolder.tvEmpty.setVisibility(View.VISIBLE);
                // Clearing the adapter matters for recycled cards, which could otherwise still
                // list another group's teams under the empty message.
                viewHolder.recyclerView.setAdapter(null);
                viewHolder.tvEmpty.setText("تیمی برای نمایش وجود ندارد");
            }

        } catch (Exception e) {
            // Errors such as a null team list are only logged, and the card keeps whatever parts
            // were set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private DataBean getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<DataBean> items) {
        this.items = new ArrayList<>();
        // The caller's list is kept by reference, not copied. notifyDataSetChanged then rebinds
        // every card, which rebuilds each nested adapter.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // binding holds the Unbinder of the most recently created holder, so only that holder's
        // views are released here.
        if (binding != null)
            binding.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle;

        ImageView imgLogo;

        TextView tvEmpty;

        RecyclerView recyclerView;

        CardView cvRow;

        ViewHolder(View view) {
            super(view);
            binding = ButterKnife.bind(this, view);

            // The logo is forced visible once per holder, whatever visibility the layout gives it.
            imgLogo.setVisibility(View.VISIBLE);
            cvRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
            }
        }
    }

}
