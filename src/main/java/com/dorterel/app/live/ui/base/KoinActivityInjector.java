package com.dorterel.app.live.ui.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.koin.java.KoinJavaComponent;

import app.tracking.EventSender;
import com.dorterel.app.data.services.CancelDownloaderJobService;
import common.core.app.domain.download.DownloadEvents;
import dagger.android.AndroidInjector;

/**
 * The app's injector for DaggerAppCompatActivity and AndroidInjection (MainApplication hands it out): it
 * fills the fields that the activity bases here and CancelDownloaderJobService declare from the app's
 * Koin graph, which defines their view models and the download events.
 */
public final class KoinActivityInjector implements AndroidInjector<Object> {
    private static final ViewModelProvider.Factory VIEW_MODELS = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return KoinJavaComponent.get(modelClass);
        }
    };

    @Override
    public void inject(Object instance) {
        if (instance instanceof BaseAppCompatActivity) {
            BaseAppCompatActivity activity = (BaseAppCompatActivity) instance;
            activity.factory = VIEW_MODELS;
            activity.analytics = KoinJavaComponent.get(EventSender.class);
        }
        if (instance instanceof BaseAppCompatViewModelActivity) {
            ((BaseAppCompatViewModelActivity<?, ?>) instance).viewModelFactory = VIEW_MODELS;
        }
        if (instance instanceof BaseViewModelActivity) {
            ((BaseViewModelActivity) instance).viewModelFactory = VIEW_MODELS;
        }
        if (instance instanceof CancelDownloaderJobService) {
            ((CancelDownloaderJobService) instance).downloadEvents = KoinJavaComponent.get(DownloadEvents.class);
        }
    }
}
