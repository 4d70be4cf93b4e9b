/*
 * First step of choosing favourites. Provinces are parsed from "province.json" through Gson with
 * UserProvinceTypeToken and listed in a ProvinceAdapter, and the adapter reports a choice through
 * onItemSelected. Save sends no request; instead it opens FavoriteTeamFragment with the chosen
 * province in its arguments. getInstance hands out one shared instance.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.glide.callback.PositionCallback;
import app.glide.util.DownloadUtils;
import app.glide.util.FragmentUtils;
import app.glide.util.ToastUtils;

import com.google.gson.Gson;
import com.bellerel.footbagram.adapters.ProvinceAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Province.ProvinceModel;
import com.bellerel.footbagram.models.Province.ProvincesBean;

public class UserProvinceFragment extends BaseFragment implements PositionCallback, View.OnClickListener {
    /**
     * Reused by every getInstance call, so a province chosen earlier stays set when the same
     * instance shows its views again.
     */
    private static UserProvinceFragment instance;
    RecyclerView recyclerView;
    RelativeLayout relSave;
    private ProvinceModel provinceModel;
    private ProvinceAdapter adapter;
    private ProvincesBean selectedProvince;

    public static synchronized UserProvinceFragment getInstance() {
        if (instance == null) {
            instance = new UserProvinceFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_province;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(View view) {
        relSave.setOnClickListener(this);
        loadProvinces();
    }

    private void loadProvinces() {
        // The file is read and parsed again on each initViews call; ProvincesBean items from here
        // are the ones handed to the next screen.
        provinceModel = new Gson().fromJson(DownloadUtils.readFile(activity, "province.json")
                , new UserProvinceTypeToken(this).getType());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ProvinceAdapter(provinceModel.getProvinces(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemSelected(Integer position, Object object) {
        // 101 is sent when a province is selected
        if (position == 101) {
            // Non-101 codes leave the choice unchanged; a null position would throw when it is
            // unboxed.
            selectedProvince = (ProvincesBean) object;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relSave) {
            // Without a chosen province, only a toast is shown and no screen is opened.
            if (selectedProvince != null) {
                Fragment fragment = new FavoriteTeamFragment();
                Bundle bundle = new Bundle();
                // "Province" must match the key that FavoriteTeamFragment.initData reads, or its
                // selectedProvince stays null.
                bundle.putParcelable("Province", selectedProvince);
                fragment.setArguments(bundle);
                // The new screen goes into R.id.mainframe, with the two tag strings passed on to
                // FragmentUtils.
                FragmentUtils.addFragmentWithAnimation(getFragmentManager(), fragment
                        , R.id.mainframe, "FavoriteTeamFragment", "UserProvinceFragment");
            } else {
                ToastUtils.showToast(activity, getString(R.string.select_province), 2);
            }
        }
    }
}
