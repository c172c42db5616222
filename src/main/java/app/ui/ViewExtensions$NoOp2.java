/*
 * Stateless singleton no-argument function that does nothing and returns Unit.
 * ViewExtensions.setAnimationListener$default uses it in place of onAnimationEnd when mask bit 2
 * is set.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewExtensions$NoOp2 extends Lambda implements Function0 {
    public static final ViewExtensions$NoOp2 INSTANCE = new ViewExtensions$NoOp2();

    ViewExtensions$NoOp2() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
}
