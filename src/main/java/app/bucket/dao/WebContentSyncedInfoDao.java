package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.WebContentSyncedInfoDb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style DAO for web content synced info rows, keyed by a bucket local id together with a
 * web content local id.
 */
public interface WebContentSyncedInfoDao {
  public Object insert(final WebContentSyncedInfoDb syncedInfoDb,
      final Continuation<? super Unit> arg1);

  public Object deleteByBucketAndContent(final String bucketLocalId,
      final String webContentLocalId, final Continuation<? super Unit> arg1);
}
