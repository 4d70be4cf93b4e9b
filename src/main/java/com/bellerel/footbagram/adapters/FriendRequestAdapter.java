/*
 * Shows pending friend requests as pages, one per bean in the given list, each with avatar, name,
 * user type and accept and reject buttons. instantiateItem inflates a row, fills it from the bean
 * and wires three listeners that all hold this adapter. A tap on the card opens the profile, while
 * the buttons report to the PositionCallback with the page position. removeItem deletes from the
 * caller's list, and getItemPosition makes the pager rebuild every page, so surviving pages get
 * listeners with their new positions.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.callback.PositionCallback;
import app.glide.util.EmptyUtils;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.DataBean;

import java.util.List;

public class FriendRequestAdapter extends PagerAdapter
{
    /**
     * These hold the views of the most recently built page; each instantiateItem call overwrites
     * them.
     */
    private CircularImageView avatarView;
    private FloatingActionButton acceptButton;
    private FloatingActionButton rejectButton;
    private TextView nameView;
    private TextView positionView;
    private RelativeLayout holderLayout;
    private CardView cardView;
    /**
     * Package-visible so ProfileClickListener can start activities from it.
     */
    Context context;

    /**
     * Kept as the caller's own list, not a copy, so removeItem changes it and it must be mutable.
     */
    private List<DataBean> beans;
    /**
     * Package-visible so AcceptClickListener and RejectClickListener can report codes 101 and 102
     * through it.
     */
    PositionCallback listener;

    public FriendRequestAdapter(List<DataBean> beans, Context context, PositionCallback listener)
    {
        this.beans = beans;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount()
    {
        return beans.size();
    }

    private DataBean getBean(int position)
    {
        return beans.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.row_friend_request, container, false);

        DataBean bean = getBean(position);

        avatarView = (CircularImageView) view.findViewById(R.id.imgAvatar);
        nameView = (TextView) view.findViewById(R.id.tvName);
        positionView = (TextView) view.findViewById(R.id.tvPosition);
        acceptButton = (FloatingActionButton) view.findViewById(R.id.fabAccept);
        rejectButton = (FloatingActionButton) view.findViewById(R.id.fabReject);
        holderLayout = (RelativeLayout) view.findViewById(R.id.relHolder);
        cardView = (CardView) view.findViewById(R.id.cvRow);

        // The avatar is loaded only when the user's avatar is non-empty. Otherwise the image view
        // keeps what the layout sets.
        if(!EmptyUtils.isEmpty(bean.getUser().getAvatar()))
        {
            AppRequestBuilder builder = GlideApp.with(context).load(bean.getUser().getAvatar());
            builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            builder.placeholder(R.mipmap.img_avatar_preview);
            builder.error(R.mipmap.img_avatar_preview);
            builder.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).into(avatarView);
        }

        nameView.setText(bean.getUser().getName());
        positionView.setText(bean.getUser().getUserTypeString());

        view.setOnClickListener(new ProfileClickListener(this, bean));
        acceptButton.setOnClickListener(new AcceptClickListener(this, bean, position));
        rejectButton.setOnClickListener(new RejectClickListener(this, bean, position));

        // Index 0 puts the page first among the container's children. The same view is returned as
        // the key object that isViewFromObject matches.
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }

    public void removeItem(int position)
    {
        // Throws IndexOutOfBoundsException for a bad position. For example, removing position 1 of
        // three beans leaves two, and after the rebuild the former third bean is built at position
        // 1.
        beans.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object)
    {
       // POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged the pager
       // destroys and re-instantiates them all. Without it, a removed request would stay on screen
       // and the captured positions would be wrong.
       return POSITION_NONE;
    }
}
