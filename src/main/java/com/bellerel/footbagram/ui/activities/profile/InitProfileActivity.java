/*
 * Lets a user set up a first profile (first and last name, one of four user types and an optional
 * cropped avatar), prefilled from the stored user and then sent to the server as one multipart
 * request. initData makes this activity the click listener for every tappable view and the text
 * watcher for both name fields, then calls loadUserData. Tapping the avatar opens the crop screen,
 * either directly or after a storage permission request, and onActivityResult keeps the cropped
 * file in avatarFile. Next runs validateInputs, which fills firstName and lastName before
 * uploadProfile reads them together with selectedUserType and avatarFile.
 */
package com.bellerel.footbagram.ui.activities.profile;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.BaseApplication;
import app.glide.GlideApp;
import app.glide.util.CustomFontSpan;
import app.glide.util.DoubleClickUtils;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.KeyboardUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.PermissionUtils;
import app.glide.util.ToastUtils;

import butterknife.BindView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity implements both listener interfaces itself. onClick therefore switches on the view
 * id, and onTextChanged checks focus to tell which field changed.
 */
public class InitProfileActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.imgAvatar)
    CircularImageView imgAvatar;
    @BindView(R.id.relAvatar)
    RelativeLayout relAvatar;
    @BindView(R.id.etFirstName)
    AppCompatEditText etFirstName;
    @BindView(R.id.inputFirstName)
    TextInputLayout inputFirstName;
    @BindView(R.id.etLastName)
    AppCompatEditText etLastName;
    @BindView(R.id.inputLastName)
    TextInputLayout inputLastName;
    @BindView(R.id.linNameHolder)
    LinearLayout linNameHolder;
    @BindView(R.id.linFan)
    LinearLayout linFan;
    @BindView(R.id.linPlayer)
    LinearLayout linPlayer;
    @BindView(R.id.linCoach)
    LinearLayout linCoach;
    @BindView(R.id.linClub)
    LinearLayout linClub;
    @BindView(R.id.relNext)
    RelativeLayout relNext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_init_profile;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onBackPressed() {
        // The first press only shows a hint toast. When DoubleClickUtils reports a repeat press,
        // the whole process is killed and exited, rather than the activity simply finishing.
        try {
            if (!DoubleClickUtils.isDoubleClick()) {
                ToastUtils.showToast(this, getString(R.string.back_again_to_exit), 5);
            } else {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        } catch (Exception e) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        linClub.setOnClickListener(this);
        linCoach.setOnClickListener(this);
        linFan.setOnClickListener(this);
        linPlayer.setOnClickListener(this);
        relAvatar.setOnClickListener(this);
        relNext.setOnClickListener(this);
        etFirstName.addTextChangedListener(this);
        etLastName.addTextChangedListener(this);
        // This runs after all listeners are attached because loadUserData selects a type through
        // callOnClick, which reaches onClick only if a listener is already set.
        loadUserData();
    }

    @Override
    public void onClick(View view) {
        // Each type case clears all four tiles first, so exactly one tile stays selected and
        // selectedUserType holds the matching enum value.
        switch (view.getId()) {
            case R.id.linClub:
                resetTypeSelection();
                linClub.setSelected(true);
                selectedUserType = AppUtils.getUserType.CLUB.getValue();
                break;
            case R.id.linCoach:
                resetTypeSelection();
                linCoach.setSelected(true);
                selectedUserType = AppUtils.getUserType.COACH.getValue();
                break;
            case R.id.linFan:
                resetTypeSelection();
                linFan.setSelected(true);
                selectedUserType = AppUtils.getUserType.FAN.getValue();
                break;
            case R.id.linPlayer:
                resetTypeSelection();
                linPlayer.setSelected(true);
                selectedUserType = AppUtils.getUserType.PLAYER.getValue();
                break;
            case R.id.relAvatar:
                // The progress dialog shown here is dismissed in onActivityResult when the crop
                // screen returns. It stays open while a permission prompt is pending.
                showDialog(getString(R.string.in_working_process));
                requestStoragePermission();
                break;
            case R.id.relNext:
                validateInputs();
                break;
        }
    }

    /**
     * Prefills the form from AppUtils.getUser2(). The stored user_type is a string, so it is
     * compared with each enum value converted by String.valueOf. A match selects that tile through
     * callOnClick, so the highlight and selectedUserType are set exactly as a real tap would set
     * them. An unmatched type, or no stored user at all, falls back to fan.
     */
    private void loadUserData() {

        UserBean initProfileResponse = AppUtils.getUser2();
        if (initProfileResponse != null) {

            if (!EmptyUtils.isEmpty(initProfileResponse.getAvatar())) {

                AppRequestBuilder drawableGlideRequest = GlideApp
                        .with(this)
                        .load(initProfileResponse.getAvatar());
                // Glide shows the preview image while loading and the same image if loading fails,
                // then fades the avatar in.
                drawableGlideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                drawableGlideRequest.placeholder(R.mipmap.img_avatar_preview);
                drawableGlideRequest.error(R.mipmap.img_avatar_preview);
                drawableGlideRequest.transitionOptions(GenericTransitionOptions.with(R.anim.fade_in))
                        .into(imgAvatar);

            }
            etFirstName.setText(initProfileResponse.getFname());
            etLastName.setText(initProfileResponse.getLname());
            if (initProfileResponse.getUser_type().equals(String.valueOf(AppUtils.getUserType.FAN.getValue()))) {
                linFan.callOnClick();
            } else if (initProfileResponse.getUser_type().equals(String.valueOf(AppUtils.getUserType.PLAYER.getValue()))) {
                linPlayer.callOnClick();
            } else if (initProfileResponse.getUser_type().equals(String.valueOf(AppUtils.getUserType.COACH.getValue()))) {
                linCoach.callOnClick();
            } else if (initProfileResponse.getUser_type().equals(String.valueOf(AppUtils.getUserType.CLUB.getValue()))) {
                linClub.callOnClick();
            } else
                linFan.callOnClick();

        } else
            linFan.callOnClick();
    }

    /**
     * Sets selectedUserType to 0 as an intermediate value. Every caller in onClick assigns the
     * chosen type straight afterwards.
     */
    private void resetTypeSelection() {
        linFan.setSelected(false);
        linPlayer.setSelected(false);
        linCoach.setSelected(false);
        linClub.setSelected(false);
        selectedUserType = 0;
    }

    /**
     * avatarFile stays null until a crop succeeds. uploadProfile adds an avatar part only when it
     * is set.
     */
    private File avatarFile;
    /**
     * validateInputs fills these from the text fields just before it calls uploadProfile.
     */
    private String firstName, lastName;
    private int selectedUserType;

    private void requestStoragePermission() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Only the read permission is checked, but both permissions are requested under code 101,
        // which is the code onRequestPermissionsResult matches.
        if (!PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermissionsWithDialog(this, permissions, 101, "حافظه", new PermissionDeniedCallback(this));
        } else {
            startCropImage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the code 101 request returns, the crop screen is opened.
        if (requestCode == 101) {
            startCropImage();
        }
    }

    /**
     * Opens the crop screen with guidelines, a fixed aspect ratio and the primary colour as the
     * border. Its result comes back to onActivityResult under request code 203.
     */
    private void startCropImage() {
        CropImage.ActivityBuilder builder = CropImage.activity();
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.setBorderLineColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setFixAspectRatio(true);
        builder.setCropMenuCropButtonTitle(getString(R.string.accept));
        builder.setActivityTitle(getString(R.string.crop_image));
        builder.start(InitProfileActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // 203: crop activity request code
            if (requestCode == 203) {
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    // The cropped image's path is used twice: it is decoded into the preview
                    // bitmap and it becomes avatarFile for the upload.
                    Uri resultUri = result.getUri();
                    if (resultUri != null) {
                        Bitmap avatarBitmap = BitmapFactory.decodeFile(resultUri.getPath());
                        imgAvatar.setImageBitmap(avatarBitmap);
                        this.avatarFile = new File(resultUri.getPath());
                    }
                } else if (resultCode == 204) {
                    // 204: crop activity error result
                    result.getError();
                    ToastUtils.showToast(BaseApplication.getInstance(), getString(R.string.error_select_image), 3);
                }
            }
            // The dialog from the avatar tap is closed on every activity result, including a
            // cancelled crop. The catch branch closes it as well.
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            ToastUtils.showToast(BaseApplication.getInstance(), getString(R.string.error_select_image), 3);
            if (dialog != null)
                dialog.dismiss();
        }
    }

    private boolean hasValidationError;

    /**
     * Both fields are checked before anything returns, so both errors can show at once. For
     * example, "Al" (2 characters) fails and "Ali" (3 characters) passes. hasValidationError is
     * reset first so that errors from an earlier press don't block this one.
     */
    private void validateInputs() {
        hasValidationError = false;
        firstName = etFirstName.getText().toString();
        if (EmptyUtils.isEmpty(firstName) || firstName.length() < 3) {
            showFieldError(getString(R.string.enter_fName), inputFirstName);
            hasValidationError = true;
        }

        lastName = etLastName.getText().toString();
        if (EmptyUtils.isEmpty(lastName) || lastName.length() < 3) {
            showFieldError(getString(R.string.enter_lName), inputLastName);
            hasValidationError = true;
        }

        if (!hasValidationError)
            uploadProfile();
    }

    private void showFieldError(String msg, TextInputLayout error_input) {
        SpannableString errorMessage = new SpannableString(msg);
        // The span covers the whole message, from 0 to its length, and renders it in the app font
        // at size 12.0f.
        errorMessage.setSpan(new CustomFontSpan(BaseApplication.getInstance(), FontUtils.getFontPath(BaseApplication.getInstance()), 12.0f), 0, errorMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        error_input.setError(errorMessage);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // One watcher serves both fields, so focus decides which field is being edited. The error
        // is cleared once that field reaches the same 3-character minimum that validateInputs
        // enforces.
        if (etFirstName.hasFocus()) {
            if (etFirstName.getText().toString().length() >= 3)
                inputFirstName.setError(null);
        }
        if (etLastName.hasFocus()) {
            if (etLastName.getText().toString().length() >= 3)
                inputLastName.setError(null);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    private void uploadProfile() {
        KeyboardUtils.hideKeyboard(this);
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // This stays null when no avatar was cropped, and null is then passed to
            // updateProfilePartWithFields.
            MultipartBody.Part avatarPart = null;
            if (avatarFile != null) {
                MediaType fileType = MediaType.parse("*/*");
                RequestBody avatarFileRequest = RequestBody.create(fileType, avatarFile);
                avatarPart = MultipartBody.Part.createFormData("avatar", avatarFile.getName(), avatarFileRequest);
            }
            showDialog(getString(R.string.in_working_process));
            Map<String, RequestBody> partMap = new HashMap<>();
            // Each text value becomes a text/plain part keyed by its server field name. A value
            // that EmptyUtils reports as empty is put into the map as null.
            partMap.put("fname", EmptyUtils.isEmpty(firstName) ? null : RequestBody.create(MediaType.parse("text/plain"), firstName));
            partMap.put("lname", EmptyUtils.isEmpty(lastName) ? null : RequestBody.create(MediaType.parse("text/plain"), lastName));
            partMap.put("set_profile", EmptyUtils.isEmpty(String.valueOf(true)) ? null : RequestBody.create(MediaType.parse("text/plain"), String.valueOf(true)));
            // The int type is sent as its decimal string.
            partMap.put("user_type", EmptyUtils.isEmpty(String.valueOf(selectedUserType)) ? null : RequestBody.create(MediaType.parse("text/plain"), String.valueOf(selectedUserType)));
            ApiService apiService = ApiClient.getInstance().getService(ApiService.class);
            Observable<UserModel> request = apiService.updateProfilePartWithFields(avatarPart, partMap);
            // The request runs on the io scheduler and its result is delivered on the main thread
            // to InitProfileObserver. The disposable is kept in subscriptions.
            subscriptions.add(request
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new InitProfileObserver(this)));
        } else {
            // With no network, nothing is sent. A toast explains this and any open dialog is
            // closed.
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
            if (dialog != null)
                dialog.dismiss();
        }
    }
}
