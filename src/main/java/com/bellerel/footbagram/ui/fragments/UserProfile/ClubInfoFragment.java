/*
 * Lets the user view and edit a club profile and send it to the server. On start the fields are
 * filled from AppUtils.getClub2(). Touching the establishment date opens DateDialogFragment, whose
 * result returns through onActivityResult with request code 101. Tapping save hides the keyboard
 * and validates only the club name; if it passes, all ten fields are posted through
 * updateProfileFields, and ClubInfoSaveCallback receives the reply.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;

import app.glide.BaseApplication;
import app.glide.util.CustomFontSpan;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.FragmentUtils;
import app.glide.util.KeyboardUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.ClubBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.dialogs.DateDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ClubInfoFragment extends BaseFragment implements View.OnTouchListener, View.OnClickListener {

    /**
     * Read from the UserType argument in initData; it stays 0 when no arguments are set.
     */
    private int userType;
    /**
     * Reset at the start of each validation; when any check sets it, the submit step is skipped.
     */
    private boolean hasError;
    private String clubName, selectedDate;

    //UI Views
    AppCompatEditText etClubName, etNickname, etFounder, etOwner, etManager,
            etEstablishmentDate, etStadiumName, etCoachName, etShirtColor, etClubHistory;
    TextInputLayout inputClubName, inputNickname, inputFounder, inputOwner, inputManager,
            inputEstablishmentDate, inputStadiumName, inputCoachName, inputShirtColor,
            inputClubHistory;
    AppCompatImageView imgSave;

    /**
     * getInstance creates this lazily and returns the same instance each time; synchronized stops
     * two threads from each creating one.
     */
    private static ClubInfoFragment instance;

    public static synchronized ClubInfoFragment getInstance() {
        if (instance == null) instance = new ClubInfoFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_info;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) userType = bundle.getInt("UserType");
    }

    @Override
    protected void initViews(View view) {
        // Any exception while setting up the toolbar, filling fields or attaching listeners is
        // caught and shown as a generic error toast rather than propagating.
        try {
            findToolbar();
            setupToolbar(true, "");

            fillClubInfo();

            //Set UI Listener
            imgSave.setOnClickListener(this);
            etEstablishmentDate.setOnTouchListener(this);
            etEstablishmentDate.setOnFocusChangeListener(new ClubInfoFocusListener(this));

        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    private void fillClubInfo() {
        // When no club is returned every field stays empty.
        ClubBean clubBean = AppUtils.getClub2();

        if (clubBean != null) {
            etClubName.setText(clubBean.getClub_name());
            etNickname.setText(clubBean.getClub_nick_name());
            etFounder.setText(clubBean.getClub_founder());
            etOwner.setText(clubBean.getClub_owner());
            etManager.setText(clubBean.getClub_manager());
            etEstablishmentDate.setText(clubBean.getClub_establishment_date());
            etStadiumName.setText(clubBean.getClub_stadium_name());
            etCoachName.setText(clubBean.getClub_coach_name());
            etShirtColor.setText(clubBean.getClub_shirt_color());
            etClubHistory.setText(clubBean.getClub_history());
        }
    }

//Methods
    final void showDatePicker() {
        // Request code 101 ties the picker's result to the check in onActivityResult; the shared
        // DateDialogFragment instance is configured, then shown.
        DateDialogFragment.getInstance().setTargetFragment(this, 101);
        FragmentUtils.showDialogFragment(getFragmentManager(),
                "DateDialogFragment", DateDialogFragment.getInstance());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed result with code 101 is handled, so a cancelled picker leaves the field
        // unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK)
            try {
                // A failure here, such as a null Intent, is caught and shown as an error toast.
                selectedDate = data.getStringExtra("Date");
                etEstablishmentDate.setText(selectedDate);

            } catch (Exception e) {
                ToastUtils.showToast(getContext(), getString(R.string.ERROR), 3);
                e.printStackTrace();
            }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.etEstablishmentDate:
                // Only ACTION_UP opens the picker and consumes the event; other actions return
                // false, so the view handles them as usual.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showDatePicker();
                    return true;
                }

        }
        return false;
    }

//Override Methods
    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(activity);

        switch (view.getId()) {
            case R.id.imgSave:
                validateForm();
                break;
        }
    }

    private void validateForm() {
        hasError = false;
        clubName = etClubName.getText().toString();

        // Example: "A" has length 1 and fails, while "AB" passes. The other nine fields are not
        // checked and may be empty.
        if (EmptyUtils.isEmpty(clubName) || clubName.length() < 2) {
            showFieldError(getString(R.string.insert_club_name), inputClubName);
            hasError = true;
        }

        if (!hasError)
            submitClubInfo();
    }

    private void showFieldError(String message, TextInputLayout layout) {
        // The message gets a span in the app font at size 12 over its full length, and the layout
        // then takes focus.
        SpannableString ss = new SpannableString(message);
        ss.setSpan(new CustomFontSpan(getContext(),
                FontUtils.getFontPath(getContext()), 12), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        layout.setError(ss);
        layout.requestFocus();
    }

    private void submitClubInfo() {
        showDialog(getString(R.string.in_working_process));
        // Keys are the field names sent to updateProfileFields; each value is the field's text.
        HashMap<String, String> params = new HashMap<>();
        params.put("club_name", emptyIfNull(etClubName.getText().toString()));
        params.put("club_nick_name", emptyIfNull(etNickname.getText().toString()));
        params.put("club_founder", emptyIfNull(etFounder.getText().toString()));
        params.put("club_owner", emptyIfNull(etOwner.getText().toString()));
        params.put("club_manager", emptyIfNull(etManager.getText().toString()));
        params.put("club_establishment_date", emptyIfNull(etEstablishmentDate.getText().toString()));
        params.put("club_stadium_name", emptyIfNull(etStadiumName.getText().toString()));
        params.put("club_coach_name", emptyIfNull(etCoachName.getText().toString()));
        params.put("club_shirt_color", emptyIfNull(etShirtColor.getText().toString()));
        params.put("club_history", emptyIfNull(etClubHistory.getText().toString()));
        sendClubInfo(params);
    }

    private String emptyIfNull(String value) {
        // Returns "" whenever EmptyUtils.isEmpty reports the value empty; otherwise it returns the
        // value itself.
        return EmptyUtils.isEmpty(value) ? "" : value;
    }

    private void sendClubInfo(HashMap<String, String> params) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) { // if app connect to network then running this line code
            // The request runs on the io scheduler and delivers on the main thread; it is kept in
            // subscriptions with the fragment's other requests.
            subscriptions.add(ApiClient.getInstance().getService(ApiService.class)
                    .updateProfileFields(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ClubInfoSaveCallback(this)));

        } else {
            ToastUtils.showToast(activity,
                    getString(R.string.no_connect_to_internet), 2);
            // Without a network no request starts, so the dialog opened in submitClubInfo is
            // closed here.
            if (dialog != null)
                dialog.dismiss();
        }
    }
}
