/*
 * Runs a contact-details tab whose layout holds inputs for an address, phone numbers, a web site,
 * email and several social networks. initData stores any ContactBean found in the arguments under
 * "contact_info". initViews then switches the view to its empty state and hides the loading
 * spinner. Any NullPointerException from that step is logged and shown as an error toast.
 */
package com.bellerel.footbagram.ui.fragments.ShowUserProfile;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.glide.util.ToastUtils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.ContactBean;

public class ProfileShowContactInfoFragment extends BaseFragment {


    AppCompatEditText etAddress;
    TextInputLayout inputAddress;
    AppCompatEditText etTell;
    TextInputLayout inputTell;
    AppCompatEditText etMobile;
    TextInputLayout inputMobile;
    AppCompatEditText etWebSite;
    TextInputLayout inputWebSite;
    AppCompatEditText etEmail;
    TextInputLayout inputEmail;
    AppCompatEditText etTelegram;
    TextInputLayout inputTelegram;
    AppCompatEditText etInstagram;
    TextInputLayout inputInstagram;
    AppCompatEditText etTwitter;
    TextInputLayout inputTwitter;
    AppCompatEditText etFacebook;
    TextInputLayout inputFacebook;
    AppCompatEditText etLinkedin;
    TextInputLayout inputLinkedin;
    LinearLayout linContactInfo;
    SpinKitView skContactLoading;
    TextView tvContactEmpty;


    private static ProfileShowContactInfoFragment instance;
    /**
     * Left null when the fragment has no arguments or the bundle lacks "contact_info".
     */
    private ContactBean contactInfo;


    /**
     * Lazily creates a shared instance and returns that same object on later calls until it is
     * added to a screen. A profile screen still open keeps its own, so the next call makes a new one.
     */
    public static synchronized ProfileShowContactInfoFragment getInstance() {
        // Example: a call while the held instance is still detached returns it unchanged. Once
        // that instance has been added, the next call builds a fresh one and overwrites the
        // reference.
        if (instance == null || instance.isAdded()) {
            instance = new ProfileShowContactInfoFragment();
        }
        return instance;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_show_contact_info;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            contactInfo = bundle.getParcelable("contact_info");
        }
    }

    @Override
    protected void initViews(View v) {

        try {

            // Both views used here come from the binding, so calling this before binding or after
            // unbind throws the NullPointerException handled below.
            populateContactInfo();

        } catch (NullPointerException e) {

            e.printStackTrace();

            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
        }
    }

    private void populateContactInfo() {
        // Contact details are not shown yet; always display the empty state.
        tvContactEmpty.setVisibility(View.VISIBLE);
        // Hidden after the empty message appears, leaving the message as the only one of these two
        // views that is visible.
        skContactLoading.setVisibility(View.GONE);
    }
}
