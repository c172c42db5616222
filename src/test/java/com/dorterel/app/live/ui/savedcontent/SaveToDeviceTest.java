package com.dorterel.app.live.ui.savedcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;

import backend.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Items selected on the Unsorted tab are saved to the device's storage by the action mode's Save to
 * device, a file that only the backend holds once it is downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveToDeviceTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void twoSelectedItemsAreWrittenToDownloads() throws Exception {
        String email = AppHost.signIn(app);
        // The user allows the storage permission that the app asks for.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        try (ActivityScenario<HomeActivity> scenario = AppHost.paste(app, "first note", R.id.action_unsorted)) {
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Unsorted").size() == 1));
            // A file from another device, which this one downloads before saving it.
            Backend.addFile(email, "Unsorted", "report.txt", "second note".getBytes());
            // Back on the tab, the app syncs the bucket; once it holds the file, again to list it.
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_home));
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_unsorted));
            assertTrue(AppHost.await(() -> AppHost.unsorted().getContents().size() == 2));
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_home));
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_unsorted));
            assertTrue(AppHost.await(() -> AppHost.itemCount(scenario, R.id.viewUnsortedRv) == 3));
            scenario.onActivity(activity -> AppHost.unsortedRow(activity, 1).performLongClick());
            AppHost.await(() -> actionMenu(scenario) != null);
            scenario.onActivity(activity -> AppHost.tap(AppHost.unsortedRow(activity, 2)));
            // Save to device, in the action mode's overflow menu.
            scenario.onActivity(activity -> actionMenu(scenario).performIdentifierAction(R.id.homeContentOptionSaveToDevice, 0));
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FileCourier");
            assertTrue(AppHost.await(() -> texts(folder).size() == 2));
            assertEquals(Set.of("first note", "second note"), texts(folder));
        }
    }

    private static Set<String> texts(File folder) {
        Set<String> texts = new TreeSet<>();
        File[] files = folder.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            try {
                texts.add(new String(Files.readAllBytes(files[i].toPath())));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return texts;
    }

    /** The menu of the selection's action mode, or null. */
    private static android.view.Menu actionMenu(ActivityScenario<HomeActivity> scenario) {
        android.view.Menu[] menu = new android.view.Menu[1];
        scenario.onActivity(activity -> menu[0] = find(activity.getWindow().getDecorView()));
        return menu[0];
    }

    private static android.view.Menu find(View view) {
        if (view instanceof androidx.appcompat.widget.ActionMenuView && view.isShown()
                && ((androidx.appcompat.widget.ActionMenuView) view).getMenu().findItem(R.id.homeContentOptionSaveToDevice) != null) {
            return ((androidx.appcompat.widget.ActionMenuView) view).getMenu();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.Menu menu = find(((android.view.ViewGroup) view).getChildAt(i));
            if (menu != null) {
                return menu;
            }
        }
        return null;
    }
}
