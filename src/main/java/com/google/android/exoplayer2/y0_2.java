/*
 * Subclasses SimpleExoPlayer so the player also carries h_2's short-named defaults. Its b_2 wraps
 * a SimpleExoPlayer.Builder whose settings feed the protected constructor.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * SimpleExoPlayer; b_2 = SimpleExoPlayer.Builder: A = setTrackSelector, z = build.
 */
public class y0_2 extends SimpleExoPlayer implements h_2 {

    protected y0_2(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public static final class b_2 {
        private final SimpleExoPlayer.Builder builder;

        public b_2(Context context, RenderersFactory renderersFactory) {
            this.builder = new SimpleExoPlayer.Builder(context, renderersFactory);
        }

        public b_2 A(TrackSelector trackSelector) {
            builder.setTrackSelector(trackSelector);
            // Returns this so settings can be chained before z.
            return this;
        }

        public y0_2 z() {
            // The builder goes to this class's constructor rather than to build, so the result is
            // a y0_2.
            return new y0_2(builder);
        }
    }
}
