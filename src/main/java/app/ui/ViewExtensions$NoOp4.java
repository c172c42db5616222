/*
 * Stateless singleton no-argument function that does nothing and returns Unit.
 * ViewExtensions.setAnimationListener$default uses it in place of onAnimationCancel when mask bit
 * 8 is set.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewExtensions$NoOp4 extends Lambda implements Function0 {
    public static final ViewExtensions$NoOp4 INSTANCE = new ViewExtensions$NoOp4();

    ViewExtensions$NoOp4() {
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
