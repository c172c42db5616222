/*
 * Writes rows of the download info table through a Room database: one method inserts a complete
 * row and one method changes only its downloadUrl. Both hand a Callable to CoroutinesRoom.execute
 * as a write and return that call's suspend result. Each runs its statement inside a transaction
 * that is marked successful only after the statement returns without throwing. The insertion
 * adapter and the shared UPDATE are built once in the constructor and reused by every call on the
 * instance.
 */
package app.bucket.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorterel.app.data.storage.database.models.FileContentSyncedDownloadInfoDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileContentSyncedDownloadInfoDaoImpl implements FileContentSyncedDownloadInfoDao {
  private final RoomDatabase __db;

  // Its SQL uses OR ABORT, so a row that clashes on a unique key makes insert throw and the
  // transaction roll back, instead of replacing the stored row.
  private final EntityInsertionAdapter<FileContentSyncedDownloadInfoDb> __insertionAdapterOfFileContentSyncedDownloadInfoDb;

  // One compiled UPDATE shared by every updateDownloadUrl call; each call acquires it, binds three
  // values and releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadUrl;

  public FileContentSyncedDownloadInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileContentSyncedDownloadInfoDb = new EntityInsertionAdapter<FileContentSyncedDownloadInfoDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `file_content_synced_download_info` (`downloadInfoFileContentLocalId`,`downloadInfoBucketLocalId`,`downloadUrl`,`previewUrl`,`previewWidth`,`previewHeight`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FileContentSyncedDownloadInfoDb entity) {
        // The six placeholders are bound in the column order of the INSERT; a null text field
        // becomes SQL NULL through bindNull.
        if (entity.getDownloadInfoFileContentLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDownloadInfoFileContentLocalId());
        }
        if (entity.getDownloadInfoBucketLocalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDownloadInfoBucketLocalId());
        }
        if (entity.getDownloadUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDownloadUrl());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPreviewUrl());
        }
        // previewWidth and previewHeight are nullable Integers, unboxed into bindLong only when
        // present, so a missing size is stored as NULL and not as 0.
        if (entity.getPreviewWidth() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPreviewWidth());
        }
        if (entity.getPreviewHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPreviewHeight());
        }
      }
    };
    this.__preparedStmtOfUpdateDownloadUrl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row is selected by both the bucket id and the file content id, so the same file's
        // download info in another bucket is left unchanged.
        final String _query = "UPDATE file_content_synced_download_info SET downloadUrl = ? WHERE downloadInfoBucketLocalId = ? AND downloadInfoFileContentLocalId = ?";
        return _query;
      }
    };
  }

  // Empty because every column is text or an integer, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final FileContentSyncedDownloadInfoDb downloadInfoDb,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFileContentSyncedDownloadInfoDb.insert(downloadInfoDb);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateDownloadUrl(final String fileContentLocalId, final String bucketLocalId,
      final String downloadUrl, final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadUrl.acquire();
        // The bind order follows the SQL rather than the parameters: downloadUrl first, then
        // bucketLocalId, then fileContentLocalId. Example: updateDownloadUrl(f, b, u) binds u, b,
        // f.
        int _argIndex = 1;
        if (downloadUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, downloadUrl);
        }
        _argIndex = 2;
        if (bucketLocalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bucketLocalId);
        }
        _argIndex = 3;
        // A null id binds NULL, which the equality test never matches, so no row is updated.
        if (fileContentLocalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileContentLocalId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement goes back for reuse even when the
          // update throws.
          __preparedStmtOfUpdateDownloadUrl.release(_stmt);
        }
      }
    }, arg3);
  }
}
