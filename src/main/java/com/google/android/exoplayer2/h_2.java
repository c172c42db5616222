/*
 * Gives ExoPlayer short-named default methods that each forward straight to the named ExoPlayer
 * call, so any implementing player, such as y0_2, answers to both names.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * ExoPlayer: y = setPlayWhenReady, j = getPlayWhenReady, c = getVideoComponent (its b =
 * setVideoScalingMode), V = prepare, a = release.
 */
public interface h_2 extends ExoPlayer, u0_2 {

    default void y(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    default boolean j() {
        return getPlayWhenReady();
    }

    default a_3 c() {
        ExoPlayer.VideoComponent component = getVideoComponent();
        // This is null when the player has no video component; otherwise a method reference to its
        // setVideoScalingMode serves as a_3.b.
        return component == null ? null : component::setVideoScalingMode;
    }

    default void V(MediaSource mediaSource) {
        prepare(mediaSource);
    }

    default void a() {
        release();
    }

    interface a_3 {
        void b(int mode);
    }
}
