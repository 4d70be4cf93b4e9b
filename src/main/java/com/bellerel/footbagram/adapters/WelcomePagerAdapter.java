/*
 * Pages through a list of strings, inflating one text layout per position and showing that
 * position's string. Each page's root view is its own key, and destroyItem removes it from the
 * container when the pager drops the page.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellerel.footbagram.gpas.R;

import java.util.List;

public class WelcomePagerAdapter extends PagerAdapter
{
    List<String> texts;

    Context context;

    /**
     * The raw List is stored as List<String> without a check, so a non-String element fails with
     * ClassCastException only when its page is built.
     */
    public WelcomePagerAdapter(List texts, Context context)
    {
        this.texts = texts;
        this.context = context;
    }

    @Override
    public int getCount()
    {
        return texts.size();
    }

    private String getText(int position) {
        return texts.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_viewpager_text, container, false);

        final String bean = getText(position);

        TextView row = (TextView) view.findViewById(R.id.tvRow);

        row.setText(bean);

        // Index 0 puts the page first in the container. The returned view is what isViewFromObject
        // and destroyItem receive back.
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
}
