package com.dorterel.app.live.ui.youtube;

import kotlin.jvm.functions.Function0;

/** The video id of the player screen: the extra that YouTubePlayerActivity.createIntent puts. */
final class YouTubeIdInitializer implements Function0<String> {
    private final YouTubePlayerActivity activity;

    YouTubeIdInitializer(YouTubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public String invoke() {
        return activity.getIntent().getStringExtra("EXTRA_YOUTUBE_ID");
    }
}
