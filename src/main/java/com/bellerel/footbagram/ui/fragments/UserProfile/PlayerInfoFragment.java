/*
 * Edits a player's profile: height and weight through seek bars and text fields, preferred foot
 * through a radio group, positions, special field and age through pick-list dialogs, plus club,
 * records and honors. View setup registers touch, click, focus, seek-bar and text listeners, and
 * then fills the form from the stored player. Tapping the save image runs validation of weight,
 * height and club. Only a form with no errors is collected into a map keyed by server field names
 * and sent through the API service on an IO thread, with the result delivered to a callback on the
 * main thread. A progress dialog opens before sending; this class closes it only on the offline
 * path. getInstance hands out one shared instance.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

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
import android.widget.RelativeLayout;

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
import com.bellerel.footbagram.models.Auth.PlayerBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;

import java.util.HashMap;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The fragment is its own touch listener for the four pick-list fields and its own click listener
 * for the save image, and both handlers dispatch on view id.
 */
public class PlayerInfoFragment extends BaseFragment implements View.OnTouchListener, View.OnClickListener {

    /**
     * Reset to false at the start of each validateAndSubmit call and set by any failing check, so
     * it reflects only the latest save attempt.
     */
    private boolean hasInputError;
    /**
     * Static, so every caller of getInstance receives the same fragment object until the class is
     * unloaded.
     */
    private static PlayerInfoFragment instance;
    /**
     * These three snapshots are taken during validation, but submitProfile reads the views again
     * rather than reusing them.
     */
    private String weightText;
    private String heightText;
    private String clubText;

    /**
     * The view fields below are assigned by PlayerInfoFragment_ViewBinding and set back to null on
     * unbind, so they hold views only between those two calls.
     */
    AppCompatTextView tvHeightLabel;
    AppCompatEditText etHeight;
    RelativeLayout relHeight;
    AppCompatTextView tvMinHeight;
    DiscreteSeekBar seekBarHeight;
    AppCompatTextView tvMaxHeight;
    RelativeLayout relHeightHolder;
    AppCompatTextView tvWeightLabel;
    AppCompatEditText etWeight;
    RelativeLayout relWeight;
    AppCompatTextView tvMinWeight;
    DiscreteSeekBar seekBarWeight;
    AppCompatTextView tvMaxWeight;
    RelativeLayout relWeightHolder;
    AppCompatTextView tvFootLabel;
    AppCompatRadioButton rbRightFoot;
    AppCompatRadioButton rbLeftFoot;
    AppCompatRadioButton rbBothFoot;
    RadioGroup rgFoot;
    RelativeLayout relFootHolder;
    AppCompatEditText etSpecialPost;
    AppCompatEditText etSpecialField;
    TextInputLayout inputSpecialPost;
    TextInputLayout inputSpecialField;
    AppCompatEditText etNonSpecialPost;
    TextInputLayout inputNonSpecialPost;
    AppCompatEditText etAges;
    TextInputLayout inputAges;
    AppCompatEditText etYourClub;
    TextInputLayout inputYourClub;
    AppCompatEditText etSportsRecords;
    TextInputLayout inputSportsRecords;
    AppCompatEditText etSportHonors;
    TextInputLayout inputSportHonors;
    AppCompatImageView imgSave;

    /**
     * Synchronized so that two threads making the first call cannot each create an instance.
     */
    public static synchronized PlayerInfoFragment getInstance() {
        if(instance == null){
            instance = new PlayerInfoFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that the binding class looks up, or binding fails.
        return R.layout.fragment_player_info;
    }

    @Override
    protected void initViews(View view) {
        // Any exception during setup, such as a stored height or weight that is not an integer,
        // skips the remaining steps and shows only a generic error toast.
        try {

            findToolbar();
            setupToolbar(true,"");

            // These four fields open choice dialogs on touch instead of taking typed input.
            etSpecialPost.setOnTouchListener(this);
            etNonSpecialPost.setOnTouchListener(this);
            etAges.setOnTouchListener(this);
            etSpecialField.setOnTouchListener(this);
            imgSave.setOnClickListener(this);
            etSpecialField.setOnFocusChangeListener(new PlayerInfoFocusListener(this));

            // The listeners are registered before populateFromBean, so the text and progress it
            // sets already reach them.
            setupSeekBarListeners();

            populateFromBean();

        }catch (Exception e){
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    /**
     * Restores the form from AppUtils.getPlayer2(). With no stored player, the form keeps its
     * layout defaults.
     */
    private void populateFromBean() {

        PlayerBean bean = AppUtils.getPlayer2();

        // With no stored player nothing is set, and no exception is possible here.
        if(bean != null ){

            etHeight.setText(bean.getPlayer_height());
            // parseInt needs an integer string: "180" sets progress 180, while null or "180cm"
            // throws into the catch in initViews, so the fields after it stay unset.
            seekBarHeight.setProgress(Integer.parseInt(bean.getPlayer_height()));
            etWeight.setText(bean.getPlayer_weight());
            seekBarWeight.setProgress(Integer.parseInt(bean.getPlayer_weight()));
            etSpecialField.setText(bean.getPlayer_special_field());
            // The foot is matched by exact string equality against the localized labels; a value
            // that matches none leaves the group unchecked.
            if(!EmptyUtils.isEmpty(bean.getPlayer_foot())){
                if(bean.getPlayer_foot().equals(getString(R.string.right))){
                    rgFoot.check(rbRightFoot.getId());
                }else if(bean.getPlayer_foot().equals(getString(R.string.left))){
                    rgFoot.check(rbLeftFoot.getId());
                }else if(bean.getPlayer_foot().equals(getString(R.string.both_foot))){
                    rgFoot.check(rbBothFoot.getId());
                }
            }
            etSpecialPost.setText(bean.getPlayer_special_post());
            etNonSpecialPost.setText(bean.getPlayer_non_Special_post());
            etAges.setText(bean.getPlayer_ages());
            etYourClub.setText(bean.getPlayer_club());
            etSportsRecords.setText(bean.getPlayer_sports_records());
            etSportHonors.setText(bean.getPlayer_sport_honors());

        }
    }

    /**
     * Left empty because all loading happens in initViews.
     */
    @Override
    protected void initData() {

    }

    private void setupSeekBarListeners() {
        // Each listener is given this fragment as its only input.
        seekBarHeight.setOnProgressChangeListener(new PlayerInfoHeightSeekListener(this));
        etHeight.addTextChangedListener(new PlayerInfoHeightWatcher(this));
        seekBarWeight.setOnProgressChangeListener(new PlayerInfoWeightSeekListener(this));
        etWeight.addTextChangedListener(new PlayerInfoWeightWatcher(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        switch (v.getId()){
            case R.id.etAges:
                // Only the finger lift opens the dialog, and it returns true to consume the event;
                // down and move return false, so the edit text still handles them.
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    showAgesDialog();
                    return true;
                }
                break;
            case R.id.etNonSpecialPost:
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    showNonSpecialPostDialog();

                    return true;
                }
                break;
            case R.id.etSpecialField:
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                   showSpecialFieldDialog();
                    return true;
                }
                break;
            case R.id.etSpecialPost:
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    showSpecialPostDialog();
                    return true;
                }
                break;
            default:
                break;
        }

        // Unhandled views and actions return false and keep their default touch behaviour.
        return false;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every click, before the dispatch on id.
        KeyboardUtils.hideKeyboard(activity);
        switch (v.getId()){
            case R.id.imgSave:
                validateAndSubmit();
                break;
            default:
                break;
        }
    }

    private void validateAndSubmit() {

        hasInputError = false;
        // This clears only the club layout's error from the last attempt; weight and height errors
        // sit on the edit texts themselves.
        inputYourClub.setError(null);

        weightText  = etWeight.getText().toString();
        // An empty value or zero counts as missing: "0" shows the weight error, "72" passes.
        if (EmptyUtils.isEmpty(weightText) || (Integer.valueOf(weightText) == 0 )) {
            showFieldError(getString(R.string.enter_weight), etWeight);
            hasInputError = true;
        }
        heightText = etHeight.getText().toString();
        if (EmptyUtils.isEmpty(heightText) || (Integer.valueOf(heightText) == 0 )) {

            showFieldError(getString(R.string.enter_height), etHeight);
            hasInputError = true;

        }
        clubText = etYourClub.getText().toString();
        // The club needs at least 3 characters: "AB" fails and "ABC" passes.
        if (EmptyUtils.isEmpty(clubText) || (clubText.length() < 3)) {
            showFieldError(getString(R.string.enter_club), inputYourClub);
            hasInputError = true;
        }

        // The checks are not chained, so every failing field shows its error at once. The last
        // requestFocus wins: with weight "0" and club "AB", focus ends on the club input.
        if(!hasInputError){
            submitProfile();
        }
    }

    private void showFieldError(String errorText, TextInputLayout input) {
        // The whole error string is spanned with the app font at 12.0F.
        SpannableString ss1=  new SpannableString(errorText);
        ss1.setSpan(new CustomFontSpan(getContext(), FontUtils.getFontPath(getContext()), 12.0F), 0, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        input.setError(ss1);
        input.requestFocus();
    }

    private void showFieldError(String errorText, AppCompatEditText edt) {
        SpannableString ss1=  new SpannableString(errorText);
        ss1.setSpan(new CustomFontSpan(getContext(), FontUtils.getFontPath(getContext()), 12.0F), 0, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        edt.setError(ss1);
        edt.requestFocus();
    }

    /**
     * A preselection of -1 means no item starts checked, and cancelable(false) keeps the dialog
     * open until a choice is made.
     */
    final void showSpecialFieldDialog(){
        com.afollestad.materialdialogs.MaterialDialog.Builder bbuilder = new com.afollestad.materialdialogs.MaterialDialog.Builder(new ContextThemeWrapper(activity, R.style.Theme_MatrialDialog));
        bbuilder.title(R.string.select_special_field);
        bbuilder.typeface(FontUtils.getFontName(activity), FontUtils.getFontName(activity));
        bbuilder.items(R.array.specialFieldItems);
        bbuilder.cancelable(false);
        bbuilder.itemsCallbackSingleChoice(-1, new PlayerInfoSpecialFieldChoice(this));
        bbuilder.show();
    }

    private void showAgesDialog() {
        com.afollestad.materialdialogs.MaterialDialog.Builder bbuilder = new com.afollestad.materialdialogs.MaterialDialog.Builder(new ContextThemeWrapper(activity, R.style.Theme_MatrialDialog));
        bbuilder.title(R.string.select_ages);
        bbuilder.typeface(FontUtils.getFontName(activity), FontUtils.getFontName(activity));
        bbuilder.items(R.array.agesItems);
        bbuilder.cancelable(false);
        bbuilder.itemsCallbackSingleChoice(-1, new PlayerInfoAgesChoice(this));
        bbuilder.show();
    }

    private void showNonSpecialPostDialog() {
        com.afollestad.materialdialogs.MaterialDialog.Builder bbuilder = new com.afollestad.materialdialogs.MaterialDialog.Builder(new ContextThemeWrapper(activity, R.style.Theme_MatrialDialog));
        bbuilder.title(R.string.select_non_special_post);
        bbuilder.typeface(FontUtils.getFontName(activity), FontUtils.getFontName(activity));
        bbuilder.items(R.array.playerPosition);
        bbuilder.cancelable(false);
        bbuilder.positiveText(R.string.accept);
        // A null preselection starts with no items checked, and the accept button confirms the
        // multi-choice selection.
        bbuilder.itemsCallbackMultiChoice(null, new PlayerInfoNonSpecialPostChoice(this));
        bbuilder.show();
    }

    private void showSpecialPostDialog() {
        com.afollestad.materialdialogs.MaterialDialog.Builder bbuilder = new com.afollestad.materialdialogs.MaterialDialog.Builder(new ContextThemeWrapper(activity, R.style.Theme_MatrialDialog));
        bbuilder.title(R.string.select_special_post);
        bbuilder.typeface(FontUtils.getFontName(activity), FontUtils.getFontName(activity));
        // It uses the same item array as the non-special post dialog, but only one item can be
        // chosen.
        bbuilder.items(R.array.playerPosition);
        bbuilder.cancelable(false);
        bbuilder.itemsCallbackSingleChoice(-1, new PlayerInfoSpecialPostChoice(this));
        bbuilder.show();
    }

    // Collects the form values and sends them to the server
    private void submitProfile() {

        // The progress dialog opens before the request; only the offline branch of
        // sendProfileUpdate closes it here.
        showDialog(getString(R.string.in_working_process));

        HashMap<String, String> params = new HashMap<>();

        // Keys are server field names; blank values are sent as "" rather than left out, so every
        // key is present.
        params.put("player_height", emptyIfBlank(etHeight.getText().toString()));
        params.put("player_weight", emptyIfBlank(etWeight.getText().toString()));
        params.put("player_special_field", emptyIfBlank(etSpecialField.getText().toString()));
        // The label of the checked button is sent, or "" when none is checked.
        params.put("player_foot", getSelectedFoot(rgFoot));
        params.put("player_special_post", emptyIfBlank(etSpecialPost.getText().toString()));
        params.put("player_non_Special_post", emptyIfBlank(etNonSpecialPost.getText().toString()));
        params.put("player_ages", emptyIfBlank(etAges.getText().toString()));
        params.put("player_club", emptyIfBlank(etYourClub.getText().toString()));
        params.put("player_sports_records", emptyIfBlank(etSportsRecords.getText().toString()));
        params.put("player_sport_honors", emptyIfBlank(etSportHonors.getText().toString()));

        sendProfileUpdate(params);

    }

    // Sends the player info update to the server
    private void sendProfileUpdate(HashMap<String,String> params) {

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {

            // The subscription is added to subscriptions, and results arrive on the main thread,
            // so the callback can touch views.
            subscriptions.add(
                    ApiClient.getInstance().getService(ApiService.class)
                            .updateProfileFields(params)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeWith(new PlayerInfoSaveCallback(this))
            );

        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);

            // Closes the dialog opened in submitProfile, with a null check in case none was shown.
            if (dialog != null)
                dialog.dismiss();

        }

    }

    /**
     * Returns "" for any value EmptyUtils.isEmpty flags and the string unchanged otherwise.
     */
    private String emptyIfBlank(String s) {
        if (EmptyUtils.isEmpty(s))
            return "";
        else
            return s;
    }

    /**
     * Looks up the checked id under rootView and returns that button's text, or "" when none is
     * checked.
     */
    private String getSelectedFoot(RadioGroup rgFoots) {
        int selectForeFoot = rgFoots.getCheckedRadioButtonId();
        // getCheckedRadioButtonId returns View.NO_ID when nothing is checked.
        if (selectForeFoot == View.NO_ID)
            return "";
        RadioButton radioButton = (RadioButton) rootView.findViewById(selectForeFoot);
        // String.valueOf of a String returns that same string.
        return String.valueOf(radioButton.getText().toString());
    }

}
