package androidx.lifecycle;

import androidx.fragment.app.FragmentActivity;

/** ViewModelProviders in the older shrink: a = of(activity, factory). */
public final class D {
    private D() {
    }

    public static C a(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return new C(activity, factory);
    }
}
