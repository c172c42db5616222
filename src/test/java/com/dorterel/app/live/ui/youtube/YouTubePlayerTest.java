package com.dorterel.app.live.ui.youtube;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player screen of the older version loads the video that its intent names. */
@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void playsTheVideoOfItsIntent() {
        try (ActivityScenario<YouTubePlayerActivity> scenario =
                     ActivityScenario.launch(YouTubePlayerActivity.Companion.createIntent(app, "M7lc1UVf-VE"))) {
            scenario.onActivity(activity -> {
                ViewGroup player = activity.findViewById(R.id.viewYouTubePlayer);
                // the player stand-in shows the id of the video that it was asked to load
                assertEquals("YouTube video M7lc1UVf-VE", ((TextView) player.getChildAt(0)).getText().toString());
            });
        }
    }
}
