/*
 * Shows a list of provinces read from a bundled JSON file and returns the one the user taps to the
 * fragment that opened it. initViews wires the buttons and calls loadProvinces, which parses the
 * file with Gson and fills a RecyclerView through ProvinceAdapter. This fragment is passed to the
 * adapter as its PositionCallback. The adapter's onItemSelected call delivers the selection
 * through the target fragment's onActivityResult, while OK and cancel both close without a result.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.bellerel.footbagram.adapters.ProvinceAdapter;
import com.bellerel.footbagram.base.BaseDialogFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Province.ProvinceModel;
import com.bellerel.footbagram.models.Province.ProvincesBean;

import app.glide.callback.PositionCallback;
import app.glide.util.DownloadUtils;

public class ProvinceDialogFragment extends BaseDialogFragment implements View.OnClickListener, PositionCallback {
    //region Instances
    private static ProvinceDialogFragment instance;
    private ProvinceModel provinceModel;
    private ProvincesBean selectedProvince;
    private ProvinceAdapter adapter;
    Button btnOK;
    Button btnCancel;
    RecyclerView recyclerView;
    //endregion

    public static synchronized ProvinceDialogFragment getInstance() {
        if (instance == null)
            instance = new ProvinceDialogFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_province_dialog;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View v) {
        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        loadProvinces();
    }

    private void loadProvinces() {
        Gson gson = new Gson();
        // Reads "province.json" through DownloadUtils.readFile and deserializes it into a
        // ProvinceModel, using the type from ProvinceTypeToken.
        String json = DownloadUtils.readFile(getContext(), "province.json");
        provinceModel = gson.fromJson(json, new ProvinceTypeToken(this).getType());

        // show the provinces in a vertical list
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // This fragment is the adapter's callback, so taps come back through onItemSelected.
        adapter = new ProvinceAdapter(provinceModel.getProvinces(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Both buttons only dismiss. No result is sent, so the target fragment hears nothing
        // unless a row was tapped.
        switch (v.getId()) {
            case R.id.btnOK:
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemSelected(Integer position, Object object) {
        // Only the value 101 is handled. Any other value is ignored and the dialog stays open.
        switch (position) {
            case 101:
                selectedProvince = (ProvincesBean) object;
                Intent intent = new Intent();
                // The bean travels under "ProvinceItem", so ProvincesBean must be Parcelable or
                // Serializable for putExtra. The caller must also have set a target fragment.
                intent.putExtra("ProvinceItem", selectedProvince);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
                break;
        }
    }
}
