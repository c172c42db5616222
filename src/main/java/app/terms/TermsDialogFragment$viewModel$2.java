/*
 * Resolves TermsViewModel through the Koin fragment helper when the lazy delegate in
 * TermsDialogFragment first asks for it. The fragment, qualifier and parameters are stored at
 * construction and passed unchanged to FragmentExtKt.getViewModel. TermsDialogFragment supplies
 * null for both qualifier and parameters.
 */
package app.terms;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import viewmodel.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazily resolves the {@link TermsViewModel} for the given fragment.
 */
public final class TermsDialogFragment$viewModel$2 extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parameters;

    public TermsDialogFragment$viewModel$2(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        // Arity 0, matching the no-argument invoke used by Function0.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return FragmentExtKt.getViewModel(fragment, qualifier, Reflection.getOrCreateKotlinClass(TermsViewModel.class), parameters);
    }
}
