/*
 * Delivers hand-built push messages to MyFirebaseMessagingService and checks what it posts,
 * through Robolectric's shadow of the NotificationManager. Each test starts the service with
 * Robolectric and calls onMessageReceived directly. It then reads back the notification posted
 * under id 0: its title, its text, its picture and the Intent saved in its tap PendingIntent. The
 * asserts run right after delivery, so whatever the service posts must already be posted when
 * onMessageReceived returns.
 */
package com.bellerel.footbagram.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.bellerel.footbagram.AppTestRunner;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.TestServer;

@RunWith(AppTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Shared by the helpers and the asserts; its shadow records each posted notification instead
     * of showing it, so a test can read the notifications back.
     */
    private final NotificationManager manager = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Looks up id 0 only, so a message that posts nothing gives null here. The test that sends
     * such messages ignores this result and checks getAllNotifications instead.
     */
    private Notification deliver(RemoteMessage message) {
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        return shadowOf(manager).getNotification(0);
    }

    private static Intent tapIntent(Notification notification) {
        // The shadow of the PendingIntent keeps the Intent it was made with, which is what a tap
        // on the notification would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aTextPushOpensItsLink() {
        Notification notification = deliver(new RemoteMessage.Builder("server")
                .addData("type", "text").addData("title", "Derby tonight")
                .addData("message", "Kick-off at 19:00").addData("url", "http://newsapp.example/news/7")
                .build());

        assertEquals("Derby tonight", shadowOf(notification).getContentTitle().toString());
        assertEquals("Kick-off at 19:00", shadowOf(notification).getContentText().toString());
        // A tap is expected to open the pushed url as an ACTION_VIEW intent that carries the url
        // as its data.
        assertEquals(Intent.ACTION_VIEW, tapIntent(notification).getAction());
        assertEquals("http://newsapp.example/news/7", tapIntent(notification).getDataString());
    }

    @Test
    public void aBannerPushShowsTheServersPicture() {
        // The picture lives on the shared test server, so delivery fetches it over HTTP rather
        // than reading a local resource.
        String image = TestServer.get().origin() + "/img/banner/1/derby.png";
        Notification notification = deliver(new RemoteMessage.Builder("server")
                .addData("type", "banner").addData("title", "Derby").addData("message", "Photos")
                .addData("image", image).addData("url", "http://newsapp.example/news/8")
                .build());

        // Only the presence of a picture in the extras is checked, not its pixels.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        assertEquals("http://newsapp.example/news/8", tapIntent(notification).getDataString());
    }

    @Test
    public void aPushWithoutTypeTitleOrMessagePostsNothing() {
        // Each of the three messages lacks one of type, title or message, and no notification at
        // all may result from any of them.
        deliver(new RemoteMessage.Builder("server").addData("title", "t").addData("message", "m").build());
        deliver(new RemoteMessage.Builder("server").addData("type", "text").addData("message", "m").build());
        deliver(new RemoteMessage.Builder("server").addData("type", "text").addData("title", "t").build());

        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
