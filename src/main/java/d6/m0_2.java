/*
 * c0 returns the ExoPlayer user agent string that Util builds from the given context and
 * application name.
 */
package d6;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

/**
 * com.google.android.exoplayer2.util.Util: c0 = getUserAgent.
 */
public final class m0_2 {
    private m0_2() {
    }

    public static String c0(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }
}
