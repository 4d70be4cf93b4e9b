/*
 * Shows a form of ten contact fields, pre-fills it from the contact record returned by
 * AppUtils.getContact2, and on a tap of the save image checks the mobile and website entries
 * before sending all ten values to the server in one updateProfileFields request. Control runs
 * from onClick to validateInputs, then submitContactInfo, then sendContactInfo, and the request is
 * only sent when validation leaves hasError false. The network call runs on the io scheduler, and
 * its observer receives results on the main thread. The observer is kept in the inherited
 * subscriptions collection.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Patterns;
import android.view.View;

import butterknife.BindView;

import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.ContactBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.glide.BaseApplication;
import app.glide.util.CustomFontSpan;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.KeyboardUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import java.util.HashMap;

public class ProfileContactInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Holds the one fragment object that getInstance hands out, so its fields, including hasError,
     * mobile and website, carry over between uses.
     */
    private static ProfileContactInfoFragment instance;

    @BindView(R.id.imgSave)
    AppCompatImageView imgSave;

    @BindView(R.id.etAddress)
    AppCompatEditText etAddress;
    @BindView(R.id.inputAddress)
    TextInputLayout inputAddress;

    @BindView(R.id.etTell)
    AppCompatEditText etTell;
    @BindView(R.id.inputTell)
    TextInputLayout inputTell;

    @BindView(R.id.etMobile)
    AppCompatEditText etMobile;
    @BindView(R.id.inputMobile)
    TextInputLayout inputMobile;

    @BindView(R.id.etWebSite)
    AppCompatEditText etWebSite;
    @BindView(R.id.inputWebSite)
    TextInputLayout inputWebSite;

    @BindView(R.id.etEmail)
    AppCompatEditText etEmail;
    @BindView(R.id.inputEmail)
    TextInputLayout inputEmail;

    @BindView(R.id.etTelegram)
    AppCompatEditText etTelegram;
    @BindView(R.id.inputTelegram)
    TextInputLayout inputTelegram;

    @BindView(R.id.etInstagram)
    AppCompatEditText etInstagram;
    @BindView(R.id.inputInstagram)
    TextInputLayout inputInstagram;

    @BindView(R.id.etTwitter)
    AppCompatEditText etTwitter;
    @BindView(R.id.inputTwitter)
    TextInputLayout inputTwitter;

    @BindView(R.id.etFacebook)
    AppCompatEditText etFacebook;
    @BindView(R.id.inputFacebook)
    TextInputLayout inputFacebook;

    @BindView(R.id.etLinkedin)
    AppCompatEditText etLinkedin;
    @BindView(R.id.inputLinkedin)
    TextInputLayout inputLinkedin;


    private boolean hasError;
    private String mobile;
    private String website;

    public ProfileContactInfoFragment() {
    }

    /**
     * Lazily creates the fragment on the first call and returns that same object on every later
     * call; synchronized so two threads cannot each create one.
     */
    public static synchronized ProfileContactInfoFragment getInstance() {
        if (instance == null) {
            instance = new ProfileContactInfoFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_contact_info;
    }

    @Override
    protected void initViews(View view) {
        try {
            findToolbar();
            setupToolbar(true, "");

            // The save listener is attached before fillContactInfo, so saving is still wired up
            // even if filling the fields throws.
            imgSave.setOnClickListener(this);

            fillContactInfo();

        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    private void fillContactInfo() {

        ContactBean infoBean = AppUtils.getContact2();
        // With no stored contact record, the fields keep whatever text the layout gives them.
        if (infoBean == null)
            return;

        etAddress.setText(infoBean.getAddress());
        etTell.setText(infoBean.getPhone());
        etMobile.setText(infoBean.getMobile());
        etWebSite.setText(infoBean.getWebsite());
        etEmail.setText(infoBean.getEmail());
        etTelegram.setText(infoBean.getTelegram());
        etInstagram.setText(infoBean.getInstagram());
        etTwitter.setText(infoBean.getTwitter());
        etFacebook.setText(infoBean.getFacebook());
        etLinkedin.setText(infoBean.getLinkedin());
    }

    @Override
    public void onClick(View v) {

        // Runs for every click, before the id is checked, although only imgSave is handled.
        KeyboardUtils.hideKeyboard(activity);

        switch (v.getId()) {

            case R.id.imgSave:

                validateInputs();

                break;
        }

    }

    /**
     * Empty mobile and website values pass, and only non-empty ones are checked. Both checks
     * always run, so both fields can show an error at once.
     */
    private void validateInputs() {

        // Resets the flag and both error messages so that no error from an earlier attempt
        // outlives a corrected entry.
        hasError = false;
        inputMobile.setError(null);
        inputWebSite.setError(null);

        mobile = etMobile.getText().toString();
        // For example, "0912345678" has 10 characters and fails the length test before the PHONE
        // pattern is tried.
        if (!EmptyUtils.isEmpty(mobile) && (mobile.length() < 11 || !Patterns.PHONE.matcher(mobile).matches())) {
            showFieldError(getString(R.string.enter_valid_mobile), inputMobile);
            hasError = true;
        }

        website = etWebSite.getText().toString();
        // For example, "a.io" has 4 characters and fails; "ab.io" has 5 and passes on to the
        // WEB_URL pattern.
        if (!EmptyUtils.isEmpty(website) && (website.length() < 5 || !Patterns.WEB_URL.matcher(website).matches())) {
            showFieldError(getString(R.string.enter_valid_url), inputWebSite);
            hasError = true;
        }


        if (hasError == false) {
            submitContactInfo();
        }


    }

    /**
     * Wraps the whole message, from 0 to its length, in a CustomFontSpan built from the FontUtils
     * font path and 12.0F. Focus moves to the field, so when both checks fail it ends on the
     * website field.
     */
    private void showFieldError(String message, TextInputLayout textInputLayout) {
        SpannableString ss1 = new SpannableString(message);
        ss1.setSpan(new CustomFontSpan(getContext(), FontUtils.getFontPath(getContext()), 12.0F), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textInputLayout.setError(ss1);
        textInputLayout.requestFocus();

    }

    private void submitContactInfo() {

        // Shows the dialog before building the request; the offline branch of sendContactInfo
        // dismisses it again.
        showDialog(getString(R.string.in_working_process));

        // Every one of the ten keys is always sent, and empty fields are sent as "" rather than
        // left out.
        HashMap<String, String> costs = new HashMap<>();
        costs.put("address", nullToEmpty(etAddress.getText().toString()));
        costs.put("phone", nullToEmpty(etTell.getText().toString()));
        costs.put("mobile", nullToEmpty(etMobile.getText().toString()));
        costs.put("website", nullToEmpty(etWebSite.getText().toString()));
        costs.put("email", nullToEmpty(etEmail.getText().toString()));
        costs.put("telegram", nullToEmpty(etTelegram.getText().toString()));
        costs.put("instagram", nullToEmpty(etInstagram.getText().toString()));
        costs.put("twitter", nullToEmpty(etTwitter.getText().toString()));
        costs.put("facebook", nullToEmpty(etFacebook.getText().toString()));
        costs.put("linkedin", nullToEmpty(etLinkedin.getText().toString()));

        sendContactInfo(costs);

    }

    private String nullToEmpty(String string) {

        // Returns "" for anything EmptyUtils.isEmpty treats as empty, and otherwise returns the
        // string unchanged.
        return EmptyUtils.isEmpty(string) ? "" : string;
    }

    private void sendContactInfo(HashMap<String, String> map) {

        // Checks connectivity first; when offline, no request is made.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            ContactInfoSaveObserver observer = new ContactInfoSaveObserver(this);
            ApiClient.getInstance().getService(ApiService.class).updateProfileFields(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            // Keeps the observer in the inherited subscriptions collection, alongside the
            // fragment's other subscriptions.
            subscriptions.add(observer);
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);

            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }




}
