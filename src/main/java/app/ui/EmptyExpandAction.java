/*
 * A shared, stateless one-argument function. It checks that its MenuItem is not null, does nothing
 * else and returns Unit; it is the default expand listener.
 */
package app.ui;

import ah.Intrinsics;
import runtime.Lambda;

import android.view.MenuItem;

import base.Unit;
import functions.Function1;

final class EmptyExpandAction extends Lambda implements Function1 {
    public static final EmptyExpandAction INSTANCE = new EmptyExpandAction();

    EmptyExpandAction() {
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
