/*
 * Hosts the share flow. onCreate sets the layout, installs the toolbar as the action bar,
 * registers a navigation listener that shows the toolbar only on the search bucket screen, and
 * hands the launching intent to the view model. The view model and navigation controller are built
 * lazily on first use. The layout must be set before any view lookup, because findCachedView
 * searches the content view. An ad is requested on every pause.
 */
package com.dorterel.app.live.ui.share;

import ah.Reflection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;

import app.share.ShareViewModel2;

import com.google.android.material.appbar.MaterialToolbar;
import com.startapp.sdk.adsbase.StartAppAd;
import com.dorterel.app.live.R;

import d1.NavController;
import d1.NavDestination;

import app.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.resources.ResourceIds;

import og.Lazy;
import og.LazyKt;
import og.LazyThreadSafetyMode;

import zg.Function0;

public final class ShareActivity extends BaseActivity {
    /**
     * SYNCHRONIZED mode builds the view model once under a lock, even if two threads ask for it
     * first at the same time.
     */
    private final Lazy shareViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<ViewModel>() {
        @Override
        public final ViewModel invoke() {
            return li.b_2.a(ShareActivity.this, null, Reflection.getOrCreateKotlinClass(ShareViewModel2.class), null);
        }
    });
    private final Lazy navController = LazyKt.lazy(new Function0<NavController>() {
        @Override
        public final NavController invoke() {
            return d1.b_2.a(ShareActivity.this, R.id.shareNavigationController);
        }
    });
    /**
     * Views keyed by resource id, filled by findCachedView; a failed lookup is not stored, so it
     * is retried on the next call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    // Shows a StartApp ad every time the activity is paused.
    @Override
    protected void onPause() {
        super.onPause();
        StartAppAd.showAd(this);
    }

    private final NavController getNavController() {
        return (NavController) this.navController.getValue();
    }

    private final ShareViewModel2 getShareViewModel() {
        return (ShareViewModel2) this.shareViewModel.getValue();
    }

    private final void observeDestinationChanges() {
        ShareActivity activity = this;
        // The listener runs on each destination change for as long as the controller keeps it.
        getNavController().addOnDestinationChangedListener((controller, destination, bundle) -> observeDestinationChanges$lambda0(activity, controller, destination, bundle));
    }

    private static final void observeDestinationChanges$lambda0(ShareActivity shareActivity, NavController navController, NavDestination destination, Bundle bundle) {
        // Visibility 0 is VISIBLE and 4 is INVISIBLE, so on other screens the toolbar is hidden
        // but keeps its layout space.
        if (destination.getId() == R.id.searchBucketFragment) {
            ((MaterialToolbar) shareActivity.findCachedView(ResourceIds.resIdToolbar)).setVisibility(0);
        } else {
            ((MaterialToolbar) shareActivity.findCachedView(ResourceIds.resIdToolbar)).setVisibility(4);
        }
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        // On a miss the activity's own view tree is searched, and only a found view is cached.
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        setSupportActionBar((MaterialToolbar) findCachedView(ResourceIds.resIdToolbar));
        observeDestinationChanges();
        ShareViewModel2 shareViewModel = getShareViewModel();
        Intent intent = getIntent();
        // The first access here builds the view model if nothing earlier did, then it receives the
        // intent that started the activity.
        shareViewModel.processIntentData(intent);
    }
}
