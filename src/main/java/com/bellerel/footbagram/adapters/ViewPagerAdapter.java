/*
 * Fragment pager whose pages come from three parallel lists of fragments, titles and icons, which
 * addFragment keeps at the same length. getTabView builds a custom tab view for a position and
 * binds it through ViewHolder. It hides the title when the title is "-1" and the image when the
 * icon is -1. addFragment always stores -1 as the icon, so every tab built here hides its image.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellerel.footbagram.gpas.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> icons = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        // -1 means no icon, so the tab hides its image view.
        icons.add(-1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);

    }

    Integer getIcon(int position){
        return icons.get(position);
    }

    public View getTabView(int position){

        // Inflated with a null parent, so the tab layout's root layout params are not resolved
        // against any container.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        ViewHolder viewHolder = new ViewHolder(v);
        v.setTag(viewHolder);

        // A title of exactly "-1" hides the text view instead of showing it.
        if(!getPageTitle(position).equals("-1")) {
            viewHolder.textView.setText(getPageTitle(position));
        }else{
            viewHolder.textView.setVisibility(View.GONE);
        }
        // getIcon's Integer is unboxed for this comparison. It is never null, since addFragment is
        // the only code that adds icons.
        if(getIcon(position) != -1) {
            viewHolder.imageView.setImageResource(getIcon(position));
        }else{
            viewHolder.imageView.setVisibility(View.GONE);
        }
        return v;
    }

    static class ViewHolder{
        TextView textView;
        ImageView imageView;

        ViewHolder(View v) {
            // Binding fills textView and imageView by id from v, so both must exist in custom_tab.
            ButterKnife.bind(this, v);
        }
    }
}
