/*
 * Supplies ShareRepository requests with a DefaultRemoteTeamsRepository built from a TeamMapper, a
 * TeamsApi, a TeamHolder and an AuthTokenStore, each resolved by type from the calling scope.
 */
package app.di;

import app.auth2.AuthTokenStore;

import app.bucket.repository.DefaultRemoteTeamsRepository;

import app.repository.ShareRepository;

import app.teams.TeamHolder;

import com.dorterel.app.data.net.api.TeamsApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapper.TeamMapper;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class TeamRepositoryDefinition extends Lambda<ShareRepository> implements Function2<Scope, ParametersHolder, ShareRepository> {
    public static final TeamRepositoryDefinition INSTANCE = new TeamRepositoryDefinition();

    TeamRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ShareRepository invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TeamHolder comes from the scope instead of being created here. TelemetryDefinition in
        // this package builds one under a receiver labelled $this$single, so if that is the
        // registered binding, repositories share it. TeamsApi is looked up without a qualifier.
        return new DefaultRemoteTeamsRepository((TeamMapper) factory.get(Reflection.getOrCreateKotlinClass(TeamMapper.class), null, null), (TeamsApi) factory.get(Reflection.getOrCreateKotlinClass(TeamsApi.class), null, null), (TeamHolder) factory.get(Reflection.getOrCreateKotlinClass(TeamHolder.class), null, null), (AuthTokenStore) factory.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null));
    }
}
