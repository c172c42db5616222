/*
 * Shows a non-cancelable terms-and-conditions dialog whose message has two tappable highlights,
 * each opening a legal document in a Custom Tab. onCreateDialog inflates the layout and styles the
 * message through applyTermsLinks. It then builds a Material alert whose only button calls
 * acceptTerms on the lazily resolved TermsViewModel. The view model is therefore first created
 * when the user taps accept, not when the dialog is built.
 */
package app.terms;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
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
import kotlin.jvm.internal.Intrinsics;
import app.ui.ActionableSpan;
import app.ui.ContextExtensions;
import app.ui.TextSpans;

public final class TermsDialogFragment extends BaseDialogFragment {
    private static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first and later reads must all
     * happen on one thread. The only reader is the accept-button handler, which runs on the UI
     * thread.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TermsDialogFragment$viewModel$2(this, null, null));
    public Map<Integer, View> viewCache26 = new LinkedHashMap<>();

    /**
     * Static route that the span click actions use to reach the private launchUrl on the given
     * fragment.
     */
    public static final void openLinkFromDialog(TermsDialogFragment termsDialogFragment, String str) {
        termsDialogFragment.launchUrl(str);
    }

    private final TermsViewModel getViewModel() {
        return (TermsViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Opens the URL in a Custom Tab with default styling. requireContext throws if the fragment is
     * no longer attached when a link is tapped.
     */
    private final void launchUrl(String str) {
        CustomTabsIntent build = new CustomTabsIntent.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
        build.launchUrl(requireContext(), Uri.parse(str));
    }

    /**
     * The dialog and button index are ignored; any press of the positive button records acceptance
     * through the view model.
     */
    private static final void acceptTerms$lambda$1(TermsDialogFragment termsDialogFragment, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(termsDialogFragment, "this$0");
        termsDialogFragment.getViewModel().acceptTerms();
    }

    /**
     * Builds two ActionableSpans, one for the terms highlight text and one for the privacy
     * highlight text. Each gets the theme's colorPrimary and its own link action, and the message
     * string and both spans are then applied to the TextView together.
     */
    private final void applyTermsLinks(TextView textView) {
        String string = getString(R.string.terms_and_conditions_popup_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.terms…conditions_popup_message)");
        String string2 = getString(R.string.terms_and_conditions_popup_terms_highlight);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.terms…ns_popup_terms_highlight)");
        String string3 = getString(R.string.terms_and_conditions_popup_privacy_highlight);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.terms…_popup_privacy_highlight)");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Resolving the colour from the current theme makes the links follow the dialog's theme
        // instead of a fixed colour.
        int linkColor = ContextExtensions.resolveThemeAttribute(context, com.karumi.dexter.R.attr.colorPrimary);
        ActionableSpan actionableSpan = new ActionableSpan(string2, linkColor, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                TermsDialogFragment.openLinkFromDialog(TermsDialogFragment.this, "https://files.example/legal/terms");
                return Unit.INSTANCE;
            }
        });
        ActionableSpan actionableSpan2 = new ActionableSpan(string3, linkColor, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                TermsDialogFragment.openLinkFromDialog(TermsDialogFragment.this, "https://files.example/legal/privacy");
                return Unit.INSTANCE;
            }
        });
        TextSpans.setClickableSpans(textView, new SpannableString(string), actionableSpan, actionableSpan2);
    }

    @Override
    public void clearViewCache() {
        this.viewCache26.clear();
    }

    @Override
    @SuppressLint({"InflateParams"})
    public Dialog onCreateDialog(Bundle bundle) {
        // Inflated with a null root because a dialog content view has no parent at this point; the
        // lint suppression on this method covers that.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.terms_and_conditions_popup, null);
        TextView textView = (TextView) inflate.findViewById(R.id.termsAndConditionsMessage);
        Intrinsics.checkNotNullExpressionValue(textView, "termsAndConditionsTextView");
        // The links must be applied before the view goes into the builder so they are present when
        // the dialog first draws.
        applyTermsLinks(textView);
        MaterialAlertDialogBuilder positiveButton = new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.terms_and_conditions_popup_title).setView(inflate).setPositiveButton(R.string.terms_and_conditions_popup_accept_button, (dialogInterface, i) -> acceptTerms$lambda$1(this, dialogInterface, i));
        Intrinsics.checkNotNullExpressionValue(positiveButton, "MaterialAlertDialogBuild…onditions()\n            }");
        AlertDialog create = positiveButton.create();
        // Set on the fragment, which owns the dialog's cancelability, so back presses cannot
        // dismiss it and the user must accept.
        setCancelable(false);
        Intrinsics.checkNotNullExpressionValue(create, "builder.create().apply { isCancelable = false }");
        return create;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache26 with the view so it does not keep destroyed views alive between
        // dialog recreations.
        clearViewCache();
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
