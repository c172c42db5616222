package app.di;

import app.bucket.repository.DraneTraRepositoryImpl;

import app.data.mapper.AuthorizationMapper;

import app.repository.PlanRepository;

import com.dorterel.app.data.net.api.DraneTraApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapper.HttpErrorMapper;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Binds PlanRepository to PlanRepositoryImpl, built from DraneTraApi and two mappers. Each lookup
 * gets a new instance.
 */
final class DraneTraRepositoryDefinition extends Lambda<PlanRepository> implements Function2<Scope, ParametersHolder, PlanRepository> {
    public static final DraneTraRepositoryDefinition INSTANCE = new DraneTraRepositoryDefinition();

    DraneTraRepositoryDefinition() {
        super(2);
    }

    @Override
    public final PlanRepository invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // DraneTraApi is resolved without the "spaceshipRetrofit" qualifier used by the API
        // definitions here, so its binding must be unqualified. DraneTraMapper and PlanMapper must
        // both be registered.
        return new DraneTraRepositoryImpl((DraneTraApi) factory.get(Reflection.getOrCreateKotlinClass(DraneTraApi.class), null, null), (AuthorizationMapper) factory.get(Reflection.getOrCreateKotlinClass(AuthorizationMapper.class), null, null), (HttpErrorMapper) factory.get(Reflection.getOrCreateKotlinClass(HttpErrorMapper.class), null, null));
    }
}
