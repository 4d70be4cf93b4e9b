/*
 * Shows and edits a coach's current club, post, level and history, prefilling them from the stored
 * coach record and sending them to the profile-update endpoint. initViews sets up the toolbar,
 * fills the fields and attaches the touch, click and focus listeners. Touching the post field
 * opens a single-choice dialog whose selection is handled by a separate listener class. Tapping
 * save hides the keyboard and checks the club text. submitCoachInfo then shows a progress dialog
 * and builds a four-entry map, which postCoachInfo sends on an IO thread, with the result
 * delivered to CoachInfoSaveCallback on the main thread.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.graphics.Typeface;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import app.glide.BaseApplication;
import app.glide.util.CustomFontSpan;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.KeyboardUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.CoachBean;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;

import java.util.HashMap;

public class CoachInfoFragment extends BaseFragment implements View.OnTouchListener, View.OnClickListener {


    /**
     * Static, so once created it lives for the whole process, and fields such as hasError and
     * currentClub carry over between uses.
     */
    private static CoachInfoFragment instance;
    /**
     * Assigned by CoachInfoFragment_ViewBinding; each edit text is paired by name with the
     * TextInputLayout on which its validation error is shown.
     */
    AppCompatEditText etCurrentClub;
    TextInputLayout inputCurrentClub;
    AppCompatEditText etPost;
    TextInputLayout inputPost;
    AppCompatEditText etLevel;
    TextInputLayout inputLevel;
    AppCompatEditText etHistory;
    TextInputLayout inputHistory;
    AppCompatImageView imgSave;
    /**
     * Reset at the start of each save attempt and set when a check fails; the request is sent only
     * while it stays false.
     */
    private boolean hasError;
    /**
     * Club text captured during the last validation pass.
     */
    private String currentClub;

    /**
     * Synchronized so that two threads cannot both see null and each create an instance.
     */
    public synchronized static CoachInfoFragment getInstance() {
        if (instance == null)
            instance = new CoachInfoFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coach_info;
    }

    @Override
    protected void initViews(View view) {

        // Any exception while wiring or prefilling shows a generic error toast instead of
        // crashing, and the steps after the failing one are skipped.
        try {
            findToolbar();
            setupToolbar(true, "");

            fillFields();

            etPost.setOnTouchListener(this);

            imgSave.setOnClickListener(this);

            etPost.setOnFocusChangeListener(new CoachInfoHeightFocusListener(this));
            etLevel.setOnFocusChangeListener(new CoachInfoFocusListener(this));

        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    private void fillFields() {

        // When there is no stored coach record, the fields keep whatever the layout gave them.
        CoachBean coachBean = AppUtils.getCoach2();

        if (coachBean != null) {
            etCurrentClub.setText(coachBean.getCoach_current_club());
            etHistory.setText(coachBean.getCoach_history());
            etPost.setText(coachBean.getCoach_coach_post());
            etLevel.setText(coachBean.getCoach_level());
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Single-choice picker with nothing preselected (-1) that cannot be dismissed by back or an
     * outside tap; the chosen item goes to CoachInfoLevelChoiceListener.
     */
    final void showLevelDialog() {
        new com.afollestad.materialdialogs.MaterialDialog.Builder(new ContextThemeWrapper(activity, R.style.Theme_MatrialDialog))
                .title(R.string.select_your_coach_level)
                .typeface(FontUtils.getFontName(activity), FontUtils.getFontName(activity))
                .items(R.array.coachLevelItems)
                .cancelable(false)
                .itemsCallbackSingleChoice(-1, new CoachInfoLevelChoiceListener(this))
                .show();
    }

    /**
     * Same dialog setup as the level picker, but with the post items and
     * CoachInfoPostChoiceListener.
     */
    final void showPostDialog() {
        new com.afollestad.materialdialogs.MaterialDialog.Builder(new ContextThemeWrapper(activity, R.style.Theme_MatrialDialog))
                .title(R.string.select_your_coach_post)
                .typeface(FontUtils.getFontName(activity), FontUtils.getFontName(activity))
                .items(R.array.coachPostItems)
                .cancelable(false)
                .itemsCallbackSingleChoice(-1, new CoachInfoPostChoiceListener(this))
                .show();
    }

    /**
     * Opens the matching picker when the finger lifts and returns true to consume that event; any
     * other action, or a view with no case, returns false so normal touch handling continues.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Falling through from etPost only re-checks ACTION_UP, which already failed
        switch (view.getId()) {
            case R.id.etPost:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPostDialog();
                    return true;
                }
            case R.id.etLevel:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showLevelDialog();
                    return true;
                }

        }
        return false;
    }

    @Override
    public void onClick(View view) {

        // The keyboard is hidden on every click, before the view id is checked.
        KeyboardUtils.hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.imgSave:
                submitIfValid();
                break;
        }
    }

    private void submitIfValid() {
        hasError = false;

        currentClub = etCurrentClub.getText().toString();
        // Empty or one-character text fails: "A" shows the club error, while "FC" passes.
        if (EmptyUtils.isEmpty(currentClub) || currentClub.length() < 2) {
            showFieldError(getString(R.string.insert_coach_club), inputCurrentClub);
            hasError = true;
        }

        // Only the club is validated; post, level and history are sent as typed.
        if (!hasError) {
            submitCoachInfo();
        }
    }

    private void showFieldError(String errorText, TextInputLayout textInputLayout) {
        // The span covers the whole message so the error uses the app font at size 12; focus then
        // moves to the failing field.
        SpannableString s = new SpannableString(errorText);
        String type = FontUtils.getFontPath(getContext());
        s.setSpan(new CustomFontSpan(getContext(), type, 12f), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textInputLayout.setError(s);
        textInputLayout.requestFocus();
    }

    private void submitCoachInfo() {

        // The offline branch of postCoachInfo closes this dialog, because no callback runs in that
        // case.
        showDialog(getString(R.string.in_working_process));

        HashMap<String, String> params = new HashMap<>();
        // Each field maps to its coach_ key, and empty text is sent as "" rather than being left
        // out.
        params.put("coach_current_club", valueOrEmpty(etCurrentClub.getText().toString()));
        params.put("coach_coach_post", valueOrEmpty(etPost.getText().toString()));
        params.put("coach_level", valueOrEmpty(etLevel.getText().toString()));
        params.put("coach_history", valueOrEmpty(etHistory.getText().toString()));

        postCoachInfo(params);
    }

    private String valueOrEmpty(String current) {
        // Anything EmptyUtils counts as empty becomes "", and other text is returned unchanged.
        return EmptyUtils.isEmpty(current) ? "" : current;
    }

    private void postCoachInfo(HashMap<String, String> params) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            io.reactivex.Observable<UserModel> baserequest = ApiClient.getInstance()
                    .getService(ApiService.class)
                    .updateProfileFields(params);
            // Work runs on an IO thread and results arrive on the main thread so the callback can
            // update views; the subscription is kept in subscriptions with the fragment's others.
            subscriptions.add(baserequest
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new CoachInfoSaveCallback(this)));
        } else {
            // Offline, no request is made, so the progress dialog opened by submitCoachInfo is
            // dismissed here.
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            if (dialog != null)
                dialog.dismiss();
        }
    }
}
