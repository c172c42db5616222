/*
 * Plays a YouTube video in the player view. Companion.createIntent builds the launch intent with
 * the id under EXTRA_YOUTUBE_ID. onCreate inflates the layout and initializes the player view with
 * a PlayerInitListener, which reads the video id through access$getYoutubeId$p. The id itself
 * comes from YouTubeIdInitializer on first access.
 */
package com.dorterel.app.live.ui.youtube;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayerView;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ViewIds;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YouTubePlayerActivity extends YouTubeBaseActivity {

    public static final Companion Companion = new Companion(null);

    private HashMap<Integer, View> viewCache;

    /**
     * The default lazy mode is synchronized, so the initializer runs at most once.
     */
    private final Lazy<String> youtubeId = LazyKt.lazy(new YouTubeIdInitializer(this));

    // Lets the player listener read the video id
    public static final String access$getYoutubeId$p(YouTubePlayerActivity activity) {
        return activity.getYoutubeId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the player view lookup; otherwise findViewById finds
        // nothing.
        setContentView(R.layout.activity_youtube_player);
        ((YouTubePlayerView) findCachedViewById(ViewIds.viewYouTubePlayer))
                .initialize("YOUR_YOUTUBE_API_KEY", new PlayerInitListener(this));
    }

    private String getYoutubeId() {
        return youtubeId.getValue();
    }

    /**
     * A null lookup result is not remembered, because get returns null for it just as for a
     * missing key.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {

        private Companion() {}

        public final Intent createIntent(Context context, String youTubeId) {
            Intent intent = new Intent(context, YouTubePlayerActivity.class);
            // A null id is stored as given; nothing here validates it.
            intent.putExtra("EXTRA_YOUTUBE_ID", youTubeId);
            return intent;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
