/*
 * A function whose invoke does nothing and returns Unit; SurveyDialogFragment uses its shared
 * INSTANCE as the default dismiss action.
 */
package app.addcaption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {}
}
