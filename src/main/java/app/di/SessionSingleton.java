/*
 * Creates a PdfPreviewGenerator with no dependencies from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.content.PdfPreviewGenerator;

import org.koin.core.scope.Scope;

final class SessionSingleton extends Lambda<PdfPreviewGenerator> implements Function2<Scope, xi.a_2, PdfPreviewGenerator> {
    /**
     * The lambda has no state; one instance is shared.
     */
    public static final SessionSingleton INSTANCE = new SessionSingleton();

    SessionSingleton() {
        super(2);
    }

    @Override
    public final PdfPreviewGenerator invoke(Scope scope, xi.a_2 parametersHolder) {
        // Neither argument is read after the null checks, and the generator takes no constructor
        // arguments.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new PdfPreviewGenerator();
    }
}
