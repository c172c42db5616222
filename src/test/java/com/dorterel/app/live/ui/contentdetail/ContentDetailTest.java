package com.dorterel.app.live.ui.contentdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.captions.EditCaptionBottomSheetDialog;
import com.dorterel.app.live.ui.captions.ReadCaptionBottomSheetDialog;
import com.dorterel.app.live.ui.contentpicker.ContentPickerBottomSheetDialogFragment;
import com.dorterel.app.live.ui.home.HomeActivity;
import com.google.android.material.bottomappbar.BottomAppBar;

import backend.Backend;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The content detail opened from the Unsorted tab: an image and a text item each show their
 * content and a swipe goes from one to the other; a caption added there is shown and stored on the
 * backend stand-in, deleting it removes it there, and an empty caption is not sent; Share hands
 * another app the item's file through a content:// URI.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void anImageAndATextItemShowTheirContentAndASwipeGoesToTheNext() throws Exception {
        AppHost.signIn(app);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        try (ActivityScenario<HomeActivity> scenario = AppHost.paste(app, "Buy milk and bread", R.id.action_unsorted)) {
            assertTrue(AppHost.await(() -> AppHost.itemCount(scenario, R.id.viewUnsortedRv) == 2));
            pickImage(scenario);
            assertTrue(AppHost.await(() -> AppHost.itemCount(scenario, R.id.viewUnsortedRv) == 3));
            AppHost.tap(row(scenario, 1));
            assertTrue(AppHost.await(() -> AppHost.currentScreen(scenario) instanceof ContentDetailHostFragment));
            assertTrue(AppHost.await(() -> AppHost.itemCount(scenario, R.id.viewFragmentPager) == 2));
            int first = pagerPosition(scenario);
            int next = 1 - first;
            // Whichever item was opened, its page shows it, and the swipe shows the other one.
            assertTrue(AppHost.await(() -> showsTextOrImage(scenario, first)));
            ((ViewPager2) view(scenario, R.id.viewFragmentPager)).setCurrentItem(next);
            assertTrue(AppHost.await(() -> pagerPosition(scenario) == next && showsTextOrImage(scenario, next)));
            assertTrue(showsText(scenario, 0) != showsText(scenario, 1));
        }
    }

    @Test
    public void aCaptionIsAddedShownAndDeletedAndAnEmptyOneIsNotSent() throws Exception {
        String email = AppHost.signIn(app);
        try (ActivityScenario<HomeActivity> scenario = AppHost.paste(app, "Call the plumber", R.id.action_unsorted)) {
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Unsorted").size() == 1));
            // Back to the tab once the upload is done: the list reloads with the synced item.
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_home));
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_unsorted));
            assertTrue(AppHost.await(() -> AppHost.itemCount(scenario, R.id.viewUnsortedRv) == 2));
            AppHost.tap(row(scenario, 1));
            // The item's page is bound, and with it the bottom bar's actions.
            assertTrue(AppHost.await(() -> AppHost.itemCount(scenario, R.id.viewFragmentPager) == 1));
            assertFalse(showsCaptionAdded(scenario));

            AppHost.tap(view(scenario, R.id.contentDetailsCaptionsAction));
            assertTrue(AppHost.await(() -> AppHost.dialogView(scenario, EditCaptionBottomSheetDialog.class) != null));
            View editor = AppHost.dialogView(scenario, EditCaptionBottomSheetDialog.class);
            AppHost.tap(editor.findViewById(R.id.viewCaptionSaveButton));
            ShadowLooper.idleMainLooper();
            assertNotNull(((EditText) editor.findViewById(R.id.viewCaptionEditText)).getError());
            assertNotNull(AppHost.dialogView(scenario, EditCaptionBottomSheetDialog.class));
            assertTrue(Backend.captions(email, "Unsorted").isEmpty());

            ((EditText) editor.findViewById(R.id.viewCaptionEditText)).setText("Fix the sink");
            AppHost.tap(editor.findViewById(R.id.viewCaptionSaveButton));
            assertTrue(AppHost.await(() -> Backend.captions(email, "Unsorted").equals(List.of("Fix the sink"))));

            // The caption action now tells of the caption and opens it in the reader, which shows it.
            assertTrue(AppHost.await(() -> showsCaptionAdded(scenario)));
            AppHost.tap(view(scenario, R.id.contentDetailsCaptionsAction));
            assertTrue(AppHost.await(() -> AppHost.dialogView(scenario, ReadCaptionBottomSheetDialog.class) != null));
            View reader = AppHost.dialogView(scenario, ReadCaptionBottomSheetDialog.class);
            assertEquals("Fix the sink", ((TextView) reader.findViewById(R.id.viewCaptionText)).getText().toString());
            AppHost.tap(reader.findViewById(R.id.viewCaptionDeleteButton));
            assertTrue(AppHost.await(() -> Backend.captions(email, "Unsorted").isEmpty()));
        }
    }

    @Test
    public void shareHandsAnotherAppTheSavedFileThroughAContentUri() throws Exception {
        AppHost.signIn(app);
        try (ActivityScenario<HomeActivity> scenario = AppHost.paste(app, "Pack the tent", R.id.action_unsorted)) {
            assertTrue(AppHost.await(() -> AppHost.itemCount(scenario, R.id.viewUnsortedRv) == 2));
            AppHost.tap(row(scenario, 1));
            assertTrue(AppHost.await(() -> AppHost.itemCount(scenario, R.id.viewFragmentPager) == 1));
            // Share, in the bottom bar's overflow menu on this narrow screen.
            assertTrue(AppHost.await(() -> action(scenario, "Share") != null));
            scenario.onActivity(activity -> ((BottomAppBar) view(scenario, R.id.viewContentDetailBottomAppBar)).getMenu()
                    .performIdentifierAction(action(scenario, "Share").getItemId(), 0));
            Intent[] chooser = new Intent[1];
            assertTrue(AppHost.await(() -> chooser[0] != null || (chooser[0] = shadowOf(app).getNextStartedActivity()) != null));
            assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
            Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", stream.getScheme());
            // Read as the receiving app would (left open: closing its descriptor needs java.io opened to Robolectric on JDK 17).
            assertEquals("Pack the tent", new String(app.getContentResolver().openInputStream(stream).readAllBytes()));
        }
    }

    /** The add button of the Unsorted tab, then the picker's Files option with a 300 x 200 PNG chosen. */
    private void pickImage(ActivityScenario<HomeActivity> scenario) throws Exception {
        File image = new File(Files.createTempDirectory("picked").toFile(), "photo.png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", image);
        scenario.onActivity(activity -> AppHost.tap(activity.findViewById(R.id.viewMainFab)));
        AppHost.await(() -> AppHost.dialogView(scenario, ContentPickerBottomSheetDialogFragment.class) != null);
        scenario.onActivity(activity -> AppHost.tap(AppHost.dialogView(scenario, ContentPickerBottomSheetDialogFragment.class)
                .findViewById(R.id.bottom_sheet_item_files_view)));
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        AppHost.await(() -> {
            scenario.onActivity(activity -> request[0] = shadowOf(activity).peekNextStartedActivityForResult());
            return request[0] != null;
        });
        Intent result = new Intent();
        result.setClipData(ClipData.newRawUri("files", Uri.fromFile(image)));
        scenario.onActivity(activity -> shadowOf(activity).receiveResult(request[0].intent, Activity.RESULT_OK, result));
    }

    /** The page at this position shows the pasted text, or the picked image (fitted to the screen, in its 3:2 shape). */
    private static boolean showsTextOrImage(ActivityScenario<HomeActivity> scenario, int position) {
        View page = page(scenario, position);
        if (page == null) {
            return false;
        }
        ImageView photo = page.findViewById(R.id.viewPhotoView);
        Drawable drawable = photo == null ? null : photo.getDrawable();
        return showsText(scenario, position) || drawable != null
                && Math.round(drawable.getIntrinsicWidth() * 2f / 3f) == drawable.getIntrinsicHeight();
    }

    private static boolean showsText(ActivityScenario<HomeActivity> scenario, int position) {
        View page = page(scenario, position);
        RecyclerView lines = page == null ? null : page.findViewById(R.id.viewTextRecyclerView);
        return lines != null && lines.getChildCount() > 0
                && ((TextView) lines.getChildAt(0)).getText().toString().trim().equals("Buy milk and bread");
    }

    private static boolean showsCaptionAdded(ActivityScenario<HomeActivity> scenario) {
        BottomAppBar bar = view(scenario, R.id.viewContentDetailBottomAppBar);
        Drawable icon = bar.getMenu().findItem(R.id.contentDetailsCaptionsAction).getIcon();
        return icon.getConstantState() == ContextCompat.getDrawable(bar.getContext(), R.drawable.vd_caption_added).getConstantState();
    }

    /** The bottom bar's shown action with this title, or null. */
    private static android.view.MenuItem action(ActivityScenario<HomeActivity> scenario, String title) {
        return AppHost.menuItem(((BottomAppBar) view(scenario, R.id.viewContentDetailBottomAppBar)).getMenu(), title);
    }

    private static View page(ActivityScenario<HomeActivity> scenario, int position) {
        ViewPager2 pager = view(scenario, R.id.viewFragmentPager);
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static int pagerPosition(ActivityScenario<HomeActivity> scenario) {
        return ((ViewPager2) view(scenario, R.id.viewFragmentPager)).getCurrentItem();
    }

    /** The rows of the Unsorted list or the pages of the detail's pager. */

    private static View row(ActivityScenario<HomeActivity> scenario, int index) {
        return ((RecyclerView) view(scenario, R.id.viewUnsortedRv)).getChildAt(index);
    }

    /** The view with this id that HomeActivity shows, or null. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T view(ActivityScenario<HomeActivity> scenario, int id) {
        View[] view = new View[1];
        scenario.onActivity(activity -> view[0] = activity.findViewById(id));
        return (T) view[0];
    }
}
