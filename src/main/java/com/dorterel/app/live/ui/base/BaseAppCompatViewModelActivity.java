/*
 * Base for activities driven by a view model with data type D. onCreate uses this activity as
 * lifecycle owner and wires an ActivityBinder, an ActivityPresenter and a DataObserver on the data
 * of the view model from getViewModel, then calls bindViewModel. Subclasses override showData,
 * showError and onRetry; the defaults here only pass their argument to j_2.b.
 */
package com.dorterel.app.live.ui.base;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.dorterel.app.live.util.LiveDataObserver;

import kotlin.e.b.j_2;

public abstract class BaseAppCompatViewModelActivity<D, VM extends BaseViewModel<D>> extends BaseAppCompatActivity implements ViewContract<D, VM>, WorkerFactory {
    private ActivityPresenter presenter;
    protected ViewModelProvider.Factory viewModelFactory;

    public void bindViewModel() {
        ViewContract.DefaultImpls.bindViewModel(this);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showData(D data) {
        j_2.b(data, "data");
    }

    @Override
    public void showError(Throwable th) {
        j_2.b(th, "throwable");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binder is built only for what its constructor does: no reference to it is kept,
        // unlike the presenter on the next line.
        new ActivityBinder(this, getLifecycleOwner(), getViewModel());
        this.presenter = new ActivityPresenter(this, getLifecycleOwner(), getViewModel());
        LiveDataObserver.observe(getViewModel().getData(), getLifecycleOwner(), new DataObserver(this));
        bindViewModel();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    protected final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        j_2.b("viewModelFactory");
        throw null;
    }
}
