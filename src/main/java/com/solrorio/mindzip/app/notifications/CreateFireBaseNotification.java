/*
 * Receives push messages from Firebase Cloud Messaging and turns each data payload into one system
 * notification. Tapping the notification opens a screen chosen from the payload. onMessageReceived
 * logs every key, then sends the message down one of two paths. Messages carrying a "uri" key take
 * the Intercom path, which opens SplashActivity with a "PAGE" extra. All others are dispatched on
 * their "kind" value to builders that put an id extra on an intent for MainActivity or
 * MemorizeActivity. Every builder ends in buildNotification, which ensures the channel exists,
 * wraps the intent in a back-stack pending intent and posts the notification.
 */
package com.solrorio.mindzip.app.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.SplashActivity;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;

import java.util.Map;
import java.util.Set;

public class CreateFireBaseNotification extends FirebaseMessagingService {
    /**
     * Values of the "kind" data key that checkNotificationFromServer switches on; a kind not
     * listed here produces no notification.
     */
    public static final String COLLECTION = "topic";
    public static final String THOUGHT = "thought";
    public static final String USER = "user";
    public static final String NEW_FRIEND = "new_friend";
    public static final String NEW_FOLLOWER = "new_follower";
    public static final String NEW_REPORT = "new_subscribers_report";
    public static final String INVITED = "topic_ioc_rwa";
    public static final String INVITE_ONLY_REQUEST = "topic_ioc_rai";
    private static final String CHANNEL_ID = "com.solrorio.mindzip.app.notifications.CHANNEL_MAIN";
    private static final String CHANNEL_NAME = "MindZip Notifications";
    /**
     * Data keys of messages from the app's own server: "kind" picks the notification type, "ids"
     * carries the target id and "text" the body.
     */
    private final String KIND = "kind";
    private final String ID = "ids";
    private final String MESSAGE = "text";
    /**
     * Data keys of Intercom messages; the presence of "uri" alone decides that a message takes the
     * Intercom path, and its value becomes the "PAGE" extra.
     */
    private final String INTERCOME_KIND = "uri";
    private final String INTERCOME_TITLE = "title";
    private final String INTERCOME_MESSAGE = "message";
    private final String DEFAULT_TITLE = "MindZip";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        showAll(remoteMessage);
        if (remoteMessage.getData().get(INTERCOME_KIND) != null) {
            checkNotificationFromIntercom(remoteMessage);
        } else {
            checkNotificationFromServer(remoteMessage);
        }
    }

    private void checkNotificationFromIntercom(@NonNull RemoteMessage remoteMessage) {
        try {
            Intent notificationIntent = new Intent(this, SplashActivity.class);
            // Uses the same extra key that MainRouter.getIntentData looks for before calling
            // handleNavigationPush.
            notificationIntent.putExtra("PAGE", remoteMessage.getData().get(INTERCOME_KIND));
            // Intercom notifications pass false for vibro, so they use only the default lights,
            // and a missing title falls back to DEFAULT_TITLE inside buildNotification.
            buildNotification(notificationIntent, getIntercomeMessage(remoteMessage), getIntercomeTitle(remoteMessage), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkNotificationFromServer(@NonNull RemoteMessage remoteMessage) {
        try {
            // A missing "kind" key makes this a switch on null, which throws NullPointerException;
            // the catch below logs it and no notification is shown. Each branch attaches the extra
            // that MainRouter.getIntentData reads: USER_ID opens a profile, COLLECTION_ID a
            // collection and REPORT_ID a subscriber report.
            switch (remoteMessage.getData().get(KIND)) {
                case COLLECTION:
                    createNewCollectionNotification(getSimpleId(remoteMessage), getMessage(remoteMessage));
                    break;
                case THOUGHT:
                    createLoveNotification(getThoughtId(remoteMessage), getMessage(remoteMessage));
                    break;
                // Invitations open the same collection screen as a new collection.
                case INVITED:
                    createNewCollectionNotification(getSimpleId(remoteMessage), getMessage(remoteMessage));
                    break;
                case INVITE_ONLY_REQUEST:
                    createInviteOnlyRequest(getSimpleId(remoteMessage), getMessage(remoteMessage));
                    break;
                case NEW_REPORT:
                    createReportRequest(getSimpleId(remoteMessage), getMessage(remoteMessage));
                    break;
                case USER:
                case NEW_FRIEND:
                case NEW_FOLLOWER:
                    createNewUserNotification(getSimpleId(remoteMessage), getMessage(remoteMessage));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes every key/value pair of the data payload to the log between separator lines, before
     * any routing, so payloads that fail later are still visible in the log.
     */
    private void showAll(@NonNull RemoteMessage remoteMessage) {
        Utils.LOG_EVENT("PUSH_NOTIFICATION_TEST", "-------------------------");
        Set<Map.Entry<String, String>> set = remoteMessage.getData().entrySet();
        for (Map.Entry<String, String> s : set) {
            Utils.LOG_EVENT("PUSH_NOTIFICATION_TEST", s.getKey() + "/" + s.getValue());
        }
        Utils.LOG_EVENT("PUSH_NOTIFICATION_TEST", "-------------------------", "dd");
    }

    private void createLoveNotification(String thoughtId, String message) {
        // Thought notifications bypass MainActivity and open MemorizeActivity directly with the
        // thought id.
        Intent notificationIntent = new Intent(this, MemorizeActivity.class);
        notificationIntent.putExtra(Constant.THOUGHT_ID, thoughtId);
        buildNotification(notificationIntent, message, null, true);
    }

    private void createNewUserNotification(String userId, String message) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(Constant.USER_ID, userId);
        buildNotification(intent, message, null, true);
    }

    private void createInviteOnlyRequest(String collectionId, String message) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(Constant.COLLECTION_ID, collectionId);
        buildNotification(intent, message, null, true);
    }

    private void createReportRequest(String reportId, String message) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(Constant.REPORT_ID, reportId);
        buildNotification(intent, message, null, true);
    }

    private void createNewCollectionNotification(String collectionId, String message) {
        Intent collectionIntent = new Intent(this, MainActivity.class);
        collectionIntent.putExtra(Constant.COLLECTION_ID, collectionId);
        buildNotification(collectionIntent, message, null, true);
    }

    private void buildNotification(Intent intent, String message, String title, boolean vibro) {
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // Channels exist only from Android O on; the channel is created with high importance the
        // first time and reused afterwards, because creation is skipped once
        // getNotificationChannel finds it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                notificationManager.createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
                );
            }
            notificationBuilder.setChannelId(CHANNEL_ID);
        }
        PendingIntent activityIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_CANCEL_CURRENT);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // The pending intent comes from a task stack that includes any parent activities declared
        // for the target, so Back from the opened screen moves through those parents.
        stackBuilder.addNextIntentWithParentStack(intent);
        // FLAG_CANCEL_CURRENT with request code 0 cancels the earlier pending intent, so only the
        // newest intent's extras are delivered.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setAutoCancel(true)
                .setDefaults(vibro ? Notification.DEFAULT_ALL : Notification.DEFAULT_LIGHTS)
                .setWhen(System.currentTimeMillis())
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setSmallIcon(R.drawable.ic_launcher_notification)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentIntent(resultPendingIntent)
                .setContentTitle(title == null ? DEFAULT_TITLE : title)
                .setContentText(message);
        // Every notification is posted with id 1, so a new one replaces whichever notification
        // from this service is still shown instead of stacking.
        notificationManager.notify(1, notificationBuilder.build());
    }

    // the thought id is the part of "ids" before the first comma
    private String getThoughtId(@NonNull RemoteMessage remoteMessage) {
        // With ids "12,34" this returns "12". If "ids" has no comma, indexOf gives -1 and
        // substring throws; checkNotificationFromServer catches this, so no notification appears.
        return remoteMessage.getData().get(ID).substring(0, remoteMessage.getData().get(ID).indexOf(","));
    }

    private String getSimpleId(@NonNull RemoteMessage remoteMessage) {
        return remoteMessage.getData().get(ID);
    }

    private String getMessage(@NonNull RemoteMessage remoteMessage) {
        return remoteMessage.getData().get(MESSAGE);
    }

    private String getIntercomeMessage(@NonNull RemoteMessage remoteMessage) {
        return remoteMessage.getData().get(INTERCOME_MESSAGE);
    }

    private String getIntercomeTitle(@NonNull RemoteMessage remoteMessage) {
        return remoteMessage.getData().get(INTERCOME_TITLE);
    }
}
