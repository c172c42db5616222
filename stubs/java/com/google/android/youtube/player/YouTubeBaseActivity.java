// Stand-in for the YouTube Android Player API (a jar that no registry serves; its player is the
// YouTube app, a renderer that is not rebuilt): the activity base of the screens that hold a
// YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
