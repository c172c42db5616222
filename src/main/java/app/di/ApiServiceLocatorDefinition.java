/*
 * Builds the content repository as a ContentRepositoryImpl from seventeen collaborators: seven
 * DAOs, three network APIs, three mappers, a cleaner, the user and link repositories and a logger.
 * INSTANCE holds the shared object of this class. Each call to invoke fetches every collaborator
 * through $this$factory.g and then constructs a new result. The returned type,
 * FileContentRepository, is also requested by BucketNameUpdaterDefinition, FourArgDefinition,
 * OkHttpServiceDefinition and QuadDefinition.
 */
package app.di;

import mapper.CollectionItemsMapper;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.repository.FileContentRepository;

import com.dorterel.app.data.net.api.BucketsApi;
import com.dorterel.app.data.net.api.CaptionsApi;
import com.dorterel.app.data.net.api.SpaceshipApi;

import app.bucket.repository.ContentRepositoryImpl;

import app.bucket.dao.FileContentDao;
import app.bucket.dao.FileContentSyncedDownloadInfoDao;
import app.bucket.dao.FileContentSyncedInfoDao;
import app.bucket.dao.FileContentSyncedUploadInfoDao;
import app.bucket.dao.BucketContentDao;
import app.bucket.dao.WebContentSyncedInfoDao;
import app.bucket.dao.WebContentDao;

import usecase.FileContentCleaner;

import app.data.mapper.FileContentDataMapper;
import app.data.mapper.WebContentDataMapper;

import app.repository.UserRepository;
import app.repository.LinkRepository;

import yc.Logger2;

import zg.p_2;

final class ApiServiceLocatorDefinition extends m_2<FileContentRepository> implements p_2<aj.a_2, xi.a_2, FileContentRepository> {
   /**
    * Shared instance. The constructor has package access, so only code in app.di can create more.
    */
   public static final ApiServiceLocatorDefinition INSTANCE = new ApiServiceLocatorDefinition();

   ApiServiceLocatorDefinition() {
      super(2);
   }

   @Override
   public final FileContentRepository invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // Each argument is the value of $this$factory.g keyed by s_2.b of the wanted class, then
      // cast to that class. If g yields an object of another type, the cast throws
      // ClassCastException. CollectionItemsMapper is the type SingleArgDefinition builds, and
      // WebContentDao is the type DatabaseDaoDefinition returns.
      return new ContentRepositoryImpl((FileContentDao)$this$factory.g(s_2.b(FileContentDao.class), null, null), (WebContentDao)$this$factory.g(s_2.b(WebContentDao.class), null, null), (FileContentSyncedDownloadInfoDao)$this$factory.g(s_2.b(FileContentSyncedDownloadInfoDao.class), null, null), (FileContentSyncedInfoDao)$this$factory.g(s_2.b(FileContentSyncedInfoDao.class), null, null), (FileContentSyncedUploadInfoDao)$this$factory.g(s_2.b(FileContentSyncedUploadInfoDao.class), null, null), (WebContentSyncedInfoDao)$this$factory.g(s_2.b(WebContentSyncedInfoDao.class), null, null), (BucketContentDao)$this$factory.g(s_2.b(BucketContentDao.class), null, null), (SpaceshipApi)$this$factory.g(s_2.b(SpaceshipApi.class), null, null), (BucketsApi)$this$factory.g(s_2.b(BucketsApi.class), null, null), (CaptionsApi)$this$factory.g(s_2.b(CaptionsApi.class), null, null), (FileContentDataMapper)$this$factory.g(s_2.b(FileContentDataMapper.class), null, null), (FileContentCleaner)$this$factory.g(s_2.b(FileContentCleaner.class), null, null), (WebContentDataMapper)$this$factory.g(s_2.b(WebContentDataMapper.class), null, null), (UserRepository)$this$factory.g(s_2.b(UserRepository.class), null, null), (LinkRepository)$this$factory.g(s_2.b(LinkRepository.class), null, null), (CollectionItemsMapper)$this$factory.g(s_2.b(CollectionItemsMapper.class), null, null), (Logger2)$this$factory.g(s_2.b(Logger2.class), null, null));
   }
}
