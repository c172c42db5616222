/*
 * Gives the container a TeamHolder made by its no-argument constructor. TeamRepositoryDefinition
 * resolves TeamHolder from the scope.
 */
package app.di;

import app.teams.TeamHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class TelemetryDefinition extends Lambda<TeamHolder> implements Function2<Scope, ParametersHolder, TeamHolder> {
    public static final TelemetryDefinition INSTANCE = new TelemetryDefinition();

    TelemetryDefinition() {
        super(2);
    }

    @Override
    public final TeamHolder invoke(Scope single, ParametersHolder it) {
        // The receiver is labelled $this$single in this null check, and nothing is resolved from
        // it.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TeamHolder();
    }
}
