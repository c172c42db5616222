/*
 * Shows a feedback dialog whose positive button opens a survey URL in a Custom Tab and whose
 * negative button just closes it. Both buttons dismiss the fragment, and every dismissal runs a
 * caller-supplied action. The URL and a super-user flag travel in the fragment arguments written
 * by newInstance and are read lazily on first use. Only for super users does the dialog log
 * analytics events and mark the feedback dialog as seen in the lazily resolved AppPreferences.
 */
package app.addcaption;

import analytics.Analytics;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;

import app.auth2.AppPreferences;

import app.base.BaseDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorterel.app.live.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SurveyDialogFragment extends BaseDialogFragment {
    private static final String KEY_SURVEY_URL = "survey_url";
    private static final String KEY_IS_SUPER_USER = "is_super_user";

    public static final Companion Companion = new Companion(null);
    /**
     * Starts as the shared no-op so onDismiss can invoke it without a null check when no action
     * was set.
     */
    private Function0<Unit> onDismissAction = NoOpAction.INSTANCE;
    /**
     * Resolved at most once, under a lock. Only the super-user path in onCreateDialog touches it,
     * so for other users the lookup never runs.
     */
    private final Lazy preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetter(this, null, null));
    private final Lazy<String> surveyUrl;
    private final Lazy<Boolean> isSuperUser;
    public Map<Integer, View> viewCache;

    public SurveyDialogFragment() {
        // Arguments are read on first access, not in the constructor. requireArguments throws if
        // the fragment was built without arguments rather than through newInstance. A missing URL
        // key yields "".
        surveyUrl = LazyKt.lazy(() -> requireArguments().getString(KEY_SURVEY_URL, ""));
        isSuperUser = LazyKt.lazy(() -> requireArguments().getBoolean(KEY_IS_SUPER_USER));
        viewCache = new LinkedHashMap<>();
    }

    private final AppPreferences getPreferences() {
        return (AppPreferences) preferences.getValue();
    }

    private final String getSurveyUrl() {
        return surveyUrl.getValue();
    }

    private final boolean isSuperUser() {
        return isSuperUser.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null root is why InflateParams is suppressed; the dialog itself becomes the view's
        // container through setView below.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.app_feedback_dialog, null);

        ((Button) view.findViewById(R.id.viewAppFeedbackDialogPositiveButton)).setOnClickListener(clicked -> {
            if (isSuperUser()) {
                // The logging and the survey launch happen before dismiss, so onDismiss and the
                // dismiss action run after them. Mask 4 marks the null argument as omitted, so the
                // method's default applies.
                Analytics.DefaultImpls.logEvent$default(getService(), "super_active_user_alert_accept_tapped", "home", null, 4, null);
            }
            openSurvey(getSurveyUrl());
            dismiss();
        });
        ((Button) view.findViewById(R.id.viewAppFeedbackDialogNegativeButton)).setOnClickListener(clicked -> {
            if (isSuperUser()) {
                Analytics.DefaultImpls.logEvent$default(getService(), "super_active_user_alert_refuse_tapped", "home", null, 4, null);
            }
            dismiss();
        });
        // The dialog counts as seen as soon as it is built, before the user taps either button.
        // The shown event is logged here on the same condition.
        if (isSuperUser()) {
            getPreferences().markSuperUserFeedbackDialogSeen();
            Analytics.DefaultImpls.logEvent$default(getService(), "super_active_user_feedback_alert_shown", "home", null, 4, null);
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).setView(view).create();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The custom action runs before the base class handles the dismissal.
        onDismissAction.invoke();
        super.onDismiss(dialog);
    }

    private final void openSurvey(String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url));
    }

    public final void setOnDismissAction(Function0<Unit> action) {
        // The action is kept only in this field, not in the arguments. A fragment the system
        // recreates through the no-argument constructor therefore falls back to the no-op.
        onDismissAction = action;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public static SurveyDialogFragment newInstance(String surveyUrl, boolean isSuperUser) {
        return Companion.newInstance(surveyUrl, isSuperUser);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Writes the two values under the same keys the lazies in the constructor read back.
         */
        public final SurveyDialogFragment newInstance(String surveyUrl, boolean isSuperUser) {
            SurveyDialogFragment fragment = new SurveyDialogFragment();
            Bundle args = new Bundle();
            args.putString(KEY_SURVEY_URL, surveyUrl);
            args.putBoolean(KEY_IS_SUPER_USER, isSuperUser);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
