// Stand-in for the StartApp ad SDK, which cannot be had for this build: it has only the members
// the app calls, and shows no ad.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    public static boolean showAd(Context context) {
        return false;
    }
}
