/*
 * Starts Koin globally and hands the caller's declaration a qi.b_2 built around the
 * KoinApplication being configured; the started application comes back wrapped the same way.
 */
package si;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

/** org.koin.core.context startKoin: the declaration receives the KoinApplication as qi.b_2. */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static qi.b_2 a(final Function1 appDeclaration) {
        return new qi.b_2(DefaultContextExtKt.startKoin(new Function1<KoinApplication, Unit>() {
            @Override
            public Unit invoke(KoinApplication application) {
                // Runs inside startKoin, before startKoin returns the application.
                appDeclaration.invoke(new qi.b_2(application));
                return Unit.INSTANCE;
            }
        }));
    }
}
