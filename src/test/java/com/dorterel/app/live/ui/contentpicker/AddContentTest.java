/*
 * Drives the home screen under Robolectric the way a user adds content: open a tab, tap the add
 * button, choose the picker's Files option, answer its GET_CONTENT request with a prepared result,
 * and on the Buckets tab choose "Ideas". Most tests then send the resume-syncing broadcast and
 * poll Backend or the posted notifications with AppHost.await until the expected state shows up. A
 * @Before step signs in before every test, and the email it returns keys each Backend query. The
 * helpers file, pickFiles and pick build the temporary files, the clip data and the picking steps
 * that the tests share.
 */
package com.dorterel.app.live.ui.contentpicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.exifinterface.media.ExifInterface;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.services.CopyUrlUploaderJobService;
import com.dorterel.app.live.ui.bucket.BucketDetailFragment;
import com.dorterel.app.live.ui.home.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import app.broadcast.StorageInfoReceiver;
import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Content added through the content picker: files picked into a bucket and uploaded to the backend
 * stand-in in chunks, a pasted link saved with what its page says, and an upload that the backend
 * refuses, shown by a notification that opens the bucket; the uploading notification copies the
 * bucket's link.
 */
@RunWith(RobolectricTestRunner.class)
public class AddContentTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Set by signIn before each test; every Backend lookup in this class passes it to find the
     * signed-in user's uploads.
     */
    private String email;

    @Before
    public void signIn() throws Exception {
        email = AppHost.signIn(app);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void twoFilesPickedIntoABucketAreUploadedInChunksWithTheirBytes() throws Exception {
        // 7 MiB plus 123 is 7,340,155 bytes: one full 6 MiB part of 6,291,456 bytes and a rest of
        // 1,048,699, so this file takes two parts while the notes take one. Seed 1 gives the same
        // bytes on every run.
        byte[] video = new byte[7 * 1024 * 1024 + 123];
        new Random(1).nextBytes(video);
        byte[] notes = "ten eggs, two onions".getBytes(StandardCharsets.UTF_8);
        try (ActivityScenario<HomeActivity> scenario = pickFiles(file("video.bin", video), file("notes.txt", notes))) {
            // Sent only once the picking steps have returned, so syncing resumes with both files
            // already added to Ideas.
            StorageInfoReceiver.SENDER.sendResumeSyncing(app);
            assertTrue(AppHost.await(() -> Backend.uploadedBytes(email, "Ideas").size() == 2));
        }
        List<byte[]> uploaded = Backend.uploadedBytes(email, "Ideas");
        // The test does not fix the upload order, so the video is told apart by its length,
        // 7,340,155 bytes against the notes' 20.
        boolean videoFirst = uploaded.get(0).length == video.length;
        assertArrayEquals(video, uploaded.get(videoFirst ? 0 : 1));
        assertArrayEquals(notes, uploaded.get(videoFirst ? 1 : 0));
        // The app cuts files into 6 MB parts.
        assertTrue(Backend.uploadParts(email, "Ideas").containsAll(List.of(2, 1)));
    }

    @Test
    public void filesPickedIntoABucketAlreadyOnTheBackendAreUploaded() throws Exception {
        // The first pick and upload put Ideas on the backend, so the second pick below adds to a
        // bucket that already exists there.
        try (ActivityScenario<HomeActivity> scenario = pickFiles(file("first.txt", "first".getBytes(StandardCharsets.UTF_8)))) {
            StorageInfoReceiver.SENDER.sendResumeSyncing(app);
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Ideas").size() == 1));
        }
        // The scenario is closed at once and no resume-syncing broadcast is sent for this pick;
        // containsAll also lets the earlier "first" upload stay in the list.
        pickFiles(file("eggs.txt", "ten eggs".getBytes(StandardCharsets.UTF_8)), file("onions.txt", "two onions".getBytes(StandardCharsets.UTF_8))).close();
        assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Ideas").containsAll(List.of("ten eggs", "two onions"))));
    }

    /** A file picker that returns the one chosen file both as its data and as its clip is uploaded once. */
    @Test
    public void oneFileThatThePickerReturnsAsDataAndAsClipIsUploadedOnce() throws Exception {
        Uri notes = Uri.fromFile(file("notes.txt", "ten eggs".getBytes(StandardCharsets.UTF_8)));
        // The same URI is set both as the result's data and as its only clip item.
        Intent result = new Intent().setData(notes);
        result.setClipData(ClipData.newRawUri("files", notes));
        try (ActivityScenario<HomeActivity> scenario = pick(R.id.action_buckets, result)) {
            StorageInfoReceiver.SENDER.sendResumeSyncing(app);
            assertTrue(AppHost.await(() -> AppHost.notification(app, R.string.notification_uploading_complete_title) != null));
            // Checked only after the complete notification, and as an exact list, so a second
            // upload of the same file would fail it.
            assertEquals(List.of("ten eggs"), Backend.uploadedFiles(email, "Ideas"));
        }
    }

    /** A photo stored upside down (EXIF orientation 3, a half turn) keeps its width and height on the Unsorted tab. */
    @Test
    public void aPhotoStoredUpsideDownKeepsItsShapeOnUnsorted() throws Exception {
        // Starts empty and is overwritten right below with a real 40 x 20 JPEG, so the EXIF tag
        // can then be written into it.
        File photo = file("photo.jpg", new byte[0]);
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ExifInterface exif = new ExifInterface(photo.getPath());
        // EXIF orientation 3 is a 180 degree turn, which keeps width and height; 6 or 8 would swap
        // them and give 20:40.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "3");
        exif.saveAttributes();
        try (ActivityScenario<HomeActivity> scenario = pick(R.id.action_unsorted, new Intent().setData(Uri.fromFile(photo)))) {
            // One-slot array, because the lambda run on the main thread cannot assign a local
            // variable.
            String[] ratio = new String[1];
            assertTrue(AppHost.await(() -> {
                scenario.onActivity(activity -> {
                    View row = AppHost.unsortedRow(activity, 1);
                    ratio[0] = row == null ? null : ((ConstraintLayout.LayoutParams) row.findViewById(R.id.viewBucketContentImage).getLayoutParams()).dimensionRatio;
                });
                // Exact string match on the layout ratio, so an equal but reduced "2:1" would not
                // pass.
                return "40:20".equals(ratio[0]);
            }));
        }
    }

    @Test
    public void aPastedLinkIsSavedWithTheTitleOfItsPage() throws Exception {
        // Port 0 lets the system choose a free port, read back below through getAddress().
        HttpServer pages = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pages.createContext("/pancakes", exchange -> {
            // The page has both a <title> of "Recipes" and an og:title of "Pancakes for two"; the
            // assertion expects the og:title to be the one saved.
            byte[] page = ("<html><head><title>Recipes</title><meta property=\"og:title\" content=\"Pancakes for two\">"
                    + "<meta name=\"description\" content=\"Fluffy and quick\"></head><body></body></html>").getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the body, which is sent right after, and close ends
            // the exchange.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        pages.start();
        try {
            String link = "http://127.0.0.1:" + pages.getAddress().getPort() + "/pancakes";
            try (ActivityScenario<HomeActivity> scenario = AppHost.paste(app, link, R.id.action_unsorted)) {
                assertTrue(AppHost.await(() -> AppHost.texts(scenario, R.id.viewBucketContentTitle).contains("Pancakes for two")));
            }
        } finally {
            // In finally, so the server stops even when the await fails; 0 means no waiting for
            // open exchanges.
            pages.stop(0);
        }
    }

    @Test
    public void anUploadThatTheBackendRefusesShowsTheFailureNotificationThatOpensTheBucket() throws Exception {
        // Set before picking, so the upload of the 19-byte note is refused and the failed
        // notification is posted.
        Backend.freeStorageLimit(10);
        try (ActivityScenario<HomeActivity> scenario = pickFiles(file("notes.txt", "more than ten bytes".getBytes(StandardCharsets.UTF_8)))) {
            StorageInfoReceiver.SENDER.sendResumeSyncing(app);
            assertTrue(AppHost.await(() -> AppHost.notification(app, R.string.notification_uploading_failed_title) != null));
        }
        // The shadow of the notification's PendingIntent gives back the Intent it would fire;
        // launching it stands for a tap on the notification.
        Intent opened = shadowOf(AppHost.notification(app, R.string.notification_uploading_failed_title).contentIntent).getSavedIntent();
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(opened)) {
            assertTrue(AppHost.await(() -> AppHost.currentScreen(scenario) instanceof BucketDetailFragment));
            assertTrue(AppHost.await(() -> "Ideas".equals(AppHost.title(scenario))));
        }
    }

    @Test
    public void theUploadingNotificationCopiesTheBucketLink() throws Exception {
        // Keeps uploads pending so the uploading notification stays up long enough for its action
        // to be tapped; releaseFiles also runs in finally so the hold never outlives this test.
        Backend.holdFiles();
        try (ActivityScenario<HomeActivity> scenario = pickFiles(file("notes.txt", "ten eggs".getBytes(StandardCharsets.UTF_8)))) {
            StorageInfoReceiver.SENDER.sendResumeSyncing(app);
            assertTrue(AppHost.await(() -> AppHost.notification(app, R.string.notification_uploading_title) != null));
            // Fires the first action's PendingIntent, the way a tap on that notification button
            // would.
            AppHost.notification(app, R.string.notification_uploading_title).actions[0].actionIntent.send();
            // The expected link is Backend.url() followed by "s/" and the bucket's id.
            assertTrue(AppHost.await(() -> (Backend.url() + "s/" + Backend.bucketId("Ideas")).equals(AppHost.copied(app))));
            assertEquals(app.getString(R.string.notification_share_url_coped_message), ShadowToast.getTextOfLatestToast());
            Backend.releaseFiles();
            assertTrue(AppHost.await(() -> AppHost.notification(app, R.string.notification_uploading_complete_title) != null));
        } finally {
            Backend.releaseFiles();
        }
    }

    /** The older version's copy service, started as Android starts a service, copies the link too. */
    @Test
    public void theCopyUrlServiceCopiesItsLink() throws Exception {
        // createIntent builds the start intent, then create and startCommand (flags 0, start id 1)
        // run the service's lifecycle as the system would.
        Robolectric.buildService(CopyUrlUploaderJobService.class,
                CopyUrlUploaderJobService.Companion.createIntent(app, "https://example.org/s/b1")).create().startCommand(0, 1);
        assertTrue(AppHost.await(() -> "https://example.org/s/b1".equals(AppHost.copied(app))));
    }

    private File file(String name, byte[] bytes) throws Exception {
        // Each file gets its own temp directory, so calls that reuse a name do not overwrite each
        // other.
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * The add button of the Buckets tab, the picker's Files option with these files chosen, then the
     * bucket picker's "Ideas" (the first bucket that it suggests while the user has no bucket yet).
     */
    private ActivityScenario<HomeActivity> pickFiles(File... files) throws Exception {
        // newRawUri takes the first file, so files must hold at least one; the loop adds the rest
        // as further items.
        ClipData picked = ClipData.newRawUri("files", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            picked.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        return pick(R.id.action_buckets, result);
    }

    /** The same steps from this tab, with this result of the Files option; only the Buckets tab asks for a bucket. */
    private ActivityScenario<HomeActivity> pick(int tabId, Intent result) throws Exception {
        // A fresh launch on each call; the caller owns the scenario and must close it, as the
        // tests do with try-with-resources or close().
        ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(new Intent(app, HomeActivity.class));
        scenario.onActivity(activity -> AppHost.tab(activity, tabId));
        scenario.onActivity(activity -> AppHost.tap(activity.findViewById(R.id.viewMainFab)));
        AppHost.await(() -> AppHost.dialogView(scenario, ContentPickerBottomSheetDialogFragment.class) != null);
        // The clipboard is empty, so the picker shows no Paste row.
        assertFalse(AppHost.dialogView(scenario, ContentPickerBottomSheetDialogFragment.class).findViewById(R.id.bottom_sheet_item_paste_view).isShown());
        scenario.onActivity(activity -> AppHost.tap(AppHost.dialogView(scenario, ContentPickerBottomSheetDialogFragment.class).findViewById(R.id.bottom_sheet_item_files_view)));
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        // The request is polled for, since the picker starts it after the tap; peek leaves it in
        // place, and receiveResult answers that same intent.
        AppHost.await(() -> {
            scenario.onActivity(activity -> request[0] = shadowOf(activity).peekNextStartedActivityForResult());
            return request[0] != null;
        });
        assertEquals(Intent.ACTION_GET_CONTENT, request[0].intent.getAction());
        scenario.onActivity(activity -> shadowOf(activity).receiveResult(request[0].intent, Activity.RESULT_OK, result));
        // Other tabs add the content without asking for a bucket, so they return right after the
        // result.
        if (tabId != R.id.action_buckets) {
            return scenario;
        }
        AppHost.await(() -> AppHost.pickerRow(scenario, "Ideas") != null);
        scenario.onActivity(activity -> AppHost.tap(AppHost.pickerRow(scenario, "Ideas")));
        // The snackbar that tells of the added content.
        AppHost.await(() -> AppHost.texts(scenario, R.id.imageBucket).contains("Ideas"));
        return scenario;
    }
}
