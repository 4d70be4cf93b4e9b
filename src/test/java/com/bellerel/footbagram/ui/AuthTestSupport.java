package com.bellerel.footbagram.ui;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;

import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.orhanobut.hawk.Hawk;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.TestServer;

/** What the sign-in and onboarding tests share. */
public final class AuthTestSupport {

    private AuthTestSupport() {
    }

    /** Signs a new user up by mobile through the app's API and stores it as the app does. */
    public static UserModel signedIn(String mobile) {
        ApiService api = ApiClient.getInstance().getService(ApiService.class);
        api.signupMobile(mobile).blockingFirst();
        UserModel user = api.verifyMobile(mobile, TestServer.get().lastCode(mobile), null).blockingFirst();
        Hawk.put("USER_PROFILE", user);
        return user;
    }

    /**
     * Robolectric has no media decoder: this tells its retriever and player what Android reads
     * from the welcome video asset (96x64, two seconds), keyed by the asset's place in the package.
     */
    public static void platformReadsWelcomeVideo() throws Exception {
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd("vid1.mp4");
        DataSource video = DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "96");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "64");
        ShadowMediaPlayer.addMediaInfo(video, new ShadowMediaPlayer.MediaInfo(2000, 0));
    }
}
