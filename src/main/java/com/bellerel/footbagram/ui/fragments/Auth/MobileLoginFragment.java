/*
 * Two-step mobile sign-in screen: the user enters a phone number and ticks the terms box, the
 * number is normalized and checked, and a code is requested; the code typed next is sent back with
 * the number and sessionToken for verification. Each API call opens a progress dialog, runs on the
 * io scheduler, delivers on the main thread, and its observer is added to subscriptions. Responses
 * go to separate observer objects that receive this fragment, and the package-visible methods
 * fadeOutMobileSection, startCountdown and stopCountdown swap sections and run a five-minute
 * resend timer. View fields are filled by MobileLoginFragment_ViewBinding.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.BaseApplication;
import app.glide.util.CustomFontSpan;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.KeyboardUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.AgreementActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MobileLoginFragment extends BaseFragment implements View.OnClickListener,
        TextWatcher {

    /**
     * Plain factory; no arguments bundle is attached.
     */
    public static synchronized MobileLoginFragment newInstance() {
        return new MobileLoginFragment();
    }

    /**
     * View fields are package-visible so MobileLoginFragment_ViewBinding, in the same package, can
     * assign them; they are null before binding and after unbind.
     */
    ImageView imgBack;

    AppCompatEditText etMobile;

    TextView tvResendActiveCode;
    TextInputLayout inputMobile;
    RelativeLayout relGetActiveCode;
    LinearLayout linMobileSection;
    TextView tvActiveCodeTitle;
    AppCompatEditText etActiveCode;
    TextInputLayout inputActiveCode;
    TextView tvTime;
    LinearLayout linTimerHolder;
    LinearLayout linActiveCodeSection;
    RelativeLayout relSendActiveCode;
    TextInputLayout inputRole;
    CheckBox checkRole;
    TextView tvRoles;

    /**
     * Normalized number from the last submitMobile call, later reused by submitActiveCode and
     * resendActiveCode.
     */
    String mobile;
    /**
     * Sent with verifyMobile; initViews resets it to an empty string each time the views are set
     * up.
     */
    String sessionToken;
    /**
     * Reset at the start of each submit method and set by any failed check, so every error is
     * shown before the request is skipped.
     */
    private boolean hasError;
    /**
     * Kept so stopCountdown and onDestroy can cancel the running timer.
     */
    private CountDownTimer countDownTimer;
    private String activeCode;
    /**
     * Written from the checkbox on each submitMobile call.
     */
    private boolean roleAccepted;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mobile_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View rootView) {
        // Wiring happens here rather than in the binding class, so these views must already be
        // bound when initViews runs.
        imgBack.setOnClickListener(this);
        relGetActiveCode.setOnClickListener(this);
        relSendActiveCode.setOnClickListener(this);
        etMobile.addTextChangedListener(this);
        tvResendActiveCode.setOnClickListener(this);
        tvRoles.setOnClickListener(this);
        // Both inputs and sessionToken are cleared on every view setup, and the FCM token request
        // and topic subscription run again each time.
        etMobile.setText("");
        etActiveCode.setText("");
        sessionToken = "";
        subscribeFcmTopics();
        KeyboardUtils.hideKeyboard(getActivity());
    }

    /**
     * Requests the instance-ID token and subscribes to the topic named by app_name plus
     * "_googleplay"; both results go to listener objects given this fragment.
     */
    private void subscribeFcmTopics() {
        // Get token
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new FcmTokenListener2(this));

        // Topic named "<app name>_googleplay"
        FirebaseMessaging.getInstance()
                .subscribeToTopic(getString(R.string.app_name).concat("_").concat("googleplay".trim()))
                .addOnCompleteListener(new SubscribeListener(this));
    }

    @Override
    public void onClick(View view) {
        // Any exception thrown by a click action is caught and shown as a generic error toast with
        // its stack trace printed, instead of propagating out of the click.
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.imgBack:
                    FragmentManager fm = getFragmentManager();
                    // Back pops only when the back stack has an entry; otherwise the tap does
                    // nothing.
                    if (fm != null)
                        if (fm.getBackStackEntryCount() > 0) fm.popBackStack();
                    break;
                case R.id.relGetActiveCode:
                    submitMobile();
                    break;
                case R.id.relSendActiveCode:
                    submitActiveCode();
                    break;
                case R.id.tvResendActiveCode:
                    resendActiveCode();
                    break;
                case R.id.tvRoles:
                    startActivity(new Intent(activity, AgreementActivity.class));
                    break;
            }
        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    /**
     * Clears the code field before the mobile section fades out over 300 ms; the end callback
     * object receives this fragment.
     */
    final void fadeOutMobileSection() {
        etActiveCode.setText("");
        YoYo.with(Techniques.FadeOut)
                .duration(300)
                .onEnd(new MobileSectionAnimatorCallback(this))
                .playOn(linMobileSection);

    }

    private void submitMobile() {
        hasError = false;
        mobile = etMobile.getText().toString();
        // A leading 0 is added when missing, so "9121234567" becomes "09121234567": 11 characters
        // matching 09, a digit 0-3 and eight more digits. "8121234567" becomes "08121234567" and
        // fails the pattern; empty input becomes "0" and fails the length check.
        if (!mobile.startsWith("0")) {
            mobile = "0".concat(etMobile.getText().toString());
        }
        Pattern mPattern = Pattern.compile("^09[0-3][0-9]{8}$");
        Matcher mMatcher = mPattern.matcher(mobile);
        if (EmptyUtils.isEmpty(mobile) || mobile.length() < 11 || !mMatcher.matches()) {
            showInputError(getString(R.string.enter_valid_mobile), inputMobile);
            hasError = true;
        }
        // accept role
        roleAccepted = checkRole.isChecked();
        // The terms check runs even when the number already failed, so both errors can appear at
        // once.
        if (!roleAccepted) {
            showInputError(getString(R.string.accept_role), inputRole);
            hasError = true;
        }
        // A new listener object is attached on each submit, replacing any earlier one on the
        // checkbox.
        checkRole.setOnCheckedChangeListener(new RoleCheckedChangeListener(this));
        // The code is requested only when both checks passed.
        if (!hasError) {
            requestActiveCode();
        }
    }

    private void submitActiveCode() {
        hasError = false;
        activeCode = etActiveCode.getText().toString();

        // Codes shorter than three characters are rejected locally; longer ones are left to the
        // server, and the number sent is the one kept from submitMobile.
        if (EmptyUtils.isEmpty(activeCode) || activeCode.length() < 3) {
            showInputError(getString(R.string.invalid_active_code), inputActiveCode);
            hasError = true;
        }
        if (!hasError) {
            verifyActiveCode(mobile, activeCode);
        }
    }

    /**
     * Sets the message as the layout's error, wrapped over its whole length in a CustomFontSpan
     * built from the app font path and 12.
     */
    private void showInputError(String msg, TextInputLayout layout) {
        SpannableString spannable = new SpannableString(msg);
        spannable.setSpan(
                new CustomFontSpan(getContext(), FontUtils.getFontPath(getContext()), 12),
                0, spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        layout.setError(spannable);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only edits while the mobile field has focus count; the error is cleared once exactly 10
        // characters are present, such as a number typed without its leading 0, and is otherwise
        // left as it is.
        if (etMobile.hasFocus()) {
            String mobile_str = etMobile.getText().toString();
            if (mobile_str.length() == 10) {
                inputMobile.setError(null);
            }
        }
    }
    /*
     *   API  Calls
     * */

    private void requestActiveCode() {
        // Without a network only a toast appears and no dialog opens; with one, the progress
        // dialog is shown before subscribing.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            showDialog(getString(R.string.in_working_process));
            SendCodeObserver observer = new SendCodeObserver(this);
            ApiClient.getInstance()
                    .getService(ApiService.class)
                    .signupMobile(mobile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            // The DisposableObserver is added to subscriptions beside the fragment's other
            // requests.
            subscriptions.add(observer);
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
        }
    }


    /**
     * Sends the number, the entered code and sessionToken; the response goes to a LoginObserver
     * for this fragment.
     */
    private void verifyActiveCode(String mobile, String active_code) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            showDialog(getString(R.string.in_working_process));
            LoginObserver observer = new LoginObserver(this);
            ApiClient.getInstance()
                    .getService(ApiService.class)
                    .verifyMobile(mobile, active_code,sessionToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            subscriptions.add(observer);
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
        }

    }

    /**
     * Asks for a new code for the stored number, showing the waiting message in the dialog instead
     * of the working one.
     */
    private void resendActiveCode() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            showDialog(getString(R.string.waiting));
            ActiveCodeSentObserver observer = new ActiveCodeSentObserver(this);
            ApiClient.getInstance()
                    .getService(ApiService.class)
                    .resendActivationCode(mobile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            subscriptions.add(observer);
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
        }

    }

    /**
     * Hides the resend link and shows the timer for 5 * 60 * 1000 = 300000 ms, ticking every 1000
     * ms; the timer object is given this fragment.
     */
    final void startCountdown() {
        tvResendActiveCode.setVisibility(View.GONE);
        linTimerHolder.setVisibility(View.VISIBLE);
        countDownTimer = new ActiveCodeCountDownTimer(this, 5 * 60 * 1000,
                1000).start();
    }

    /**
     * Also works when no timer was started: the null check skips cancel and only the views are
     * reset, bringing the resend link back.
     */
    final void stopCountdown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        tvTime.setText(R.string.timer_reset);
        linTimerHolder.setVisibility(View.GONE);
        tvResendActiveCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further timer callbacks once the fragment is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();

    }
}
