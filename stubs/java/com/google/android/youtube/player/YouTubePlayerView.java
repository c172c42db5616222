// Stand-in for the YouTube Android Player API (not served): the player view. No video is played
// here; initialize hands the listener a player at once, which shows the id of the video it loads.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView video;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new TextView(context);
        video.setTextColor(Color.WHITE);
        video.setGravity(Gravity.CENTER);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, videoId -> video.setText("YouTube video " + videoId), false);
    }
}
