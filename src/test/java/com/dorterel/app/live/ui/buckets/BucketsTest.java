/*
 * Drives the bucket flows end to end as a signed-in user. It covers creating buckets on the create
 * screen, renaming and deleting them from the detail menu, and seeing renames, additions and
 * deletions made on the Backend arrive on a pull or when the Buckets tab shows. Private buckets
 * reach the Backend only after resumeSyncing sends the StorageInfoReceiver broadcast, so tests
 * send it before checking backend state. Where a pull can be dropped or can read the device's
 * copy, tests pull up to three times. listedBuckets walks the Buckets list's child views, so it
 * sees only rows that are laid out.
 */
package com.dorterel.app.live.ui.buckets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.bucket.BucketDetailFragment;
import com.dorterel.app.live.ui.contentdetail.ContentDetailHostFragment;
import com.dorterel.app.live.ui.createbucket.CreateBucketFragment;
import com.dorterel.app.live.ui.home.HomeActivity;

import app.auth2.AppPreferences;
import app.broadcast.StorageInfoReceiver;
import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The Buckets tab, the create and edit screen and the bucket detail, used from the start as a
 * signed-in user does; the private sync worker carries each change to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a screen tall enough to lay out each bucket's row
public class BucketsTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void signIn() throws Exception {
        // Every test here starts signed in, which makes the login email available through
        // AppPreferences.
        AppHost.signIn(app);
    }

    @Test
    public void bucketsCreatedOnTheCreateScreenAreListedAndReachTheBackend() throws Exception {
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(createBucketIntent())) {
            AppHost.await(() -> AppHost.currentScreen(scenario) instanceof CreateBucketFragment);
            // An empty name is refused: the screen offers no Save.
            assertFalse(AppHost.saveItem(scenario).isVisible());
            // Holiday is saved in a first scenario; the second launch must still list it, so the
            // create screen's save has to persist beyond that activity.
            AppHost.createBucket(scenario, "Holiday", "Beach photos");
        }
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(createBucketIntent())) {
            AppHost.await(() -> AppHost.currentScreen(scenario) instanceof CreateBucketFragment);
            AppHost.createBucket(scenario, "Recipes", "Dinner ideas");
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_buckets));
            assertTrue(AppHost.await(() -> listedBuckets(scenario).containsAll(List.of("Holiday", "Recipes"))));
            // Both buckets exist only on the device until syncing resumes, so the backend check
            // below follows the broadcast.
            resumeSyncing();
            assertTrue(AppHost.await(() -> backendBuckets().containsAll(List.of("Holiday", "Recipes"))));
        }
    }

    @Test
    public void detailShowsTheBucketAndItsRenameAndDeleteReachTheListAndTheBackend() throws Exception {
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(createBucketIntent())) {
            AppHost.await(() -> AppHost.currentScreen(scenario) instanceof CreateBucketFragment);
            AppHost.createBucket(scenario, "Garden", "Plants");
            assertTrue(AppHost.await(() -> AppHost.currentScreen(scenario) instanceof BucketDetailFragment));
            assertTrue(AppHost.await(() -> "Garden".equals(AppHost.title(scenario))));
            resumeSyncing();
            assertTrue(AppHost.await(() -> backendBuckets().contains("Garden")));

            // performIdentifierAction runs the Edit title item as a tap would, without opening the
            // menu on screen.
            scenario.onActivity(activity -> AppHost.menu(activity).performIdentifierAction(R.id.editTitle, 0));
            AppHost.await(() -> AppHost.currentScreen(scenario) instanceof CreateBucketFragment);
            // The edit screen loads the bucket, then fills in its name.
            assertTrue(AppHost.await(() -> "Garden".equals(nameField(scenario).getText().toString())));
            nameField(scenario).setText("Garden 2027");
            // The name was set directly, so the options menu is invalidated to recompute whether
            // Save shows for the new non-empty name.
            scenario.onActivity(activity -> activity.invalidateOptionsMenu());
            AppHost.await(() -> AppHost.saveItem(scenario).isVisible());
            scenario.onActivity(activity -> AppHost.tap(AppHost.saveItem(scenario).getActionView()));
            // The rename must arrive as a rename, not a copy: the old name has to be gone from the
            // backend as well.
            assertTrue(AppHost.await(() -> backendBuckets().contains("Garden 2027") && !backendBuckets().contains("Garden")));
            assertTrue(AppHost.await(() -> "Garden 2027".equals(AppHost.title(scenario))));

            scenario.onActivity(activity -> AppHost.menu(activity).performIdentifierAction(R.id.deleteBoard, 0));
            AppHost.await(() -> ShadowDialog.getLatestDialog() != null);
            AppHost.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(AppHost.await(() -> !backendBuckets().contains("Garden 2027")));
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_buckets));
            AppHost.await(() -> AppHost.currentScreen(scenario) instanceof BucketsFragment);
            // The wait must time out with the deleted bucket still absent from the list.
            assertFalse(AppHost.await(() -> listedBuckets(scenario).contains("Garden 2027")));
        }
    }

    @Test
    public void renamesOnTheBackendReachTheBucketOnRefreshAndTheBucketsTab() throws Exception {
        String email = AppHost.get(AppPreferences.class).getLoginUserInfo().getEmail();
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(createBucketIntent())) {
            AppHost.await(() -> AppHost.currentScreen(scenario) instanceof CreateBucketFragment);
            AppHost.createBucket(scenario, "Garden", "Plants");
            resumeSyncing();
            assertTrue(AppHost.await(() -> backendBuckets().contains("Garden")));
            // This rename happens only on the backend; the device still holds Garden until a pull.
            Backend.renameBucket(email, "Garden", "Shed");
            // A pull made before the device has stored the bucket's first sync reads the device's copy
            // only; the user pulls again.
            for (int pull = 0; pull < 3 && !"Shed".equals(AppHost.title(scenario)); pull++) {
                AppHost.pullToRefresh(scenario);
                AppHost.await(() -> "Shed".equals(AppHost.title(scenario)));
            }
            assertEquals("Shed", AppHost.title(scenario));
        }
        // The rename happens while no activity runs, so only the tab's sync on showing can bring
        // the name Barn.
        Backend.renameBucket(email, "Shed", "Barn");
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(new Intent(app, HomeActivity.class))) {
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_buckets));
            // The tab syncs the synced buckets with the backend's changes when it shows.
            assertTrue(AppHost.await(() -> listedBuckets(scenario).contains("Barn") && !listedBuckets(scenario).contains("Shed")));
        }
    }

    @Test
    public void aBucketMadeOnTheBackendIsListedAfterOnePull() throws Exception {
        String email = AppHost.get(AppPreferences.class).getLoginUserInfo().getEmail();
        Backend.addBucket(email, "Books", "private");
        // The bucket and its one file exist on the backend before the app opens.
        Backend.addFile(email, "Books", "list.txt", "Dune".getBytes());
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(new Intent(app, HomeActivity.class))) {
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_buckets));
            // The tab's first sync ends with the bucket made before it showed, and then its item.
            assertTrue(AppHost.await(() -> listedBuckets(scenario).contains("Books") && AppHost.texts(scenario, R.id.viewBucketListItemPreviewAmountOfItems)
                    .contains(String.format(app.getString(R.string.view_bucket_list_item_amount), 1))));
            // Films is added after the tab's first sync, so only the pull below can bring it.
            Backend.addBucket(email, "Films", "private");
            AppHost.pullToRefresh(scenario, R.id.viewBucketsSwipeRefresh);
            assertTrue(AppHost.await(() -> listedBuckets(scenario).contains("Films")));
        }
    }

    /** A bucket deleted on the web leaves the Buckets tab on a pull; the other stays, and its upload's notification still opens it. */
    @Test
    public void aBucketDeletedOnTheBackendLeavesTheListOnAPullAndTheOtherStays() throws Exception {
        String email = AppHost.get(AppPreferences.class).getLoginUserInfo().getEmail();
        Backend.addBucket(email, "Books", "private");
        Backend.addBucket(email, "Films", "private");
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(new Intent(app, HomeActivity.class))) {
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_buckets));
            // The tab's first sync stores both buckets; only then does the bucket picker offer Films.
            assertTrue(AppHost.await(() -> listedBuckets(scenario).containsAll(List.of("Books", "Films"))));
        }
        try (ActivityScenario<HomeActivity> scenario = AppHost.pasteIntoNewBucket(app, "Buy popcorn", "Films")) {
            assertTrue(AppHost.await(() -> AppHost.notification(app, R.string.notification_uploading_complete_title) != null));
            assertTrue(AppHost.await(() -> listedBuckets(scenario).containsAll(List.of("Books", "Films"))));
            // The deletion happens on the backend only; the device still lists Books until a pull.
            Backend.deleteBucket(email, "Books");
            // A pull made while the tab's own sync still runs is dropped; the user pulls again.
            for (int pull = 0; pull < 3 && listedBuckets(scenario).contains("Books"); pull++) {
                AppHost.pullToRefresh(scenario, R.id.viewBucketsSwipeRefresh);
                AppHost.await(() -> !listedBuckets(scenario).contains("Books"));
            }
            assertFalse(listedBuckets(scenario).contains("Books"));
            assertTrue(listedBuckets(scenario).contains("Films"));
        }
        // The upload-complete notification posted for the Films paste must still open Films after
        // Books was deleted.
        Intent opened = shadowOf(AppHost.notification(app, R.string.notification_uploading_complete_title).contentIntent).getSavedIntent();
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(opened)) {
            assertTrue(AppHost.await(() -> "Films".equals(AppHost.title(scenario))));
        }
    }

    /** An upload that the backend refused for want of room runs again with the next item, once there is room. */
    @Test
    public void anUploadRefusedForWantOfRoomRunsWithTheNextItem() throws Exception {
        String email = AppHost.get(AppPreferences.class).getLoginUserInfo().getEmail();
        Backend.addBucket(email, "Films", "private");
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(new Intent(app, HomeActivity.class))) {
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_buckets));
            assertTrue(AppHost.await(() -> listedBuckets(scenario).contains("Films")));
        }
        // With the limit at 10, the backend refuses the paste's upload, and the app posts the
        // upload-failed notification.
        Backend.freeStorageLimit(10);
        try (ActivityScenario<HomeActivity> scenario = AppHost.pasteIntoNewBucket(app, "Buy popcorn and lemonade", "Films")) {
            assertTrue(AppHost.await(() -> AppHost.notification(app, R.string.notification_uploading_failed_title) != null));
        }
        // With the limit raised, the next paste's upload runs and carries the refused item with
        // it, so Films ends with 2 files.
        Backend.freeStorageLimit(1_000_000);
        try (ActivityScenario<HomeActivity> scenario = AppHost.pasteIntoNewBucket(app, "Buy ice cream", "Films")) {
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Films").size() == 2));
        }
    }

    @Test
    public void aTapOnAnItemOfABucketOpensItsContentDetail() throws Exception {
        try (ActivityScenario<HomeActivity> scenario = AppHost.pasteIntoNewBucket(app, "Buy seeds", "Ideas")) {
            assertTrue(AppHost.await(() -> AppHost.row(scenario, R.id.viewBucketsRv, "Ideas") != null));
            scenario.onActivity(activity -> AppHost.tap(AppHost.row(scenario, R.id.viewBucketsRv, "Ideas")));
            // The pasted note is found in the bucket's list by the .txt in its row text.
            assertTrue(AppHost.await(() -> AppHost.row(scenario, R.id.swipeRefreshLayout, ".txt") != null));
            scenario.onActivity(activity -> AppHost.tap(AppHost.row(scenario, R.id.swipeRefreshLayout, ".txt")));
            // The content detail's pager must hold exactly one page, the bucket's single item.
            assertTrue(AppHost.await(() -> AppHost.currentScreen(scenario) instanceof ContentDetailHostFragment
                    && AppHost.itemCount(scenario, R.id.viewFragmentPager) == 1));
        }
    }

    /**
     * The custom CREATE_BUCKET action makes the launch open the create screen.
     */
    private Intent createBucketIntent() {
        return new Intent(app, HomeActivity.class).setAction("android.intent.action.CREATE_BUCKET");
    }

    /** The local broadcast after which the app resumes syncing private buckets. */
    private void resumeSyncing() {
        StorageInfoReceiver.SENDER.sendResumeSyncing(app);
    }

    private static java.util.Set<String> backendBuckets() {
        // The email is read again on each call, so the set always belongs to the user who is
        // currently signed in.
        return Backend.buckets(AppHost.get(AppPreferences.class).getLoginUserInfo().getEmail()).keySet();
    }

    private static TextView nameField(ActivityScenario<HomeActivity> scenario) {
        return field(scenario, R.id.viewBucketName);
    }

    private static TextView field(ActivityScenario<HomeActivity> scenario, int id) {
        // Looks only inside the current screen's view; requireView throws if that screen has no
        // view yet.
        return AppHost.currentScreen(scenario).requireView().findViewById(id);
    }

    /** The bucket names that the Buckets tab's rows show. */
    private static List<String> listedBuckets(ActivityScenario<HomeActivity> scenario) {
        List<String> names = new ArrayList<>();
        // The walk runs inside onActivity, and the list is filled before onActivity returns.
        scenario.onActivity(activity -> collect(activity.findViewById(R.id.viewBucketsRv), names));
        return names;
    }

    /**
     * Depth-first walk that adds the text of every view with the row-title id. A null root, as
     * when the Buckets list isn't on screen, adds nothing.
     */
    private static void collect(View view, List<String> names) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.viewBucketListItemPreviewTitle) {
            names.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }
}
