/*
 * Provides BucketRepository as a BucketRepositoryRxImpl. It is assembled from six dependencies
 * resolved by type from the calling scope: MainDatabase, SpaceshipApi, DorteRelV2Api,
 * BucketMapper, BucketEntityMapper and CollectionItemsMapper, passed in that order.
 */
package app.di;

import app.bucket.repository.BucketRepositoryRxImpl;

import app.data.mapper.BucketMapper;

import app.repository.BucketRepository;

import com.dorterel.app.data.net.api.SpaceshipApi;
import com.dorterel.app.data.net.api.DorteRelV2Api;
import com.dorterel.app.data.storage.database.MainDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapper.BucketEntityMapper;
import mapper.CollectionItemsMapper;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * FileRepositoryDefinition and ShareLinkServiceDefinition both resolve BucketRepository from the
 * scope.
 */
final class TransferRepositoryDefinition extends Lambda<BucketRepository> implements Function2<Scope, ParametersHolder, BucketRepository> {
    public static final TransferRepositoryDefinition INSTANCE = new TransferRepositoryDefinition();

    TransferRepositoryDefinition() {
        super(2);
    }

    @Override
    public final BucketRepository invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike the DAO definitions, this hands the whole MainDatabase to the repository instead
        // of a single DAO. SpaceshipApi and DorteRelV2Api are requested without a qualifier, so
        // they need unqualified bindings.
        return new BucketRepositoryRxImpl((MainDatabase) factory.get(Reflection.getOrCreateKotlinClass(MainDatabase.class), null, null), (SpaceshipApi) factory.get(Reflection.getOrCreateKotlinClass(SpaceshipApi.class), null, null), (DorteRelV2Api) factory.get(Reflection.getOrCreateKotlinClass(DorteRelV2Api.class), null, null), (BucketMapper) factory.get(Reflection.getOrCreateKotlinClass(BucketMapper.class), null, null), (BucketEntityMapper) factory.get(Reflection.getOrCreateKotlinClass(BucketEntityMapper.class), null, null), (CollectionItemsMapper) factory.get(Reflection.getOrCreateKotlinClass(CollectionItemsMapper.class), null, null));
    }
}
