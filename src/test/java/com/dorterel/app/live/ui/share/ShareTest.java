/*
 * Drives ShareActivity as another app would, with ACTION_SEND_MULTIPLE file URIs and with an
 * ACTION_SEND link. The share options dialog's move button and the bucket picker file each share
 * into a bucket created beforehand by pasting. The first test then opens the home screen, resumes
 * syncing and checks the backend's bucket count and uploaded contents. The second test backs out
 * of the picker's search and checks that the options again name Unsorted as where the link was
 * saved. The shareInto helper waits for each dialog before tapping and cancels the latest dialog
 * to end the share.
 */
package com.dorterel.app.live.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelFragment;
import com.dorterel.app.live.ui.home.HomeActivity;

import app.broadcast.StorageInfoReceiver;
import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Files and a link shared into the app from another app, each share moved into a bucket from the share options. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void twoSharedFilesAndASharedLinkAreSavedIntoTheChosenBucket() throws Exception {
        String email = AppHost.signIn(app);
        // The user's bucket.
        AppHost.pasteIntoNewBucket(app, "seeds", "Ideas").close();
        // The files are shared as file URIs from a temp directory; each file's content is its own
        // name, which is what the backend's list is later compared with.
        File folder = Files.createTempDirectory("shared").toFile();
        ArrayList<Uri> files = new ArrayList<>();
        for (String name : new String[] {"one.txt", "two.txt"}) {
            File file = new File(folder, name);
            Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
            files.add(Uri.fromFile(file));
        }
        // Each share runs its own scenario to completion, so the link is shared only after both
        // files were moved and the first scenario closed.
        shareInto(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain").putParcelableArrayListExtra(Intent.EXTRA_STREAM, files), "Ideas");
        shareInto(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.com/pancakes"), "Ideas");

        // Back in the app, its bucket sync takes them to the backend.
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(new Intent(app, HomeActivity.class))) {
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_buckets));
            StorageInfoReceiver.SENDER.sendResumeSyncing(app);
            // The count of 4 includes the link, while the uploaded contents list only three
            // entries: the seed text and the two files.
            assertTrue(AppHost.await(() -> Integer.valueOf(4).equals(Backend.buckets(email).get("Ideas"))));
            // The comparison is made on a sorted copy, so the order the backend reports doesn't
            // matter.
            assertTrue(AppHost.await(() -> sorted(Backend.uploadedFiles(email, "Ideas")).equals(List.of("one.txt", "seeds", "two.txt"))));
        }
    }

    /** A shared link, then the picker's search left without picking a bucket: the options again say where the link was saved. */
    @Test
    public void leavingThePickerWithoutMovingShowsWhereTheItemWasSaved() throws Exception {
        AppHost.signIn(app);
        AppHost.pasteIntoNewBucket(app, "seeds", "Ideas").close();
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.com/pancakes").setClass(app, ShareActivity.class);
        // Built from the same plural resource with a count of 1 and the Unsorted label, so the
        // check follows the app's own wording.
        String savedIn = app.getResources().getQuantityString(R.plurals.share_extension_items_saved_in, 1, app.getString(R.string.home_menu_item_unsorted));
        try (ActivityScenario<ShareActivity> scenario = ActivityScenario.launch(intent)) {
            assertTrue(AppHost.await(() -> AppHost.dialogView(scenario, ShareBottomSheetDialog.class) != null));
            scenario.onActivity(activity -> AppHost.tap(AppHost.dialogView(scenario, ShareBottomSheetDialog.class).findViewById(R.id.shareMoveButton)));
            assertTrue(AppHost.await(() -> AppHost.pickerRow(scenario, "Ideas") != null));
            // Tapping the search closes the picker dialog, so the next wait is for that dialog to
            // be gone before going back.
            scenario.onActivity(activity -> AppHost.tap(AppHost.dialogView(scenario, GarveVelFragment.class).findViewById(R.id.viewGarveVelSearch)));
            assertTrue(AppHost.await(() -> AppHost.dialogView(scenario, GarveVelFragment.class) == null));
            // The user goes back from the search without picking a bucket.
            scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            assertTrue(AppHost.await(() -> AppHost.dialogView(scenario, ShareBottomSheetDialog.class) != null));
            View options = AppHost.dialogView(scenario, ShareBottomSheetDialog.class);
            assertEquals(savedIn, ((TextView) options.findViewById(R.id.shareResultLabel)).getText().toString());
            scenario.onActivity(activity -> ShadowDialog.getLatestDialog().cancel());
        }
    }

    /** ShareActivity started as another app starts it, then the share options' move button and this bucket in the picker. */
    private static void shareInto(Intent intent, String bucket) throws Exception {
        // The class is set on the caller's own intent, so the intent passed in is changed.
        intent.setClass(ApplicationProvider.getApplicationContext(), ShareActivity.class);
        try (ActivityScenario<ShareActivity> scenario = ActivityScenario.launch(intent)) {
            assertTrue(AppHost.await(() -> AppHost.dialogView(scenario, ShareBottomSheetDialog.class) != null));
            scenario.onActivity(activity -> AppHost.tap(AppHost.dialogView(scenario, ShareBottomSheetDialog.class).findViewById(R.id.shareMoveButton)));
            assertTrue(AppHost.await(() -> AppHost.pickerRow(scenario, bucket) != null));
            scenario.onActivity(activity -> AppHost.tap(AppHost.pickerRow(scenario, bucket)));
            // Done once the options show the chosen bucket's name as the result, which confirms
            // the move before the scenario closes.
            assertTrue(AppHost.await(() -> {
                View options = AppHost.dialogView(scenario, ShareBottomSheetDialog.class);
                return options != null && bucket.equals(((TextView) options.findViewById(R.id.shareResultName)).getText().toString());
            }));
            // Done: the user taps outside the options, which ends the share.
            scenario.onActivity(activity -> ShadowDialog.getLatestDialog().cancel());
        }
    }

    /**
     * Sorts a copy, so the list that was passed in keeps its order.
     */
    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        java.util.Collections.sort(copy);
        return copy;
    }
}
