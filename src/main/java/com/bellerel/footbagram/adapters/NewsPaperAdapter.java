/*
 * Shows a newspaper list in a RecyclerView that mixes header rows, paper rows and banner ad rows.
 * Row layout depends on position alone: an ad goes at every fifth position after the first, and
 * getItem maps any other row back to a model index. onCreateViewHolder inflates the layout for the
 * chosen type and stores the parent's context, which binding and animation use later.
 * onBindViewHolder fills the row, loads images or ads, and fades rows in the first time they
 * appear while scrolling down.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.callback.PositionCallback;
import app.glide.util.StringUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.NewsPaperModel;

import lib.date.time.DateFormatter;
import lib.date.time.DateTime;

import java.util.ArrayList;
import java.util.List;

public class NewsPaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int typeHeader = 0; //view type for header
    private final int typeItem = 1; //view type for item
    private final int typeAds = 2; //view type for adMob Banner ads
    /**
     * Highest position that has played the fade-in. It starts at -1 so row 0 animates, and it only
     * grows, so rows fade in once while scrolling down and not again when scrolled back.
     */
    private int lastAnimatedPosition = -1;
    private List<NewsPaperModel.DataBeanX.DataBean> items;

    /**
     * Each holder constructor overwrites this field, so it holds only the binding of the most
     * recently created holder.
     */
    private Unbinder unbinder;
    private Context context;
    private PositionCallback listener;

    public NewsPaperAdapter(ArrayList<NewsPaperModel.DataBeanX.DataBean> items, PositionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView creates a holder before it binds one, so this is set by the time
        // onBindViewHolder and animateView use it.
        context = parent.getContext();
        if (viewType == typeHeader)//return header holder...

            return new ViewHolderHeader(LayoutInflater.from(context).inflate(R.layout.row_newspaper_header, parent, false));


        else if (viewType == typeItem)//return item holder
            return new ViewHolderItem(LayoutInflater.from(context).inflate(R.layout.row_newspaper, parent, false));


        else//return ads holder
            return new ViewHolderAds(LayoutInflater.from(context).inflate(R.layout.row_recyclerview_adview_banner, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            // This runs for ad rows too. There it returns the neighbouring model, which nothing
            // uses; for row 5 that is items.get(4).
            NewsPaperModel.DataBeanX.DataBean item = getItem(position);

            switch (holder.getItemViewType()) {

                case 0: //for header holder
                    ViewHolderHeader headerHolder = (ViewHolderHeader) holder;

                    headerHolder.tvSource.setText(item.getName());

                    //convert date
                    DateTime dtFormat = new DateTime(Long.valueOf(item.getTime() * 1000L));
                    // The model time is multiplied by 1000 when building the DateTime, so it is
                    // treated as seconds.
                    DateFormatter dateFormatter = new DateFormatter("l j F Y");
                    String dateString = dateFormatter.format(dtFormat);
                    headerHolder.tvTime.setText(StringUtils.format(dateString));
                    break;

                case 1: //for normal holder
                    ViewHolderItem itemHolder = (ViewHolderItem) holder;

                    //load with glide
                    AppRequestBuilder loadRequest = GlideApp.with(context)
                            .load(item.getUrl()).listener(new NewsPaperImageListener(this, itemHolder));
                    // Options set on the builder after load() still apply, because nothing starts
                    // until into() is called at the end.
                    loadRequest.disableCrossFade();
                    // With DiskCacheStrategy.NONE, Glide neither reads nor writes its disk cache
                    // for these images.
                    loadRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                    loadRequest.placeholder(R.mipmap.img_not_found_h1);
                    loadRequest.error(R.mipmap.img_not_found_h1);
                    loadRequest.transitionOptions(GenericTransitionOptions
                            .with(R.anim.fade_in)).into(itemHolder.imgPaper);

                    itemHolder.tvPaperName.setText(item.getName());

                    break;

                case 2: //for ads holder

                    ViewHolderAds adsHolder = (ViewHolderAds) holder;

                    if (AppUtils.isGoogleAdsEnabled()) {

                        //load Ads
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // A new request is built on every bind, so a recycled ad row loads a fresh
                        // ad each time it is bound.
                        adsHolder.adView.setAdListener(new NewsAdListener(this));
                        adsHolder.adView.loadAd(adRequest);

                    } else {
                        adsHolder.adView.setVisibility(View.GONE);
                    }

                    break;


            }

            animateView(holder.itemView, position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animateView(View itemView, int position) {
        // Example: after rows 0 to 6 were shown, lastAnimatedPosition is 6, so binding row 3 again
        // on scroll-up plays nothing while row 7 fades in.
        if (position > lastAnimatedPosition) {
            //start animation
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            anim.setDuration(700L);
            itemView.startAnimation(anim);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clears only the holder whose binding unbinder last stored; a second call on that same
        // binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public int getItemCount() {
        // Adds one ad row per four models after the first: 4 models give 4 rows, 5 give 6 with the
        // ad last at position 5, and 9 give 11. With 0 models, (0 - 1) / 4 truncates to 0 in Java,
        // so the count is 0.
        return items.size() + (items.size() - 1) / 4;
    }

    private NewsPaperModel.DataBeanX.DataBean getItem(int position) {
        // Example: row 11 has 11 / 5 = 2 ads before it, so it reads model index 9.
        return items.get(position - position / 5);
    }

    /**
     * Positions 5, 10, 15 and so on are ad rows placed between the models, so getItem skips the
     * ad rows before a position. Position 0 is never an ad.
     */
    @Override
    public int getItemViewType(int position) {

        // The ad test comes first. Otherwise getItem(5) would return the model already shown at
        // row 4, and that model's header flag would decide the row.
        if (position % 5 == 0 && position > 0)
            return 2;
        else if (getItem(position).isHeader())
            return typeHeader;
        else
            return typeItem;
    }

    public void replaceItems(List<NewsPaperModel.DataBeanX.DataBean> items) {
        // The caller's list is copied into a new ArrayList, unlike the constructor, which keeps
        // the list it is given. lastAnimatedPosition is not reset, so rows up to the earlier
        // maximum appear without the fade.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    class ViewHolderAds extends RecyclerView.ViewHolder implements View.OnClickListener {

        AdView adView;

        ViewHolderAds(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }

    class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        SpinKitView skImageLoading;
        ImageView imgPaper;
        RelativeLayout relRow;
        TextView tvPaperName;

        ViewHolderItem(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
            relRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The row position is turned into a model index the same way getItem does it, e.g. row
            // 8 gives 8 - 1 = 7, and is sent with event code 101.
            if (v.getId() == R.id.relRow)
                listener.onItemSelected(101, getAdapterPosition() - getAdapterPosition() / 5);
        }
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder {

        TextView tvSource;
        TextView tvTime;

        ViewHolderHeader(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }
    }
}
