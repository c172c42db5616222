package com.dorterel.app.live.ui.bucket;

/**
 * Zero-argument function that, each time it is invoked, hands the stored owner, qualifier and
 * parameters supplier, together with the Kotlin class of app.session.UserViewModel, to li.b_2.a
 * and returns the ViewModel it yields.
 */
public final class ShareViewModelProvider extends ah.Lambda implements zg.Function0 {
    final androidx.lifecycle.ViewModelStoreOwner owner;
    final value.strings.Qualifier qualifier;
    final zg.Function0 parameters;

    public ShareViewModelProvider(androidx.lifecycle.ViewModelStoreOwner owner, value.strings.Qualifier qualifier, zg.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * This class keeps no result, so every call goes through li.b_2.a again.
     */
    @Override
    public final androidx.lifecycle.ViewModel invoke() {
        androidx.lifecycle.ViewModelStoreOwner owner = this.owner;
        value.strings.Qualifier qualifier = this.qualifier;
        zg.Function0 parameters = this.parameters;
        return li.b_2.a(owner, qualifier, ah.Reflection.getOrCreateKotlinClass(app.session.UserViewModel.class), parameters);
    }
}
