/*
 * Shows a user profile screen built from the record AppUtils.getUser2() returns: name,
 * description, avatar, type label, admin badge, and post, friend and friend-request counters.
 * Loading is deferred. The first visible hint posts a ProfileRefreshTask 500 ms later, and later
 * hints only re-run displayUser, which clears the counters and posts a ProfileStatsUpdater after
 * another 500 ms. Taps open other screens under request codes 101 to 105 and 4001, and
 * onActivityResult uses those codes to pick what to redraw before dismissing the shared progress
 * dialog. Pull-to-refresh sends validateUser on an IO thread and observes it on the main thread. A
 * nine-step tap-target guide runs from the no-argument initViews() whenever the Hawk value under
 * tapTargetProfileKey is not true.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.ClubBean;
import com.bellerel.footbagram.models.Auth.CoachBean;
import com.bellerel.footbagram.models.Auth.PlayerBean;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.Leagues.TeamBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.SearchActivity;
import com.bellerel.footbagram.ui.activities.SettingActivity;
import com.bellerel.footbagram.ui.activities.post.ShowUserPostActivity;
import com.bellerel.footbagram.ui.activities.profile.ProfileActivity;
import com.bellerel.footbagram.ui.activities.profile.ShowUserFriendsActivity;
import com.bellerel.footbagram.ui.activities.profile.friendRequests.FriendRequestsActivity;
import com.bellerel.footbagram.ui.dialogs.UserTypeDialogFragment;
import com.bellerel.footbagram.utils.TooltipHelper;
import com.bellerel.footbagram.utils.ViewUtils;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.orhanobut.hawk.Hawk;
import app.glide.AppRequestBuilder;
import app.glide.BaseApplication;
import app.glide.GlideApp;
import app.glide.callback.PositionCallback;
import app.glide.util.EmptyUtils;
import app.glide.util.FontUtils;
import app.glide.util.FragmentUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.StringUtils;
import app.glide.util.ToastUtils;
import butterknife.BindView;

/**
 * One object serves as the click listener for every tappable view, as the PositionCallback whose
 * onItemSelected reacts to position 1001, and as the pull-to-refresh listener.
 */
public class ProfileFragment extends BaseFragment implements View.OnClickListener, PositionCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Each method that uses currentUser first reloads it from AppUtils.getUser2(), so it only
     * holds the latest read and carries nothing between calls.
     */
    private UserBean currentUser;
    /**
     * isLoaded is set before the delayed task is posted. A second visible hint that arrives inside
     * the 500 ms window therefore takes the displayUser branch and does not post a second task.
     */
    private boolean isLoaded = false;
    @BindView(R.id.imgSetting)
    ImageView imgSetting;
    @BindView(R.id.imgChangeAvatar)
    ImageView imgChangeAvatar;
    @BindView(R.id.imgEditPersonalInfoProfile)
    ImageView imgEditPersonalInfoProfile;
    @BindView(R.id.relAvatar)
    RelativeLayout relAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.imgAvatar)
    CircularImageView imgAvatar;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.tvSpecialProfile)
    TextView tvSpecialProfile;
    @BindView(R.id.tvPostCount)
    TextView tvPostCount;
    @BindView(R.id.linPostCount)
    LinearLayout linPostCount;
    @BindView(R.id.tvFriends)
    TextView tvFriends;
    @BindView(R.id.linFriends)
    LinearLayout linFriends;
    @BindView(R.id.imgSendFriendRequest)
    ImageView imgSendFriendRequest;
    @BindView(R.id.imgReceivedFriendRequest)
    ImageView imgReceivedFriendRequest;
    @BindView(R.id.tvFriendRequests)
    TextView tvFriendRequests;
    @BindView(R.id.linFriendRequests)
    LinearLayout linFriendRequests;
    @BindView(R.id.imgLogout)
    ImageView imgLogout;
    @BindView(R.id.imgAdminTick)
    ImageView imgAdminTick;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    @BindView(R.id.viewLine3)
    View viewLine3;
    /**
     * This class stops the swipe spinner only in the offline branch of fetchUserFromServer.
     */
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeView;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above, or binding fails.
        return R.layout.fragment_profile;
    }

    /**
     * Both lifecycle hooks from BaseFragment are left empty. Listener wiring and the first fill
     * happen in the no-argument initViews() below.
     */
    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calling super first keeps the Fragment's own visibility flag in step before this class
        // decides whether to load.
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // The first visible call does the full deferred load. Every later visible call only
            // refreshes the counters, and calls with isVisibleToUser false do nothing.
            if (isVisibleToUser && !isLoaded) {
                isLoaded = true;
                // A Handler built with no Looper argument posts to the looper of the calling
                // thread.
                android.os.Handler handler = new android.os.Handler();
                ProfileRefreshTask runnable = new ProfileRefreshTask(this);
                // The task runs 500 ms after the tab becomes visible, not at once.
                handler.postDelayed(runnable, 500);

            } else if (isVisibleToUser) {
                // On repeat visits only the counters are rebuilt; the name, avatar and type label
                // keep what they showed before.
                displayUser(AppUtils.getUser2());
            }
        } catch (Exception e) {
            // Any exception in this path becomes a generic error toast and a stack trace, so a tab
            // switch never crashes the host.
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // dialog is inherited from BaseFragment. Dismissing it here clears a progress dialog that
        // a tap opened before leaving for another screen.
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Sets up the screen in a fixed order: listeners first, then the profile fill, the two child
     * fragments, and finally the guide. The guide's targets point at views that must already be
     * laid out.
     */
    final void initViews() {

        ViewUtils.setupSwipeRefresh(swipeView);
        // Pull-to-refresh goes to onRefresh, which fetches the user from the server.
        swipeView.setOnRefreshListener(this);
        imgEditPersonalInfoProfile.setOnClickListener(this);
        relAvatar.setOnClickListener(this);
        tvContact.setOnClickListener(this);
        tvSpecialProfile.setOnClickListener(this);
        imgSetting.setOnClickListener(this);
        imgLogout.setOnClickListener(this);
        relSearch.setOnClickListener(this);
        linPostCount.setOnClickListener(this);
        linFriends.setOnClickListener(this);
        imgSendFriendRequest.setOnClickListener(this);
        imgReceivedFriendRequest.setOnClickListener(this);
        linFriendRequests.setOnClickListener(this);
        // Tapping the admin badge shows a tooltip, like the two friend-request icons.
        imgAdminTick.setOnClickListener(this);


        // Fills the header from the locally stored user before any network call happens.
        refreshProfile();
        loadFavoriteDataFragment();
        loadFriendRequestFragment();
        // Hawk returns the false default when the key was never stored, so a device with no stored
        // flag sees the guide.
        if (!Hawk.get(AppUtils.tapTargetProfileKey, false)) {
            showGuide();
        }
    }

    /**
     * Attaches the friend-request list only when the stored received count is not the exact text
     * "0". The count is compared as a string, so "0" is the only value that skips it.
     */
    private void loadFriendRequestFragment() {
        currentUser = AppUtils.getUser2();
        if (currentUser != null && !currentUser.getFriend_requests_received_count().equals("0")) {
            // The isAdded check stops a second attach when the instance from getInstance(this) is
            // already on screen, for example when initViews runs again.
            if (!UserFriendRequestFragment.getInstance(this).isAdded()) {
                // The fragment goes into frameUserFriendRequestsData under a fixed tag.
                FragmentUtils.showFragment(activity.getSupportFragmentManager(),
                        UserFriendRequestFragment.getInstance(this),
                        R.id.frameUserFriendRequestsData, "UserFriendRequestFragment");
            }
        }
    }

    private void loadFavoriteDataFragment() {
        // Unlike the request list, the favorites fragment is attached with no condition, guarded
        // only by isAdded.
        if (!UserFavoriteDataFragment.getInstance().isAdded()) {
            FragmentUtils.showFragment(activity.getSupportFragmentManager(), UserFavoriteDataFragment.getInstance(),
                    R.id.frameUserFavoriteData, "UserFavoriteDataFragment");
        }
    }

    /**
     * Redraws the whole header from AppUtils.getUser2(). When the record is null, every view keeps
     * its previous content.
     */
    private void refreshProfile() {
        currentUser = AppUtils.getUser2();
        if (currentUser != null) {
            tvName.setText(currentUser.getName());
            // An empty description hides the view instead of leaving a blank line.
            if (!EmptyUtils.isEmpty(currentUser.getDescription())) {
                tvDescription.setText(currentUser.getDescription());
                tvDescription.setVisibility(View.VISIBLE);
            } else {
                tvDescription.setVisibility(View.GONE);
            }

            // With no avatar URL nothing is loaded, so imgAvatar keeps whatever image it already
            // had.
            if (!EmptyUtils.isEmpty(currentUser.getAvatar())) {
                AppRequestBuilder builder = GlideApp.with(activity)
                        .load(currentUser.getAvatar());
                // Glide picks the disk cache mode itself. The same preview image is shown while
                // loading and on failure.
                builder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
                builder.placeholder(R.mipmap.img_avatar_preview);
                builder.error(R.mipmap.img_avatar_preview);
                // The fade_in animation runs when the image arrives; into(imgAvatar) starts the
                // request.
                builder.transitionOptions(com.bumptech.glide.GenericTransitionOptions.with(R.anim.fade_in))
                        .into(imgAvatar);
            }
            displayUser(currentUser);
            // The badge shows only when the group string equals the text of UserGroups.ADMIN_TYPE.
            if (currentUser.getGroup().equals(UserBean.UserGroups.ADMIN_TYPE.toString()))
                imgAdminTick.setVisibility(View.VISIBLE);
            else imgAdminTick.setVisibility(View.GONE);
            // The type label is built last. It re-reads the user and the role-specific records
            // itself.
            updateUserTypeText();
        }
    }

    /**
     * Builds the role line: a role label, a joining word, then a team or club name. Roles without
     * a name hide the line.
     */
    private void updateUserTypeText() {
        try {
            currentUser = AppUtils.getUser2();
            // An empty user_type hides both the label and its divider line.
            if (!EmptyUtils.isEmpty(currentUser.getUser_type())) {
                tvType.setVisibility(View.VISIBLE);
                // user_type is stored as text and compared with String.valueOf of each enum's int
                // value. A stored "2" matches whichever entry's getValue() returns 2. A type that
                // matches none of the four leaves tvType visible with its old text.
                if (currentUser.getUser_type().equals(String.valueOf(AppUtils.getUserType.FAN.getValue()))) {
                    // Fans get the name of the first entry in AppUtils.getPopularTeams(). An empty
                    // list throws IndexOutOfBoundsException, which the catch below absorbs,
                    // leaving tvType visible with its old text.
                    tvType.setText(AppUtils.getStringUserType.FAN.getValue().concat(" تیم ")
                            .concat(((TeamBean) AppUtils.getPopularTeams().get(0)).getName()));
                } else if (currentUser.getUser_type().equals(String.valueOf(AppUtils.getUserType.PLAYER.getValue()))) {
                    PlayerBean playerBean = AppUtils.getPlayer2();
                    // A player without a stored club record or club name loses the whole type
                    // line.
                    if (playerBean != null && !EmptyUtils.isEmpty(playerBean.getPlayer_club())) {
                        tvType.setText(AppUtils.getStringUserType.PLAYER.getValue().concat(" تیم ")
                                .concat(playerBean.getPlayer_club()));
                    } else hideUserType();
                } else if (currentUser.getUser_type().equals(String.valueOf(AppUtils.getUserType.COACH.getValue()))) {
                    CoachBean coachBean = AppUtils.getCoach2();
                    if (coachBean != null && !EmptyUtils.isEmpty(coachBean.getCoach_current_club())) {
                        tvType.setText(AppUtils.getStringUserType.COACH.getValue().concat(" تیم ")
                                .concat(coachBean.getCoach_current_club()));
                    } else hideUserType();
                } else if (currentUser.getUser_type().equals(String.valueOf(AppUtils.getUserType.CLUB.getValue()))) {
                    // Clubs join the label and the club name with a single space, not the joining
                    // word the other roles use.
                    ClubBean clubBean = AppUtils.getClub2();
                    if (clubBean != null && !EmptyUtils.isEmpty(clubBean.getClub_name())) {
                        tvType.setText(AppUtils.getStringUserType.CLUB.getValue().concat(" ")
                                .concat(clubBean.getClub_name()));
                    } else hideUserType();
                }
            } else {
                hideUserType();
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * The divider viewLine3 is hidden together with the label so no stray separator is left.
     */
    private void hideUserType() {
        tvType.setVisibility(View.GONE);
        viewLine3.setVisibility(View.GONE);
    }

    /**
     * Dispatches on the tapped view's id. Most branches call showDialog first; the dialog is
     * dismissed in onResume, in onActivityResult, or right away in the branches that end up
     * opening nothing.
     */
    @Override
    public void onClick(View v) {
        // A NullPointerException from a missing user record or a null counter only prints a stack
        // trace, so the tap is dropped.
        try {
            switch (v.getId()) {
                case R.id.imgSetting:
                    startActivity(new Intent(activity, SettingActivity.class));
                    break;
                case R.id.relAvatar:
                    showDialog(getString(R.string.in_working_process));
                    // The avatar picker opens in ProfileActivity under request code 4001.
                    openProfilePage("ProfileSelectAvatarFragment");
                    break;
                case R.id.imgEditPersonalInfoProfile:
                    showDialog(getString(R.string.in_working_process));
                    // A user with no type must pick one first. The dialog returns under request
                    // code 101, and onActivityResult then opens the personal-info page.
                    if (EmptyUtils.isEmpty(AppUtils.getUser2().getUser_type())) {
                        showUserTypeDialog();
                    } else
                        openPersonalInfoPage(Integer.valueOf(AppUtils.getUser2().getUser_type()));
                    break;
                case R.id.tvContact:
                    showDialog(getString(R.string.in_working_process));
                    openProfilePage("ProfileContactInfoFragment");
                    break;
                case R.id.tvSpecialProfile:
                    showDialog(getString(R.string.in_working_process));
                    String userType = AppUtils.getUser2().getUser_type();
                    if (!EmptyUtils.isEmpty(userType)) {
                        // Fans have no specialist page. The toast, the dismissal and the break end
                        // the tap without opening anything.
                        if (userType.equals(String.valueOf(AppUtils.getUserType.FAN.getValue()))) {
                            ToastUtils.showToast(activity, "نوع کاربری هوادار اطلاعات تخصصی ندارد!",
                                    4);
                            if (dialog != null)
                                dialog.dismiss();
                            break;
                        }
                        // Player, coach and club types each open their own ProfileActivity page,
                        // and the result comes back under 4001.
                        if (userType.equals(String.valueOf(AppUtils.getUserType.PLAYER.getValue()))) {
                            openProfilePage("PlayerInfoFragment");
                        } else if (userType.equals(String.valueOf(AppUtils.getUserType.COACH.getValue()))) {
                            openProfilePage("CoachInfoFragment");
                        } else if (userType.equals(String.valueOf(AppUtils.getUserType.CLUB.getValue()))) {
                            openProfilePage("ClubInfoFragment");
                        }
                    } else {
                        // With no type set, the user is asked to complete the profile, and the
                        // dialog is closed since nothing opens.
                        ToastUtils.showToast(activity, getString(R.string.complate_profile), 2);
                        if (dialog != null)
                            dialog.dismiss();
                    }
                    break;
                case R.id.relSearch:
                    showDialog(getString(R.string.in_working_process));
                    // Search returns under request code 104, which onActivityResult handles like
                    // the friend-requests screen.
                    startActivityForResult(new Intent(activity, SearchActivity.class), 104);
                    break;
                case R.id.imgLogout:
                    ViewUtils.logoutUser(activity);
                    break;
                case R.id.linPostCount:
                    currentUser = AppUtils.getUser2();
                    // Post count is compared as text. Only the exact string "0" shows the toast
                    // instead of the list screen, which returns under 105.
                    if (!currentUser.getPost_count().equals("0")) {
                        startActivityForResult(new Intent(activity, ShowUserPostActivity.class), 105);
                    } else {
                        ToastUtils.showToast(activity, getString(R.string.not_exist_post), 4);
                    }
                    break;
                case R.id.linFriends:
                    currentUser = AppUtils.getUser2();
                    // The friends list opens under 102 unless the stored friend count is the exact
                    // text "0".
                    if (!currentUser.getFriend_count().equals("0")) {
                        startActivityForResult(new Intent(activity, ShowUserFriendsActivity.class), 102);
                    } else {
                        ToastUtils.showToast(activity, getString(R.string.not_exist_friend), 4);
                    }
                    break;
                case R.id.imgSendFriendRequest:
                    // The friend-request icons and the admin badge only show a tooltip; they open
                    // nothing and show no dialog.
                    new TooltipHelper().show(activity, imgSendFriendRequest, getString(R.string.send_friends_request));
                    break;
                case R.id.imgReceivedFriendRequest:
                    new TooltipHelper().show(activity, imgReceivedFriendRequest, getString(R.string.received_friends_request));
                    break;
                case R.id.imgAdminTick:
                    new TooltipHelper().show(activity, imgAdminTick, getString(R.string.admin));
                    break;
                case R.id.linFriendRequests:
                    currentUser = AppUtils.getUser2();
                    // The requests screen opens when either the sent or the received count is not
                    // "0", and returns under 103.
                    if (!currentUser.getFriend_requests_send_count().equals("0") || !currentUser.getFriend_requests_received_count().equals("0")) {
                        startActivityForResult(new Intent(activity, FriendRequestsActivity.class), 103);
                    } else {
                        ToastUtils.showToast(activity, getString(R.string.not_exist_follow_request), 4);
                    }
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Every ProfileActivity page is named by the "Page" extra and uses request code 4001.
     * onActivityResult reads "Page" back from the result intent to decide what to redraw.
     */
    private void openProfilePage(String page) {
        Intent intent = new Intent(getContext(), ProfileActivity.class);
        intent.putExtra("Page", page);
        startActivityForResult(intent, 4001);
    }

    /**
     * Sets this fragment as the target with request code 101. onActivityResult handles that code
     * by reading an int "UserType" extra.
     */
    public void showUserTypeDialog() {
        UserTypeDialogFragment.getInstance().setTargetFragment(this, 101);
        FragmentUtils.showDialogFragment(getFragmentManager(), UserTypeDialogFragment.class.getSimpleName(),
                UserTypeDialogFragment.getInstance());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK results are acted on; any other result only dismisses the dialog below.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == 101) {
                    // A result without "UserType" gives 0, which is still passed on as the type
                    // "0".
                    openPersonalInfoPage(intent.getIntExtra("UserType", 0));
                } else if (requestCode == 4001) {
                    // A null intent or a missing "Page" extra throws here and ends in the catch
                    // below. The two empty statements mean contact and fan pages trigger no
                    // redraw.
                    String page = intent.getStringExtra("Page");
                    if (page.equals("ProfilePersonalInfoFragment")) refreshProfile();
                    else if (page.equals("ProfileContactInfoFragment")) ;
                    else if (page.equals("ProfileSelectAvatarFragment")) refreshProfile();
                    else if (page.equals("PlayerInfoFragment")) updateUserTypeText();
                    else if (page.equals("FanInfoFragment")) ;
                    else if (page.equals("CoachInfoFragment")) updateUserTypeText();
                    else if (page.equals("ClubInfoFragment")) updateUserTypeText();
                } else if (requestCode == 102) {
                    // After the friends list, only the counters are rebuilt.
                    displayUser(AppUtils.getUser2());
                } else if (requestCode == 103 || requestCode == 104) {
                    // Profile data changed in the opened screen: reload counters and requests
                    if (AppUtils.isGoogleAdsEnabledCache) {
                        // The flag is cleared before redrawing, so one set of the flag causes at
                        // most one reload.
                        AppUtils.isGoogleAdsEnabledCache = false;
                        displayUser(AppUtils.getUser2());
                        // Besides the counters, the embedded friend-request list reloads its rows.
                        UserFriendRequestFragment.getInstance(this).loadRequests();
                    }
                } else if (requestCode == 105) {
                    if (AppUtils.isGoogleAdsEnabledCache) {
                        AppUtils.isGoogleAdsEnabledCache = false;
                        // After the posts screen, only the counters are rebuilt, and only when the
                        // same flag is set.
                        displayUser(AppUtils.getUser2());
                    }
                }
            } catch (Exception e) {
                ToastUtils.showToast(getContext(), getString(R.string.ERROR), 3);
                e.printStackTrace();
                // Returning here skips the dialog dismissal below.
                return;
            }
        }
        // Runs for every result code and for non-OK results too, closing the dialog the tap
        // opened.
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            ToastUtils.showToast(getContext(), getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    /**
     * Sends the type as text in the "UserType" extra, so type 3 travels as "3". The page result
     * comes back under 4001.
     */
    private void openPersonalInfoPage(int type) {
        Intent intent = new Intent(getContext(), ProfileActivity.class);
        intent.putExtra("Page", "ProfilePersonalInfoFragment");
        intent.putExtra("UserType", String.valueOf(type));
        startActivityForResult(intent, 4001);
    }

    /**
     * Only position 1001 does anything, and it rebuilds the counters from the stored user; every
     * other position is ignored.
     */
    @Override
    public void onItemSelected(Integer position, Object item) {
        switch (position) {
            case 1001:
                displayUser(AppUtils.getUser2());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on here. When offline, no request is made, the spinner is stopped
        // and a toast appears.
        swipeView.setRefreshing(true);
        fetchUserFromServer();
    }

    private void fetchUserFromServer() {
        // Connectivity is checked against the application context, not the host activity.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // validateUser returns the UserModel that the observer receives.
            io.reactivex.Observable<UserModel> request = ApiClient.getInstance()
                    .getService(ApiService.class)
                    .validateUser();
            // The request runs on an IO thread and is delivered on the main thread, so the
            // observer may touch views.
            io.reactivex.Observable<UserModel> scheduledRequest = request
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ProfileRefreshObserver observer = new ProfileRefreshObserver(this);
            // subscribeWith returns the same observer, which is then kept in the inherited
            // subscriptions collection with the other requests.
            scheduledRequest.subscribeWith(observer);
            subscriptions.add(observer);


        } else {
            // Offline, no request is made, so the spinner is stopped here.
            swipeView.setRefreshing(false);
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
        }
    }

    // Counters are reset first and filled in after a short delay
    void displayUser(UserBean user) {
        // StringUtils.format formats the placeholders. The requests label shows two counts
        // joined by " - ".
        tvPostCount.setText(StringUtils.format("0"));
        // Friend and post counters are reset before the delayed update runs.
        tvFriends.setText(StringUtils.format("0"));
        tvFriendRequests.setText(StringUtils.format("0 - 0"));
        // Nothing cancels an updater already pending, so calls made in quick succession each run
        // their own updater, in the order they were posted.
        android.os.Handler handler = new android.os.Handler();
        ProfileStatsUpdater updater = new ProfileStatsUpdater(this, user);
        // The updater receives the user passed in, not a fresh read, so it applies the record as
        // it was at call time.
        handler.postDelayed(updater, 500);
    }

    /**
     * Builds nine targets whose ids 0 to 8 match their array slot and the order they are shown.
     * Each is non-cancelable, so the user has to tap through every step.
     */
    private void showGuide() {
        TapTargetSequence tapTargetSequence = new TapTargetSequence(activity);
        // The array size has to match the number of targets filled in below.
        TapTarget[] targets = new TapTarget[9];

        TapTarget avatarTarget = TapTarget.forView(imgChangeAvatar, "تصویر پروفایل",
                "برای تغییر تصویر پروفایل از این گزینه استفاده کنید.");
        // With cancelable(false), a tap outside the highlight does not end the sequence.
        avatarTarget.cancelable(false);
        avatarTarget.drawShadow(true);
        // Every target uses the app's typeface from FontUtils so the text renders the same as the
        // rest of the screen.
        avatarTarget.textTypeface(FontUtils.getTypeface(activity));
        avatarTarget.titleTextSize(R.dimen.text_size_Small);
        avatarTarget.textColor(R.color.White);
        avatarTarget.titleTextDimen(R.dimen.text_size_Small);
        avatarTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        avatarTarget.transparentTarget(false);
        avatarTarget.tintTarget(false);
        // The id lets the sequence listener tell which step it is being called for.
        avatarTarget.id(0);
        targets[0] = avatarTarget;

        TapTarget personalInfoTarget = TapTarget.forView(imgEditPersonalInfoProfile, "اطلاعات پروفایل",
                "برای افزودن یا ویرایش اطلاعات پروفایل از این گزینه استفاده کنید.");
        personalInfoTarget.cancelable(false);
        personalInfoTarget.drawShadow(true);
        personalInfoTarget.textTypeface(FontUtils.getTypeface(activity));
        personalInfoTarget.titleTextSize(R.dimen.text_size_Small);
        personalInfoTarget.textColor(R.color.White);
        personalInfoTarget.titleTextDimen(R.dimen.text_size_Small);
        personalInfoTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        personalInfoTarget.transparentTarget(false);
        personalInfoTarget.tintTarget(false);
        personalInfoTarget.id(1);
        targets[1] = personalInfoTarget;

        TapTarget specialProfileTarget = TapTarget.forView(tvSpecialProfile, "اطلاعات تخصصی",
                "با توجه به انتخاب نوع حساب کاربری در هنگام ورود به برنامه، امکان افزودن یا ویرایش اطلاعات تخصصی همان نوع کاربری وجود دارد.");
        specialProfileTarget.cancelable(false);
        specialProfileTarget.drawShadow(true);
        specialProfileTarget.textTypeface(FontUtils.getTypeface(activity));
        specialProfileTarget.titleTextSize(R.dimen.text_size_Small);
        specialProfileTarget.textColor(R.color.White);
        specialProfileTarget.titleTextDimen(R.dimen.text_size_Small);
        specialProfileTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        specialProfileTarget.transparentTarget(false);
        specialProfileTarget.tintTarget(false);
        specialProfileTarget.id(2);
        targets[2] = specialProfileTarget;

        TapTarget contactTarget = TapTarget.forView(tvContact, "اطلاعات تماس",
                "در صورت تمایل اطلاعات تماس خود را در این قسمت وارد نمایید.");
        contactTarget.cancelable(false);
        contactTarget.drawShadow(true);
        contactTarget.textTypeface(FontUtils.getTypeface(activity));
        contactTarget.titleTextSize(R.dimen.text_size_Small);
        contactTarget.textColor(R.color.White);
        contactTarget.titleTextDimen(R.dimen.text_size_Small);
        contactTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        contactTarget.transparentTarget(false);
        contactTarget.tintTarget(false);
        contactTarget.id(3);
        targets[3] = contactTarget;

        TapTarget postCountTarget = TapTarget.forView(linPostCount, "پست های منتشر شده",
                "تعداد پست هایی که منتشر کرده اید در این قسمت نمایش داده میشود" +
                        "\n با کلیک روی این قسمت، لیست پست های خود را مشاهده نمایید.");
        postCountTarget.cancelable(false);
        postCountTarget.drawShadow(true);
        postCountTarget.textTypeface(FontUtils.getTypeface(activity));
        postCountTarget.titleTextSize(R.dimen.text_size_Small);
        postCountTarget.textColor(R.color.White);
        postCountTarget.titleTextDimen(R.dimen.text_size_Small);
        postCountTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        postCountTarget.transparentTarget(false);
        postCountTarget.tintTarget(false);
        postCountTarget.id(4);
        targets[4] = postCountTarget;

        TapTarget friendsTarget = TapTarget.forView(linFriends, "دوستان",
                "تعداد دوستان شما در این قسمت نمایش داده میشوند" +
                        "\n با کلیک روی این قسمت، لیست دوستان خود را مشاهده نمایید.");
        friendsTarget.cancelable(false);
        friendsTarget.drawShadow(true);
        friendsTarget.textTypeface(FontUtils.getTypeface(activity));
        friendsTarget.titleTextSize(R.dimen.text_size_Small);
        friendsTarget.textColor(R.color.White);
        friendsTarget.titleTextDimen(R.dimen.text_size_Small);
        friendsTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        friendsTarget.transparentTarget(false);
        friendsTarget.tintTarget(false);
        friendsTarget.id(5);
        targets[5] = friendsTarget;

        TapTarget friendRequestsTarget = TapTarget.forView(linFriendRequests, "درخواست های دوستی",
                "درخواست های دوستی شما در این قسمت نمایش داده میشوند.");
        friendRequestsTarget.cancelable(false);
        friendRequestsTarget.drawShadow(true);
        friendRequestsTarget.textTypeface(FontUtils.getTypeface(activity));
        friendRequestsTarget.titleTextSize(R.dimen.text_size_Small);
        friendRequestsTarget.textColor(R.color.White);
        friendRequestsTarget.titleTextDimen(R.dimen.text_size_Small);
        friendRequestsTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        friendRequestsTarget.transparentTarget(false);
        friendRequestsTarget.tintTarget(false);
        friendRequestsTarget.id(6);
        targets[6] = friendRequestsTarget;

        TapTarget logoutTarget = TapTarget.forView(imgLogout, "خزوج از حساب کاربری",
                "برای خروج از حساب کاربری، روی این قسمت کلیک نمایید.");
        logoutTarget.cancelable(false);
        logoutTarget.drawShadow(true);
        logoutTarget.textTypeface(FontUtils.getTypeface(activity));
        logoutTarget.titleTextSize(R.dimen.text_size_Small);
        logoutTarget.textColor(R.color.White);
        logoutTarget.titleTextDimen(R.dimen.text_size_Small);
        logoutTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        logoutTarget.transparentTarget(false);
        logoutTarget.tintTarget(false);
        logoutTarget.id(7);
        targets[7] = logoutTarget;

        TapTarget settingTarget = TapTarget.forView(imgSetting, "تنظیمات برنامه",
                "برای تغییر تنظیمات برنامه، روی این قسمت کلیک نمایید.");
        settingTarget.cancelable(false);
        settingTarget.drawShadow(true);
        settingTarget.textTypeface(FontUtils.getTypeface(activity));
        settingTarget.titleTextSize(R.dimen.text_size_Small);
        settingTarget.textColor(R.color.White);
        settingTarget.titleTextDimen(R.dimen.text_size_Small);
        settingTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        settingTarget.transparentTarget(false);
        // Unlike the other eight targets, the settings target does not call tintTarget(false).
        settingTarget.id(8);
        targets[8] = settingTarget;

        // Targets are shown in array order, from the avatar button through to settings.
        tapTargetSequence.targets(targets);
        // The listener gets this fragment, so it can act on the screen once steps are tapped or
        // the sequence ends.
        tapTargetSequence.listener(new ProfileTapTargetListener(this));
        tapTargetSequence.start();
    }


}
