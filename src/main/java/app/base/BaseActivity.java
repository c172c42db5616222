/*
 * Base for activities that reach one Analytics instance through serviceLazy, which is built from
 * an ActivityServiceProvider for this activity with null qualifier and parameters.
 */
package app.base;

import android.view.View;

import analytics.Analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import og.j_2;

public abstract class BaseActivity extends androidx.appcompat.app.c_2 {

    /**
     * The SYNCHRONIZED mode is passed along with the provider; getService is the only reader of
     * this field.
     */
    private final og.f_2 serviceLazy = og.g_2.a(j_2.SYNCHRONIZED, new ActivityServiceProvider(this, null, null));

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    protected final Analytics getService() {
        return (Analytics) serviceLazy.getValue();
    }
}
