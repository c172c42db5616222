/*
 * Runs a subscription sales screen: when the view is created it wires the two offer tiles and the
 * account buttons, shows the storage limit, starts observing two state streams and then asks
 * SaleViewModel to load offers. Purchase states from SaleViewModel drive the loading overlay,
 * price binding, error messages and success handling. Status values from SubscriptionViewModel
 * drive dialogs, snackbars and the final step once a subscription is linked. A successful purchase
 * by a guest profile stores the subscriber id and starts a login, whose result is passed to
 * AuthResultHandler. The backBlocked flag is shared by both streams and the back-press callback,
 * and every view lookup goes through the per-view cache.
 */
package com.dorterel.app.live.ui.sales;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;

import authorization.AuthResultHandler;
import app.auth.Auth0Authenticator;
import auth.Auth0Callback;
import app.auth.AuthorizationResult;
import app.base.BaseFragment;
import app.ui.dialogs.AlertDialogKt;
import dranetra.DraneTraViewModel;
import app.sales.EventTracker;
import app.sales.PurchaseErrorMapper;
import app.sales.SaleViewModel;
import app.sales.SalesFragmentArgs;
import app.sales.SupportLinkOpener;
import app.sales.UiMessage;
import app.session.SessionViewModel;
import app.session.UserViewModel;
import app.snackbar.ActionSnackbarBuilder;
import app.bucket.state.SubscriptionState2;
import app.bucket.state.SubscriptionState;
import app.storage.StorageLimitsProvider;
import subscription.SubscriptionLauncher;
import app.subscription.SubscriptionViewModel;
import app.tracking.TrackingEvent;
import profile.UserProfile;
import app.ui.ByteSizeConverter;
import app.ui.LiveDataObserveKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.dorterel.app.domain.model.subscription.Offer;
import com.dorterel.app.live.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Collaborators are resolved lazily, so none is created until a method first needs it. View work
 * is only valid between onViewCreated and onDestroyView, because findViewCached returns null
 * outside that window.
 */
public final class SalesFragment extends BaseFragment {
    /**
     * Reads the navigation arguments as SalesFragmentArgs on first access. Only originParams reads
     * them, so a fragment opened without an arguments bundle fails with IllegalStateException at
     * the first event that carries the origin, not at creation.
     */
    private final NavArgsLazy argsViewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SalesFragmentArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + String.valueOf(this) + " has null arguments");
        }
        return arguments;
    });
    /**
     * Written by Loading states from either stream and read by the back callback; whichever
     * Loading value arrived last decides whether back works.
     */
    private boolean backBlocked;
    /**
     * Resolved once, on the first getBillingManager call; SYNCHRONIZED makes concurrent first
     * calls share one instance.
     */
    private final Lazy billingManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> li.b_2.a(this, null, Reflection.getOrCreateKotlinClass(SaleViewModel.class), null));
    private final Lazy checkoutViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> li.b_2.a(this, null, Reflection.getOrCreateKotlinClass(UserViewModel.class), null));
    private final PurchaseErrorMapper errorMapper = new PurchaseErrorMapper();
    private final Lazy offerViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> li.b_2.a(this, null, Reflection.getOrCreateKotlinClass(SessionViewModel.class), null));
    /**
     * NONE does no locking, unlike the SYNCHRONIZED fields, so the first getPaywallViewModel call
     * must not race another thread; the same holds for navigator.
     */
    private final Lazy paywallViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> li.a_2.a(this, null, Reflection.getOrCreateKotlinClass(AuthResultHandler.class), null));
    private final Lazy subscriptionViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> li.b_2.a(this, null, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null));
    private final Lazy analytics = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> fi.a_2.a(this).g(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    private final Lazy authManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> fi.a_2.a(this).g(Reflection.getOrCreateKotlinClass(Auth0Authenticator.class), null, null));
    private final Lazy navigator = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> li.a_2.a(this, null, Reflection.getOrCreateKotlinClass(DraneTraViewModel.class), null));
    private final Lazy storageQuota = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> fi.a_2.a(this).g(Reflection.getOrCreateKotlinClass(StorageLimitsProvider.class), null, null));
    private final Lazy storageFormatter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> fi.a_2.a(this).g(Reflection.getOrCreateKotlinClass(ByteSizeConverter.class), null, null));
    /**
     * Maps view id to view; it is filled by findViewCached and emptied in onDestroyView, so a
     * recreated view never receives views from the old hierarchy.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public SalesFragment() {
    }

    /**
     * Does nothing until bindMonthlyOffer has put an Offer in the tile's tag, so taps before
     * offers load, or after loading failed, are ignored. Otherwise it tracks the tap with the
     * origin and starts the purchase of that offer's product in the host activity.
     */
    private static final void onMonthlyClick(SalesFragment salesFragment, View view) {
        Object tag = view.getTag();
        if (tag != null) {
            salesFragment.trackEvent("sales_subscribe_monthly_tapped", salesFragment.originParams());
            SaleViewModel billingManager = salesFragment.getBillingManager();
            FragmentActivity requireActivity = salesFragment.requireActivity();
            billingManager.subscribe(requireActivity, ((Offer) tag).getProduct());
        }
    }

    /**
     * Same flow as onMonthlyClick, but for the yearly tile, whose tag is filled by
     * bindYearlyOffer; only the tracked event name differs.
     */
    private static final void onYearlyClick(SalesFragment salesFragment, View view) {
        Object tag = view.getTag();
        if (tag != null) {
            salesFragment.trackEvent("sales_subscribe_yearly_tapped", salesFragment.originParams());
            SaleViewModel billingManager = salesFragment.getBillingManager();
            FragmentActivity requireActivity = salesFragment.requireActivity();
            billingManager.subscribe(requireActivity, ((Offer) tag).getProduct());
        }
    }

    /**
     * Set on the unlock button in onViewCreated. updateButtons may later replace it with
     * onUnlockClick, which opens the paywall without tracking.
     */
    private static final void onAllAccessClick(SalesFragment salesFragment, View view) {
        salesFragment.getAnalytics().track(new TrackingEvent("all_access_tapped", "pro_sales", null, 4, null));
        salesFragment.getNavigator().openPaywall();
    }

    private final void showStorageInfo() {
        // Converts the pro storage limit from bytes to gigabytes for the info string; the int cast
        // drops any fraction, so a limit that converts to 2.9 shows as 2.
        int gb = (int) getStorageFormatter().bytesToGigabytes(getStorageQuota().getProStorageLimit());
        ((MaterialTextView) findViewCached(R.id.viewSalesStorageInfoText)).setText(getString(R.string.collect_pro_storage_info, Integer.valueOf(gb)));
    }

    /**
     * Picks one of three layouts from the session. Logged in with a stored token hides the whole
     * account area. Logged in without one shows the unlock button and its info text. Logged out
     * shows the login button instead. Visibility 0 is View.VISIBLE and 8 is View.GONE. No other
     * method in this class calls it, so the buttons reflect the session as it was when the view
     * was created.
     */
    private final void updateButtons() {
        if (getOfferViewModel().isLoggedIn()) {
            if (getOfferViewModel().hasStoredToken()) {
                findViewCached(R.id.viewSalesActionNotLoggedIn).setVisibility(8);
                ((MaterialButton) findViewCached(R.id.viewSalesActionUnlock)).setVisibility(8);
                ((MaterialButton) findViewCached(R.id.viewSalesActionLogin)).setVisibility(8);
                ((MaterialTextView) findViewCached(R.id.viewSalesInfoText)).setVisibility(8);
                return;
            }
            // This branch leaves the login button's visibility as it was, and its unlock listener
            // replaces the onAllAccessClick listener set in onViewCreated.
            findViewCached(R.id.viewSalesActionNotLoggedIn).setVisibility(0);
            ((MaterialButton) findViewCached(R.id.viewSalesActionUnlock)).setVisibility(0);
            ((MaterialTextView) findViewCached(R.id.viewSalesInfoText)).setVisibility(0);
            ((MaterialTextView) findViewCached(R.id.viewSalesInfoText)).setText(getString(R.string.collect_pro_got_we_transfer_pro));
            ((MaterialButton) findViewCached(R.id.viewSalesActionUnlock)).setOnClickListener(view -> onUnlockClick(this, view));
            return;
        }
        findViewCached(R.id.viewSalesActionNotLoggedIn).setVisibility(0);
        ((MaterialButton) findViewCached(R.id.viewSalesActionUnlock)).setVisibility(8);
        ((MaterialButton) findViewCached(R.id.viewSalesActionLogin)).setVisibility(0);
        ((MaterialTextView) findViewCached(R.id.viewSalesInfoText)).setVisibility(0);
        ((MaterialTextView) findViewCached(R.id.viewSalesInfoText)).setText(getString(R.string.collect_pro_already_have_account));
        ((MaterialButton) findViewCached(R.id.viewSalesActionLogin)).setOnClickListener(view -> onLoginClick(this, view));
    }

    private static final void onUnlockClick(SalesFragment salesFragment, View view) {
        salesFragment.getNavigator().openPaywall();
    }

    private static final void onLoginClick(SalesFragment salesFragment, View view) {
        salesFragment.startLogin();
    }

    /**
     * Maps each SaleViewModel result to a UI action and ignores states of any other type. It is
     * bound to the view's lifecycle owner rather than the fragment, so each recreated view
     * registers its own observer.
     */
    private final void observePurchaseEvents() {
        LiveDataObserveKt.observeNonNull(getBillingManager().getResults(), getViewLifecycleOwner(), state -> {
            if (state instanceof SubscriptionState.Loading) {
                setBackBlocked(((SubscriptionState.Loading) state).getLoading());
            } else if (state instanceof SubscriptionState.LoadingOffers) {
                setLoadingVisible(((SubscriptionState.LoadingOffers) state).getLoading());
            } else if (state instanceof SubscriptionState.Offers) {
                bindOffers(((SubscriptionState.Offers) state).getOffersList());
            } else if (state instanceof SubscriptionState.Error) {
                // An Error state and a non-cancelled PurchaseError both end in onPurchaseError.
                onPurchaseError(((SubscriptionState.Error) state).getErrorCode());
            } else if (state instanceof SubscriptionState.Purchased) {
                SubscriptionState.Purchased purchased = (SubscriptionState.Purchased) state;
                onSubscribeSucceeded(purchased.getSubscriberId(), purchased.getProductId());
            } else if (state instanceof SubscriptionState.PurchaseError) {
                SubscriptionState.PurchaseError purchaseError = (SubscriptionState.PurchaseError) state;
                onSubscribeResult(purchaseError, purchaseError.getProductId());
            }
            return Unit.INSTANCE;
        });
    }

    private final void observeSalesEvents() {
        // Loading here writes the same backBlocked flag as purchase loading, so a false from one
        // stream unblocks back even if the other stream last said true. Values that match no
        // branch are ignored.
        LiveDataObserveKt.observeNonNull(getSubscriptionViewModel().getStatusData(), getViewLifecycleOwner(), status -> {
            if (status instanceof SubscriptionState2.Loading) {
                setBackBlocked(((SubscriptionState2.Loading) status).getLoading());
            } else if (status instanceof SubscriptionState2.SubscriptionLinked) {
                onAuthCompleted((SubscriptionState2.SubscriptionLinked) status);
            } else if (status instanceof SubscriptionState2.SpaceshipError) {
                onGeneralError();
            } else if (status instanceof SubscriptionState2.Idle) {
                onOfflineError();
            } else if (status instanceof SubscriptionState2.Cancelled) {
                onSubscriptionUsed();
            } else if (status instanceof SubscriptionState2.Done) {
                onAlreadyProError();
            }
            return Unit.INSTANCE;
        });
    }

    // Binds the first monthly offer, then the first yearly one; a missing offer of either kind is an error.
    private final void bindOffers(List<Offer> list) {
        // Matching is a case-sensitive substring search on the offer id, and the first match wins.
        // For example, with ids pro_yearly, pro_monthly, pro_monthly_b, the monthly tile gets
        // pro_monthly and the yearly tile gets pro_yearly. If a monthly offer exists but no yearly
        // one, the monthly price is already bound when the exception is thrown.
        for (Offer offer : list) {
            if (StringsKt.contains(offer.getId(), "monthly", false)) {
                bindMonthlyOffer(offer);
                for (Offer offer2 : list) {
                    if (StringsKt.contains(offer2.getId(), "yearly", false)) {
                        bindYearlyOffer(offer2);
                        return;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    private final void bindMonthlyOffer(Offer offer) {
        ((ImageView) findViewCached(R.id.viewSalesPageMonthlyContainer)).setTag(offer);
        ((MaterialTextView) findViewCached(R.id.viewSalesPageMonthlyPrice)).setText(offer.getPrice());
    }

    private final void bindYearlyOffer(Offer offer) {
        ((ImageView) findViewCached(R.id.viewSalesPageYearlyContainer)).setTag(offer);
        ((MaterialTextView) findViewCached(R.id.viewSalesPagePrimaryPrice)).setText(offer.getPrice());
    }

    private final void setBackBlocked(boolean z) {
        // Keeps the overlay's visibility in step with the flag that the back callback reads.
        this.backBlocked = z;
        findViewCached(R.id.viewSalesLoadingOverlay).setVisibility(z ? 0 : 8);
    }

    private final void setLoadingVisible(boolean z) {
        // Both progress bars switch together; this is separate from the overlay and does not
        // affect back handling.
        int i = z ? 0 : 8;
        ((ProgressBar) findViewCached(R.id.viewSalesLoadingProgressCheckoutContainer)).setVisibility(i);
        ((ProgressBar) findViewCached(R.id.viewSalesLoadingProgressContainer)).setVisibility(i);
    }

    private final void onSubscribeSucceeded(String str, String str2) {
        // Tracks success with the product bucket first, then the origin. For a guest profile the
        // subscriber id is stored and login starts instead of linking; for any other profile the
        // id goes straight to SubscriptionViewModel.subscribe.
        trackEvent("sales_subscribe_succeeded", CollectionsKt.plus(subscriptionParams(str2), originParams()));
        SessionViewModel offerViewModel = getOfferViewModel();
        if (offerViewModel.createUserProfile() instanceof UserProfile.GuestProfile) {
            getOfferViewModel().storeSubscriberId(str);
            startLogin();
            return;
        }
        getSubscriptionViewModel().subscribe(str);
    }

    private final void onSubscribeResult(SubscriptionState.PurchaseError purchaseError, String str) {
        // A user cancel is only tracked, with product and origin, and shows no message; every
        // other failure takes the same path as an Error state.
        if (purchaseError.isCancelledByUser()) {
            trackEvent("sales_subscribe_cancelled", CollectionsKt.plus(subscriptionParams(str), originParams()));
        } else {
            onPurchaseError(purchaseError.getErrorCode());
        }
    }

    private final void showPurchaseError(PurchasesErrorCode purchasesErrorCode) {
        // The mapper decides the presentation: Generic becomes a snackbar with its string, Popup
        // becomes a dialog with its title and message, and any other UiMessage type shows nothing.
        UiMessage uiMessage = this.errorMapper.toUiMessage(purchasesErrorCode);
        if (uiMessage instanceof UiMessage.Generic) {
            String string = getString(((UiMessage.Generic) uiMessage).getMessageRes());
            showSnackbar(string);
        } else if (uiMessage instanceof UiMessage.Popup) {
            showErrorAlert((UiMessage.Popup) uiMessage);
        }
    }

    // Marks products that never loaded as unavailable before reporting the error.
    private final void onPurchaseError(PurchasesErrorCode purchasesErrorCode) {
        // Runs for offer-load errors and purchase failures alike. A purchase can only start from a
        // tagged tile, so on a purchase failure at least that tile keeps its price.
        if (!hasOffer((ImageView) findViewCached(R.id.viewSalesPageMonthlyContainer))) {
            ((MaterialTextView) findViewCached(R.id.viewSalesPageMonthlyPrice)).setText(R.string.collect_pro_product_unavailable);
        }
        if (!hasOffer((ImageView) findViewCached(R.id.viewSalesPageYearlyContainer))) {
            ((MaterialTextView) findViewCached(R.id.viewSalesPagePrimaryPrice)).setText(R.string.collect_pro_product_unavailable);
        }
        showPurchaseError(purchasesErrorCode);
    }

    private final boolean hasOffer(View view) {
        // In this class only the two bind methods set these tags, so null means no offer has been
        // bound to this view instance.
        return view.getTag() != null;
    }

    private final void onOfflineError() {
        // Also shown when the status stream reports Idle and when login fails with a network
        // error.
        String string = getString(R.string.error_you_are_offline_message);
        showSnackbar(string);
    }

    private final void onGeneralError() {
        // Shown for a SpaceshipError status and for an unknown login failure.
        String string = getString(R.string.error_general_title);
        showSnackbar(string);
    }

    private final void onAlreadyProError() {
        // Shown for a Done status. The positive button opens contact support and the negative
        // button only closes the dialog.
        Context requireContext = requireContext();
        AlertDialogKt.alertDialog(requireContext, dialog -> {
            dialog.title(R.string.collect_pro_account_already_pro_error_title);
            dialog.message(R.string.collect_pro_account_already_pro_error_message);
            dialog.positiveButton(R.string.collect_pro_contact_support, () -> {
                SupportLinkOpener.INSTANCE.openContactSupport(requireContext());
                return Unit.INSTANCE;
            });
            dialog.negativeButton(R.string.alert_ok);
            return Unit.INSTANCE;
        }).show();
    }

    private final void onSubscriptionUsed() {
        // Same dialog shape as onAlreadyProError, shown for a Cancelled status with the
        // subscription-used texts.
        Context requireContext = requireContext();
        AlertDialogKt.alertDialog(requireContext, dialog -> {
            dialog.title(R.string.collect_pro_subscription_used_error_title);
            dialog.message(R.string.collect_pro_subscription_used_error_message);
            dialog.positiveButton(R.string.collect_pro_contact_support, () -> {
                SupportLinkOpener.INSTANCE.openContactSupport(requireContext());
                return Unit.INSTANCE;
            });
            dialog.negativeButton(R.string.alert_ok);
            return Unit.INSTANCE;
        }).show();
    }

    private final void onAuthCompleted(SubscriptionState2.SubscriptionLinked subscriptionLinked) {
        // Runs when the status stream reports a linked subscription. It saves the returned user,
        // launches SubscriptionLauncher, then passes the login state to UserViewModel. That state
        // is read after saveUser has run, and the last call is the same one the back callback
        // makes when it leaves.
        getOfferViewModel().saveUser(subscriptionLinked.getLoginUserInfo());
        SubscriptionLauncher.Companion subscriptionLauncher = SubscriptionLauncher.Companion;
        Context requireContext = requireContext();
        subscriptionLauncher.launch(requireContext);
        getCheckoutViewModel().onConnectionChanged(getOfferViewModel().isLoggedIn());
        f1.d_2.a(this).S();
    }

    private final void startLogin() {
        // Starts the default login in the host activity. The callback forwards success data to
        // AuthResultHandler, turns the two failure kinds into snackbars and tracks a cancel with
        // the origin; any other result does nothing.
        Auth0Authenticator authManager = getAuthManager();
        FragmentActivity requireActivity = requireActivity();
        Auth0Authenticator.loginDefault(authManager, requireActivity, new Auth0Callback() {
            @Override
            public void onResult(AuthorizationResult auth0Result) {
                if (auth0Result instanceof AuthorizationResult.Success) {
                    getPaywallViewModel().onAuth0Success(((AuthorizationResult.Success) auth0Result).getAuthorizationData());
                } else if (auth0Result instanceof AuthorizationResult.UnknownFailure) {
                    onGeneralError();
                } else if (auth0Result instanceof AuthorizationResult.NetworkFailure) {
                    onOfflineError();
                } else if (auth0Result instanceof AuthorizationResult.Cancelled) {
                    trackEvent("login_close_tapped", originParams());
                }
            }
        }, null, 4, null);
    }

    private final List<Pair<String, String>> originParams() {
        // Reading the origin here is the only use of the navigation arguments, so this is where a
        // missing bundle surfaces.
        return CollectionsKt.listOf(new Pair<>("origin", getArgsViewModel().getLocationOrigin()));
    }

    private final List<Pair<String, String>> subscriptionParams(String str) {
        // Buckets a product id, checking monthly first. For example, pro_monthly_1 gives
        // collect_pro_monthly, annual_yearly gives collect_pro_yearly, an id containing both words
        // gives monthly, and lifetime gives undefined. Matching is case-sensitive, so Monthly_plan
        // is undefined.
        return CollectionsKt.listOf(new Pair<>("subscription_product", StringsKt.contains(str, "monthly", false) ? "collect_pro_monthly" : StringsKt.contains(str, "yearly", false) ? "collect_pro_yearly" : "undefined"));
    }

    private final void trackEvent(String str, List<Pair<String, String>> list) {
        // Every event sent through this helper is filed under the pro_sales screen name with the
        // given pairs.
        getAnalytics().track(new TrackingEvent(str, "pro_sales", list));
    }

    private final void showErrorAlert(UiMessage.Popup popup) {
        Context requireContext = requireContext();
        AlertDialogKt.alertDialog(requireContext, dialog -> {
            dialog.title(popup.getTitleRes());
            dialog.message(popup.getMessageRes());
            dialog.positiveButton(R.string.alert_ok);
            return Unit.INSTANCE;
        }).show();
    }

    private final void showSnackbar(String str) {
        FragmentActivity requireActivity = requireActivity();
        // The coordinator comes from findViewCached, so the snackbar needs the view to exist when
        // it is shown.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewCached(R.id.viewSalesLayoutCoordinator);
        String string = getString(R.string.snackbar_dismiss_action);
        new ActionSnackbarBuilder(requireActivity, coordinatorLayout, str, string, 0).build().show();
    }

    private final SubscriptionViewModel getSubscriptionViewModel() {
        return (SubscriptionViewModel) this.subscriptionViewModel.getValue();
    }

    private final SaleViewModel getBillingManager() {
        return (SaleViewModel) this.billingManager.getValue();
    }

    private final AuthResultHandler getPaywallViewModel() {
        return (AuthResultHandler) this.paywallViewModel.getValue();
    }

    private final UserViewModel getCheckoutViewModel() {
        return (UserViewModel) this.checkoutViewModel.getValue();
    }

    private final SessionViewModel getOfferViewModel() {
        return (SessionViewModel) this.offerViewModel.getValue();
    }

    private final EventTracker getAnalytics() {
        return (EventTracker) this.analytics.getValue();
    }

    private final Auth0Authenticator getAuthManager() {
        return (Auth0Authenticator) this.authManager.getValue();
    }

    private final DraneTraViewModel getNavigator() {
        return (DraneTraViewModel) this.navigator.getValue();
    }

    private final StorageLimitsProvider getStorageQuota() {
        return (StorageLimitsProvider) this.storageQuota.getValue();
    }

    private final ByteSizeConverter getStorageFormatter() {
        return (ByteSizeConverter) this.storageFormatter.getValue();
    }

    private final SalesFragmentArgs getArgsViewModel() {
        return (SalesFragmentArgs) this.argsViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back is ignored while a purchase or subscription is being processed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When back is allowed, the callback removes itself before leaving, so later
                // presses reach the next registered handler. While blocked, the press is consumed
                // and nothing else happens.
                if (!backBlocked) {
                    remove();
                    getAnalytics().track(new TrackingEvent("sales_skip_tapped", "pro_sales", null, 4, null));
                    f1.d_2.a(SalesFragment.this).S();
                }
            }
        };
        // Registered with the fragment as lifecycle owner, so the callback only receives presses
        // while the fragment is at least started and is dropped when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_sales, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here, after the view is gone, keeps views from the old hierarchy out of the
        // next lookups.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((ImageView) findViewCached(R.id.viewSalesPageMonthlyContainer)).setOnClickListener(clicked -> onMonthlyClick(this, clicked));
        ((ImageView) findViewCached(R.id.viewSalesPageYearlyContainer)).setOnClickListener(clicked -> onYearlyClick(this, clicked));
        ((MaterialButton) findViewCached(R.id.viewSalesActionUnlock)).setOnClickListener(clicked -> onAllAccessClick(this, clicked));
        // Order matters: the unlock listener is set before updateButtons, which may replace it,
        // and both observers are attached before loadOffers is requested.
        updateButtons();
        showStorageInfo();
        observePurchaseEvents();
        observeSalesEvents();
        getBillingManager().loadOffers();
    }

    // Looks a view up by id, caching hits until the view is destroyed.
    public View findViewCached(int id) {
        View findViewById;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            // getView is null before onCreateView returns and after onDestroyView. In that case,
            // or for an unknown id, the method returns null and caches nothing, so later lookups
            // try again.
            if (root == null || (findViewById = root.findViewById(id)) == null) {
                view = null;
            } else {
                map.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            }
        }
        return view;
    }
}
