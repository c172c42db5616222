/*
 * Lets the user type a display name for collaboration, check it as they type, and save it through
 * the user view model. onCreate sets up the toolbar, then the name field, then an observer on the
 * user state. The toolbar must come first because the name setup hides a checkmark item from the
 * toolbar's menu. Text changes end in validateName, which toggles the checkmark and the
 * remaining-characters label. The static access$ methods pass callbacks on to private handlers,
 * for example a submit request to submitUserName and a user update to onUserSaved. Views are found
 * once and reused through getCachedView.
 */
package com.dorterel.app.live.ui.collaboration.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.C;

import com.dorterel.app.domain.model.user.User;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ViewIds;
import com.dorterel.app.live.ui.base.BaseAppCompatActivity;
import com.dorterel.app.live.ui.dialog.AlertDialogBuilder;
import com.dorterel.app.live.ui.user.UserPreferencesViewModel;
import com.dorterel.app.live.ui.user.UserViewModel;
import com.dorterel.app.live.util.LiveDataObserver;
import com.dorterel.app.live.util.NameValidator;
import com.dorterel.app.live.util.TextChangedWatcher;
import core.common.app.analytics.tracking.AnalyticsTracker;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.e.b.j_2;
import kotlin.e.b.m;
import kotlin.e.b.p;

public final class CollaborationUserActivity extends BaseAppCompatActivity {
    /**
     * Property descriptors filled in the static block: index 0 is the preferences view model and
     * index 1 the user view model, the same indices the two getters read.
     */
    static final /* synthetic */ kotlin.g.g_2[] $$delegatedProperties;
    public static final IntentFactory INTENT_FACTORY;
    /**
     * Built with a provider that receives this activity; only getUserPreferencesViewModel reads
     * it, through getValue().
     */
    private final kotlin.d_2 userPreferencesViewModelLazy$delegate = kotlin.f_2.a(kotlin.i_2.NONE, new UserPreferencesViewModelProvider(this));
    private final kotlin.d_2 userViewModelLazy$delegate = kotlin.f_2.a(kotlin.i_2.NONE, new UserViewModelProvider(this));
    /**
     * Map from view id to the view found for it, created on first use by getCachedView.
     */
    private HashMap viewCache;

    /**
     * Each static access$ method passes straight through to the private member it names, so helper
     * classes outside the private scope can reach factory and handlers.
     */
    public static final /* synthetic */ C.b_2 access$getViewModelFactory(CollaborationUserActivity activity) {
        return activity.getFactory();
    }

    public static final /* synthetic */ void access$onDiscardRequested(CollaborationUserActivity activity) {
        activity.showDiscardDialog();
    }

    public static final /* synthetic */ void access$onLoadingChanged(CollaborationUserActivity activity, boolean loading) {
        activity.setLoadingVisible(loading);
    }

    public static final /* synthetic */ void access$onNameChanged(CollaborationUserActivity activity, String name) {
        activity.validateName(name);
    }

    public static final /* synthetic */ void access$onSubmitClicked(CollaborationUserActivity activity) {
        activity.submitUserName();
    }

    public static final /* synthetic */ void access$onUnsavedChangesRequested(CollaborationUserActivity activity) {
        activity.showUnsavedChangesDialog();
    }

    public static final /* synthetic */ void access$onUserUpdated(CollaborationUserActivity activity, User user) {
        activity.onUserSaved(user);
    }

    /**
     * The analytics screen name depends only on whether a collaboration token extra is present.
     * IntentFactory adds the extra only for a non-empty token, so a launch with "" gives
     * "bucket_detail".
     */
    private final String getAnalyticsBucket(Intent intent) {
        String screen;
        if (intent.hasExtra("EXTRA_COLLABORATION_TOKEN")) {
            screen = "received_bucket";
        } else {
            screen = "bucket_detail";
        }

        return screen;
    }

    private final UserPreferencesViewModel getUserPreferencesViewModel() {
        kotlin.d_2 delegate = this.userPreferencesViewModelLazy$delegate;
        kotlin.g.g_2 property = $$delegatedProperties[0];
        return (UserPreferencesViewModel)delegate.getValue();
    }

    private final UserViewModel getUserViewModel() {
        kotlin.d_2 delegate = this.userViewModelLazy$delegate;
        kotlin.g.g_2 property = $$delegatedProperties[1];
        return (UserViewModel)delegate.getValue();
    }

    /**
     * Runs once the user state reports the saved user. Preferences are stored and refreshed, then
     * the event is tracked while the field still holds the submitted text. Only after that does
     * the screen return RESULT_OK (-1) with the launching intent and finish.
     */
    private final void onUserSaved(User user) {
        this.getUserPreferencesViewModel().saveUser(user);
        this.getUserPreferencesViewModel().refresh();
        this.trackNameSet();
        this.setResult(-1, this.getIntent());
        this.finish();
    }

    /**
     * Needs the menu inflated by setupToolbar; before that, findItem cannot find the checkmark
     * item.
     */
    private final void setCheckmarkVisible(boolean visible) {
        MenuItem item = ((Toolbar)this.getCachedView(ViewIds.viewToolbar)).getMenu().findItem(R.id.menuCheckmark);
        j_2.a(item, "viewToolbar.menu.findItem(R.id.menuCheckmark)");
        item.setVisible(visible);
    }

    /**
     * loading maps to View.VISIBLE (0) and otherwise to View.GONE (8), so a hidden indicator takes
     * no layout space.
     */
    private final void setLoadingVisible(boolean loading) {
        byte visibility;
        if (loading) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        View loadingView = this.getCachedView(ViewIds.viewLoading);
        j_2.a(loadingView, "viewLoading");
        loadingView.setVisibility(visibility);
    }

    /**
     * Adds a change watcher built around NameTextChangedListener, then starts with both the
     * checkmark and the limit label hidden, since an empty field has nothing to confirm yet.
     */
    private final void setupNameInput() {
        TextWatcher watcher = TextChangedWatcher.create$default(null, new NameTextChangedListener(this), null, 5, null);
        ((AppCompatEditText)this.getCachedView(ViewIds.viewCollaborationUserName)).addTextChangedListener(watcher);
        this.setCheckmarkVisible(false);
        this.updateLimitText(false);
    }

    /**
     * Sets the back icon and its click handler, inflates the checkmark menu, and routes menu item
     * clicks to MenuItemClickListener.
     */
    private final void setupToolbar() {
        ((Toolbar)this.getCachedView(ViewIds.viewToolbar)).setNavigationIcon(R.drawable.vector_ic_back);
        ((Toolbar)this.getCachedView(ViewIds.viewToolbar)).setNavigationOnClickListener(new NavigationClickListener(this));
        ((Toolbar)this.getCachedView(ViewIds.viewToolbar)).inflateMenu(R.menu.checkmark);
        ((Toolbar)this.getCachedView(ViewIds.viewToolbar)).setOnMenuItemClickListener(new MenuItemClickListener(this));
    }

    /**
     * Builds its dialog from the DiscardDialogStrings singleton, while showUnsavedChangesDialog
     * passes a DiscardConfirmListener bound to this activity.
     */
    private final void showDiscardDialog() {
        DiscardDialogStrings action = DiscardDialogStrings.INSTANCE;
        AlertDialogBuilder.create(this, action).show();
    }

    private final void showUnsavedChangesDialog() {
        AlertDialogBuilder.create(this, new DiscardConfirmListener(this)).show();
    }

    /**
     * Registers UserStateObserver on the user view model's state, with this activity as the
     * lifecycle owner.
     */
    private final void observeViewModel() {
        LiveDataObserver.observe(this.getUserViewModel().getUserState(), this, new UserStateObserver(this));
    }

    /**
     * Only sends the field's current text to the view model; the screen stays open until
     * onUserSaved handles the result.
     */
    private final void submitUserName() {
        AppCompatEditText nameInput = (AppCompatEditText)this.getCachedView(ViewIds.viewCollaborationUserName);
        j_2.a(nameInput, "viewCollaborationUserName");
        String name = String.valueOf(nameInput.getText());
        this.getUserViewModel().updateUserName(name);
    }

    /**
     * Records user_name_set under the screen name from the intent, with the name length as a
     * string. "Ana" gives name_length="3", and a null editable gives the literal "null".
     */
    private final void trackNameSet() {
        Intent intent = this.getIntent();
        j_2.a(intent, "intent");
        String screen = this.getAnalyticsBucket(intent);
        AppCompatEditText nameInput = (AppCompatEditText)this.getCachedView(ViewIds.viewCollaborationUserName);
        j_2.a(nameInput, "viewCollaborationUserName");
        Editable text = nameInput.getText();
        String nameLength;
        if (text != null) {
            nameLength = String.valueOf(text.length());
        } else {
            nameLength = "null";
        }

        List properties = kotlin.a.m.a(new kotlin.k("name_length", nameLength));
        this.getAnalytics().trackEvent("user_name_set", screen, kotlin.a.m.a((Collection)properties));
    }

    /**
     * When visible, the label shows 255 minus the current length: a 20-character name shows "235",
     * and a null editable counts as 0, giving "255". When not visible, the label is set to GONE.
     */
    private final void updateLimitText(boolean visible) {
        if (visible) {
            TextView limitText = (TextView)this.getCachedView(ViewIds.viewUsernameLimitText);
            j_2.a(limitText, "viewUsernameLimitText");
            limitText.setVisibility(0);
            AppCompatEditText nameInput = (AppCompatEditText)this.getCachedView(ViewIds.viewCollaborationUserName);
            j_2.a(nameInput, "viewCollaborationUserName");
            Editable text = nameInput.getText();
            int length;
            if (text != null) {
                length = text.length();
            } else {
                length = 0;
            }

            TextView remainingText = (TextView)this.getCachedView(ViewIds.viewUsernameLimitText);
            j_2.a(remainingText, "viewUsernameLimitText");
            remainingText.setText((CharSequence)String.valueOf(255 - length));
        } else {
            TextView limitText = (TextView)this.getCachedView(ViewIds.viewUsernameLimitText);
            j_2.a(limitText, "viewUsernameLimitText");
            limitText.setVisibility(8);
        }

    }

    /**
     * The limit label shows only for a non-empty name that NameValidator rejects; a valid or empty
     * name hides it. The checkmark follows validity alone.
     */
    private final void validateName(String name) {
        boolean showLimit = true;
        boolean valid = NameValidator.INSTANCE.isValid(name);
        if (valid) {
            showLimit = false;
        } else if (name.length() <= 0) {
            showLimit = false;
        }

        this.updateLimitText(showLimit);
        this.setCheckmarkVisible(valid);
    }

    @Override
    public void onBackPressed() {
        // Records the cancel event before the default back handling runs, so leaving without
        // saving is tracked.
        AnalyticsTracker.DefaultImpls.trackEvent$default(this.getAnalytics(), "username_set_canceled", "set_name", null, 4, null);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The toolbar menu has to exist before setupNameInput hides its checkmark, so these calls
        // keep this order.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_collaboration_user);
        this.setupToolbar();
        this.setupNameInput();
        this.observeViewModel();
    }

    /**
     * Each id is looked up once and then served from the map. A null lookup result is stored too,
     * but it reads the same as a missing entry, so the next call searches again.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        HashMap cache = this.viewCache;
        View cached = (View)cache.get(id);
        View view = cached;
        if (cached == null) {
            view = this.findViewById(id);
            cache.put(id, view);
        }

        return view;
    }

    static {
        // Builds the two descriptors in the index order the getters read, then creates the shared
        // IntentFactory.
        kotlin.g.g_2[] properties = new kotlin.g.g_2[2];
        m userPreferencesProperty = new m(p.a(CollaborationUserActivity.class), "userPreferencesViewModel", "getUserPreferencesViewModel()Lcom/dorterel/app/live/ui/user/UserPreferencesViewModel;");
        p.a(userPreferencesProperty);
        properties[0] = userPreferencesProperty;
        m userProperty = new m(p.a(CollaborationUserActivity.class), "userViewModel", "getUserViewModel()Lcom/dorterel/app/live/ui/user/UserViewModel;");
        p.a(userProperty);
        properties[1] = userProperty;
        $$delegatedProperties = properties;
        INTENT_FACTORY = new IntentFactory(null);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(kotlin.e.b.g_2 marker) {
            this();
        }

        /**
         * Builds the launch intent and writes the token extra only when it is non-empty, so an
         * empty token leaves the intent without that extra.
         */
        public final Intent createIntent(Context context, String collaborationToken) {
            j_2.b(context, "context");
            j_2.b(collaborationToken, "collaborationToken");
            Intent intent = new Intent(context, CollaborationUserActivity.class);
            if (collaborationToken.length() > 0) {
                intent.putExtra("EXTRA_COLLABORATION_TOKEN", collaborationToken);
            }

            return intent;
        }
    }
}
