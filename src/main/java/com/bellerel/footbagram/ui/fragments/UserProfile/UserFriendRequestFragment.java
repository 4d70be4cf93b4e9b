/*
 * Shows received friend requests in a paged carousel and lets the user accept or reject each one.
 * loadRequests fetches the list on the io scheduler, observes on the main thread and hands the
 * result to FriendRequestObserver with this fragment; bindPosts fills the pager from a PostModel.
 * Adapter callbacks 101 and 102 open a confirmation dialog whose FriendActionCallback carries the
 * matching action. sendFriendAction posts that action for the request's user_id. Each subscription
 * is added to subscriptions, and a one-time tap-target hint depends on a Hawk flag.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.adapters.FriendRequestAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.dialogs.AlertDialogFragment;
import com.orhanobut.hawk.Hawk;

import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import java.util.Collections;
import java.util.HashMap;

public class UserFriendRequestFragment extends BaseFragment implements View.OnClickListener, PositionCallback {
    ImageView imgRefresh;
    TextView tvTitle;
    RelativeLayout relHeader;
    View viewLine;
    ViewPager viewPager;
    SpinKitView skLoading;
    TextView tvEmpty;

    /**
     * Action strings sent to the server; onItemSelected picks one by the adapter's action code.
     */
    String acceptAction = "accept_friend_request";
    String rejectAction = "reject_friend_request";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_friend_request;
    }
    /**
     * Static, so each getInstance call overwrites it, even when the shared instance already
     * exists.
     */
    static PositionCallback listener;
    public static synchronized UserFriendRequestFragment getInstance(PositionCallback communication) {
        listener = communication;
        if (instance == null) {
            instance = new UserFriendRequestFragment();
        }
        return instance;
    }
    private static UserFriendRequestFragment instance = null;

    @Override
    protected void initViews(View mainView) {
        imgRefresh.setOnClickListener(this);
        loadRequests();
    }

    @Override
    protected void initData() {
    }

    public void loadRequests() {
        // Without a network nothing happens: no toast, and the current views stay as they are.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // The spinner stays visible and the pager and empty label stay hidden until the
            // observer reacts.
            skLoading.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
            // The request uses fixed arguments, and its disposable is added to subscriptions.
            subscriptions.add(ApiClient.getInstance().getService(ApiService.class).getFriendRequests("receive", "0", "10")
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new FriendRequestObserver(this)));
        }
    }
    void bindPosts(PostModel posts) {
        // The list is reversed in place, so the PostModel's own list changes too. For example, [A,
        // B, C] becomes [C, B, A], and with the current item set to the last index (2) below, the
        // pager opens on A, which was first.
        Collections.reverse(posts.getData());
        postsAdapter = new FriendRequestAdapter(posts.getData(), activity, this);
        viewPager.setAdapter(postsAdapter);
        viewPager.setClipToPadding(false);
        // With clip-to-padding off and side padding set, neighbouring pages stay partly visible at
        // the edges.
        viewPager.setPageMargin(24);
        viewPager.setPadding(48, 8, 48, 8);
        viewPager.setOffscreenPageLimit(3);
        // On an empty list this is -1; ViewPager clamps it to the first position.
        viewPager.setCurrentItem(postsAdapter.getCount() - 1, true);
        viewPager.measure(-1, -2);

        // The hint is installed only while the Hawk flag is unset, and an unset flag counts as
        // false.
        if (!Hawk.get(AppUtils.tapTargetReceivedFriendsRequestKey, false))
            addLayoutListener();
    }
    FriendRequestAdapter postsAdapter;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgRefresh:
                loadRequests();
                break;
        }
    }
    @Override
    public void onItemSelected(Integer action, Object data) {
        // Unchecked cast: the adapter must send a map holding name, used in the message, and
        // user_id, used by sendFriendAction.
        HashMap<String, String> dataInfo = (HashMap<String, String>) data;
        if (action == 101)
            showConfirmDialog(dataInfo, getString(R.string.follow_friend_question, dataInfo.get("name")), acceptAction);
        else if (action == 102)
            showConfirmDialog(dataInfo, getString(R.string.unfollow_friend_question, dataInfo.get("name")), rejectAction);
    }
    private void showConfirmDialog(HashMap<String, String> data, String message, String action) {
        // FriendActionCallback receives this fragment together with the chosen action and the
        // request data.
        AlertDialogFragment dialog = AlertDialogFragment.getInstance(new FriendActionCallback(this, action, data));
        dialog.showWithArgs(activity.getFragmentManager(), getString(R.string.app_name_fa), message, getString(R.string.ok), getString(R.string.cancel), true);
        dialog.show(activity.getSupportFragmentManager(), "AlertDialogFragment");
    }
    void sendFriendAction(HashMap<String, String> data, String action) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            // Opens the progress dialog; FriendResponseObserver receives this fragment, the data
            // and the action to handle the response.
            showDialog(getString(R.string.in_working_process));

            subscriptions.add(ApiClient.getInstance().getService(ApiService.class).acceptRequest("receive", data.get("user_id"), action)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new FriendResponseObserver(this, data, action)));
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
        }
    }

    private void addLayoutListener() {
        // Waits for the pager's global layout before ShowTapTargetListener runs with this
        // fragment.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ShowTapTargetListener(this));
    }

}
