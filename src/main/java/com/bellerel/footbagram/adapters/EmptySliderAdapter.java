/*
 * Supplies a one-page ViewPager placeholder with a retry control. instantiateItem inflates the
 * page, binds its views into this adapter's own fields, inserts the page into the container and
 * wires the retry text to a click listener built around this adapter. destroyItem unbinds and
 * removes the page. The page View itself serves as the key object, which isViewFromObject and
 * destroyItem both rely on.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.callback.PositionCallback;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;

public class EmptySliderAdapter extends PagerAdapter {
    private Unbinder binding;
    private Context context;
    PositionCallback<Object> listener;

    ImageView imgEmpty;

    TextView tvEmpty;

    TextView tvRetry;

    RelativeLayout relRow;

    public EmptySliderAdapter(Context context, PositionCallback<Object> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_empty_slider, container, false);
        binding = ButterKnife.bind(this, view);
        container.addView(view, 0);

        tvRetry.setOnClickListener(new EmptySliderClickListener(this));

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Releases the view references taken in instantiateItem before the page leaves the
        // container.
        if (binding != null) binding.unbind();
        container.removeView((View) object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, so restoreState has nothing to restore.
        return null;
    }

}
