/*
 * Player helpers that register a listener and run a block when the reported playback state reaches
 * a given value. Listeners are never removed here, so they stay attached as long as the player
 * keeps them. getDrawable delegates to ContextCompat.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.u0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerExtensions {

    public static final void addEndedListener(Player player, final Function0<Unit> block) {
        player.addListener(new u0_2.c_2() {
            @Override // com.google.android.exoplayer2.u0_2.c_2
            public void J(boolean playWhenReady, int playbackState) {
                // Runs each time state 4 is reported, not only once, because the listener stays
                // registered.
                if (playbackState == 4) {
                    block.invoke();
                }
            }
        });
    }

    public static final void addReadyListener(Player player, final Function0<Unit> block) {
        player.addListener(new u0_2.c_2() {
            @Override // com.google.android.exoplayer2.u0_2.c_2
            public void J(boolean playWhenReady, int playbackState) {
                // Both conditions are required: state 3 while playWhenReady is false, that is
                // ready but paused, does not run the block.
                if (playbackState == 3 && playWhenReady) {
                    block.invoke();
                }
            }
        });
    }

    /**
     * Returns whatever ContextCompat.getDrawable returns for the given resource.
     */
    public static final Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
