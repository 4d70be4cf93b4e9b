package com.bellerel.footbagram.ui.activities;

import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.customControll.TouchImageView;
import com.github.ybq.android.spinkit.SpinKitView;

import app.glide.GlideApp;

/**
 * Shows one picture, given by its URL in the "Image" extra, full screen with pinch zoom. The
 * spinner runs until the picture has loaded or failed.
 */
public class ImageViewerActivity extends BaseActivity {

    TouchImageView imgSlider;
    SpinKitView skImageLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_viewer;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        findToolbar();
        setupToolbar(true, "");
        imgSlider.setOnTouchImageViewListener(new ImageViewerTouchListener(this));
        GlideApp.with(context)
                .load(getIntent().getStringExtra("Image"))
                .error(R.mipmap.img_not_found_h1)
                .listener(new ImageViewerLoadListener(this))
                .into(imgSlider);
    }
}
