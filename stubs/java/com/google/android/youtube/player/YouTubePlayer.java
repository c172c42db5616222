// Stand-in for the YouTube Android Player API (not served): the player that a YouTubePlayerView
// hands to its listener, with the members that the app calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void loadVideo(String videoId);

    /** What hands out players: the view that the app initializes. */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }
}
