/*
 * Runs the welcome and login screen. A looping background video from the assets plays on a
 * TextureView scaled to the display, a five-page welcome pager auto-slides, and two buttons lead
 * to mobile login or Google sign-in. initViews sets things up in a fixed order: push messaging,
 * video size, listeners and transform, then the pager. Lifecycle callbacks start and stop the
 * slide task, release the media player and disconnect the Google client. Google sign-in runs from
 * startGoogleSignIn through onActivityResult and handleSignInResult to a backend call carrying the
 * id token and pushToken, and saveUserAndNavigate stores a logged-in user and picks the next
 * activity.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.BaseApplication;
import app.glide.util.ColorResolver;
import app.glide.util.FragmentUtils;
import app.glide.util.NetworkUtils;
import app.glide.util.ToastUtils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.adapters.WelcomePagerAdapter;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.ui.activities.MainActivity;
import com.bellerel.footbagram.ui.activities.UserFavoriteActivity;
import com.bellerel.footbagram.ui.activities.profile.InitProfileActivity;
import com.orhanobut.hawk.Hawk;
import com.rd.PageIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own listener for the video surface, both buttons and Google connection
 * failures, so all those callbacks share this object's fields.
 */
public class MainLoginFragment extends BaseFragment implements TextureView.SurfaceTextureListener, View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    FrameLayout rootView;

    LinearLayout linTitle;

    TextView tvTitle;

    RelativeLayout relSignUpGoogle;

    RelativeLayout relSignUp;

    /**
     * Resized to the full display and transformed by adjustVideoTransform; the media player draws
     * into a surface built from its texture.
     */
    TextureView mTextureView;

    ViewPager viewPager;

    PageIndicatorView pageIndicatorView;

    /**
     * Shared by getInstance; once created, the same fragment object is returned for every later
     * call in the process.
     */
    private static MainLoginFragment instance;
    /**
     * Created in onSurfaceTextureAvailable and set back to null by releaseMediaPlayer, so null
     * means no player is held.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Pixel size of the asset video, read by loadVideoMetadata and used by adjustVideoTransform;
     * both stay 0 until the metadata is parsed.
     */
    private float videoWidth, videoHeight;

    int currentPage = 0;
    /**
     * Set in setupViewPager to the number of welcome descriptions, which is 5.
     */
    int pageCount = 0;
    /**
     * Created only in setupViewPager; onResume and onPause skip posting and removing the slide
     * task while it is null.
     */
    Handler handler;
    /**
     * Sent to the backend together with the Google id token; no method of this class assigns it.
     */
    String pushToken;
    private final int autoSlideDelay = 6000;
    /**
     * A single instance per fragment, so onPause can remove exactly the callback that onResume
     * posted.
     */
    Runnable autoSlideRunnable = new AutoScrollTask(this);

    /**
     * Built lazily on the first Google sign-in and kept for later attempts.
     */
    private GoogleApiClient googleApiClient;

    public MainLoginFragment() {
    }

    /**
     * Singleton Template
     */
    public static synchronized MainLoginFragment getInstance() {
        // Synchronizing on the class makes the null check and the creation atomic, so concurrent
        // callers still get one instance.
        if (instance == null) {
            instance = new MainLoginFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        // The four steps run in order inside one try. Video dimensions must be loaded before
        // setupListeners computes the transform from them. Any exception ends the remaining steps
        // with an error toast; for example, a failure in setupListeners leaves setupViewPager
        // unrun, so handler stays null and onResume never starts auto sliding.
        try {
            initFirebase();
            loadVideoMetadata();
            setupListeners();
            setupViewPager();
        } catch (Exception e) {
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    private void initFirebase() {
        // Requests the push instance id asynchronously; completion is reported to the listener
        // built with this fragment.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenListener(this));
        // The topic name is the app_name string, an underscore and "googleplay"; an app name
        // "Foo", for example, gives "Foo_googleplay".
        FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.app_name)
                .concat("_")
                .concat("googleplay".trim()))
                .addOnCompleteListener(new TopicSubscribeListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting with zero delay runs the slide task as soon as the main thread is free; the null
        // check covers resumes where setupViewPager never ran.
        if (handler != null) {
            handler.postDelayed(autoSlideRunnable, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Removing the callback stops sliding while the fragment is paused, and onResume posts
            // it again.
            handler.removeCallbacks(autoSlideRunnable);
        }
        // stopAutoManage detaches the client from the activity's automatic handling before it
        // disconnects; the client object itself is kept for the next sign-in.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.stopAutoManage(activity);
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The status bar colour changes on every click, before the view id is checked.
            ColorResolver.changeStatusBarColor(activity);
            switch (view.getId()) {
                case R.id.relSignUp:
                    // The mobile login screen is shown in the activity's mainframe container
                    // through FragmentUtils with an animation.
                    MobileLoginFragment fragment = MobileLoginFragment.newInstance();
                    FragmentUtils.addFragmentWithAnimation(activity.getSupportFragmentManager(), fragment,
                            R.id.mainframe, "MobileLoginFragment",
                            "LoginFragment");
                    break;

                case R.id.relSignUpGoogle:
                    startGoogleSignIn();
                    break;
            }
        } catch (Exception e) {
            // Any exception from navigation or from starting sign-in becomes an error toast
            // instead of escaping the click handler.
            ToastUtils.showToast(activity, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    /**
     * Setup welcome screen items
     *
     */
    private void setupViewPager() {
        // One description string per welcome page; their count becomes pageCount, so adding a
        // string here adds a page.
        List<String> pageDescriptionList = new ArrayList<>();
        pageDescriptionList.add(getString(R.string.message_welcome_screen_description_1));
        pageDescriptionList.add(getString(R.string.message_welcome_screen_description_2));
        pageDescriptionList.add(getString(R.string.message_welcome_screen_description_3));
        pageDescriptionList.add(getString(R.string.message_welcome_screen_description_4));
        pageDescriptionList.add(getString(R.string.message_welcome_screen_description_5));
        WelcomePagerAdapter imageViewPagerAdapter = new WelcomePagerAdapter(pageDescriptionList, getContext());
        viewPager.setAdapter(imageViewPagerAdapter);
        pageIndicatorView.setViewPager(viewPager);

        float density = getResources().getDisplayMetrics().density;
        float radius = 5f; // where 5f is standard radius size in unscaled pixels
        // On a screen with density 2.0 this gives 5 × 2.0 = 10 pixels.
        pageIndicatorView.setRadius(radius * density);
        pageCount = pageDescriptionList.size();
        // The handler is created here, and its existence is what lets onResume start sliding.
        handler = new Handler();
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    private void setupListeners() {
        // Both buttons route to onClick, which dispatches on the view id.
        relSignUp.setOnClickListener(this);
        relSignUpGoogle.setOnClickListener(this);

        /** Set the texture listener */
        mTextureView.setSurfaceTextureListener(this);
        // Uses the full display size in pixels, and the transform also resizes the view to that
        // size.
        adjustVideoTransform(getScreenWidth(getContext()), getScreenHeight(getContext()));
    }


    /**
     * Picks scale factors from the video and view sizes, applies them about the view's centre, and
     * sets the view to exactly viewWidth by viewHeight. The cases are tested in order: both video
     * dimensions larger, both smaller, the view wider only, the view taller only, and otherwise no
     * scaling. For example, a 1920×1080 video on a 1080×1920 view fails the first three tests and
     * reaches the view-taller case, giving xScale = (1920/1080)/(1080/1920) ≈ 3.16 and yScale = 1.
     */
    private void adjustVideoTransform(int viewWidth, int viewHeight) {

        float xScale, yScale;

        // Each division mixes an int view size with a float video size, so the results are float
        // and not truncated.
        if (videoWidth > viewWidth && videoHeight > viewHeight) {
            xScale = videoWidth / viewWidth;
            yScale = videoHeight / viewHeight;
        } else if (videoWidth < viewWidth && videoHeight < viewHeight) {
            xScale = viewHeight / videoHeight;
            yScale = viewWidth / videoWidth;
        } else if (viewWidth > videoWidth) {
            xScale = 1;
            yScale = (viewWidth / videoWidth) / (viewHeight / videoHeight);
        } else if (viewHeight > videoHeight) {
            xScale = (viewHeight / videoHeight) / (viewWidth / videoWidth);
            yScale = 1;
        } else {
            xScale = 1;
            yScale = 1;
        }

       /** Computing X and Y coordinates of the center of the view */
        int pivotPointX = viewWidth / 2;
        // Integer division: an odd height of 1081 gives a pivot of 540.
        int pivotPointY = viewHeight / 2;


        Matrix matrix = new Matrix();
        matrix.setScale(xScale, yScale, pivotPointX, pivotPointY);
        mTextureView.setTransform(matrix);
        // New layout params make the view match the size that the scales were computed for.
        mTextureView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    }

    /**
     * These static helpers read the default display size in pixels, allocating a new Point on
     * every call.
     */
    public static int getScreenWidth(Context context) {
        return getDisplaySize(context, null).x;
    }

    public static int getScreenHeight(Context context) {
        return getDisplaySize(context, null).y;
    }

    /**
     * Fills dst when one is given, so a caller can reuse a Point; with null a new Point is created
     * and returned.
     */
    public static Point getDisplaySize(Context context, Point dst) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (dst == null) dst = new Point();
        Display display = windowManager.getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= 13) {
            display.getSize(dst);
        } else {
            display.getSize(dst);
        }
        return dst;
    }

    private void loadVideoMetadata() {
        try {
            // Opens the same asset the player uses later, here only to read its width and height
            // as strings.
            AssetFileDescriptor assetFileDescriptor = getContext().getAssets().openFd("vid1.mp4");
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(
                    assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength()
            );
            String height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            // The retriever and descriptor are released before parsing, so a NumberFormatException
            // from a non-numeric value does not skip them.
            mediaMetadataRetriever.release();
            assetFileDescriptor.close();
            videoHeight = Float.parseFloat(height);
            videoWidth = Float.parseFloat(width);

        } catch (IOException | NumberFormatException e) {
            // Failures are only logged, leaving videoWidth and videoHeight at their earlier
            // values.
            Log.d("TAG", e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        releaseMediaPlayer();
    }

    /**
     * Called from onStop, onDetach and onDestroy; the null check and the reset below make the
     * later calls no-ops.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // The TextureView calls this when its surface is ready, and each call builds a new player
        // wrapped around a Surface made from that texture.
        Surface surface = new Surface(surfaceTexture);
        try {
            AssetFileDescriptor assetFileDescriptor = getContext().getAssets().openFd("vid1.mp4");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            // setDataSource has already taken what it needs from the descriptor, so the descriptor
            // is closed right away.
            assetFileDescriptor.close();
            mediaPlayer.setSurface(surface);
            // Looping keeps the background video repeating without any completion handling.
            mediaPlayer.setLooping(true);
            // Preparation runs asynchronously, and the prepared listener built with this fragment
            // receives the player once it is ready.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        } catch (IllegalArgumentException | IOException | IllegalStateException | SecurityException e) {
            Log.d("TAG", e.getMessage());
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }


    private void startGoogleSignIn() {
        // Within this class the dialog is dismissed on a failed sign-in, when there is no network,
        // and in saveUserAndNavigate.
        showDialog(getString(R.string.in_working_process));
        // Requesting an id token for the web client id is what lets getIdToken return a token in
        // handleSignInResult; the email is requested too.
        final GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // The client is built only once; enableAutoManage ties its connection to the activity's
        // lifecycle and reports failures to onConnectionFailed.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(activity)
                    .enableAutoManage(activity, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        }
        launchGoogleSignInIntent();
    }

    /**
     * Launch the intent with result code of google sign in
     *
     */
    private void launchGoogleSignInIntent() {
        // 9001 is the request code that onActivityResult checks, so the two values must stay
        // equal.
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), 9001);
    }

    /**
     * Get the response of google sign in and send the Google Token to Authentication APIs
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code go only to the superclass.
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    /**
     * Read the google sign in result and check whether the process was
     * successfully or not
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d("TAG", "handleSignInResult:" + result.isSuccess());
        // On success the id token goes to the backend; on failure the user sees a toast and the
        // progress dialog is closed.
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            String Token = acct.getIdToken();
            loginWithGoogleToken(Token);
            Log.d("TAG", "GoogleIdToken received");
        } else {
            ToastUtils.showToast(activity, getString(R.string.google_authentication_failed), 3);
            // Dismissing here keeps the dialog opened by startGoogleSignIn from staying up after a
            // failed sign-in.
            if (dialog != null) dialog.dismiss();

        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Reached through enableAutoManage when the Google client cannot connect.
        ToastUtils.showToast(activity, getString(R.string.google_authentication_failed), 3);
    }

    /**
     * Send the Google id token and the push token to the backend
     */
    private void loginWithGoogleToken(String IdToken) {
        // Connectivity is checked before any request; without a network no call is made and the
        // dialog is closed.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            UserObserver userObserver = new UserObserver(this);
            // The request runs on the IO scheduler and reaches the observer on the main thread, so
            // the observer can touch views.
            ApiClient.getInstance().getService(ApiService.class)
                    .loginWithGoogle(IdToken, pushToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(userObserver);
            subscriptions.add(userObserver);
        } else {
            ToastUtils.showToast(activity, getString(R.string.no_connect_to_internet), 2);
            if (dialog != null) dialog.dismiss();
        }
    }

    /**
     * Save user and navigate to the next page
     *  @param user
     */
    void saveUserAndNavigate(UserModel user) {
        // The user and a login flag are stored under these Hawk keys; the key strings must match
        // wherever the values are read back.
        Hawk.put("USER_PROFILE", user);
        Hawk.put("FOOTBAGRAM_LOGIN", true);
        if (dialog != null) dialog.dismiss();
        // Without a profile the user goes to InitProfileActivity. With a profile, a non-null id
        // from AppUtils.getProvince2 leads to MainActivity and a null id to UserFavoriteActivity.
        if (!AppUtils.isProfileSet()) {
            startActivity(new Intent(activity, InitProfileActivity.class));
        } else {
            if (AppUtils.getProvince2().getId() != null) {
                startActivity(new Intent(activity, MainActivity.class));
            } else {
                startActivity(new Intent(activity, UserFavoriteActivity.class));
            }
        }
        // Finishing the hosting activity takes the login screen off the back stack, so Back from
        // the next screen does not return here.
        activity.finish();
    }

}
