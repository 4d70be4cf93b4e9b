/*
 * Turns incoming push messages into system notifications. onMessageReceived passes any message
 * that has a data map to handleDataMessage. That method reads the type, title, message, url, image
 * and is_update keys and chooses between two kinds of notification: a big-picture banner, after
 * fetching the image with downloadBitmap, or a plain text notification. Both builders post on the
 * same channel id with notification id 0, so each new notification replaces the last one this
 * service posted. The private enum holds the type strings that the payload is matched against.
 */
package com.bellerel.footbagram.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import app.glide.util.EmptyUtils;
import app.glide.util.DownloadUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bellerel.footbagram.gpas.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Only a message with a non-empty data map is handled. Otherwise the notification body is
        // only logged and no notification is posted.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // The data branch is taken even when a notification block is also present, so such a
            // message is shown only in the form handleDataMessage builds.
            handleDataMessage(remoteMessage);
        } else if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    // Called with a refreshed registration token.
    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Refreshed token: " + s);

        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String token) {

    }

    private void handleDataMessage(RemoteMessage remoteMessage) {
        // Every value starts as an empty string, so a missing key leaves "" rather than null, and
        // an empty type later means nothing is posted.
        String notificationType = "";
        String messageTitle = "";
        String messageText = "";
        String messageUrl = "";
        String messageImageUrl = "";
        boolean isUpdate = false;

        // Type, title and message are read only as a group: if any one of the three keys is
        // absent, all three stay empty and no notification is shown, even when url or image are
        // present.
        if (remoteMessage.getData().containsKey("type") &&
                remoteMessage.getData().containsKey("title") &&
                remoteMessage.getData().containsKey("message")) {

            notificationType = remoteMessage.getData().get("type");
            messageTitle = remoteMessage.getData().get("title");
            messageText = remoteMessage.getData().get("message");

        }

        // Boolean.valueOf yields true only for "true" in any letter case, so "1", "yes" or an
        // empty value all give false.
        if (remoteMessage.getData().containsKey("is_update"))
            isUpdate = Boolean.valueOf(remoteMessage.getData().get("is_update"));

        if (remoteMessage.getData().containsKey("url"))
            messageUrl = remoteMessage.getData().get("url");

        if (remoteMessage.getData().containsKey("image"))
            messageImageUrl = remoteMessage.getData().get("image");

        // A type other than "banner" or "text" falls through both branches and is dropped; the
        // match uses String.equals, so it is case-sensitive.
        if (!EmptyUtils.isEmpty(notificationType)) {
            if (notificationType.equals(NotificationType.BANNER.getValue())) {
                // The image is fetched on this thread before the notification is built; with no
                // image key the url is "", downloadBitmap returns null, and the picture style is
                // given a null bitmap.
                showBannerNotification(messageTitle, messageText, downloadBitmap(messageImageUrl), messageUrl);
            } else if (notificationType.equals(NotificationType.TEXT.getValue())) {
                showTextNotification(messageTitle, messageText, messageUrl, isUpdate);
            }
        }
    }

    private void showTextNotification(String title, String message, String url, boolean isUpdate) {
        Uri uri;
        Intent intent;
        // An update message opens the store app's details page for this app's own package, and
        // only when that store package is installed; otherwise, or when isUpdate is false, the tap
        // views the url from the payload.
        if (isUpdate && DownloadUtils.isPackageInstalled(this, "com.farsitel.bazaar")) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bazaar://details?id=" + getApplicationContext().getPackageName()));
            intent.setPackage("com.farsitel.bazaar");
        } else {
            uri = Uri.parse(url);
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, so the tap opens its target a
        // single time.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // setAutoCancel removes the notification from the shade when the user taps it.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves the existing channel and its user
            // settings in place, so running this before every notify does not reset them.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed id of 0 means every notify call from this service, text or banner, replaces
        // whatever notification it posted before.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    private void showBannerNotification(String title, String message, Bitmap bitmap, String url) {
        // Unlike the text path there is no store redirect here, so a tap always views the payload
        // url.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // BigPictureStyle shows the downloaded bitmap when the notification is expanded.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Opens an HTTP connection to url, decodes the response body with BitmapFactory and returns
     * the bitmap. The nested finally blocks close the stream and then disconnect, in that order,
     * whether or not decoding succeeds. Any exception, including one from a malformed or empty
     * url, is printed and turns into null, and BitmapFactory also returns null for data it cannot
     * decode.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            URL urlConnection = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlConnection
                    .openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }
    }

    /**
     * These are the values expected in the payload's type key, and handleDataMessage compares
     * against them with equals.
     */
    private enum NotificationType {
        BANNER("banner"), TEXT("text");

        //fields
        private String value;

        //constructor
        NotificationType(String value ){
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
