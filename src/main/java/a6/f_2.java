/*
 * Builds a DefaultTrackSelector from a Context alone, leaving its selection parameters at the
 * library defaults.
 */
package a6;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * com.google.android.exoplayer2.trackselection.DefaultTrackSelector.
 */
public class f_2 extends DefaultTrackSelector {

    public f_2(Context context) {
        super(context);
    }
}
