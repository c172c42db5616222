/*
 * Exercises incoming links. A transfer link's files are downloaded, shown and saved into Unsorted,
 * then moved into a new bucket. A shared bucket's board link is joined and then left. A
 * password-protected transfer is retried after a wrong password. A download is cancelled either
 * from its notification action or by starting CancelDownloaderJobService. open() launches
 * HomeActivity with a VIEW intent, and the helpers read state from views, ShadowDialog,
 * WorkManager and the Unsorted bucket's files on disk. When an action starts a new HomeActivity,
 * awaitStarted captures its intent and a second scenario launches it.
 */
package com.dorterel.app.live.ui.bucket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.addcaption.ContentAddedDialogFragment;
import bucket.BucketHolder;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.data.services.CancelDownloaderJobService;
import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;

import backend.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A transfer link opens the received bucket screen, which downloads the transfer's files, shows
 * them and saves them, and the "transfer saved" dialog moves them into a bucket; a protected transfer asks for its password; the download notification's
 * Cancel, or the older version's cancel service, stops the download; a shared bucket's board link adds the bucket to the Buckets tab, and its follower leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivedBucketTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void transferLinkShowsItsFilesAndSavesThemWithTheirBytesIntoABucket() throws Exception {
        AppHost.signIn(app);
        // LinkedHashMap keeps the files in insertion order. The second file includes the byte 255,
        // so bytes above 127 must survive the download and the save unchanged.
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("notes.txt", "Meeting at noon".getBytes());
        files.put("data.bin", new byte[] {0, 1, 2, (byte) 255});
        Intent opened;
        try (ActivityScenario<HomeActivity> scenario = open(Backend.addTransfer(null, files))) {
            // The header and the two files, with the Save action once they are downloaded.
            assertTrue(AppHost.await(() -> actionVisible(scenario) && AppHost.itemCount(scenario, R.id.viewBucketRv) == 3));
            // The received action saves the downloaded files into the Unsorted bucket on the
            // device.
            scenario.onActivity(activity -> AppHost.tap(activity.findViewById(R.id.viewBucketReceivedAction)));
            assertTrue(AppHost.await(() -> unsortedFiles().size() == 2));
            Map<String, byte[]> saved = unsortedFiles();
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                // Each saved file is matched by name and compared byte for byte with what the
                // Backend served.
                assertArrayEquals(file.getValue(), saved.get(file.getKey()));
            }
            // awaitStarted returns the intent of the HomeActivity that the save started. It is
            // kept outside the try block so it outlives the first scenario's close.
            opened = AppHost.awaitStarted(app, HomeActivity.class);
        }
        // The "transfer saved" dialog moves them into a bucket, which the Buckets tab then lists.
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(opened)) {
            // Its buttons work once it has loaded the saved files.
            assertTrue(AppHost.await(() -> AppHost.dialogView(scenario, ContentAddedDialogFragment.class) != null
                    && AppHost.dialogView(scenario, ContentAddedDialogFragment.class).findViewById(R.id.buttonMoveContents).hasOnClickListeners()));
            // The move button opens a bucket picker, and createFromPicker makes a bucket named
            // Meeting from it.
            scenario.onActivity(activity -> AppHost.tap(AppHost.dialogView(scenario, ContentAddedDialogFragment.class).findViewById(R.id.buttonMoveContents)));
            AppHost.createFromPicker(scenario, "Meeting");
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_buckets));
            // The Meeting row must show the item count formatted with 2, the two moved files.
            assertTrue(AppHost.await(() -> AppHost.texts(scenario, R.id.viewBucketListItemPreviewTitle).contains("Meeting")
                    && AppHost.texts(scenario, R.id.viewBucketListItemPreviewAmountOfItems).contains(String.format(app.getString(R.string.view_bucket_list_item_amount), 2))));
        }
    }

    @Test
    public void boardLinkOfASharedBucketIsAddedToTheBucketsTabAndItsFollowerLeavesIt() throws Exception {
        String email = AppHost.signIn(app);
        // addBucket returns the board's link. The bucket is another user's, so the signed-in user
        // can only join it as a follower.
        String link = Backend.addBucket("dee@example.com", "Trip", "shared");
        Backend.addFile("dee@example.com", "Trip", "route.txt", "North".getBytes());
        Intent opened;
        try (ActivityScenario<HomeActivity> scenario = open(link)) {
            // Two rows: the header plus route.txt.
            assertTrue(AppHost.await(() -> actionVisible(scenario) && AppHost.itemCount(scenario, R.id.viewBucketRv) == 2));
            scenario.onActivity(activity -> AppHost.tap(activity.findViewById(R.id.viewBucketReceivedAction)));
            // The tap adds the bucket to this user's buckets on the backend.
            assertTrue(AppHost.await(() -> Backend.buckets(email).containsKey("Trip")));
            opened = AppHost.awaitStarted(app, HomeActivity.class);
        }
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(opened)) {
            assertTrue(AppHost.await(() -> AppHost.title(scenario).equals("Trip")));
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_buckets));
            assertTrue(AppHost.await(() -> AppHost.texts(scenario, R.id.viewBucketListItemPreviewTitle).contains("Trip")));

            // A follower's menu of the bucket offers Leave, and neither Delete nor Edit title.
            scenario.onActivity(activity -> AppHost.tap(AppHost.row(scenario, R.id.viewBucketsRv, "Trip")));
            String leave = app.getString(R.string.menu_leave_board);
            // List.equals makes both order and count matter: exactly two items, Share first, then
            // Leave.
            assertTrue(AppHost.await(() -> AppHost.menuTitles(scenario).equals(java.util.List.of(app.getString(R.string.menu_share), leave))));
            AppHost.tapMenu(scenario, leave);
            assertTrue(AppHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            // Confirming the leave dialog's positive button removes the bucket from the user on
            // the backend.
            AppHost.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(AppHost.await(() -> !Backend.buckets(email).containsKey("Trip")));
            // Back on the Buckets tab, once the list has dropped it, it stays gone after a pull.
            assertTrue(AppHost.await(() -> AppHost.currentScreen(scenario) instanceof com.dorterel.app.live.ui.buckets.BucketsFragment));
            assertTrue(AppHost.await(() -> !AppHost.texts(scenario, R.id.viewBucketListItemPreviewTitle).contains("Trip")));
            AppHost.pullToRefresh(scenario, R.id.viewBucketsSwipeRefresh);
            // Here the wait must time out with Trip still absent, so a pull that brought the
            // bucket back would fail the assertFalse.
            assertFalse(AppHost.await(() -> AppHost.texts(scenario, R.id.viewBucketListItemPreviewTitle).contains("Trip")));
        }
    }

    @Test
    public void aProtectedTransferRefusesAWrongPasswordAndOpensWithTheRightOne() throws Exception {
        AppHost.signIn(app);
        // The transfer is protected by the password "open sesame" and holds one file.
        try (ActivityScenario<HomeActivity> scenario = open(Backend.addTransfer("open sesame", Map.of("plan.txt", "secret plan".getBytes())))) {
            assertTrue(AppHost.await(() -> passwordDialog() != null));
            Dialog first = passwordDialog();
            submitPassword(first, "guess");
            // Refused: the app asks for the password again, and nothing is shown or downloaded.
            assertTrue(AppHost.await(() -> passwordDialog() != null && passwordDialog() != first));
            assertFalse(actionVisible(scenario));
            submitPassword(passwordDialog(), "open sesame");
            // Two rows: the header plus plan.txt.
            assertTrue(AppHost.await(() -> actionVisible(scenario) && AppHost.itemCount(scenario, R.id.viewBucketRv) == 2));
        }
    }

    @Test
    public void cancelInTheDownloadNotificationStopsTheDownload() throws Exception {
        // actions[0] is the notification's Cancel action; sending its PendingIntent runs the app's
        // cancel path as a tap would.
        cancelStopsTheDownload(() -> downloadNotification().actions[0].actionIntent.send());
    }

    /** The older version's cancel handler, started as Android starts a service, ends the download too. */
    @Test
    public void theCancelDownloaderServiceStopsTheDownload() throws Exception {
        // Builds the service with the intent its companion creates, then calls onStartCommand with
        // flags 0 and start id 1, as the system would on a start.
        cancelStopsTheDownload(() -> Robolectric.buildService(CancelDownloaderJobService.class,
                CancelDownloaderJobService.Companion.createIntent(app)).create().startCommand(0, 1));
    }

    /**
     * Shared body of both cancel tests. Holding the Backend's files keeps the download running, so
     * the notification exists and the cancel lands before any file bytes are served.
     */
    private void cancelStopsTheDownload(Cancel cancel) throws Exception {
        AppHost.signIn(app);
        Backend.holdFiles();
        try (ActivityScenario<HomeActivity> scenario = open(Backend.addTransfer(null, Map.of("a.txt", "first".getBytes(), "b.txt", "second".getBytes())))) {
            assertTrue(AppHost.await(() -> downloadNotification() != null));
            cancel.run();
            // The cancel also takes the user off the received bucket screen.
            assertTrue(AppHost.await(() -> !(AppHost.currentScreen(scenario) instanceof ReceivedBucketFragment)));
            // The unique work that the download runs under must end in the CANCELLED state.
            assertTrue(AppHost.await(() -> downloadState() == WorkInfo.State.CANCELLED));
            // Files are released only after the cancel. The half-second sleep then gives any
            // download still running time to write, so the checks below would catch its bytes.
            Backend.releaseFiles();
            // BucketHolder still holds the transfer's bucket, whose items carry the local paths
            // that the download would have written.
            BucketItem transfer = AppHost.get(BucketHolder.class).getBucket();
            Thread.sleep(500);
            for (ContentItem item : transfer.getContents()) {
                // Every file must be empty or absent: File.length() returns 0 for a file that does
                // not exist.
                assertEquals(0, new File(((FileContentItem) item).getFilePath()).length());
            }
            // Nothing from the cancelled transfer may have been saved into Unsorted.
            assertTrue(unsortedFiles().isEmpty());
        }
    }

    /**
     * A Runnable that may throw, because PendingIntent.send and the service calls can throw
     * checked exceptions.
     */
    private interface Cancel {
        void run() throws Exception;
    }

    /** The link opened from another app: the navigation graph's deep link starts the app's task anew with the received screen. */
    private ActivityScenario<HomeActivity> open(String link) {
        // setClass pins the VIEW intent to HomeActivity, and the two flags together drop any task
        // already running before the launch.
        return ActivityScenario.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** The password dialog on screen, or null. */
    private static Dialog passwordDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts only while it is showing and holds the password field; any other latest
        // dialog gives null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.viewInputPasswordEditText) != null ? dialog : null;
    }

    private static void submitPassword(Dialog dialog, String password) {
        ((TextView) dialog.findViewById(R.id.viewInputPasswordEditText)).setText(password);
        // The cast holds because the password dialog is an AlertDialog, and the positive button
        // submits the typed password.
        AppHost.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The notification of the download worker's foreground service, or null. */
    private Notification downloadNotification() {
        // The download's foreground notification is carried as the KEY_NOTIFICATION extra of the
        // service intent it starts. Peeking leaves that intent queued, so repeated polls keep
        // finding it.
        Intent service = shadowOf(app).peekNextStartedService();
        return service == null ? null : service.getParcelableExtra("KEY_NOTIFICATION");
    }

    private WorkInfo.State downloadState() {
        try {
            java.util.List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("TAG_WE_TRANSFER_DOWNLOADER").get();
            // Before any work is enqueued the list is empty and the method gives null; otherwise
            // it reports the first WorkInfo's state.
            return work.isEmpty() ? null : work.get(0).getState();
        } catch (Exception e) {
            // Checked exceptions from the future's get() are rethrown unchecked, so the method can
            // be called inside await's lambda.
            throw new IllegalStateException(e);
        }
    }

    private static boolean actionVisible(ActivityScenario<HomeActivity> scenario) {
        // The view's state leaves onActivity through an array.
        boolean[] visible = new boolean[1];
        scenario.onActivity(activity -> {
            View action = activity.findViewById(R.id.viewBucketReceivedAction);
            // isShown is true only when the view and all its ancestors are visible, so a hidden
            // parent also counts as not shown.
            visible[0] = action != null && action.isShown();
        });
        return visible[0];
    }

    /** The files of the Unsorted bucket on the device, by name. */
    private static Map<String, byte[]> unsortedFiles() {
        // Keyed by file name, so two files with one name keep only the last one read; items that
        // aren't files are skipped.
        Map<String, byte[]> files = new LinkedHashMap<>();
        for (ContentItem item : AppHost.unsorted().getContents()) {
            if (item instanceof FileContentItem) {
                FileContentItem file = (FileContentItem) item;
                try {
                    // Reads the whole file from the path the item records, so the comparison
                    // covers the bytes actually on disk.
                    files.put(file.getFileName(), Files.readAllBytes(new File(file.getFilePath()).toPath()));
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return files;
    }
}
