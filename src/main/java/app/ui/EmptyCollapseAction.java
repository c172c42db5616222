/*
 * A shared, stateless one-argument function. It checks that its MenuItem is not null, does nothing
 * else and returns Unit; it is the default collapse listener.
 */
package app.ui;

import ah.Intrinsics;
import runtime.Lambda;

import android.view.MenuItem;

import base.Unit;
import functions.Function1;

final class EmptyCollapseAction extends Lambda implements Function1 {
    public static final EmptyCollapseAction INSTANCE = new EmptyCollapseAction();

    EmptyCollapseAction() {
        super(1);
    }

    public final void onItem(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
    }

    @Override
    public Object invoke(Object p1) {
        // The cast means any argument that is not a MenuItem throws.
        onItem((MenuItem) p1);
        return Unit.INSTANCE;
    }
}
