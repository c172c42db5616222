/*
 * Lets a listener implement only J: onPlayerStateChanged by default forwards both arguments to J,
 * and r registers such a listener through addListener.
 */
package com.google.android.exoplayer2;

/**
 * Player: r(listener) = addListener; c_2 = Player.EventListener with J = onPlayerStateChanged.
 */
public interface u0_2 extends Player {

    default void r(c_2 listener) {
        addListener(listener);
    }

    interface c_2 extends Player.EventListener {

        void J(boolean playWhenReady, int playbackState);

        @Override
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            J(playWhenReady, playbackState);
        }
    }
}
