/*
 * Shows an authentication dialog with login and sign-up buttons. Each button sends a tracking
 * event and starts Auth0Authenticator.login with the matching option. A Success result hands its
 * authorization data to AuthResultHandler.onAuth0Success, while a Cancelled result only sends one
 * more tracking event. Back presses are routed to BackPressedHandler, and views are found through
 * a per-fragment id cache that N0 clears.
 */
package selsavia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentActivity;

import authorization.AuthResultHandler;
import app.auth.Auth0Authenticator;
import app.auth.AuthenticationCallback;
import app.auth.AuthorizationResult;
import app.base.BaseDialogFragment;
import app.resources.ResourceIds;
import app.tracking.EventSender;
import app.tracking.TrackingEvent;

import com.google.android.material.button.MaterialButton;
import com.dorterel.app.live.R;

import java.util.LinkedHashMap;
import java.util.Map;

import og.f_2;
import og.g_2;
import og.j_2;

public final class SelsaViaDialogFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Each of these three delegates wraps one of the factory classes through g_2.a, and the typed
     * getters below read them through getValue.
     */
    private final f_2 auth0Helper$delegate;
    private final f_2 viewModel$delegate;
    private final f_2 analytics$delegate;
    /**
     * Maps view ids to views already found; _$_findCachedViewById fills it.
     */
    public Map<Integer, View> _$_findViewCache;

    public SelsaViaDialogFragment() {
        super();
        // The authenticator and event sender delegates use mode SYNCHRONIZED, while the view model
        // delegate uses NONE.
        j_2 mode = j_2.SYNCHRONIZED;
        this.auth0Helper$delegate = g_2.a(mode, new Auth0Factory(this, null, null));
        this.analytics$delegate = g_2.a(mode, new AnalyticsFactory(this, null, null));
        this.viewModel$delegate = g_2.a(j_2.NONE, new ViewModelFactory(this, null, null));
        this._$_findViewCache = new LinkedHashMap<>();
    }

    private final Auth0Authenticator getAuth0Helper() {
        return (Auth0Authenticator)this.auth0Helper$delegate.getValue();
    }

    private final AuthResultHandler getViewModel() {
        return (AuthResultHandler)this.viewModel$delegate.getValue();
    }

    private final EventSender getAnalytics() {
        return (EventSender)this.analytics$delegate.getValue();
    }

    /**
     * Every event from this dialog carries the same second argument,
     * "force_authentication_screen"; only the event name varies between calls.
     */
    private final void trackEvent(String eventName) {
        getAnalytics().send(new TrackingEvent(eventName, "force_authentication_screen", null, 4, null));
    }

    private final void onLoginClicked(View view) {
        this.trackEvent("force_screen_sso_login_tapped");
        this.launchAuth(Auth0Authenticator.AuthenticationOption.SignInOption.INSTANCE);
    }

    private final void onSignUpClicked(View view) {
        this.trackEvent("force_screen_sso_sign_up_tapped");
        this.launchAuth(Auth0Authenticator.AuthenticationOption.SignUpOption.INSTANCE);
    }

    private final void launchAuth(Auth0Authenticator.AuthenticationOption option) {
        Auth0Authenticator authenticator = this.getAuth0Helper();
        FragmentActivity activity = this.requireActivity();
        // Results other than Success and Cancelled are ignored. On Success the view model is
        // reached through the outer fragment, so it is read at callback time, not at launch.
        authenticator.login(activity, new AuthenticationCallback() {
            @Override
            public void onResult(AuthorizationResult auth0Result) {
                if (auth0Result instanceof AuthorizationResult.Success) {
                    SelsaViaDialogFragment.this.getViewModel().onAuth0Success(((AuthorizationResult.Success)auth0Result).getAuthorizationData());
                } else if (auth0Result instanceof AuthorizationResult.Cancelled) {
                    SelsaViaDialogFragment.this.trackEvent("login_close_tapped");
                }

            }
        }, option);
    }

    /**
     * The callback is added with enabled set to true and tied to the owner returned by m0(), so it
     * is added and removed with that owner.
     */
    private final void registerBackHandler() {
        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        OnBackPressedDispatcherKt.addCallback(dispatcher, m0(), true, BackPressedHandler.INSTANCE);
    }

    @Override
    public void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        // Registration comes after the superclass call and uses requireActivity, which throws
        // IllegalStateException if the fragment is not attached at that point.
        this.registerBackHandler();
        this.o2(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This builds a new inflater from H1() instead of using the one passed in. attachToRoot is
        // false, so the container only supplies layout parameters.
        return LayoutInflater.from(H1()).inflate(R.layout.dialog_force_authentication, container, false);
    }

    @Override
    public void N0() {
        super.N0();
        // Clearing the cache after the superclass call drops every stored view, so later lookups
        // search the current view again.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both buttons are looked up through the view cache after the superclass call. Each is
        // wired to a handler that sends its tracking event before starting login.
        super.onViewCreated(view, savedInstanceState);
        ((MaterialButton)this._$_findCachedViewById(ResourceIds.loginButton)).setOnClickListener(clicked -> onLoginClicked(clicked));
        ((MaterialButton)this._$_findCachedViewById(ResourceIds.signUpButton)).setOnClickListener(clicked -> onSignUpClicked(clicked));
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * The cache is checked first. On a miss, the current root view is searched, and only non-null
     * hits are cached. A missing root or id therefore returns null and is searched again on the
     * next call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View cached = cache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root != null) {
                cached = root.findViewById(id);
                if (cached != null) {
                    cache.put(id, cached);
                    return cached;
                }
            }
            cached = null;
        }

        return cached;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ah.g_2 marker) {
            this();
        }
    }
}
