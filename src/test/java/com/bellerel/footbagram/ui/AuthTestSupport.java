package com.bellerel.footbagram.ui;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The part of the host that the welcome video needs, shared by the sign-in tests and the start. */
public final class AuthTestSupport {

    private AuthTestSupport() {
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
