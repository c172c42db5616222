/*
 * Declares suspend-style writes for synced info rows: inserting one and deleting those matching a
 * bucket and file content id pair.
 */
package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.FileContentSyncedInfoDb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FileContentSyncedInfoDao {
  public Object insert(final FileContentSyncedInfoDb syncedInfoDb,
      final Continuation<? super Unit> arg1);

  public Object deleteByFileContentAndBucket(final String bucketLocalId,
      final String fileContentLocalId, final Continuation<? super Unit> arg1);
}
