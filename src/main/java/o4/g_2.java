/*
 * Constructs ExoPlayer's DefaultRenderersFactory for a context and adds no behaviour of its own.
 */
package o4;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

/**
 * com.google.android.exoplayer2.DefaultRenderersFactory.
 */
public class g_2 extends DefaultRenderersFactory {

    public g_2(Context context) {
        super(context);
    }
}
