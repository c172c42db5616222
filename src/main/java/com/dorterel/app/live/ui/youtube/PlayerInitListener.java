/*
 * Handed to a YouTube player's initialization; on success it reads the video id from the activity
 * and loads it.
 */
package com.dorterel.app.live.ui.youtube;

import com.google.android.youtube.player.YouTubePlayer;

/** Plays the screen's video once its player is ready. */
final class PlayerInitListener implements YouTubePlayer.OnInitializedListener {
    private final YouTubePlayerActivity activity;

    PlayerInitListener(YouTubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // wasRestored is not checked, so a restored player loads the video anew.
        player.loadVideo(YouTubePlayerActivity.access$getYoutubeId$p(activity));
    }
}
