/*
 * Returns a new StorageInfoMapper from its no-argument constructor and reads nothing from the
 * scope. UserRepositoryDefinition asks the scope for a StorageInfoMapper when it builds its
 * repository.
 */
package app.di;

import ah.l_2;
import ah.m_2;

import app.data.mapper.StorageInfoMapper;

import zg.p_2;

final class NoArgServiceDefinition extends m_2<StorageInfoMapper> implements p_2<aj.a_2, xi.a_2, StorageInfoMapper> {
    public static final NoArgServiceDefinition INSTANCE = new NoArgServiceDefinition();

    NoArgServiceDefinition() {
        super(2);
    }

    @Override
    public final StorageInfoMapper invoke(aj.a_2 scope, xi.a_2 parameters) {
        l_2.f(scope, "$this$factory");
        l_2.f(parameters, "it");
        return new StorageInfoMapper();
    }
}
