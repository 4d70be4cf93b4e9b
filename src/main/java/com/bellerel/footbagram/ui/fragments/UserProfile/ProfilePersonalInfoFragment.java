/*
 * Shows and edits the signed-in user's personal profile and sends the edited values to the server.
 * initViews attaches the touch, click and focus listeners, then fills the form from
 * AppUtils.getUser2(). Tapping the birth-date, province or degree field opens a picker, and each
 * picker writes its choice back into the same edit text, through onActivityResult or
 * DegreeChoiceListener. Saving runs validateAndSubmit, which checks only the first and last names.
 * submitProfile then gathers every field into a map, and sendProfileUpdate sends it off the main
 * thread, with ProfilePersonalInfoSaveObserver receiving the reply.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.Province.ProvincesBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.dialogs.DateDialogFragment;
import com.bellerel.footbagram.ui.dialogs.ProvinceDialogFragment;

import java.util.HashMap;

public class ProfilePersonalInfoFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener {

    /**
     * Created once by getInstance and then reused, so the non-view fields below, such as userType,
     * province and birthDate, keep their values from one showing of the fragment to the next.
     */
    private static ProfilePersonalInfoFragment instance;
    AppCompatEditText etFirstName;
    AppCompatEditText etLastName;
    AppCompatEditText etBirthDate;
    AppCompatTextView tvGenderTitle;
    AppCompatEditText etNationality;
    AppCompatEditText etProvince;
    AppCompatEditText etCity;
    AppCompatEditText etDegree;
    AppCompatEditText etFieldOfStudy;
    AppCompatEditText etDescription;
    AppCompatImageView imgSave;
    RadioGroup rgGender;
    AppCompatRadioButton rbMale;
    AppCompatRadioButton rbFemale;
    AppCompatTextView tvPassportTitle;
    RadioGroup rgPassport;
    AppCompatRadioButton rbHavePassport;
    AppCompatRadioButton rbDoNotHavePassport;
    TextInputLayout inputFirstName;
    TextInputLayout inputLastName;
    TextInputLayout inputBirthDate;
    TextInputLayout inputNationality;
    TextInputLayout inputProvince;
    TextInputLayout inputCity;
    TextInputLayout inputDegree;
    TextInputLayout inputFieldOfStudy;
    TextInputLayout inputDescription;
    /**
     * Reset to false at the start of each validateAndSubmit call, and stays false only when both
     * name checks pass.
     */
    private boolean hasErrors;
    private String firstName;
    private String lastName;
    /**
     * Read from the "UserType" argument in initData and sent as user_type, where null or empty is
     * sent as null.
     */
    private String userType;
    private String birthDate;
    /**
     * Last province returned by ProvinceDialogFragment; only its title reaches the form, through
     * etProvince.
     */
    private ProvincesBean province;

    /**
     * Lazily creates the shared instance; synchronized so two threads calling at once cannot build
     * two fragments.
     */
    public static synchronized ProfilePersonalInfoFragment getInstance() {
        if (instance == null)
            instance = new ProfilePersonalInfoFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_personal_info;
    }

    @Override
    protected void initData() {
        // With no arguments, userType is left as it was, which on the shared instance can be a
        // value from an earlier showing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userType = bundle.getString("UserType");
        }
    }

    @Override
    protected void initViews(View view) {
        // Any failure while attaching listeners or filling fields is caught here and reported with
        // the generic error toast, leaving the screen partly set up.
        try {
            findToolbar();
            setupToolbar(true, "");

            imgSave.setOnClickListener(this);
            // The three picker fields each get a touch listener, handled by onTouch, and a
            // separate focus listener of their own.
            etDegree.setOnTouchListener(this);
            etBirthDate.setOnTouchListener(this);
            etProvince.setOnTouchListener(this);
            etBirthDate.setOnFocusChangeListener(new ProfilePersonalInfoFocusListener(this));
            etProvince.setOnFocusChangeListener(new ProfilePersonalInfoSecondFocusListener(this));
            etDegree.setOnFocusChangeListener(new ProfilePersonalInfoThirdFocusListener(this));
            populateFields();
        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
        }
    }

    private void populateFields() {
        // Without a stored user, every field keeps its layout default.
        UserBean userBean = AppUtils.getUser2();
        if (userBean != null) {
            etFirstName.setText(userBean.getFname());
            etLastName.setText(userBean.getLname());
            etBirthDate.setText(userBean.getBirth_date());
            // Any non-empty gender that is not exactly the R.string.male text checks the female
            // button, and an empty value leaves the group unchecked; equals is case-sensitive, so
            // a value differing from the male string only in case still selects female.
            if (!EmptyUtils.isEmpty(userBean.getGender()))
                if (userBean.getGender().equals(getString(R.string.male)))
                    rgGender.check(rbMale.getId());
                else
                    rgGender.check(rbFemale.getId());
            // Same rule as gender: only an exact match with R.string.have selects the
            // have-passport button, and every other non-empty value selects the other one.
            if (!EmptyUtils.isEmpty(userBean.getPassport()))
                if (userBean.getPassport().equals(getString(R.string.have)))
                    rgPassport.check(rbHavePassport.getId());
                else
                    rgPassport.check(rbDoNotHavePassport.getId());
            etNationality.setText(userBean.getNationality());
            etProvince.setText(userBean.getProvince());
            etCity.setText(userBean.getCity());
            etDegree.setText(userBean.getDegree());
            etFieldOfStudy.setText(userBean.getField_of_study());
            etDescription.setText(userBean.getDescription());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP opens a picker, so one tap opens one dialog. Returning true there
        // consumes the release so the edit text does not handle it itself, while DOWN and MOVE
        // fall through to false and reach the view normally.
        switch (v.getId()) {
            case R.id.etBirthDate:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showDatePicker();
                    return true;
                }
                break;
            case R.id.etDegree:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showDegreePicker();
                    return true;
                }
                break;
            case R.id.etProvince:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showProvincePicker();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden on every click, before the id is checked.
        KeyboardUtils.hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.imgSave:
                validateAndSubmit();
                break;
        }
    }

    private void validateAndSubmit() {
        // Only the two name layouts are cleared, because they are the only ones ever given an
        // error.
        hasErrors = false;
        inputFirstName.setError(null);
        inputLastName.setError(null);
        //First name
        firstName = etFirstName.getText().toString();
        // A name needs at least three characters: "Jo" shows the error and "Joe" passes.
        if (EmptyUtils.isEmpty(firstName) || firstName.length() < 3) {
            showFieldError(getString(R.string.enter_fName), inputFirstName);
            hasErrors = true;
        }
        //Last name
        lastName = etLastName.getText().toString();
        if (EmptyUtils.isEmpty(lastName) || lastName.length() < 3) {
            showFieldError(getString(R.string.enter_lName), inputLastName);
            hasErrors = true;
        }
        // When both names fail, both layouts show errors and focus ends on the last-name field,
        // because showFieldError requests focus each time.
        if (!hasErrors)
            submitProfile();
    }

    /**
     * Wraps the message in a CustomFontSpan over its whole length so the error shows in the app
     * font at size 12, then moves focus to the failing field.
     */
    private void showFieldError(String error, TextInputLayout inputLayout) {
        SpannableString ss1 = new SpannableString(error);
        ss1.setSpan(new CustomFontSpan(getContext(), FontUtils.getFontPath(getContext()), 12), 0, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        inputLayout.setError(ss1);
        inputLayout.requestFocus();
    }

    private void submitProfile() {
        // The progress dialog opened here is closed by sendProfileUpdate when offline; otherwise
        // the request is handed to the save observer with the dialog still showing.
        showDialog(getString(R.string.in_working_process));
        HashMap<String, String> fields = new HashMap<>();
        // Values are read fresh from the edit texts rather than from the firstName and lastName
        // fields, and blank text is sent as an empty string rather than left out.
        fields.put("fname", orEmpty(etFirstName.getText().toString()));
        fields.put("lname", orEmpty(etLastName.getText().toString()));
        fields.put("birth_date", orEmpty(etBirthDate.getText().toString()));
        // Gender and passport are sent as the label text of the checked radio button, or as an
        // empty string when none is checked.
        fields.put("gender", getCheckedText(rgGender));
        fields.put("passport", getCheckedText(rgPassport));
        fields.put("nationality", orEmpty(etNationality.getText().toString()));
        fields.put("province", orEmpty(etProvince.getText().toString()));
        fields.put("city", orEmpty(etCity.getText().toString()));
        fields.put("degree", orEmpty(etDegree.getText().toString()));
        fields.put("field_of_study", orEmpty(etFieldOfStudy.getText().toString()));
        fields.put("description", orEmpty(etDescription.getText().toString()));
        // user_type is the only key that can carry null.
        fields.put("user_type", !EmptyUtils.isEmpty(userType) ? userType : null);
        sendProfileUpdate(fields);
    }

    private String orEmpty(String text) {
        if (EmptyUtils.isEmpty(text)) return "";
        return text;
    }

    /**
     * getCheckedRadioButtonId gives -1 when nothing is checked, and no view matches that id, so
     * the null check returns an empty string.
     */
    private String getCheckedText(RadioGroup rgGroup) {
        int radioButtonId = rgGroup.getCheckedRadioButtonId();
        RadioButton rbChecked = rootView.findViewById(radioButtonId);
        if (rbChecked == null) return "";
        return rbChecked.getText().toString();
    }

    private void sendProfileUpdate(HashMap<String, String> fields) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // The call runs on the IO scheduler and its result is delivered on the main thread, so
            // the observer runs where views may be touched.
            io.reactivex.Observable<UserModel> request = ApiClient.getInstance().getService(ApiService.class).updateProfileFields(fields)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ProfilePersonalInfoSaveObserver observer = new ProfilePersonalInfoSaveObserver(this);
            request.subscribeWith(observer);
            // The observer is kept in the fragment's subscriptions collection alongside its other
            // requests.
            subscriptions.add(observer);
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            // Closes the progress dialog that submitProfile opened, since no request will run.
            if (dialog != null)
                dialog.dismiss();
        }
    }

    public void showDatePicker() {
        // DateDialogFragment is a shared instance, so its target is set again on every call;
        // request code 101 is the code onActivityResult matches to read the date.
        DateDialogFragment.getInstance().setTargetFragment(this, 101);
        FragmentUtils.showDialogFragment(getFragmentManager(), "DateDialogFragment", DateDialogFragment.getInstance());
    }

    public void showProvincePicker() {
        // Same pattern as the date picker, with request code 102 routing the chosen ProvincesBean
        // back to onActivityResult.
        ProvinceDialogFragment.getInstance().setTargetFragment(this, 102);
        FragmentUtils.showDialogFragment(getFragmentManager(), "ProvinceDialogFragment", ProvinceDialogFragment.getInstance());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other result code, changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            // A missing Intent or extra makes the reads below throw, which is caught and shown as
            // the generic error toast.
            try {
                if (requestCode == 101) {
                    birthDate = data.getStringExtra("Date");
                    etBirthDate.setText(birthDate);
                } else if (requestCode == 102) {
                    // The whole ProvincesBean is kept in province, but only its title is written
                    // to the field and later sent.
                    province = data.getParcelableExtra("ProvinceItem");
                    etProvince.setText(province.getTitle());
                }
            } catch (Exception ex) {
                ToastUtils.showToast(getContext(), getString(R.string.ERROR), 3);
                ex.printStackTrace();
            }
        }
    }

    /**
     * The degree list comes from R.array.degreeItems, and the chosen item is delivered to
     * DegreeChoiceListener.
     */
    final void showDegreePicker() {
        // The dialog context is wrapped in the Theme_MatrialDialog style, so the dialog is drawn
        // with that theme instead of the activity's.
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(new ContextThemeWrapper(activity, R.style.Theme_MatrialDialog));
        builder.title(R.string.degree_of_education);
        builder.typeface(FontUtils.getFontName(activity), FontUtils.getFontName(activity));
        builder.items(R.array.degreeItems);
        // Not cancelable, so a back press or a tap outside does not close it.
        builder.cancelable(false);

        // -1 starts the list with no item preselected.
        builder.itemsCallbackSingleChoice(-1, new DegreeChoiceListener(this));

        builder.show();
    }
}
