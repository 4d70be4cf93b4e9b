/*
 * Lets the user write a post, optionally attach one cropped image, and upload both to the server.
 * Tapping the image icon shows a progress dialog, checks storage permission and opens the image
 * cropper. The crop result comes back in onActivityResult, which shows a preview, keeps the
 * cropped file in imageFile and dismisses the dialog. The post button runs submitPost, which
 * checks the text and calls uploadPost to send a multipart request whose result goes to a
 * NewPostCallback. The video and link icons only show a toast, and the keyboard listener
 * registered in initData is unregistered in onDestroy.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.RelativeLayout;

import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.NewPost.NewPostModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.glide.util.CustomFontSpan;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.PermissionUtils;
import app.glide.util.ToastUtils;
import app.glide.BaseApplication;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;
import okhttp3.MediaType;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A Post creation page
 */

public class NewPostActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Cropped image to attach. It is set in onActivityResult, set back to null by the clear
     * button, and read by uploadPost, which leaves out the image part while it is null.
     */
    File imageFile;
    private String postText;
    /**
     * Reset at the start of every submitPost call, so an earlier failed attempt does not block a
     * later one.
     */
    private boolean textInvalid;
    // region View Declaration
    AppCompatEditText etText;
    /**
     * The view fields are package-private so that NewPostActivity_ViewBinding, in the same
     * package, can assign and clear them.
     */
    AppCompatImageView imgImage;
    AppCompatImageView imgVideo;
    AppCompatImageView imgLink;
    RelativeLayout relPost;
    AppCompatImageView imgSelectedImage;
    AppCompatImageView imgClearSelectedImage;
    RelativeLayout relSelectedImage;
    // endregion
    private Unregistrar subscription;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initData never ran, so no keyboard listener was
        // registered.
        if (subscription != null) {
            subscription.unregister();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_post;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        // The click listeners below assume the view fields are already assigned; a null field here
        // would throw.
        findToolbar();
        setupToolbar(true, getString(R.string.post_text));
        toolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp);

        imgImage.setOnClickListener(this);
        imgVideo.setOnClickListener(this);
        imgLink.setOnClickListener(this);
        imgClearSelectedImage.setOnClickListener(this);
        relPost.setOnClickListener(this);

        // The returned Unregistrar is kept so onDestroy can remove the listener when the activity
        // goes away.
        subscription = KeyboardVisibilityEvent.registerEventListener(this, new NewPostVisibilityListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgImage:
                // The progress dialog stays up while the user picks and crops; onActivityResult
                // dismisses it on both its normal path and its exception path.
                showDialog(getString(R.string.in_working_process));
                pickImage();
                break;
            case R.id.imgLink:
                ToastUtils.showToast(context, getString(R.string.not_access_to_service), 4);
                break;
            case R.id.imgVideo:
                ToastUtils.showToast(context, getString(R.string.not_access_to_service), 4);
                break;
            case R.id.imgClearSelectedImage:
                relSelectedImage.setVisibility(View.GONE);
                // With imageFile cleared, the next upload goes out without an image part, and
                // setImageResource(0) removes the preview.
                imageFile = null;
                imgSelectedImage.setImageResource(0);
                break;
            case R.id.relPost:
                submitPost();
                break;
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE is tested, but both storage permissions are requested together
     * under request code 101, which onRequestPermissionsResult matches.
     */
    private void pickImage() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        if (!PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermissionsWithDialog(this, permissions, 101, "حافظه", new NewPostPermissionCallback(this));
        } else {
            launchCropper();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 101 is the one pickImage uses, and the cropper is opened on that code alone;
        // grantResults is not read.
        if (requestCode == 101) {
            launchCropper();
        }
    }

    // Start picker to get image for cropping and then use the image in cropping activity.
    private void launchCropper() {
        CropImage.ActivityBuilder builder = CropImage.activity();
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.setBorderLineColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setCropMenuCropButtonTitle(getString(R.string.accept));
        builder.setActivityTitle(getString(R.string.crop_image));
        // Starting the cropper from this activity routes its result to this activity's
        // onActivityResult.
        builder.start(NewPostActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // handle result of the crop activity
            if (requestCode == 203) {
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                // Only RESULT_OK with a non-null Uri updates the preview and imageFile, so a
                // cancelled crop keeps the earlier selection.
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                    if (resultUri != null) {
                        // The same path is decoded for the preview and wrapped as the File to
                        // upload, so the upload sends the cropped file itself, not the decoded
                        // bitmap.
                        Bitmap bitmap = BitmapFactory.decodeFile(resultUri.getPath());
                        imgSelectedImage.setImageBitmap(bitmap);
                        relSelectedImage.setVisibility(View.VISIBLE);
                        imageFile = new File(resultUri.getPath());
                    }
                } else if (resultCode == 204) {
                    result.getError();
                    ToastUtils.showToast(context, getString(R.string.error_select_image), 3);
                }
            }

            // This runs for every request code, not only the crop code, so the dialog shown in
            // onClick closes once any result arrives.
            if (dialog != null) dialog.dismiss();

        } catch (Exception e) {
            // Any exception, such as a null crop result, shows the same toast as a reported crop
            // error.
            ToastUtils.showToast(context, getString(R.string.error_select_image), 3);
            if (dialog != null) dialog.dismiss();
        }
    }

    private void submitPost() {
        textInvalid = false;
        postText = etText.getText().toString();
        // The text must have at least 10 characters and is not trimmed, so spaces count. For
        // example, "hello" (5) fails, while "Nice kick today" (15) passes.
        if (EmptyUtils.isEmpty(postText) || postText.length() < 10) {
            showError(getString(R.string.insert_post_string), etText);
            textInvalid = true;
        }
        // uploadPost is reached only through this check, so postText always has at least 10
        // characters there.
        if (!textInvalid) uploadPost();
    }

    /**
     * Sets an error message on given component.
     * This method uses application custom font for set error on any component.
     */
    private void showError(String error, AppCompatEditText txtView) {
        SpannableString ss1 = new SpannableString(error);
        // The span covers the whole message, from 0 to its length, so the error is drawn in the
        // app font at size 12.
        ss1.setSpan(new CustomFontSpan(context, FontUtils.getFontPath(context), 12.0F), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtView.setError(ss1);
        // Moving focus to the field brings its error message into view.
        txtView.requestFocus();
    }

    private void uploadPost() {
        // Connectivity is checked before any request is built. When offline, nothing is sent and
        // any open dialog is closed.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            showDialog(getString(R.string.in_working_process));
            MultipartBody.Part image = null;
            RequestBody requestText = null;
            if (imageFile != null) {
                // The file part uses the wildcard media type and the form field name image, and it
                // keeps the file's own name.
                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), imageFile);
                image = MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);
            }
            if (!EmptyUtils.isEmpty(postText)) {
                // Coming from submitPost the text is never empty, so the text part is always built
                // here.
                requestText = RequestBody.create(MediaType.parse("text/plain"), postText);
            }

            // The request runs on the io scheduler and delivers on the main thread, so
            // NewPostCallback can touch views.
            Observable<NewPostModel> observable = ApiClient.getInstance().getService(ApiService.class).createPost(requestText, image);
            NewPostCallback callback = new NewPostCallback(NewPostActivity.this);
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(callback);
            // The callback is added to the subscriptions collection from BaseActivity, which holds
            // this screen's other pending requests as well.
            subscriptions.add(callback);

        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
            if (dialog != null) dialog.dismiss();
        }
    }
}
