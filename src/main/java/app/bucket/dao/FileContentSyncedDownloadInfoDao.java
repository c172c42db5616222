/*
 * Declares the suspend-style writes for download info rows: updating the stored download URL for a
 * file and bucket pair, and inserting a row.
 */
package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.FileContentSyncedDownloadInfoDb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FileContentSyncedDownloadInfoDao {
  public Object updateDownloadUrl(final String fileContentLocalId, final String bucketLocalId,
      final String downloadUrl, final Continuation<? super Unit> arg3);

  public Object insert(final FileContentSyncedDownloadInfoDb downloadInfoDb,
      final Continuation<? super Unit> arg1);
}
