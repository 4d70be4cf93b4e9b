/*
 * Pages through a list of news images, one zoomable image view per entry. Each image is loaded by
 * Glide from the URL that the bean builds with ColorResolver.getUrlParam(). A per-page spinner
 * stays until SpinnerHidingImageListener hides it on success or failure. Pages are keyed by their
 * root view, which destroyItem removes again.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.util.ColorResolver;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.NewsImageBean;
import com.bellerel.footbagram.ui.customControll.TouchImageView;

import java.util.List;

public class ImageGalleryAdapter extends PagerAdapter
{
    private List<NewsImageBean> images;

    private int position;

    private Context context;

    public ImageGalleryAdapter(List<NewsImageBean> images, int position, Context context)
    {
        this.images = images;
        this.position = position;
        this.context = context;
    }

    @Override
    public int getCount()
    {
        return images.size();
    }

    private NewsImageBean getImage(int position) {
        return images.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.row_image_gallery, container, false);
        final NewsImageBean bean = getImage(position);
        final TouchImageView sliderImage = view.findViewById(R.id.imgSlider);
        final ImageView playButton = view.findViewById(R.id.imgPlay);

        final SpinKitView spinner = view.findViewById(R.id.skImageLoading);

        // The listener gets this page's own spinner, so each page hides only its spinner when its
        // own load ends.
        AppRequestBuilder builder = GlideApp.with(context).load(bean.getUrl(ColorResolver.getUrlParam()))
                .listener(new SpinnerHidingImageListener(this, spinner));

        builder.disableCrossFade();
        builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Placeholder and error use the same image, so a failed load still leaves a picture in the
        // view.
        builder.placeholder(R.mipmap.img_not_found_h1);
        builder.error(R.mipmap.img_not_found_h1);
        builder.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).into(sliderImage);

        // Index 0 puts the page first in the container. The view returned below is the key that
        // isViewFromObject compares.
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
        // The pager passes back the object returned from instantiateItem, which is the page view
        // itself.
        container.removeView((View) object);
    }
}
