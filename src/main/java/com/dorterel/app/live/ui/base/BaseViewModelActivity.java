/*
 * Base activity that adds a view-model factory field; getViewModelFactory returns it or, while it
 * is unset, calls j_2.b with the field name and throws.
 */
package com.dorterel.app.live.ui.base;

import androidx.lifecycle.ViewModelProvider;

import kotlin.e.b.j_2;

public abstract class BaseViewModelActivity extends BaseAppCompatActivity {
    protected ViewModelProvider.Factory viewModelFactory;

    protected final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        j_2.b("viewModelFactory");
        throw null;
    }
}
