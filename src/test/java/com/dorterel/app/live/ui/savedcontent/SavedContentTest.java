/*
 * Exercises saved content through the home screen. Each test signs in, usually pastes text with
 * the paste helper, and then polls with AppHost.await on both UI state (row counts, shown texts,
 * adapter view types) and the backend's per-bucket counts and uploaded contents. Selection tests
 * start the Unsorted action mode with a long click on row 1 and a tap on row 2, then act through
 * views found from the decor view. The link test also waits for all TAG_UPLOADER_WORKER work to
 * finish before switching tabs. The cleaner test writes an unreferenced file beside a saved one.
 */
package com.dorterel.app.live.ui.savedcontent;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.contentpicker.ContentPickerBottomSheetDialogFragment;
import com.dorterel.app.live.ui.home.HomeActivity;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.work.WorkManager;
import app.bucket3.BucketListener;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.FileContentItem;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Text pasted through the PASTE_FROM_CLIPBOARD shortcut goes into the Unsorted tab and its file
 * reaches the backend stand-in; the Home tab shows the recent content of several buckets, and its
 * empty state without content; items selected in the Unsorted action mode are deleted there and on
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedContentTest extends AppTestBase {
    /** ContentGridAdapter's view type of the empty state row (EmptyItemModel). */
    private static final int EMPTY_STATE_VIEW_TYPE = 9;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void pastedTextIsSavedShownOnUnsortedAndUploaded() throws Exception {
        String email = AppHost.signIn(app);
        try (ActivityScenario<HomeActivity> scenario = paste("Buy milk and bread")) {
            // The Unsorted list has one more row than it has items: a single pasted text gives two
            // rows here, and three texts give four in the delete test.
            assertTrue(AppHost.await(() -> AppHost.itemCount(scenario, R.id.viewUnsortedRv) == 2));
            // The backend's list holds file contents, so exactly one upload with this text is
            // expected.
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Unsorted").equals(List.of("Buy milk and bread"))));
        }
    }

    @Test
    public void homeShowsRecentContentFromSeveralBuckets() throws Exception {
        AppHost.signIn(app);
        // Closed at once: this scenario only puts an item in Unsorted, so that Home has a second
        // source besides the new bucket.
        paste("Buy milk and bread").close();
        // On the Buckets tab a pick goes to the bucket chosen in the bucket picker, here a suggested one.
        try (ActivityScenario<HomeActivity> scenario = AppHost.pasteIntoNewBucket(app, "Passport", "Ideas")) {
            // Then the Home tab.
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_home));
            // containsAll checks only that both labels are present, so their order and any extra
            // sources don't matter.
            assertTrue(AppHost.await(() -> AppHost.texts(scenario, R.id.viewBucketContentSource).containsAll(List.of("Ideas", "Single items"))));
        }
    }

    @Test
    public void aLinkPastedOnUnsortedStaysOnHomeOnceSynced() throws Exception {
        String email = AppHost.signIn(app);
        String link = "http://127.0.0.1:9/recipes";
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", link));
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(new Intent(app, HomeActivity.class))) {
            // The Unsorted tab's add button, then the picker's Paste row.
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_unsorted));
            scenario.onActivity(activity -> AppHost.tap(activity.findViewById(R.id.viewMainFab)));
            // The picker appears as a dialog after the tap, so the row is polled until it exists
            // and is on screen.
            assertTrue(AppHost.await(() -> pasteRow(scenario) != null && pasteRow(scenario).isShown()));
            scenario.onActivity(activity -> AppHost.tap(pasteRow(scenario)));
            // The backend's Unsorted count must be exactly 1, and a missing entry makes equals
            // false instead of throwing; no upload work may still be running before Home is
            // opened.
            assertTrue(AppHost.await(() -> Integer.valueOf(1).equals(Backend.buckets(email).get("Unsorted")) && uploadsEnded()));
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_home));
            assertTrue(AppHost.await(() -> AppHost.texts(scenario, R.id.viewBucketContentTitle).contains(link)));
        }
    }

    @Test
    public void homeShowsTheEmptyStateWithoutContent() throws Exception {
        AppHost.signIn(app);
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(new Intent(app, HomeActivity.class))) {
            // The adapter is fetched on the main thread on every poll; a single item with the
            // empty-state view type means there are no content rows at all.
            assertTrue(AppHost.await(() -> {
                RecyclerView.Adapter<?>[] adapter = new RecyclerView.Adapter<?>[1];
                scenario.onActivity(activity -> adapter[0] = ((RecyclerView) activity.findViewById(R.id.viewRecentContentRv)).getAdapter());
                return adapter[0].getItemCount() == 1 && adapter[0].getItemViewType(0) == EMPTY_STATE_VIEW_TYPE;
            }));
        }
    }

    @Test
    public void deletingTwoSelectedItemsRemovesThemLocallyAndOnTheBackend() throws Exception {
        String email = AppHost.signIn(app);
        // These scenarios are opened and closed only to add items; the third scenario stays open
        // for the selection.
        for (String text : new String[] {"first note", "second note"}) {
            paste(text).close();
        }
        try (ActivityScenario<HomeActivity> scenario = paste("third note")) {
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Unsorted").size() == 3));
            // Back to the tab once the uploads are done: the list reloads with the synced items.
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_home));
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_unsorted));
            assertTrue(AppHost.await(() -> AppHost.itemCount(scenario, R.id.viewUnsortedRv) == 4));
            // The long click starts the action mode with one row selected, and the tap on the next
            // row adds it, for two.
            scenario.onActivity(activity -> AppHost.unsortedRow(activity, 1).performLongClick());
            AppHost.await(() -> menuDelete(scenario) != null);
            scenario.onActivity(activity -> AppHost.tap(AppHost.unsortedRow(activity, 2)));
            assertTrue(AppHost.await(() -> AppHost.unsortedSelected(scenario) == 2));
            // Cleared first, so the latest dialog awaited below is the delete confirmation and not
            // a dialog left from earlier.
            ShadowDialog.reset();
            scenario.onActivity(activity -> AppHost.tap(menuDelete(scenario)));
            assertTrue(AppHost.await(() -> ShadowDialog.getLatestDialog() != null));
            // The positive button confirms the delete. Two rows then remain (one item plus the
            // extra row), and the backend's Unsorted count drops from 3 to 1.
            AppHost.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(AppHost.await(() -> AppHost.itemCount(scenario, R.id.viewUnsortedRv) == 2
                    && Backend.buckets(email).get("Unsorted") == 1));
        }
    }

    @Test
    public void cleanerRemovesAFileThatNoItemRefersToAndKeepsTheSavedOne() throws Exception {
        AppHost.signIn(app);
        paste("Keep me").close();
        // The folder comes from the first content item's file path, so the orphan lands beside the
        // file it must outlive.
        BucketItem unsorted = AppHost.unsorted();
        File saved = new File(((FileContentItem) unsorted.getContents().get(0)).getFilePath());
        File orphan = new File(saved.getParentFile(), "orphan.txt");
        Files.write(orphan.toPath(), "left behind".getBytes());
        // The daily cleaner once more, as MainApplication schedules it at start.
        WorkManager.getInstance(app).cancelUniqueWork("TAG_CONTENT_CLEANER_WORKER").getResult().get();
        AppHost.get(BucketListener.class).clearBucket();
        assertTrue(AppHost.await(() -> !orphan.exists()));
        // The saved file is checked only after the orphan is gone, so both outcomes come from the
        // same cleaner run.
        assertTrue(saved.exists());
    }

    /** The PASTE_FROM_CLIPBOARD shortcut with this text on the clipboard, then the Unsorted tab once it shows the item. */
    private ActivityScenario<HomeActivity> paste(String text) throws Exception {
        ActivityScenario<HomeActivity> scenario = AppHost.paste(app, text, R.id.action_unsorted);
        AppHost.await(() -> AppHost.texts(scenario, R.id.messageText).size() > 0);
        return scenario;
    }

    /** The Paste row of the content picker that the activity shows, or null. */
    private static View pasteRow(ActivityScenario<HomeActivity> scenario) {
        // Null while no content picker dialog is shown, which lets callers poll for it.
        View sheet = AppHost.dialogView(scenario, ContentPickerBottomSheetDialogFragment.class);
        return sheet == null ? null : sheet.findViewById(R.id.bottom_sheet_item_paste_view);
    }

    /** Whether the app's upload works have ended. */
    private boolean uploadsEnded() {
        try {
            // Blocks on the WorkManager future. An empty list counts as ended because allMatch is
            // true when there is no work, and any lookup failure is rethrown unchecked to fit the
            // await lambda.
            return WorkManager.getInstance(app).getWorkInfosByTag("TAG_UPLOADER_WORKER").get().stream().allMatch(work -> work.getState().isFinished());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static View menuDelete(ActivityScenario<HomeActivity> scenario) {
        View[] view = new View[1];
        // The search starts from the decor view so that the action mode's menu views are included;
        // the result is null until the delete option is shown.
        scenario.onActivity(activity -> view[0] = activity.getWindow().getDecorView().findViewById(R.id.homeContentOptionDelete));
        return view[0];
    }
}
