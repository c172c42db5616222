/*
 * Base bottom sheet that gets Analytics through serviceLazy and a BottomSheetServiceProvider for
 * itself, and keeps a view map that it empties when N0 runs.
 */
package app.base;

import android.view.View;

import analytics.Analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import og.j_2;

public class BaseBottomSheet extends com.google.android.material.bottomsheet.b_2 {

    private final og.f_2 serviceLazy = og.g_2.a(j_2.SYNCHRONIZED, new BottomSheetServiceProvider(this, null, null));

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * The superclass N0 runs first, and only then is viewCache emptied.
     */
    @Override
    public void N0() {
        super.N0();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    protected final Analytics getService() {
        return (Analytics) serviceLazy.getValue();
    }
}
