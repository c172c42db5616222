/*
 * Final introduction page, offering account creation, SSO sign-in or skipping to the home sales
 * page. Preferences and an event sender are resolved lazily on first use, and a boolean argument,
 * defaulting to true, says whether the page was opened at app start. Each click builds a
 * HomeActivity intent, and finishWithIntent marks the introduction as seen, starts that activity
 * and finishes the host. Only after that is a tracking event sent. When the page was not opened at
 * app start, the three controls are made invisible.
 */
package onboarding;

import app.auth2.AppPreferences;
import app.base.BaseFragment;
import app.content.StringHtmlKt;
import app.resources.ResourceIds;
import app.tracking.EventSender;
import app.tracking.TrackingEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class IntroductionReadyFragment extends BaseFragment {

  public static final ReadyFragmentFactory factory = new ReadyFragmentFactory(null);
  private final Lazy preferencesLazy$delegate;
  private final Lazy trackerLazy$delegate;
  private final Lazy fromAppStartLazy$delegate;

  public Map<Integer, View> cachedViews = new LinkedHashMap();

  public IntroductionReadyFragment() {
    // SYNCHRONIZED mode runs the lookup once, even if the value is first touched from several
    // threads.
    preferencesLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<AppPreferences>() {
      @Override
      public final AppPreferences invoke() {
        return (AppPreferences) fi.a_2.a(IntroductionReadyFragment.this).g(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
      }
    });
    trackerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<EventSender>() {
      @Override
      public final EventSender invoke() {
        return (EventSender) fi.a_2.a(IntroductionReadyFragment.this).g(Reflection.getOrCreateKotlinClass(EventSender.class), null, null);
      }
    });
    // NONE mode takes no lock, which holds here because the value is read from onViewCreated on
    // the main thread.
    fromAppStartLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Boolean>() {
      @Override
      public final Boolean invoke() {
        boolean fromAppStart = true;
        Bundle arguments = IntroductionReadyFragment.this.getArguments();
        if (arguments != null) {
          // Missing arguments and a missing key both give true, so a fragment created without the
          // factory shows the login options.
          boolean value = arguments.getBoolean("IS_FROM_APP_START", true);
          fromAppStart = value;
        }

        return fromAppStart;
      }
    });
  }

  private final AppPreferences getPreferences() {
    return (AppPreferences)this.preferencesLazy$delegate.getValue();
  }

  private final EventSender getTracker() {
    return (EventSender)this.trackerLazy$delegate.getValue();
  }

  private final boolean isFromAppStart() {
    return (Boolean)this.fromAppStartLazy$delegate.getValue();
  }

  private final void finishWithIntent(Intent intent) {
    // Recorded as seen before navigating away, whichever of the three buttons was used.
    this.getPreferences().setShowIntroduction(false);
    this.startActivity(intent);
    // requireActivity throws if the fragment is detached. Finishing the host keeps Back from
    // returning to the introduction.
    this.requireActivity().finish();
  }

  /**
   * Click handlers receive the fragment explicitly, and the clicked view is ignored.
   */
  private static final void onCreateAccountClick(IntroductionReadyFragment this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.openCreateAccount();
  }

  private static final void onSsoLoginClick(IntroductionReadyFragment this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.openSsoLogin();
  }

  private static final void onSkipClick(IntroductionReadyFragment this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.skipToHome();
  }

  private final void openCreateAccount() {
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    this.finishWithIntent(HomeActivity.IntentFactory.signUpIntent(context));
    // Sent after finishWithIntent, while the host activity is already finishing.
    this.trackEvent("create_sso_account_tapped");
  }

  private final void openSsoLogin() {
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    this.finishWithIntent(HomeActivity.IntentFactory.signInIntent(context));
    this.trackEvent("introduction_sso_login_tapped");
  }

  private final void skipToHome() {
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    // Skip also leads into HomeActivity, to its sales page, rather than ending the flow with no
    // destination.
    this.finishWithIntent(HomeActivity.IntentFactory.salesPageIntent(context));
    this.trackEvent("skip_sso_account_tapped");
  }

  private final void trackEvent(String eventName) {
    // The third argument is left at its default value (mask 4).
    TrackingEvent event = new TrackingEvent(eventName, "introduction_login", null, 4, null);
    this.getTracker().send(event);
  }

  // The login options are only visible when the screen was opened at app start.
  private final void updateButtonVisibility() {
    int visibility;
    // 0 is View.VISIBLE and 4 is View.INVISIBLE. INVISIBLE hides the controls but keeps their
    // layout space, so the page does not reflow.
    if (this.isFromAppStart()) {
      visibility = 0;
    } else {
      visibility = 4;
    }

    ((MaterialButton)this.findCachedViewById(ResourceIds.createAccountButton)).setVisibility(visibility);
    ((MaterialButton)this.findCachedViewById(ResourceIds.ssoLoginButton)).setVisibility(visibility);
    ((MaterialTextView)this.findCachedViewById(ResourceIds.skipLink)).setVisibility(visibility);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View inflated = inflater.inflate(R.layout.fragment_introduction_ready, container, false);
    return inflated;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    cachedViews.clear();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    TextView titleView = (MaterialTextView)this.findCachedViewById(ResourceIds.titleText);
    String title = this.getString(R.string.introduction_title_4);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.introduction_title_4)");
    titleView.setText(StringHtmlKt.toSpanned(title));
    ((MaterialButton)this.findCachedViewById(ResourceIds.createAccountButton)).setOnClickListener(it -> onCreateAccountClick(this, it));
    ((MaterialButton)this.findCachedViewById(ResourceIds.ssoLoginButton)).setOnClickListener(it -> onSsoLoginClick(this, it));
    ((MaterialTextView)this.findCachedViewById(ResourceIds.skipLink)).setOnClickListener(it -> onSkipClick(this, it));
    // Runs after the listeners are attached. Invisible controls keep their listeners but receive
    // no taps.
    this.updateButtonVisibility();
  }

  // Looks up a view in the fragment's layout and caches it by id.
  public View findCachedViewById(int viewId) {
    Map<Integer, View> cachedViews = this.cachedViews;
    Integer key = viewId;
    View result = (View) cachedViews.get(key);
    View found;
    if (result != null) {
      found = result;
    } else {
      // Null before the view exists or after it is destroyed, and ids that are not found are not
      // cached.
      View view = getView();
      if (view != null) {
        found = view.findViewById(viewId);
        if (found != null) {
          cachedViews.put(key, found);
          return found;
        }
      }

      found = null;
    }

    return found;
  }

  public static final class ReadyFragmentFactory {
    private ReadyFragmentFactory() {
    }

    /**
     * Writes IS_FROM_APP_START, the key the lazy reader uses. Passing false hides the login and
     * skip controls.
     */
    public final IntroductionReadyFragment newInstance(boolean isFromAppStart) {
      Bundle args = new Bundle();
      args.putBoolean("IS_FROM_APP_START", isFromAppStart);
      IntroductionReadyFragment fragment = new IntroductionReadyFragment();
      fragment.setArguments(args);
      return fragment;
    }

    public ReadyFragmentFactory(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
