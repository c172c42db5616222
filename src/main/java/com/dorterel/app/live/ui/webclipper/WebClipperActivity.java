/*
 * Hosts the web clipper screen. onCreate sets up the toolbar and then opens either the accounts
 * onboarding page or the default page, depending on a flag that is computed once. The toolbar
 * title follows the onboarding flag and the back stack depth, and a back stack listener refreshes
 * it through access$updateToolbarTitle. Back presses pop the fragment back stack before they fall
 * through to the activity. Views are looked up through findCachedViewById, which remembers
 * findViewById results.
 */
package com.dorterel.app.live.ui.webclipper;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ViewIds;
import com.dorterel.app.live.ui.base.BaseAppCompatActivity;
import com.dorterel.app.live.ui.base.BaseFragment;
import com.dorterel.app.live.util.BackStackUtils;
import com.dorterel.app.live.util.FragmentUtils;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebClipperActivity extends BaseAppCompatActivity {

    public static final Companion Companion = new Companion(null);

    private HashMap<Integer, View> viewCache;

    /**
     * The flag is computed on first read and never changes afterwards, so the page choice and the
     * title always agree. NONE mode uses no locking, so it must be read on one thread.
     */
    private final Lazy<Boolean> showOnBoardingForAccounts =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, ShowOnBoardingForAccountsInitializer.INSTANCE);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_clipper);
        // The toolbar and its back stack listener are set up before the first fragment transaction
        // runs.
        setupToolbar();
        if (getShowOnBoardingForAccounts()) {
            openAccountsOnboarding();
        } else {
            openDefaultPage();
        }
        updateToolbarTitle();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // While entries remain, Back pops one entry instead of closing the activity.
        if (BackStackUtils.canPop(fragmentManager)) {
            BackStackUtils.pop(getSupportFragmentManager());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Lets hosted fragments push another fragment under the given tag.
     */
    public final void showFragment(BaseFragment fragment, String tag) {
        FragmentUtils.performTransaction(this, new ShowFragmentAction(fragment, tag));
    }

    private void openDefaultPage() {
        FragmentUtils.performTransaction(this, DefaultPageAction.INSTANCE);
    }

    private void openAccountsOnboarding() {
        FragmentUtils.performTransaction(this, AccountsOnBoardingAction.INSTANCE);
    }

    private void setupToolbar() {
        ((Toolbar) findCachedViewById(ViewIds.viewToolbar)).setTitle(R.string.web_clipper_action_bar);
        ((Toolbar) findCachedViewById(ViewIds.viewToolbar)).setNavigationIcon(R.drawable.vector_ic_back);
        ((Toolbar) findCachedViewById(ViewIds.viewToolbar)).setNavigationOnClickListener(new NavigationClickListener(this));
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackChangedListener(this));
    }

    private void updateToolbarTitle() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        final int titleRes;

        // The onboarding flag takes precedence over stack depth. With the flag false, one stack
        // entry gives the scan code title and zero entries give the default title.
        if (getShowOnBoardingForAccounts()) {
            titleRes = R.string.web_clipper_for_accounts_action_bar;
        } else if (backStackEntryCount > 0) {
            titleRes = R.string.scan_code_title;
        } else {
            titleRes = R.string.web_clipper_action_bar;
        }

        ((Toolbar) findCachedViewById(ViewIds.viewToolbar)).setTitle(titleRes);
    }

    // Lets the back stack listener refresh the toolbar title
    public static final void access$updateToolbarTitle(WebClipperActivity activity) {
        activity.updateToolbarTitle();
    }

    private boolean getShowOnBoardingForAccounts() {
        return showOnBoardingForAccounts.getValue();
    }

    /**
     * A stored null cannot be told apart from a missing key, so an id whose lookup returns null is
     * looked up again on every call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
