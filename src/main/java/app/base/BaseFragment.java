package app.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A lightweight base fragment.
 */
public abstract class BaseFragment extends androidx.fragment.app.ShrunkFragment {
    /**
     * Cache for view lookups.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @Override
    public void N0() {
        // The superclass N0 runs before the cache is emptied, so no View cached earlier survives
        // this call.
        super.N0();
        clearViewCache();
    }
    /**
     * Clears the view cache.
     */
    public void clearViewCache() {
        viewCache.clear();
    }
}
