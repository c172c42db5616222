/*
 * Info screen showing an account section, the app version and a set of link rows. onCreate sets
 * the layout, configures the toolbar and rows, and fills the account section from the view model's
 * current AccountState. It then registers an account-authorization broadcast that onDestroy
 * unregisters. Signed-in and signed-out states differ in which name and email are shown and which
 * listener the sign-up row gets. The view model, avatar setup, broadcast holder and fallback
 * username are lazy and are created on first use through their getters.
 */
package com.dorterel.app.live.ui.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.ViewModelProvider;

import shared.common.app.design.avatar.AvatarSetup;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ViewIds;
import com.dorterel.app.live.viewmodel.user.UserPreferencesViewModel;
import com.dorterel.app.live.ui.base.BaseAppCompatActivity;
import com.dorterel.app.live.ui.info.state.AccountState;
import com.dorterel.app.live.ui.info.broadcast.AccountAuthorizationBroadcast;
import com.dorterel.app.live.ui.webclipper.WebClipperActivity;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class InfoActivity extends BaseAppCompatActivity {
    /**
     * Read through getInfoScreenTracker, which throws while this is still null.
     */
    public InfoScreenTracker infoScreenTracker;
    private HashMap _$_findViewCache;

    /**
     * The NONE lazies compute once with no locking; the view model lazy uses Kotlin's default
     * synchronized mode.
     */
    private final Lazy defaultUnknownUsername = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultUsernameInitializer(this));

    private final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this));

    private final Lazy avatarSetup = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AvatarSetupInitializer(this));

    private final Lazy accountAuthorizationBroadcast = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BroadcastInitializer(this));
    /**
     * Metadata for the four lazy properties, indexed 0 username, 1 view model, 2 avatar setup and
     * 3 broadcast, matching the getters below.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InfoActivity.class), "defaultUnknownUsername", "getDefaultUnknownUsername()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InfoActivity.class), "viewModel", "getViewModel()Lcom/dorterel/app/live/ui/user/UserPreferencesViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InfoActivity.class), "avatarSetup", "getAvatarSetup()Lcom/dorterel/app/design/avatar/TextAvatarSetup;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InfoActivity.class), "accountAuthorizationBroadcast", "getAccountAuthorizationBroadcast()Lcom/dorterel/app/live/ui/info/broadcast/AccountAuthorizationBroadcast;"))};
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static bridges that give classes outside this one access to private navigation, the account
     * refresh and the view-model factory.
     */
    public static final void launchWebClipper(InfoActivity infoActivity) {
        infoActivity.openWebClipper();
    }

    public static final void openUrl(InfoActivity infoActivity, String str) {
        infoActivity.openCustomTab(str);
    }

    public static final void refreshAccountState(InfoActivity infoActivity) {
        infoActivity.updateAccountState();
    }

    public static final ViewModelProvider.Factory getViewModelFactory(InfoActivity infoActivity) {
        return infoActivity.getFactory();
    }

    /**
     * Each getter resolves its lazy delegate; the first call runs that delegate's initializer.
     */
    private final UserPreferencesViewModel getViewModel() {
        Lazy delegate = this.viewModel;
        KProperty property = $$delegatedProperties[1];
        return (UserPreferencesViewModel) delegate.getValue();
    }

    private final AvatarSetup getAvatarSetup() {
        Lazy delegate = this.avatarSetup;
        KProperty property = $$delegatedProperties[2];
        return (AvatarSetup) delegate.getValue();
    }

    private final AccountAuthorizationBroadcast getAccountAuthorizationBroadcast() {
        Lazy delegate = this.accountAuthorizationBroadcast;
        KProperty property = $$delegatedProperties[3];
        return (AccountAuthorizationBroadcast) delegate.getValue();
    }

    private final String getDefaultUnknownUsername() {
        Lazy delegate = this.defaultUnknownUsername;
        KProperty property = $$delegatedProperties[0];
        return (String) delegate.getValue();
    }

    /**
     * Shows the name, then fills in and reveals the email row, and gives the sign-up row the
     * signed-in click listener.
     */
    private final void showSignedInAccount(AccountState.SignedInState signedInState) {
        updateAccountName(signedInState.getName());
        TextView textView = (TextView) findCachedView(ViewIds.viewInfoAccountEmail);
        Intrinsics.checkExpressionValueIsNotNull(textView, "viewInfoAccountEmail");
        textView.setText(signedInState.getEmail());
        TextView textView2 = (TextView) findCachedView(ViewIds.viewInfoAccountEmail);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "viewInfoAccountEmail");
        textView2.setVisibility(0);
        findCachedView(ViewIds.viewInfoSignUpRow).setOnClickListener(new SignedInSignUpClickListener(this));
    }

    /**
     * updateAccountName runs first so the avatar is bound, then its name label is overwritten with
     * the account-setup prompt; the email row is set to GONE and the sign-up row gets the
     * signed-out listener.
     */
    private final void showSignedOutAccount(AccountState.SignedOutState signedOutState) {
        updateAccountName(signedOutState.getName());
        ((TextView) findCachedView(ViewIds.viewInfoAccountName)).setText(R.string.setup_up_your_account);
        TextView textView = (TextView) findCachedView(ViewIds.viewInfoAccountEmail);
        Intrinsics.checkExpressionValueIsNotNull(textView, "viewInfoAccountEmail");
        textView.setVisibility(8);
        findCachedView(ViewIds.viewInfoSignUpRow).setOnClickListener(new SignedOutSignUpClickListener(this));
    }

    /**
     * Only the two known state types update the views; any other AccountState, or null, leaves
     * them as they were.
     */
    private final void updateAccountState() {
        AccountState accountState = getViewModel().getAccountState();
        if (accountState instanceof AccountState.SignedInState) {
            showSignedInAccount((AccountState.SignedInState) accountState);
        } else if (accountState instanceof AccountState.SignedOutState) {
            showSignedOutAccount((AccountState.SignedOutState) accountState);
        }
    }

    /**
     * A blank name (empty or only whitespace) is replaced by the fallback username for the label.
     * The avatar is still bound with the original string and the unknown-name resource, so "  "
     * shows the fallback text while the avatar receives "  ".
     */
    private final void updateAccountName(String str) {
        String str2;
        if (StringsKt.isBlank((CharSequence) str)) {
            str2 = getDefaultUnknownUsername();
        } else {
            str2 = str;
        }
        getAvatarSetup().bind(str, R.string.account_user_name_unknown);
        TextView textView = (TextView) findCachedView(ViewIds.viewInfoAccountName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "viewInfoAccountName");
        textView.setText(str2);
    }

    private final void openWebClipper() {
        startActivity(new Intent(this, WebClipperActivity.class));
    }

    /**
     * Opens the URL in a Custom Tab with default styling; Uri.parse does not validate the string.
     */
    private final void openCustomTab(String str) {
        new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(str));
    }

    private final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.viewToolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "viewToolbar");
        // The title comes from the activity_info string resource.
        toolbar.setTitle(getResources().getString(R.string.activity_info));
        ((Toolbar) findCachedView(ViewIds.viewToolbar)).setNavigationIcon(R.drawable.vector_ic_back);
        ((Toolbar) findCachedView(ViewIds.viewToolbar)).setNavigationOnClickListener(new NavigationClickListener(this));
    }

    private final void setupContent() {
        // Formats the version resource with a fixed version string; Arrays.copyOf passes the
        // arguments as the format's varargs.
        TextView textView = (TextView) findCachedView(ViewIds.viewInfoVersion);
        Intrinsics.checkExpressionValueIsNotNull(textView, "viewInfoVersion");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = getResources().getString(R.string.version);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "resources.getString(R.string.version)");
        Object[] objArr = {"3.3.1"};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
        textView.setText(format);
        ((TextView) findCachedView(ViewIds.viewInfoTermsAndConditionsRow)).setOnClickListener(new TermsRowClickListener(this));
        ((TextView) findCachedView(ViewIds.viewInfoHelpRow)).setOnClickListener(new HelpRowClickListener(this));
        ((TextView) findCachedView(ViewIds.viewInfoShowIntroductionRow)).setOnClickListener(new IntroRowClickListener(this));
        ((TextView) findCachedView(ViewIds.viewInfoGiveUsYourFeedbackRow)).setOnClickListener(new FeedbackRowClickListener(this));
        ((TextView) findCachedView(ViewIds.viewInfoGoToDorteRelRow)).setOnClickListener(new DorteRelRowClickListener(this));
        findCachedView(ViewIds.viewWebClipperRow).setOnClickListener(new WebClipperRowClickListener(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the setup calls, since their view lookups return null
        // until then.
        setContentView(R.layout.activity_info);
        setupToolbar();
        setupContent();
        // The account views are filled before the broadcast is registered, so the screen shows the
        // current state even if no broadcast arrives.
        updateAccountState();
        getAccountAuthorizationBroadcast().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, balancing the registration made in onCreate.
        getAccountAuthorizationBroadcast().unregister(this);
        super.onDestroy();
    }

    public final InfoScreenTracker getInfoScreenTracker() {
        InfoScreenTracker infoScreenTracker = this.infoScreenTracker;
        if (infoScreenTracker != null) {
            return infoScreenTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("infoScreenTracker");
        throw null;
    }

    /**
     * Same memoizing lookup as the bucket screen: a miss calls findViewById and stores the result,
     * and a null result is searched again on the next call.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), foundView);
        return foundView;
    }
}
