/*
 * Loads and shows the profile of the user whose id arrives in the "user_id" extra. It fills a
 * header with name, description, avatar, counts, admin mark, type line and friend controls, and
 * adds personal, contact and role-specific fragments to three frames that the title taps switch
 * between. The flow runs from initPresenter, which reads the id, to initData, which sets up the
 * toolbar and starts the request. The result goes to ProfileShowInfoObserver, and bindProfile
 * fills the screen from a loaded model. Friend and report actions send their own requests, each
 * with a progress dialog and its own observer, and every subscription is added to the shared
 * subscriptions container.
 */
package com.bellerel.footbagram.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.BaseApplication;
import app.glide.GlideApp;
import app.glide.util.ColorResolver;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.FragmentUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.StringUtils;
import app.glide.util.ToastUtils;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import butterknife.BindView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.ClubBean;
import com.bellerel.footbagram.models.Auth.CoachBean;
import com.bellerel.footbagram.models.Auth.ContactBean;
import com.bellerel.footbagram.models.Auth.DataBean;
import com.bellerel.footbagram.models.Auth.PlayerBean;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.ImageViewerActivity;
import com.bellerel.footbagram.ui.activities.post.ShowUserPostActivity;
import com.bellerel.footbagram.ui.dialogs.ReportFragment;
import com.bellerel.footbagram.ui.fragments.ShowUserProfile.ProfileShowClubInfoFragment;
import com.bellerel.footbagram.ui.fragments.ShowUserProfile.ProfileShowCoachInfoFragment;
import com.bellerel.footbagram.ui.fragments.ShowUserProfile.ProfileShowContactInfoFragment;
import com.bellerel.footbagram.ui.fragments.ShowUserProfile.ProfileShowPersonalInfoFragment;
import com.bellerel.footbagram.ui.fragments.ShowUserProfile.ProfileShowPlayerInfoFragment;
import com.bellerel.footbagram.utils.TooltipHelper;
import com.bellerel.footbagram.utils.ViewUtils;
import com.orhanobut.hawk.Hawk;

/**
 * Fills its views and fragments from a UserModel, sends friend and report requests, and receives
 * report form results back through ReportFragment.OnDataPass.
 */
public class ProfileShowInfoActivity extends BaseActivity implements View.OnClickListener, ReportFragment.OnDataPass {

    @BindView(R.id.cvHolder1)
    CardView cvHolder1;
    @BindView(R.id.cvSpecializedInfoHolder)
    CardView cvSpecializedInfoHolder;
    @BindView(R.id.framePersonalInfo)
    FrameLayout framePersonalInfo;
    @BindView(R.id.frameSpecializedInfo)
    FrameLayout frameSpecializedInfo;
    @BindView(R.id.frameContactInfo)
    FrameLayout frameContactInfo;
    @BindView(R.id.framePostsInfo)
    FrameLayout framePostsInfo;
    @BindView(R.id.tvPersonalInfoTitle)
    TextView tvPersonalInfoTitle;
    @BindView(R.id.tvSpecializedInfoTitle)
    TextView tvSpecializedInfoTitle;
    @BindView(R.id.tvContactInfoTitle)
    TextView tvContactInfoTitle;
    @BindView(R.id.tvPostInfoTitle)
    TextView tvPostInfoTitle;
    @BindView(R.id.relAvatar)
    RelativeLayout relAvatar;
    @BindView(R.id.imgAvatar)
    CircularImageView imgAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.imgAdminTick)
    ImageView imgAdminTick;
    @BindView(R.id.imgReportUser)
    ImageView imgReportUser;
    @BindView(R.id.tvPostCount)
    TextView tvPostCount;
    @BindView(R.id.tvFriends)
    TextView tvFriends;
    @BindView(R.id.relFriendRequest)
    RelativeLayout relFriendRequest;
    @BindView(R.id.tvFriendRequest)
    TextView tvFriendRequest;
    @BindView(R.id.relRejectFriendRequest)
    RelativeLayout relRejectFriendRequest;
    @BindView(R.id.linPostCount)
    LinearLayout linPostCount;
    @BindView(R.id.linFriends)
    LinearLayout linFriends;
    @BindView(R.id.linFriendRequestHolder)
    LinearLayout linFriendRequestHolder;
    @BindView(R.id.tvFriendStatus)
    TextView tvFriendStatus;
    /**
     * Id of the profile being shown. It stays null when the starting intent has no "user_id"
     * extra, and it is passed unchanged to the profile, friend, post-list and friend-list calls.
     */
    private String userId;
    /**
     * Argument bundle shared by the fragment setup methods. It must be non-null before
     * showContactInfo runs, because that method adds to it rather than making its own.
     */
    private Bundle bundle;
    @BindView(R.id.tvRejectFriendRequest)
    TextView tvRejectFriendRequest;
    /**
     * Divider beside the type line, hidden together with tvType by hideUserType.
     */
    @BindView(R.id.viewLine22)
    View viewLine3;
    /**
     * Model read by the click handlers and by openReportDialog, so those paths need it set before
     * the user taps anything.
     */
    UserModel userModel;

    // Action codes passed to performFriendAction
    static int friendRequestAction = 0;
    static int cancelRequestAction = 1;
    static int removeFriendAction = 2;

    @Override
    protected void initPresenter() {
        // Without the extra, userId stays null and the profile request is made with a null id.
        if (getIntent().hasExtra("user_id")) {
            userId = getIntent().getStringExtra("user_id");
        }
    }

    @Override
    protected void initData() {
        // Any exception while setting up the toolbar or starting the load shows a generic error
        // toast and closes the screen, rather than leaving a half-built profile.
        try {
            findToolbar();
            setupToolbar(true, getString(R.string.profile));
            loadProfile();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            finish();
        }
    }

    private void loadProfile() {
        // With no network the request is skipped, and only a toast is shown, leaving the screen
        // empty.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // Runs the request on the IO scheduler and delivers it on the main thread, so the
            // observer can touch views directly.
            subscriptions.add(ApiClient.getInstance().getService(ApiService.class)
                    .getUserProfile(userId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new ProfileShowInfoObserver(this)));
        } else
            ToastUtils.showToast(this, getString(R.string.no_connect_to_internet), 2);
    }

    /**
     * Listeners are attached only here, so taps before a profile is bound do nothing.
     */
    void bindProfile(UserModel userModel) {
        // Makes the shared bundle non-null even when every fragment below is already added, which
        // showContactInfo relies on.
        bundle = new Bundle();
        tvPersonalInfoTitle.setOnClickListener(this);
        tvSpecializedInfoTitle.setOnClickListener(this);
        tvContactInfoTitle.setOnClickListener(this);
        relAvatar.setOnClickListener(this);
        imgReportUser.setOnClickListener(this);
        imgReportUser.setVisibility(View.VISIBLE);
        linPostCount.setOnClickListener(this);
        linFriends.setOnClickListener(this);
        imgAdminTick.setOnClickListener(this);
        bindUserData(userModel.getData());
        // Order matters: showPersonalInfo replaces the bundle with one holding "user_info", and
        // showContactInfo then adds "contact_info" to that same bundle, so the contact fragment
        // receives both keys.
        showPersonalInfo(userModel.getData().getUser());
        showContactInfo(userModel.getData().getContact());
        showSpecializedInfo(userModel.getData());
        // All frames are hidden first, and the personal frame is handed to the delayed runnable,
        // so the personal tab is the one selected at start.
        hideAllFrames();
        showFrameDelayed(framePersonalInfo);
    }

    private void showPersonalInfo(UserBean userBean) {
        // These fragments come from getInstance(), which makes a new one once the shared instance
        // is added to a screen, so each profile screen shows its own user.
        if (!ProfileShowPersonalInfoFragment.getInstance().isAdded()) {
            bundle = new Bundle();
            bundle.putParcelable("user_info", userBean);
            ProfileShowPersonalInfoFragment.getInstance().setArguments(bundle);
            FragmentUtils.showFragment(getSupportFragmentManager(), ProfileShowPersonalInfoFragment.getInstance(), R.id.framePersonalInfo, "ProfileShowPersonalInfoFragment");
        }
    }

    /**
     * Adds to the current field bundle without resetting it, so the arguments also carry whatever
     * the earlier call stored.
     */
    private void showContactInfo(ContactBean contactBean) {
        if (!ProfileShowContactInfoFragment.getInstance().isAdded()) {
            bundle.putParcelable("contact_info", contactBean);
            ProfileShowContactInfoFragment.getInstance().setArguments(bundle);
            FragmentUtils.showFragment(getSupportFragmentManager(), ProfileShowContactInfoFragment.getInstance(), R.id.frameContactInfo, "ProfileShowContactInfoFragment");
        }
    }

    /**
     * The type string is matched against each enum value turned to a string, for example "2" if
     * PLAYER's value were 2. A fan or an empty type hides the specialized card, while a non-empty
     * type matching none leaves the card as the layout has it with no fragment added.
     */
    private void showSpecializedInfo(DataBean dataBean) {
        String userType = dataBean.getUser().getUser_type();
        if (!EmptyUtils.isEmpty(userType)) {

            if (userType.equals(String.valueOf(AppUtils.getUserType.FAN.getValue()))) {
                cvSpecializedInfoHolder.setVisibility(View.GONE);

            } else if (userType.equals(String.valueOf(AppUtils.getUserType.PLAYER.getValue())))
                showPlayerInfo(dataBean.getPlayer());

            else if (userType.equals(String.valueOf(AppUtils.getUserType.COACH.getValue())))
                showCoachInfo(dataBean.getCoach());

            else if (userType.equals(String.valueOf(AppUtils.getUserType.CLUB.getValue())))
                showClubInfo(dataBean.getClub());

        } else {
            cvSpecializedInfoHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Club, coach and player fragments all go into frameSpecializedInfo, and each starts with a
     * fresh bundle holding only its own key.
     */
    private void showClubInfo(ClubBean clubBean) {
        if (!ProfileShowClubInfoFragment.getInstance().isAdded()) {
            bundle = new Bundle();
            bundle.putParcelable("club_info", clubBean);
            ProfileShowClubInfoFragment.getInstance().setArguments(bundle);
            FragmentUtils.showFragment(getSupportFragmentManager(), ProfileShowClubInfoFragment.getInstance(), R.id.frameSpecializedInfo, "ProfileShowClubInfoFragment");
        }
    }

    private void showCoachInfo(CoachBean coachBean) {
        if (!ProfileShowCoachInfoFragment.getInstance().isAdded()) {
            bundle = new Bundle();
            bundle.putParcelable("coach_info", coachBean);
            ProfileShowCoachInfoFragment.getInstance().setArguments(bundle);
            FragmentUtils.showFragment(getSupportFragmentManager(), ProfileShowCoachInfoFragment.getInstance(), R.id.frameSpecializedInfo, "ProfileShowCoachInfoFragment");
        }
    }

    private void showPlayerInfo(PlayerBean playerBean) {
        if (!ProfileShowPlayerInfoFragment.getInstance().isAdded()) {
            bundle = new Bundle();
            bundle.putParcelable("player_info", playerBean);
            ProfileShowPlayerInfoFragment.getInstance().setArguments(bundle);
            FragmentUtils.showFragment(getSupportFragmentManager(), ProfileShowPlayerInfoFragment.getInstance(), R.id.frameSpecializedInfo, "ProfileShowPlayerInfoFragment");
        }
    }

    private void bindUserData(DataBean data) {
        // A null data object leaves the whole header untouched.
        if (data != null) {
            tvName.setText(data.getUser().getName());

            if (!EmptyUtils.isEmpty(data.getUser().getDescription())) {
                tvDescription.setText(data.getUser().getDescription());
                tvDescription.setVisibility(View.VISIBLE);
            } else
                tvDescription.setVisibility(View.GONE);

            // With an empty avatar URL no load starts and imgAvatar keeps its layout image.
            // Otherwise Glide shows the preview image while loading and on error, then fades the
            // result in.
            if (!EmptyUtils.isEmpty(data.getUser().getAvatar())){
                GlideApp.with(this)
                        .load(data.getUser().getAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.mipmap.img_avatar_preview)
                        .error(R.mipmap.img_avatar_preview)
                        .transitionOptions(GenericTransitionOptions.with(R.anim.fade_in))
                        .into(imgAvatar);
            }
            // Counts come as strings and are passed through StringUtils.format for display.
            // onClick later compares these raw strings with "0".
            tvPostCount.setText(StringUtils.format(data.getUser().getPost_count()));
            tvFriends.setText(StringUtils.format(data.getUser().getFriend_count()));

            // The admin mark depends on the group string equalling the ADMIN_TYPE enum's toString.
            if (data.getUser().getGroup().equals(UserBean.UserGroups.ADMIN_TYPE.toString()))
                imgAdminTick.setVisibility(View.VISIBLE);
            else
                imgAdminTick.setVisibility(View.GONE);

            showUserType(data);

            // Friend controls are only shown on other users' profiles
            if (!data.getUser().getUser_id().equals(AppUtils.getUser2().getUser_id()))
                setupFriendStatus(data.getUser().getFriend_status());
        }
    }

    /**
     * Maps the friend status string to one of three control states. Any other value leaves the
     * holder visible with the button and label as the layout set them.
     */
    void setupFriendStatus(String friendStatus) {
        // Both click listeners are attached on every call, whatever the status, and visibility
        // alone decides which button can be tapped.
        linFriendRequestHolder.setVisibility(View.VISIBLE);
        relFriendRequest.setOnClickListener(this);
        relRejectFriendRequest.setOnClickListener(this);

        // No relation: only the send-request button is shown.
        if (friendStatus.equals(AppUtils.ZERO_STATUS)) {
            tvFriendStatus.setVisibility(View.GONE);
            relRejectFriendRequest.setVisibility(View.GONE);
            relFriendRequest.setVisibility(View.VISIBLE);
            tvFriendRequest.setText(getString(R.string.friend_request));
            tvFriendStatus.setTextColor(ColorResolver.getColor(context, R.color.deep_orange_900));

        } else if (friendStatus.equals(AppUtils.statusPending)) {
            relFriendRequest.setVisibility(View.GONE);
            relRejectFriendRequest.setVisibility(View.VISIBLE);
            tvRejectFriendRequest.setText(getString(R.string.reject_friend_request2));
            tvFriendStatus.setVisibility(View.VISIBLE);
            tvFriendStatus.setText(getString(R.string.friend_status_pending));
            tvFriendStatus.setTextColor(ColorResolver.getColor(context, R.color.appBlueGrey500));

        } else if (friendStatus.equals(AppUtils.statusFriend)) {
            relFriendRequest.setVisibility(View.GONE);
            relRejectFriendRequest.setVisibility(View.VISIBLE);
            tvFriendStatus.setVisibility(View.VISIBLE);
            tvRejectFriendRequest.setText(getString(R.string.remove_request));
            tvFriendStatus.setText(getString(R.string.friend_status_friend));
            tvFriendStatus.setTextColor(ColorResolver.getColor(context, R.color.colorPrimary));
        }

        // Show the friend request guide until it has been seen once
        if (!Hawk.get(AppUtils.tapTargetProfileOtherKey, false))
            showFriendRequestTooltip();

    }

    /**
     * Builds the type line as the role label, a fixed word and the club or team name. A missing
     * club, coach or club name hides both the line and its divider.
     */
    private void showUserType(DataBean data) {
        try {
            if (!EmptyUtils.isEmpty(data.getUser().getUser_type())) {
                tvType.setVisibility(View.VISIBLE);

                if (data.getUser().getUser_type().equals(String.valueOf(AppUtils.getUserType.FAN.getValue()))) {
                    // Takes the first popular team. An empty list throws
                    // IndexOutOfBoundsException, which is caught below, and tvType then stays
                    // visible with its earlier text.
                    tvType.setText(AppUtils.getStringUserType.FAN.getValue().concat(" تیم ").concat(data.getPopular_teams().get(0).getName()));

                } else if (data.getUser().getUser_type().equals(String.valueOf(AppUtils.getUserType.PLAYER.getValue()))) {
                    PlayerBean playerBean = data.getPlayer();

                    if (playerBean != null && !EmptyUtils.isEmpty(playerBean.getPlayer_club()))
                        tvType.setText(AppUtils.getStringUserType.PLAYER.getValue().concat(" تیم ").concat(playerBean.getPlayer_club()));
                    else
                        hideUserType();

                } else if (data.getUser().getUser_type().equals(String.valueOf(AppUtils.getUserType.COACH.getValue()))) {
                    CoachBean coachBean = data.getCoach();

                    if (coachBean != null && !EmptyUtils.isEmpty(coachBean.getCoach_current_club()))
                        tvType.setText(AppUtils.getStringUserType.COACH.getValue().concat(" تیم ").concat(coachBean.getCoach_current_club()));
                    else
                        hideUserType();

                } else if (data.getUser().getUser_type().equals(String.valueOf(AppUtils.getUserType.CLUB.getValue()))) {
                    ClubBean clubBean = data.getClub();

                    if (clubBean != null && !EmptyUtils.isEmpty(clubBean.getClub_name()))
                        tvType.setText(AppUtils.getStringUserType.CLUB.getValue().concat(" ").concat(clubBean.getClub_name()));
                    else
                        hideUserType();

                }
            } else
                hideUserType();
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    private void hideUserType() {
        tvType.setVisibility(View.GONE);
        viewLine3.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        // The four title cases share one pattern: hide all frames, then queue the chosen frame for
        // the delayed runnable.
        switch (v.getId()) {
            case R.id.tvPersonalInfoTitle:
                hideAllFrames();
                showFrameDelayed(framePersonalInfo);
                break;
            case R.id.tvSpecializedInfoTitle:
                hideAllFrames();
                showFrameDelayed(frameSpecializedInfo);
                break;
            case R.id.tvContactInfoTitle:
                hideAllFrames();
                showFrameDelayed(frameContactInfo);
                break;
            case R.id.tvPostInfoTitle:
                hideAllFrames();
                showFrameDelayed(framePostsInfo);
                break;
            case R.id.relAvatar:
                // The viewer is opened only when an avatar URL exists, and it gets that URL under
                // the "Image" extra.
                if (!EmptyUtils.isEmpty(userModel.getData().getUser().getAvatar())) {
                    Intent intent = new Intent(this, ImageViewerActivity.class);
                    intent.putExtra("Image", userModel.getData().getUser().getAvatar());
                    startActivity(intent);
                }
                break;

            case R.id.relFriendRequest:
                performFriendAction(friendRequestAction);
                break;

            case R.id.relRejectFriendRequest:
                // The action is chosen from the friend status in userModel. A status that is
                // neither pending nor friend makes this tap do nothing.
                if (userModel.getData().getUser().getFriend_status().equals(AppUtils.statusPending))
                    performFriendAction(cancelRequestAction);
                else if (userModel.getData().getUser().getFriend_status().equals(AppUtils.statusFriend))
                    performFriendAction(removeFriendAction);
                break;

            case R.id.linPostCount:
                // The post list opens only when the count string is not exactly "0", otherwise a
                // toast says there are no posts. The friends case below works the same way.
                if (!userModel.getData().getUser().getPost_count().equals("0")) {
                    Intent intent = new Intent(this, ShowUserPostActivity.class);
                    intent.putExtra("user_id", userId);
                    startActivity(intent);
                } else
                    ToastUtils.showToast(context, getString(R.string.not_exist_post), 4);
                break;

            case R.id.linFriends:
                if (!userModel.getData().getUser().getFriend_count().equals("0")) {
                    Intent intent = new Intent(this, ShowUserFriendsActivity.class);
                    intent.putExtra("user_id", userId);
                    startActivity(intent);
                } else
                    ToastUtils.showToast(context, getString(R.string.not_exist_friend), 4);
                break;
            case R.id.imgReportUser:
                openReportDialog();
                break;

            case R.id.imgAdminTick:
                new TooltipHelper().show(this, imgAdminTick, getString(R.string.admin));
                break;
        }
    }

    /**
     * Sends the friend call matching actionType. A cancel is sent as acceptRequest("send",
     * userId, "-1"). The progress dialog opens before the request and is left to the observer.
     */
    private void performFriendAction(int actionType) {
        // Action codes 0 and 1 pick send and cancel, and any other value, including
        // removeFriendAction, goes to unfollowFriend.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // The dialog is opened before subscribing, and FriendActionObserver is given the
            // action type so it can tell which call finished.
            showDialog(getString(R.string.in_working_process));
            ApiService apiService = ApiClient.getInstance().getService(ApiService.class);
            io.reactivex.Observable<okhttp3.ResponseBody> rObservable;

            if (actionType == friendRequestAction)
                rObservable = apiService.sendFriendRequest(userId);
            else if (actionType == cancelRequestAction)
                rObservable = apiService.acceptRequest("send", userId, "-1");
            else
                rObservable = apiService.unfollowFriend(userId);

            subscriptions.add(rObservable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new FriendActionObserver(this, actionType)));
        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
            // Closes any dialog still open from an earlier step so the screen is not left blocked
            // while offline.
            if (dialog != null)
                dialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_show_info;
    }

    /**
     * framePostsInfo is not in this list, so it keeps its visibility when another tab is chosen.
     */
    private void hideAllFrames() {
        ViewUtils.hide(framePersonalInfo);
        ViewUtils.hide(frameSpecializedInfo);
        ViewUtils.hide(frameContactInfo);
    }

    private void showFrameDelayed(View view) {
        // Uses a no-argument Handler on the calling thread's looper and posts HideViewRunnable for
        // the view 500 ms later. Quick repeated taps queue separate runnables, and none is
        // cancelled.
        new Handler().postDelayed(new HideViewRunnable(this, view), 500);
    }

    public void openReportDialog() {
        // A local bundle, separate from the field, so the fragment arguments are left alone. The
        // report targets the shown user's id with action type "user_report".
        Bundle bundle = new Bundle();
        bundle.putString("id", userModel.getData().getUser().getUser_id());
        bundle.putString("action_type", "user_report");
        ReportFragment reportFragment = new ReportFragment();
        reportFragment.setArguments(bundle);
        FragmentUtils.showDialogFragment(getSupportFragmentManager(), "ReportFragment", reportFragment);
    }

    /**
     * Same pattern as performFriendAction: dialog first, request on IO, result on the main thread
     * handled by ReportUserObserver.
     */
    private void submitReport(int reportType, String reportMessage, String targetId) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            showDialog(getString(R.string.in_working_process));
            subscriptions.add(ApiClient.getInstance().getService(ApiService.class)
                    .reportUser(targetId, reportType, reportMessage)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new ReportUserObserver(this)));
        } else {
            ToastUtils.showToast(context, getString(R.string.no_connect_to_internet), 2);
            if (dialog != null)
                dialog.dismiss();
        }
    }

    @Override
    public void onReportSubmitted(int reportType, String reason, String targetId) {
        // An empty reason is turned into null before sending, so the API gets no message instead
        // of an empty string.
        submitReport(reportType, EmptyUtils.isEmpty(reason) ? null : reason, targetId);
    }

    public void showFriendRequestTooltip() {
        // A single-target sequence anchored to relFriendRequest. It cannot be dismissed by tapping
        // outside, and TapTargetListener receives its events.
        TapTargetSequence tapTargetSequence = new TapTargetSequence(this);
        tapTargetSequence.targets(TapTarget.forView(relFriendRequest, "درخواست دوستی",
                "برای ارسال درخواست دوستی یا لغو درخواست، روی این گزینه کلیک کنید.")
                .cancelable(false)
                .drawShadow(true)
                .textTypeface(FontUtils.getTypeface(this))
                .titleTextSize(R.dimen.text_size_Small)
                .textColor(R.color.White)
                .titleTextDimen(R.dimen.text_size_Small)
                .descriptionTextDimen(R.dimen.text_size_Micro)
                .transparentTarget(false)
                .tintTarget(false)
                .id(0)
        );

        tapTargetSequence.listener(new TapTargetListener(this));
        tapTargetSequence.start();
    }
}
