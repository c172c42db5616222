/*
 * Stores and looks up which user public id a web content local id belongs to, in web_content_user.
 * insert and deleteByContentLocalId write through an insertion adapter and a reusable DELETE, each
 * inside its own transaction. getUserIdForContent runs a cancellable read of one row. All three
 * pass their result to the caller's Continuation through CoroutinesRoom.execute.
 */
package app.bucket.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorterel.app.data.storage.database.models.WebContentUserDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * web_content_user counterpart of FileContentUserDaoImpl.
 */
public final class WebContentUserDaoImpl implements WebContentUserDao {
  private final RoomDatabase __db;

  /**
   * Used only by insert; binds contentLocalId then userPublicId into the two placeholders.
   */
  private final EntityInsertionAdapter<WebContentUserDb> __insertionAdapterOfWebContentUserDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByContentLocalId;

  public WebContentUserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebContentUserDb = new EntityInsertionAdapter<WebContentUserDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as for file_content_user: contentLocalId is the key, so a repeated insert
        // overwrites the mapping.
        return "INSERT OR REPLACE INTO `web_content_user` (`contentLocalId`,`userPublicId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final WebContentUserDb entity) {
        // A null field is stored as NULL; WebContentDaoImpl.getWebContents treats a row with a
        // NULL userPublicId like a web content with no user link.
        if (entity.getContentLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getContentLocalId());
        }
        if (entity.getUserPublicId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserPublicId());
        }
      }
    };
    // Reusable DELETE by contentLocalId, acquired and released inside each deleteByContentLocalId
    // call.
    this.__preparedStmtOfDeleteByContentLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM web_content_user WHERE contentLocalId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are used, since both columns are bound as Strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final WebContentUserDb webContentUser,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // An exception from the insert skips setTransactionSuccessful, so endTransaction rolls
          // it back.
          __insertionAdapterOfWebContentUserDb.insert(webContentUser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByContentLocalId(final String contentLocalId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContentLocalId.acquire();
        // A null contentLocalId binds NULL, which = never matches, so no row is deleted.
        if (contentLocalId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, contentLocalId);
        }
        __db.beginTransaction();
        try {
          // contentLocalId is the key, so this removes at most one row; removing none is not an
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, in the finally block, so the statement returns to the
          // pool on every path.
          __preparedStmtOfDeleteByContentLocalId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getUserIdForContent(final String id,
      final Continuation<? super String> continuation) {
    final String _sql = "SELECT userPublicId FROM web_content_user WHERE contentLocalId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Lets cancelling the calling coroutine abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Null both when no row matches and when the stored userPublicId is NULL.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getString(0);
          }
          return null;
        } finally {
          // The cursor and the pooled statement are freed on every path, including both null
          // returns.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
