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
        String email = AppHost.signIn(app);
        // A bucket on the backend.
        try (ActivityScenario<HomeActivity> scenario = AppHost.pasteIntoNewBucket(app, "seeds", "Ideas")) {
            StorageInfoReceiver.SENDER.sendResumeSyncing(app);
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Ideas").contains("seeds")));
        }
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

    /** A data message of this event for the bucket Ideas, with these more keys. */
    private static RemoteMessage message(String event, Bundle more) {
        Bundle data = more == null ? new Bundle() : more;
        data.putString("event_type", event);
        data.putString("collection_id", Backend.bucketId("Ideas"));
        return new RemoteMessage(data);
    }
}
