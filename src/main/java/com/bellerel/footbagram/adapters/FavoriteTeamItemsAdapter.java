/*
 * Lists the teams of one group as checkable rows, each showing its name and logo. The checked
 * state lives in the shared list AppUtils.popularTeamNames of team ids. Binding reads that list to
 * set each box, and a tap on the row flips the box and adds or removes that team's id.
 * FavoriteTeamsAdapter creates one of these for each group that has teams and passes its listener
 * in. The Unbinder of the most recently created holder is kept, so detaching can release it.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.glide.GlideApp;
import app.glide.AppRequestBuilder;
import app.glide.callback.PositionCallback;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Leagues.StandingsBean;

import java.util.List;

public class FavoriteTeamItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Unbinder binding;
    private Context context;
    private PositionCallback listener;
    private List<StandingsBean> items;

    public FavoriteTeamItemsAdapter(List<StandingsBean> items, PositionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_province, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final StandingsBean item = getItem(position);

        try {
            viewHolder.checkLike.setText(item.getTeam().getName());
            // The shared id list is read on every bind, so a recycled row shows the selection of
            // the team it now holds, not that of its previous team.
            viewHolder.checkLike.setChecked(AppUtils.popularTeamNames.contains(item.getTeam().getTeam_id()));

            // Loads the logo asynchronously. The default team logo is shown while loading and
            // stays if the load fails, and the result fades in.
            AppRequestBuilder builder = GlideApp.with(context).load(item.getTeam().getLogo());
            builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            builder.placeholder(R.mipmap.ic_default_team_logo);
            builder.error(R.mipmap.ic_default_team_logo);
            builder.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in))
                    .into(viewHolder.imgAvatar);

        } catch (Exception e) {
            // Any failure, for example a missing team, is only logged, and the row is left with
            // whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private StandingsBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (binding != null)
            binding.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgAvatar;

        AppCompatCheckBox checkLike;

        RelativeLayout relRow;

        ViewHolder(View view) {
            super(view);
            binding = ButterKnife.bind(this, view);

            relRow.setOnClickListener(this);
            // The checkbox itself is made non-clickable so taps reach relRow and all toggling goes
            // through onClick, which keeps the box and the shared list together.
            checkLike.setClickable(false);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.relRow:
                    // Toggle the row and keep the shared selection of team ids in step
                    checkLike.setChecked(!checkLike.isChecked());
                    if (checkLike.isChecked())
                        AppUtils.popularTeamNames.add(getItem(getAdapterPosition()).getTeam().getTeam_id());
                    else
                        AppUtils.popularTeamNames.remove(getItem(getAdapterPosition()).getTeam().getTeam_id());
                    break;
            }
        }
    }

}
