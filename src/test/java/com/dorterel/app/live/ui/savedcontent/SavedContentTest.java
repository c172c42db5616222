package com.dorterel.app.live.ui.savedcontent;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.auth2.AppPreferences;
import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Text pasted through the PASTE_FROM_CLIPBOARD shortcut goes into the Unsorted tab, shows on the
 * Home tab, and its file reaches the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedContentTest extends AppTestBase {

    @Test
    public void pastedTextIsSavedShownOnUnsortedAndHomeAndUploaded() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppHost.connectNetwork(app);
        AppHost.signIn(app);
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("note", "Buy milk and bread"));
        Intent paste = new Intent(app, HomeActivity.class).setAction("android.intent.action.PASTE_FROM_CLIPBOARD");
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(paste)) {
            scenario.onActivity(activity -> tab(activity, R.id.action_unsorted));
            assertTrue(AppHost.await(() -> itemCount(scenario, R.id.viewUnsortedRv) == 2));
            String email = AppHost.get(AppPreferences.class).getLoginUserInfo().getEmail();
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Unsorted").equals(List.of("Buy milk and bread"))));

            scenario.onActivity(activity -> tab(activity, R.id.action_home));
            assertTrue(AppHost.await(() -> texts(scenario, R.id.viewBucketContentSource).contains("Single items")));
        }
    }

    private static void tab(HomeActivity activity, int id) {
        ((BottomNavigationView) activity.findViewById(R.id.viewHomeBottomNav)).setSelectedItemId(id);
    }

    /** Rows of a list: the header and the content. */
    private static int itemCount(ActivityScenario<HomeActivity> scenario, int listId) {
        int[] count = new int[1];
        scenario.onActivity(activity -> {
            RecyclerView list = activity.findViewById(listId);
            count[0] = list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
        });
        return count[0];
    }

    private static List<String> texts(ActivityScenario<HomeActivity> scenario, int id) {
        List<String> texts = new java.util.ArrayList<>();
        scenario.onActivity(activity -> collect(activity.getWindow().getDecorView(), id, texts));
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }
}
