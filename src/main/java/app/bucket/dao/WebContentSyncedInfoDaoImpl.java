/*
 * Writes web_content_synced_info rows on a RoomDatabase. insert binds an entity's web content
 * local id, bucket local id and online id through an insertion adapter, and
 * deleteByBucketAndContent removes the rows for one bucket and web content pair with a reusable
 * statement. Both run through CoroutinesRoom.execute inside a transaction that commits only if the
 * write returns normally, and report completion to the Continuation as Unit.
 */
package app.bucket.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorterel.app.data.storage.database.models.WebContentSyncedInfoDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * web_content_synced_info counterpart of FileContentSyncedInfoDaoImpl.
 */
public final class WebContentSyncedInfoDaoImpl implements WebContentSyncedInfoDao {
  private final RoomDatabase __db;

  /**
   * Used only by insert; binds the three fields in the order of its column list.
   */
  private final EntityInsertionAdapter<WebContentSyncedInfoDb> __insertionAdapterOfWebContentSyncedInfoDb;

  /**
   * Reusable DELETE, acquired at the start of each deleteByBucketAndContent call and released at
   * its end.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBucketAndContent;

  public WebContentSyncedInfoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebContentSyncedInfoDb = new EntityInsertionAdapter<WebContentSyncedInfoDb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT, as for file_content_synced_info: a row that breaks a constraint fails the
        // insert instead of replacing the stored one.
        return "INSERT OR ABORT INTO `web_content_synced_info` (`webContentLocalId`,`bucketLocalId`,`onlineId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WebContentSyncedInfoDb entity) {
        // Null fields are bound as SQL NULL rather than left unbound, so every placeholder gets a
        // value.
        if (entity.getWebContentLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWebContentLocalId());
        }
        if (entity.getBucketLocalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBucketLocalId());
        }
        if (entity.getOnlineId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOnlineId());
        }
      }
    };
    this.__preparedStmtOfDeleteByBucketAndContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the bucket id and 2 is the web content id, the parameter order.
        final String _query = "DELETE FROM web_content_synced_info WHERE web_content_synced_info.bucketLocalId = ? AND web_content_synced_info.webContentLocalId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are used, since all three columns are bound as Strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final WebContentSyncedInfoDb syncedInfoDb,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Under OR ABORT a constraint violation throws here, which skips
          // setTransactionSuccessful, so endTransaction rolls the insert back.
          __insertionAdapterOfWebContentSyncedInfoDb.insert(syncedInfoDb);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByBucketAndContent(final String bucketLocalId,
      final String webContentLocalId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Released in the finally block after endTransaction, so the statement returns to the pool
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBucketAndContent.acquire();
        // A null id binds NULL, which = never matches, so nothing is deleted.
        if (bucketLocalId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, bucketLocalId);
        }
        if (webContentLocalId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, webContentLocalId);
        }
        __db.beginTransaction();
        try {
          // Removes every row with this pair; no matching row is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByBucketAndContent.release(_stmt);
        }
      }
    }, arg1);
  }
}
