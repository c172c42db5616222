/*
 * Builds the BucketMapper as a BucketDataMapperImpl. This is the widest constructor among these
 * definitions: seven values from scope.g, in the order MainDatabase, Logger2,
 * FileContentDataMapper, WebContentDataMapper, UserRepository, LinkRepository and UserMapper. The
 * label reads $this$factory. MainDatabase is the same key that the Single definitions read, and a
 * change in any of these seven types reaches this one call.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.data.mapper.BucketMapper;
import app.data.mapper.BucketDataMapperImpl;
import app.data.mapper.FileContentDataMapper;
import app.data.mapper.UserMapper;
import app.data.mapper.WebContentDataMapper;
import app.repository.LinkRepository;
import app.repository.UserRepository;

import com.dorterel.app.data.storage.database.MainDatabase;

import yc.Logger2;

import zg.p_2;

final class TransferRepositoryDefinition2 extends m_2<BucketMapper> implements p_2<aj.a_2, xi.a_2, BucketMapper> {
    public static final TransferRepositoryDefinition2 INSTANCE = new TransferRepositoryDefinition2();

    TransferRepositoryDefinition2() {
        super(2);
    }

    @Override
    public final BucketMapper invoke(aj.a_2 scope, xi.a_2 parameters) {
        l_2.f(scope, "$this$factory");
        l_2.f(parameters, "it");
        return new BucketDataMapperImpl((MainDatabase) scope.g(s_2.b(MainDatabase.class), null, null), (Logger2) scope.g(s_2.b(Logger2.class), null, null), (FileContentDataMapper) scope.g(s_2.b(FileContentDataMapper.class), null, null), (WebContentDataMapper) scope.g(s_2.b(WebContentDataMapper.class), null, null), (UserRepository) scope.g(s_2.b(UserRepository.class), null, null), (LinkRepository) scope.g(s_2.b(LinkRepository.class), null, null), (UserMapper) scope.g(s_2.b(UserMapper.class), null, null));
    }
}
