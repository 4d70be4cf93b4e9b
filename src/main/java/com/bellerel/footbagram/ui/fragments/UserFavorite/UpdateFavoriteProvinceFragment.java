/*
 * Lets the user change their province in one screen. The list comes from "province.json", which is
 * read through DownloadUtils, parsed by Gson with ProvinceTypeToken supplying the generic type,
 * and shown in a ProvinceAdapter. The adapter reports a choice through onItemSelected. Save sends
 * the chosen province's id to editProvince, and UpdateProvinceObserver receives the reply on the
 * main thread. One shared instance is handed out by getInstance.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.glide.callback.PositionCallback;
import app.glide.util.DownloadUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;
import app.glide.BaseApplication;

import io.reactivex.Observable;

import com.google.gson.Gson;
import com.bellerel.footbagram.adapters.ProvinceAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Province.ProvinceModel;
import com.bellerel.footbagram.models.Province.ProvincesBean;
import com.bellerel.footbagram.models.Province.UpdateProvinceModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;

public class UpdateFavoriteProvinceFragment extends BaseFragment implements PositionCallback,
        View.OnClickListener {
    /**
     * Created on first use and then handed out by every later getInstance call, so
     * selectedProvince keeps its value across views rebuilt on the same instance.
     */
    private static UpdateFavoriteProvinceFragment instance;
    RecyclerView recyclerView;
    RelativeLayout relSave;
    private ProvinceModel provinceModel;
    private ProvinceAdapter adapter;
    private ProvincesBean selectedProvince;

    /**
     * Synchronized, so callers on different threads cannot create two instances.
     */
    public static synchronized UpdateFavoriteProvinceFragment getInstance() {
        if (instance == null) {
            instance = new UpdateFavoriteProvinceFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_favorite_province;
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
        // The file is read and parsed again each time the views are set up, on the thread that
        // runs initViews.
        provinceModel = new Gson().fromJson(DownloadUtils.readFile(activity, "province.json")
                , new ProvinceTypeToken(this).getType());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ProvinceAdapter(provinceModel.getProvinces(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemSelected(Integer position, Object object) {
        // 101 is sent when a province is selected
        if (position == 101) {
            selectedProvince = (ProvincesBean) object;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relSave) {
            // Saving stays blocked until a selection arrives through onItemSelected.
            if (selectedProvince != null) {
                submitProvince();
            } else {
                ToastUtils.showToast(activity, getString(R.string.select_province), 2);
            }
        }
    }

    private void submitProvince() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // The dialog is shown before the request starts; if the network is missing, the else
            // branch closes it.
            showDialog(getString(R.string.in_working_process));
            Observable<UpdateProvinceModel> request = ApiClient.getInstance().getService(ApiService.class)
                    .editProvince(selectedProvince.getId());
            UpdateProvinceObserver observer = new UpdateProvinceObserver(this);
            request.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            subscriptions.add(observer);
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static instance outlives this lifecycle, so the adapter and the province list it
        // holds are released here.
        adapter = null;
    }
}
