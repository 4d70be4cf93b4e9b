/*
 * Lists a match's videos and lets the user play or download one. The first visible hint with a
 * view posts MatchVideosRefresher after 100 ms. setupViews configures the list, and loadVideos
 * requests getMatchVideos, whose results MatchVideosObserver receives on the main thread.
 * onItemSelected stores the tapped VideoBean in selectedVideo, then either opens
 * VideoPlayerActivity or goes through the storage permission check to downloadVideo. Downloads go
 * through the system DownloadManager, and every step uses the first entry of selectedVideo's video
 * list.
 */
package com.bellerel.footbagram.ui.fragments.MatchDetail;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.glide.BaseApplication;
import app.glide.callback.PositionCallback;
import app.glide.util.NetworkUtils;
import app.glide.util.PermissionUtils;
import app.glide.util.ToastUtils;

import io.reactivex.Observable;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.MatchVideoAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Match.MatchVideo.MatchVideoModel;
import com.bellerel.footbagram.models.Match.MatchVideo.VideoBean;
import com.bellerel.footbagram.models.Match.MatchVideo.VideosBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.VideoPlayerActivity;
import com.bellerel.footbagram.utils.DateUtils;
import com.bellerel.footbagram.utils.StorageUtils;
import com.bellerel.footbagram.utils.ViewUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MatchVideosFragment extends BaseFragment implements PositionCallback, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeView;

    private String matchId;
    /**
     * Set on every onItemSelected call before the action is checked. downloadVideo and
     * enqueueDownload read it later, possibly after a permission dialog, so it holds the most
     * recent selection.
     */
    private VideoBean selectedVideo;
    private LinearLayoutManager layoutManager;

    /**
     * Not reset in this class, so the delayed setup is posted at most once per instance; further
     * loads come from swipes.
     */
    private boolean loadScheduled = false;
    MatchVideoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_videos;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {
        Bundle b = getArguments();
        if (b != null) {
            matchId = b.getString("match_id");
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        try {
            // While getView() is null, a visible hint schedules nothing and loadScheduled stays
            // false for a later hint.
            if (getView() != null && visible) {
                if (!loadScheduled) {
                    loadScheduled = true;
                    new Handler().postDelayed(new MatchVideosRefresher(this), 100);
                }
            }
        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
            // On failure, the screen is left with an empty view carrying the not-found-video
            // message, and the spinner stops.
            recyclerView.setAdapter(new EmptyAdapter(getString(R.string.not_found_video), true));
            swipeView.setRefreshing(false);
        }
    }

    final void setupViews() {
        ViewUtils.setupSwipeRefresh(swipeView);
        swipeView.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeView.setRefreshing(true);
        // The load comes last, so the listener, layout manager and animator are ready when results
        // arrive.
        loadVideos();
    }

    private void loadVideos() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            Observable<MatchVideoModel> servicesObservable = ApiClient.getInstance().getService(ApiService.class).getMatchVideos(matchId);
            MatchVideosObserver observer = new MatchVideosObserver(this);
            servicesObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
            // Each call adds a new observer to subscriptions, and its callbacks run on the main
            // thread.
            subscriptions.add(observer);
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            swipeView.setRefreshing(false);
            recyclerView.setAdapter(new EmptyAdapter(getString(R.string.not_found_video), true));
        }
    }

    @Override
    public void onRefresh() {
        swipeView.setRefreshing(true);
        loadVideos();
    }

    @Override
    public void onItemSelected(Integer action, Object item) {
        try {
            // The cast comes first, so an item that is not a VideoBean throws for either action
            // and ends in the error toast. An empty video list makes get(0) throw the same way.
            selectedVideo = (VideoBean) item;
            Intent newIntent = new Intent();
            // 101: play the video, 102: download it
            if (action == 101) {
                newIntent = new Intent(activity, VideoPlayerActivity.class);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                newIntent.putExtra("url", selectedVideo.getVideos().get(0).getUrl());
                newIntent.putExtra("title", selectedVideo.getVideos().get(0).getTITLE());
                startActivity(newIntent);
            } else if (action == 102) {
                // Here action 101 means play; the request code 101 passed with the permission
                // request only identifies the permission result.
                requestStoragePermission();
            }
        } catch (Exception ex) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            ex.printStackTrace();
            swipeView.setRefreshing(false);
        }
    }

    private void requestStoragePermission() {
        // Both permissions are checked and requested together, and downloadVideo runs only when
        // both are held.
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

        // Have permission, do the thing!
        if (PermissionUtils.hasPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.hasPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            downloadVideo();
        } else {
            // A result with request code 101 is handled in onRequestPermissionsResult below.
            PermissionUtils.requestFragmentPermissionsWithDialog(getActivity(), this, perms, 101, "حافظه", new MatchVideosPermissionCallback(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result with request code 101 goes on to downloadVideo only once both storage
        // permissions are held. grantResults is not read here.
        if (requestCode == 101 && PermissionUtils.hasPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.hasPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            downloadVideo();
        }
    }

    private void downloadVideo() {

        // When storage is not available, nothing is downloaded and no message is shown.
        if (StorageUtils.isStorageAvailable(activity)) {

            Uri uri = Uri.parse(DateUtils.getDownloadDirectory());
            // The name is VIDEO_ID, a dash, then whatever DateUtils.getFileName returns for the
            // URL: VIDEO_ID "42" with a returned "goal.mp4" gives "42-goal.mp4".
            String fileName = selectedVideo.getVideos().get(0).getVIDEO_ID()+"-"+DateUtils.getFileName(selectedVideo.getVideos().get(0).getUrl());
            // The directory path and file name are joined with no separator added. The existence
            // check looks here, while enqueueDownload writes under AppUtils.basePath in public
            // Downloads, so both must name the same folder for an earlier download to be found.
            String destinationPath = uri.getPath() + fileName;

            DownloadManager downloadManager = (DownloadManager) BaseApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
            // The three status flags are ORed, so the query matches any download that is pending,
            // running or paused.
            DownloadManager.Query ImageDownloadQuery = new DownloadManager.Query().setFilterByStatus(
                    DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_PAUSED);

            //skip if the file already exists or another download is still active
            Cursor cur = downloadManager.query(ImageDownloadQuery);
            // The existing-file test is checked before the active-download test. A new download is
            // queued only when no file exists and the query returns no rows, so a new one starts
            // only while none is active.
            if (DateUtils.fileExists(destinationPath)) {
                ToastUtils.showToast(activity, getString(R.string.downloaded_file_exist), 2);
            } else if (cur.getCount() > 0) {
                ToastUtils.showToast(activity, getString(R.string.download_limit), 2);
            } else {
                enqueueDownload(fileName);
            }
            // Closed after whichever branch ran.
            cur.close();

        }
    }

    private void enqueueDownload(String fileName) {
        DownloadManager downloadManager = (DownloadManager) BaseApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
        // Only spaces are escaped, so "my goal.mp4" becomes "my%20goal.mp4"; other characters
        // reach Uri.parse unchanged.
        DownloadManager.Request request =
                new DownloadManager.Request(Uri.parse(selectedVideo.getVideos().get(0).getUrl().replace(" ", "%20")));
        // Wi-Fi and mobile data are allowed, but roaming is refused and the download is hidden
        // from the system Downloads list.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(false);
        // set title and description
        request.setTitle(selectedVideo.getVideos().get(0).getTITLE());
        request.setDescription(getString(R.string.download_stop));
        // save the file under the app's folder in the public Downloads directory (DownloadManager
        // takes only the standard public directories from Android 10 on)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, AppUtils.basePath + fileName);
        // The id returned by enqueue is not kept here.
        downloadManager.enqueue(request);
    }
}
