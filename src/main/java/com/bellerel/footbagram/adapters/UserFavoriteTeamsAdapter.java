/*
 * Lists the user's favourite teams from a list of TeamBean, showing each name with its logo loaded
 * through Glide. A row tap is reported through the PositionCallback with code 101 and the tapped
 * team. setTeams replaces the list and rebinds all rows. The context used for Glide is taken from
 * the parent when holders are created.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.callback.PositionCallback;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Leagues.TeamBean;

import java.util.ArrayList;
import java.util.List;

public class UserFavoriteTeamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<TeamBean> teams;
    private PositionCallback clickListener;
    private Context context;
    private Unbinder unbinder;

    public UserFavoriteTeamsAdapter(List<TeamBean> list, PositionCallback clickListener) {
        this.teams = list;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context)
                .inflate(R.layout.row_favorite_team, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        ViewHolder holder = (ViewHolder) holder1;
        TeamBean item = getItem(position);


        try {

            // The name is set before the logo request, so if the Glide call fails and the catch
            // below handles it, the name is still shown.
            holder.tvName.setText(item.getName());

            //GLIDE OPTIONS
            AppRequestBuilder options = GlideApp.with(context)
                    .load(item.getLogo());
            options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
            // The default team logo covers both the loading period and a failed load.
            options.placeholder(R.mipmap.ic_default_team_logo);
            options.error(R.mipmap.ic_default_team_logo);
            options.transitionOptions(com.bumptech.glide.GenericTransitionOptions.with(R.anim.fade_in))
                    .into(holder.imgLogo);

        }catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public int getItemCount() {
        return teams.size();
    }

    private TeamBean getItem(int position) {
        return teams.get(position);
    }


    /**
     * Keeps the given list object itself rather than a copy, so changes the caller later makes to
     * that list show up after the next refresh.
     */
    public void setTeams(List<TeamBean> favoriteTeams) {
        this.teams = new ArrayList<>();
        this.teams = favoriteTeams;
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Unbinds only the binding stored last in unbinder, which came from the most recently
        // created holder.
        unbinder.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatImageView imgLogo;
        AppCompatTextView tvName;
        LinearLayout linRow;


        ViewHolder(View v) {
            super(v);
            unbinder = ButterKnife.bind(this, v);

            linRow.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linRow:
                    // getAdapterPosition gives the holder's current place in the data, and that
                    // position picks the team passed with code 101.
                    clickListener.onItemSelected(101, getItem(getAdapterPosition()));
                    break;
            }
        }
    }
}
