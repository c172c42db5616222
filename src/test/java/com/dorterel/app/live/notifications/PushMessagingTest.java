package com.dorterel.app.live.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.bucket.BucketDetailFragment;
import com.dorterel.app.live.ui.home.HomeActivity;
import com.google.firebase.messaging.RemoteMessage;

import app.broadcast.StorageInfoReceiver;
import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push messages as Firebase hands them to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aNewFileMessagePostsANotificationThatOpensTheBucketAndAnUnknownEventPostsNothing() throws Exception {
        signInWithIdeasOnTheBackend();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The upload's own notifications end with "upload complete"; only the push messages' count below.
        assertTrue(AppHost.await(() -> AppHost.notification(app, R.string.notification_uploading_complete_title) != null));
        notifications.cancelAll();
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);

        service.onMessageReceived(message("party_started", null));
        assertEquals(0, shadowOf(notifications).size());

        Bundle added = new Bundle();
        added.putString("title", "New file");
        added.putString("body", "A file was added to Ideas");
        service.onMessageReceived(message("file_added", added));
        assertEquals(1, shadowOf(notifications).size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(shadowOf(notification.contentIntent).getSavedIntent())) {
            assertTrue(AppHost.await(() -> AppHost.currentScreen(scenario) instanceof BucketDetailFragment));
            assertTrue(AppHost.await(() -> "Ideas".equals(AppHost.title(scenario))));
        }
    }

    /** With messages about two buckets shown, a tap on the first notification still opens its own bucket. */
    @Test
    public void theOlderOfTwoBucketNotificationsOpensItsOwnBucket() throws Exception {
        String email = signInWithIdeasOnTheBackend();
        Backend.addBucket(email, "Plans", "private");
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        service.onMessageReceived(message("file_added", "Ideas", "New file in Ideas"));
        service.onMessageReceived(message("urls_added", "Plans", "New link in Plans"));
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(shadowOf(AppHost.notification(app, "New file in Ideas").contentIntent).getSavedIntent())) {
            assertTrue(AppHost.await(() -> AppHost.currentScreen(scenario) instanceof BucketDetailFragment));
            AppHost.await(() -> "Ideas".equals(AppHost.title(scenario)));
            assertEquals("Ideas", AppHost.title(scenario));
        }
    }

    /** A signed-in user whose bucket Ideas, with one note, is on the backend; the user's email. */
    private String signInWithIdeasOnTheBackend() throws Exception {
        String email = AppHost.signIn(app);
        try (ActivityScenario<HomeActivity> scenario = AppHost.pasteIntoNewBucket(app, "seeds", "Ideas")) {
            StorageInfoReceiver.SENDER.sendResumeSyncing(app);
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Ideas").contains("seeds")));
        }
        return email;
    }

    /** A data message of this event for the bucket Ideas, with these more keys. */
    private static RemoteMessage message(String event, Bundle more) {
        return message(event, "Ideas", more);
    }

    /** A message of this event for this bucket that the app shows with this title. */
    private static RemoteMessage message(String event, String bucket, String title) {
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("body", "Open " + bucket);
        return message(event, bucket, data);
    }

    /** A data message of this event for this bucket, with these more keys. */
    private static RemoteMessage message(String event, String bucket, Bundle more) {
        Bundle data = more == null ? new Bundle() : more;
        data.putString("event_type", event);
        data.putString("collection_id", Backend.bucketId(bucket));
        return new RemoteMessage(data);
    }
}
