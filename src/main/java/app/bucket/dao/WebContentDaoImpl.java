/*
 * Runs the web_content queries on a RoomDatabase through CoroutinesRoom.execute, so each method
 * hands its result to the caller's Continuation. Reads acquire a RoomSQLiteQuery, bind it, run it
 * with a cancellation signal and close the cursor and release the statement in a finally block.
 * readWebContent turns the current cursor row into a WebContentDb for both getWebContents and
 * getWithSyncedInfo. Writes go through the insertion adapter or a reusable SharedSQLiteStatement
 * inside beginTransaction, setTransactionSuccessful and endTransaction, and return Unit.
 */
package app.bucket.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorterel.app.data.storage.database.models.WebContentDb;
import com.dorterel.app.data.storage.database.models.WebContentSyncedInfoDb;
import com.dorterel.app.data.storage.database.models.WebContentWithSyncedInfoDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over the web_content table, the web counterpart of FileContentDaoImpl. Parameters are named
 * after what ContentRepositoryImpl passes: getWebContents gets a user public id, markSynced a
 * caption and delete a content local id.
 */
public final class WebContentDaoImpl implements WebContentDao {
  /**
   * The database that every query, statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert; binds a WebContentDb into the eight placeholders of the INSERT OR REPLACE
   * built in the constructor.
   */
  private final EntityInsertionAdapter<WebContentDb> __insertionAdapterOfWebContentDb;

  /**
   * Reusable UPDATE of caption by localId; markSynced acquires it, binds caption then localId, and
   * releases it after the transaction ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  /**
   * Reusable DELETE by localId, acquired and released inside each delete call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WebContentDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebContentDb = new EntityInsertionAdapter<WebContentDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as for file_content.
        return "INSERT OR REPLACE INTO `web_content` (`title`,`url`,`providerDisplay`,`favIconUrl`,`localId`,`createdAt`,`previewImageUri`,`caption`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final WebContentDb entity) {
        // Each String column is bound as NULL or as its value. Placeholder numbers follow the
        // column list in createQuery, so changing the order of one needs the other changed too.
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getProviderDisplay() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProviderDisplay());
        }
        if (entity.getFavIconUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFavIconUrl());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocalId());
        }
        // createdAt is bound with no null check, unlike the String columns.
        statement.bindLong(6, entity.getCreatedAt());
        if (entity.getPreviewImageUri() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPreviewImageUri());
        }
        if (entity.getCaption() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCaption());
        }
      }
    };
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // web_content has no online id column; its caller (updateWebCaptionLocally) passes the
        // caption, as FileContentDao.updateFileContent does for files.
        final String _query = "UPDATE web_content SET caption = ? WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM web_content WHERE localId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are used, since every column here is bound as a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Web contents linked to userPublicId plus those with no web_content_user link, as
  // FileContentDao.getFileContents does for files.
  @Override
  public Object getWebContents(final String userPublicId,
      final Continuation<? super List<WebContentDb>> continuation) {
    final String _sql = "SELECT * FROM web_content LEFT JOIN web_content_user ON web_content.localId = web_content_user.contentLocalId WHERE (userPublicId = ? OR userPublicId IS NULL)";
    // The 1 is the placeholder count. The statement comes from a pool and must be released, which
    // the finally block does once the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userPublicId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userPublicId);
    }
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WebContentDb>>() {
      @Override
      public List<WebContentDb> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count; a query with no match gives an empty list, not
          // null.
          final List<WebContentDb> _result = new ArrayList<WebContentDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // readWebContent finds columns by name, so the web_content_user columns that SELECT *
            // brings in from the join are not read.
            _result.add(readWebContent(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final WebContentDb webContent,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The insert commits only if it returns normally: an exception skips
        // setTransactionSuccessful, and endTransaction in the finally block rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWebContentDb.insert(webContent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object markSynced(final String localId, final String caption,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is bound before the transaction opens. The finally block releases
        // it for reuse even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
        if (caption == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, caption);
        }
        if (localId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, localId);
        }
        __db.beginTransaction();
        try {
          // Changes zero rows, without error, when no web_content row has localId.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkSynced.release(_stmt);
        }
      }
    }, continuation);
  }

  // The web_content row with its synced info, or null when no web_content row has that localId.
  @Override
  public Object getWithSyncedInfo(final String localId,
      final Continuation<? super WebContentWithSyncedInfoDb> continuation) {
    // The LEFT JOIN keeps a web_content row that has no web_content_synced_info row, leaving all
    // the join columns NULL.
    final String _sql = "SELECT * FROM web_content LEFT JOIN web_content_synced_info ON web_content_synced_info.webContentLocalId = web_content.localId WHERE web_content.localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (localId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, localId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WebContentWithSyncedInfoDb>() {
      @Override
      public WebContentWithSyncedInfoDb call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indexes are looked up before moveToFirst, so a missing column throws even when no
          // row matches.
          final int _cursorIndexOfWebContentLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "webContentLocalId");
          final int _cursorIndexOfBucketLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketLocalId");
          final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Only the first row is read; further rows, one per extra synced info row for the same
          // web content, are ignored.
          final WebContentDb _tmpWebContent = readWebContent(_cursor);
          final WebContentSyncedInfoDb _tmpSyncedInfo;
          // The synced info is null when the LEFT JOIN found no row.
          if (_cursor.isNull(_cursorIndexOfWebContentLocalId) && _cursor.isNull(_cursorIndexOfBucketLocalId) && _cursor.isNull(_cursorIndexOfOnlineId)) {
            _tmpSyncedInfo = null;
          } else {
            // Built when at least one of the three synced columns is non-NULL.
            _tmpSyncedInfo = new WebContentSyncedInfoDb(_cursor.getString(_cursorIndexOfWebContentLocalId), _cursor.getString(_cursorIndexOfBucketLocalId), _cursor.getString(_cursorIndexOfOnlineId));
          }
          return new WebContentWithSyncedInfoDb(_tmpWebContent, _tmpSyncedInfo);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Number of web contents in the bucket.
  @Override
  public Object getCount(final String bucketId, final Continuation<? super Integer> continuation) {
    // The INNER JOIN counts only web contents with a bucket_content row for this bucket, once for
    // each such row. A null bucketId binds NULL, which = never matches, giving 0.
    final String _sql = "SELECT COUNT(*) FROM web_content INNER JOIN bucket_content ON web_content.localId = bucket_content.contentLocalId WHERE bucket_content.bucketLocalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (bucketId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, bucketId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) without GROUP BY yields exactly one row, 0 for an empty bucket, so the null
          // return is reached only when that row is missing or its value is NULL.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0);
          }
          return null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes the web_content row with this localId; its only caller passes a content local id.
  @Override
  public Object delete(final String localId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        if (localId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, localId);
        }
        __db.beginTransaction();
        try {
          // Deleting a localId that is not present changes nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Maps the cursor's current row by column name, so the same code serves both the plain select
   * and the synced-info join. getColumnIndexOrThrow throws if any of the eight columns is absent.
   */
  private static WebContentDb readWebContent(final Cursor _cursor) {
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfProviderDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "providerDisplay");
    final int _cursorIndexOfFavIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "favIconUrl");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfPreviewImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageUri");
    final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
    // The constructor takes localId, createdAt, previewImageUri and caption first, then the web
    // fields.
    return new WebContentDb(
        _cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getString(_cursorIndexOfLocalId),
        _cursor.getLong(_cursorIndexOfCreatedAt),
        _cursor.isNull(_cursorIndexOfPreviewImageUri) ? null : _cursor.getString(_cursorIndexOfPreviewImageUri),
        _cursor.isNull(_cursorIndexOfCaption) ? null : _cursor.getString(_cursorIndexOfCaption),
        _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
        _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
        _cursor.isNull(_cursorIndexOfProviderDisplay) ? null : _cursor.getString(_cursorIndexOfProviderDisplay),
        _cursor.isNull(_cursorIndexOfFavIconUrl) ? null : _cursor.getString(_cursorIndexOfFavIconUrl));
  }
}
