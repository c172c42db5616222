package com.dorterel.app.live.ui.garvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;
import com.dorterel.app.live.ui.savedcontent.UnsortedFragment;

import app.broadcast.StorageInfoReceiver;
import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The bucket picker: items selected in the Unsorted tab, copied and then moved to a bucket chosen in
 * it, and a bucket created from it for a pasted item.
 */
@RunWith(RobolectricTestRunner.class)
public class BucketPickerTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void copyingLeavesTwoItemsInBothBucketsAndMovingLeavesThemOnlyInTheOther() throws Exception {
        String email = AppHost.signIn(app);
        // The user's bucket Ideas, on the backend.
        try (ActivityScenario<HomeActivity> scenario = AppHost.pasteIntoNewBucket(app, "seeds", "Ideas")) {
            StorageInfoReceiver.SENDER.sendResumeSyncing(app);
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Ideas").size() == 1));
        }
        try (ActivityScenario<HomeActivity> scenario = AppHost.paste(app, "first note", R.id.action_unsorted)) {
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Unsorted").size() == 1));
        }
        try (ActivityScenario<HomeActivity> scenario = AppHost.paste(app, "second note", R.id.action_unsorted)) {
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Unsorted").size() == 2));
            selectBothAnd(scenario, R.id.homeContentOptionDuplicate, "Ideas");
            assertTrue(AppHost.await(() -> Map.of("Unsorted", 2, "Ideas", 3).equals(Backend.buckets(email))));

            selectBothAnd(scenario, R.id.homeContentOptionMove, "Ideas");
            assertTrue(AppHost.await(() -> Map.of("Unsorted", 0, "Ideas", 5).equals(Backend.buckets(email))));
            assertEquals(1, AppHost.itemCount(scenario, R.id.viewUnsortedRv));
        }
    }

    @Test
    public void aBucketCreatedFromThePickerGetsThePastedItem() throws Exception {
        String email = AppHost.signIn(app);
        try (ActivityScenario<HomeActivity> scenario = AppHost.paste(app, "Passport", R.id.action_buckets)) {
            AppHost.createFromPicker(scenario, "Trip");
            assertTrue(AppHost.await(() -> AppHost.texts(scenario, R.id.imageBucket).contains("Trip")));
            StorageInfoReceiver.SENDER.sendResumeSyncing(app);
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Trip").equals(java.util.List.of("Passport"))));
        }
    }

    /** Both items selected in the Unsorted tab's action mode, then this option and this bucket in the picker. */
    private static void selectBothAnd(ActivityScenario<HomeActivity> scenario, int option, String bucket) throws Exception {
        // Back to the tab once the backend has the items: the list reloads with them synced.
        scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_home));
        scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_unsorted));
        assertTrue(AppHost.await(() -> AppHost.itemCount(scenario, R.id.viewUnsortedRv) == 3));
        scenario.onActivity(activity -> AppHost.unsortedRow(activity, 1).performLongClick());
        assertTrue(AppHost.await(() -> AppHost.unsortedSelected(scenario) == 1));
        scenario.onActivity(activity -> AppHost.tap(AppHost.unsortedRow(activity, 2)));
        assertTrue(AppHost.await(() -> AppHost.unsortedSelected(scenario) == 2));
        // The option, as a tap on it in the action mode's overflow menu.
        scenario.onActivity(activity -> UnsortedFragment.access$getHomeSelectContentActionModeCallback$p(
                (UnsortedFragment) AppHost.currentScreen(scenario)).getActionMode().real.getMenu().performIdentifierAction(option, 0));
        assertTrue(AppHost.await(() -> AppHost.pickerRow(scenario, bucket) != null));
        scenario.onActivity(activity -> AppHost.tap(AppHost.pickerRow(scenario, bucket)));
    }
}
