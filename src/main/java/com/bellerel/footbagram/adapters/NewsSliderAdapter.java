/*
 * Pages a list of news items as a slider, each page showing the item's first image, its title, a
 * spinner and a play icon. instantiateItem starts a Glide load, and its NewsSliderImageListener
 * hides the spinner and shows the play icon for items whose type equals videoType. Tapping the
 * image runs NewsItemClickListener, which opens either the video player or the detail screen.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.util.ColorResolver;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.News.DataBean;
import com.bellerel.footbagram.models.News.NewsImageBean;

import java.util.List;

public class NewsSliderAdapter extends PagerAdapter
{
    private List<DataBean> news;

    private Context context;
    /**
     * This is the type number that counts as video. NewsSliderImageListener compares each bean's
     * parsed type against it to decide whether to show the play icon.
     */
    int videoType = 1;
    private int pageLimit = 3;

    public NewsSliderAdapter(Context context, List<DataBean> news) {
        this.context = context;
        this.news = news;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // Removes the page's root view, which instantiateItem returned as the key object.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return news.size();
    }

    private DataBean getBean(int position) {
        return news.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.row_news_slider, container, false);
        final DataBean bean = getBean(position);
        ImageView sliderImage = (ImageView) view.findViewById(R.id.imgSlider);
        ImageView playBtn = (ImageView) view.findViewById(R.id.imgPlay);
        TextView title = (TextView) view.findViewById(R.id.tvTitle);
        SpinKitView spinner = (SpinKitView) view.findViewById(R.id.skImageLoading);


        // Only the first image of the bean is loaded, and an empty news_image list throws
        // IndexOutOfBoundsException here. The element is cast to NewsImageBean, so the list must
        // hold that type.
        AppRequestBuilder builder = GlideApp.with(context).load(((NewsImageBean) bean.getNews_image().get(0)).getUrl(ColorResolver.getUrlParam()))
                .listener(new NewsSliderImageListener(this, spinner, bean, playBtn));

        builder.disableTransition();
        builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        builder.placeholder(R.mipmap.img_not_found_s1);
        builder.error(R.mipmap.img_not_found_s1);
        builder.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in)).into(sliderImage);

        title.setText(bean.getTitle());

        // Index 0 puts the page first in the container. The returned view is the key that
        // isViewFromObject compares.
        container.addView(view, 0);

        // Only the image opens the item; the title has no click listener.
        sliderImage.setOnClickListener(new NewsItemClickListener(this, bean));

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view.equals(object);
    }

    /**
     * Instance state is not restored.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) { }

    /**
     * Instance state is not saved.
     */
    @Override
    public Parcelable saveState() { return null; }
}
