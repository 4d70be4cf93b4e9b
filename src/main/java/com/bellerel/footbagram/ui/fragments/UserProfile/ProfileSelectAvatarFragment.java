/*
 * Lets the user pick, crop and upload a new profile picture. initViews wires the select label and
 * save button, then shows the stored avatar through Glide. Tapping the label shows a progress
 * dialog, checks storage permission and opens the cropper. The crop result arrives in
 * onActivityResult, which previews the cropped file, keeps it in selectedImage and closes the
 * dialog. Tapping save uploads that file as a multipart part, with AvatarSaveObserver handling the
 * reply on the main thread; selectedImage is the state that carries the picked file from the crop
 * step to the upload step.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.BaseApplication;
import app.glide.GlideApp;
import app.glide.util.EmptyUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.PermissionUtils;
import app.glide.util.ToastUtils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import okhttp3.RequestBody;

import java.io.File;

public class ProfileSelectAvatarFragment extends BaseFragment implements View.OnClickListener {

    CircularImageView imgAvatar;
    TextView tvSelectAvatar;
    ImageView imgSave;
    /**
     * Lazily created by getInstance and reused, so selectedImage can carry over between showings.
     */
    private static ProfileSelectAvatarFragment instance;
    /**
     * Null until a crop succeeds, and save refuses to upload while it is null.
     */
    private File selectedImage;

    public static synchronized ProfileSelectAvatarFragment getInstance() {
        if (instance == null)
            instance = new ProfileSelectAvatarFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_select_avatar;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        try {
            findToolbar();
            setupToolbar(true, "");

            tvSelectAvatar.setOnClickListener(this);
            imgSave.setOnClickListener(this);
            loadAvatar();
        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
        }
    }

    /**
     * Without a stored user or avatar URL, the view keeps what the layout shows. Otherwise Glide
     * shows img_avatar_preview while loading and on failure, and fades the loaded image in.
     */
    private void loadAvatar() {
        UserBean userBean = AppUtils.getUser2();
        if (userBean != null) {
            if (!EmptyUtils.isEmpty(userBean.getAvatar())) {
                AppRequestBuilder builder = GlideApp.with(activity).load(userBean.getAvatar());
                builder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
                builder.placeholder(R.mipmap.img_avatar_preview);
                builder.error(R.mipmap.img_avatar_preview);
                builder.transition(com.bumptech.glide.GenericTransitionOptions.with(R.anim.fade_in)).into(imgAvatar);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSelectAvatar:
                // The progress dialog is shown before any permission prompt or cropper, and
                // onActivityResult dismisses it once the cropper returns.
                showDialog(getString(R.string.in_working_process));
                requestStoragePermission();
                break;
            case R.id.imgSave:
                if (selectedImage != null)
                    uploadAvatar();
                else
                    ToastUtils.showToast(getContext(), getString(R.string.no_select_image), 2);
                break;
        }
    }

    private void requestStoragePermission() {
        // Only READ_EXTERNAL_STORAGE (perm[1]) is checked, but when it is missing both permissions
        // are requested together under code 101.
        String[] perm = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!PermissionUtils.hasPermission(getActivity(), perm[1])) {
            PermissionUtils.requestFragmentPermissionsWithDialog(getActivity(), this, perm, 101, "حافظه", new AvatarPermissionListener(this));
        } else {
            startCropper();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 101 is the one requestStoragePermission uses, and reaching it opens the cropper.
        switch (requestCode) {
            case 101:
                startCropper();
                break;
        }
    }

    private void startCropper() {
        CropImage.ActivityBuilder builder = CropImage.activity();
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.setBorderLineColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        builder.setFixAspectRatio(true);
        builder.setCropMenuCropButtonTitle(getString(R.string.accept));
        builder.setActivityTitle(getString(R.string.crop_image));
        // Starting the cropper with this fragment sends its result to this fragment's
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE, not to the activity.
        builder.start(getContext(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Other request codes skip to the dismissal below, so the progress dialog is closed
            // whatever result arrives.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // CropImage.getActivityResult returns null for a null Intent, and any exception
                // from using the result is caught below, which shows the select-image error toast
                // and still closes the dialog.
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = result.getUri();
                    if (resultUri != null) {
                        // The cropped image is a local file, so its path is decoded for the
                        // preview, and the same path becomes the file to upload.
                        Bitmap bm = BitmapFactory.decodeFile(resultUri.getPath());
                        imgAvatar.setImageBitmap(bm);
                        selectedImage = new File(resultUri.getPath());
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    result.getError();
                    ToastUtils.showToast(getContext(), getString(R.string.error_select_image), 3);
                }
            }
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception ex) {
            ToastUtils.showToast(getContext(), getString(R.string.error_select_image), 3);
            if (dialog != null)
                dialog.dismiss();
        }
    }

    private void uploadAvatar() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // Repeats the null check from onClick, so a direct call without a picked file shows a
            // toast and makes no request.
            if (selectedImage == null)
                ToastUtils.showToast(getContext(), getString(R.string.no_select_image), 3);
            else {
                showDialog(getString(R.string.in_working_process));
                // The file is sent with a wildcard media type as the form field "avatar", under
                // the file's own name.
                okhttp3.RequestBody rbody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("*/*"), selectedImage);
                okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("avatar", selectedImage.getName(), rbody);
                // Runs on the IO scheduler and reports on the main thread; the observer is also
                // added to subscriptions with the fragment's other requests.
                io.reactivex.Observable<UserModel> request = ApiClient.getInstance().getService(ApiService.class).updateProfilePart(part)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                AvatarSaveObserver observer = new AvatarSaveObserver(this);
                request.subscribeWith(observer);
                subscriptions.add(observer);
            }
        } else {
            // Offline, the dialog is dismissed here because no request will run.
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            if (dialog != null)
                dialog.dismiss();
        }
    }
}
