/*
 * Favorites setup screen that shows the province selection fragment in its main frame when its
 * data initializes. Back needs two presses counted as a double click; the second kills the process
 * and exits with status 0.
 */
package com.bellerel.footbagram.ui.activities;

import app.glide.util.DoubleClickUtils;
import app.glide.util.FragmentUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.fragments.UserFavorite.UserProvinceFragment;

public class UserFavoriteActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_favorite;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        try {
            // The fragment is placed in the mainframe container with its class name as tag; any
            // failure shows the error toast.
            FragmentUtils.showFragment(getSupportFragmentManager(), UserProvinceFragment.getInstance(), R.id.mainframe, "UserProvinceFragment");
        } catch (Exception ex) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The first press only shows the press-again toast. Exceptions from either branch are
            // caught and shown as the error toast.
            if (!DoubleClickUtils.isDoubleClick()) {
                ToastUtils.showToast(this, getString(R.string.back_again_to_exit), 5);
            } else {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }
        catch (Exception ex){
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            ex.printStackTrace();
        }
    }
}
