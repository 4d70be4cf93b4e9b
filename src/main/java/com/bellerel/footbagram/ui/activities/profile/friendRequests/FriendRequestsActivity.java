/*
 * Screen with two tabs of friend requests, each a SendOrRecieveRequestFragment whose "type"
 * argument makes it list either sent or received requests. initData sets up the toolbar and then
 * the tabs, and each tab takes its view from the ViewPagerAdapter.
 */
package com.bellerel.footbagram.ui.activities.profile.friendRequests;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.bellerel.footbagram.adapters.ViewPagerAdapter;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;

public class FriendRequestsActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_requests;
    }


    @Override
    protected void initData() {
        findToolbar();
        setupToolbar(true, getString(R.string.friend_requests));
        setupTabs();
    }

    @Override
    protected void initPresenter() {

    }

    public void setupTabs() {

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), context);

        Bundle bundle1 = new Bundle();
        Fragment fragment1 = new SendOrRecieveRequestFragment();
        bundle1.putString("type","send");
        fragment1.setArguments(bundle1);
        adapter.addFragment(fragment1, "ارسالی");

        Bundle bundle2 = new Bundle();
        Fragment fragment2 = new SendOrRecieveRequestFragment();
        bundle2.putString("type","receive");
        fragment2.setArguments(bundle2);
        adapter.addFragment(fragment2, "دریافتی");

        viewPager.setAdapter(adapter);
        // Opens on the last tab added, the one with type "receive".
        viewPager.setCurrentItem(adapter.getCount() - 1, true);
        // The limit equals the tab count, so neither tab's fragment is destroyed when the user
        // switches between them.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setupWithViewPager(viewPager);

        // This loop runs after setupWithViewPager, which creates the tabs, so each existing tab
        // can take its custom view from the adapter.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));
        }
    }


    @Override
    public void onBackPressed() {
        // Back always finishes with RESULT_OK, whether or not any request was accepted or
        // rejected.
        this.setResult(RESULT_OK);
        finish();
    }
}
