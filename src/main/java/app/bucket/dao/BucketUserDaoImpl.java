/*
 * Inserts, lists, counts, re-roles and removes bucket_user rows for Room. Each public method
 * returns the result of CoroutinesRoom.execute, which runs its Callable and resumes the passed
 * Continuation, so these are the bodies of suspend functions. Writes pass true and wrap their
 * statement in beginTransaction, setTransactionSuccessful and endTransaction; reads acquire a
 * RoomSQLiteQuery, bind it, and release it with the cursor in finally. The two fixed write
 * statements are SharedSQLiteStatement fields reused across calls, while the list delete compiles
 * a fresh statement every time.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorterel.app.data.storage.database.models.BucketUserDb;
import com.dorterel.app.data.storage.database.models.BucketUserWithUserDb;
import com.dorterel.app.data.storage.database.models.UserDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over bucket_user, the table that links users to buckets with a role.
 */
public final class BucketUserDaoImpl implements BucketUserDao {
  /**
   * The database that every statement compiles against and every transaction runs on.
   */
  private final RoomDatabase __db;

  /**
   * Fills the three INSERT placeholders from a BucketUserDb; created once and reused by each
   * insert.
   */
  private final EntityInsertionAdapter<BucketUserDb> __insertionAdapterOfBucketUserDb;

  /**
   * Compiled on first acquire and reused afterwards; each acquire is paired with a release in
   * finally below.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBucketUsers;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBucketUserRole;

  /**
   * Creates the statement holders only; no SQL is compiled until a method first uses one.
   */
  public BucketUserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBucketUserDb = new EntityInsertionAdapter<BucketUserDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as UserDao does for users: adding a user already in the bucket overwrites
        // the row (and its role) instead of failing.
        return "INSERT OR REPLACE INTO `bucket_user` (`userPublicId`,`bucketLocalId`,`userRole`) VALUES (?,?,?)";
      }

      // Null fields go through bindNull because bindString rejects null; positions 1 to 3 follow
      // the column list order.
      @Override
      public void bind(final SupportSQLiteStatement statement, final BucketUserDb entity) {
        if (entity.getUserPublicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserPublicId());
        }
        if (entity.getBucketLocalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBucketLocalId());
        }
        if (entity.getUserRole() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserRole());
        }
      }
    };
    // Deletes all members of one bucket at once; an unknown bucket id deletes nothing.
    this.__preparedStmtOfDeleteBucketUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bucket_user WHERE bucketLocalId = ?";
        return _query;
      }
    };
    // Placeholder order is role, user, bucket; no row changes when the user has no row in that
    // bucket.
    this.__preparedStmtOfUpdateBucketUserRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bucket_user SET userRole = ? WHERE userPublicId = ? AND bucketLocalId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are reported, since every column bound or read here is a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertBucketUser(final BucketUserDb bucketUser,
      final Continuation<? super Unit> continuation) {
    // true marks this as a write, so Room runs the Callable in its transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBucketUserDb.insert(bucketUser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Only members with a user row are returned, since BucketUserWithUserDb needs both parts.
  @Override
  public Object getBucketUsers(final String bucketLocalId,
      final Continuation<? super List<BucketUserWithUserDb>> continuation) {
    final String _sql = "SELECT * FROM bucket_user INNER JOIN user ON bucket_user.userPublicId = user.publicId WHERE bucket_user.bucketLocalId = ?";
    // Takes a pooled query with one bind argument; it goes back to the pool through release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (bucketLocalId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, bucketLocalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BucketUserWithUserDb>>() {
      @Override
      public List<BucketUserWithUserDb> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name once before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfUserPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "userPublicId");
          final int _cursorIndexOfBucketLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketLocalId");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized to the row count; a bucket with no joined members yields an empty list, never
          // null.
          final List<BucketUserWithUserDb> _result = new ArrayList<BucketUserWithUserDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BucketUserDb _tmpBucketUser = new BucketUserDb(_cursor.getString(_cursorIndexOfUserPublicId), _cursor.getString(_cursorIndexOfBucketLocalId), _cursor.getString(_cursorIndexOfUserRole));
            final String _tmpName;
            // name is the only column checked for NULL before it is read.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // publicId is the user table's column; the join makes it equal to the row's
            // userPublicId.
            final UserDb _tmpUser = new UserDb(_cursor.getString(_cursorIndexOfPublicId), _tmpName);
            _result.add(new BucketUserWithUserDb(_tmpBucketUser, _tmpUser));
          }
          return _result;
        } finally {
          // Runs even if mapping a row throws, so the cursor is closed and the query returned to
          // the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBucketUsers(final String bucketLocalId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Binding happens before the transaction; the shared statement is released only after
        // endTransaction, even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBucketUsers.acquire();
        if (bucketLocalId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, bucketLocalId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBucketUsers.release(_stmt);
        }
      }
    }, continuation);
  }

  // Counts the members getBucketUsers returns, that is those with a user row.
  @Override
  public Object countBucketUsers(final String bucketLocalId,
      final Continuation<? super Integer> continuation) {
    // Example: a bucket with three bucket_user rows, one of whose users has no user row, counts 2
    // here and 3 in countBucketUserRows.
    return count("SELECT COUNT(*) FROM bucket_user INNER JOIN user ON bucket_user.userPublicId = user.publicId WHERE bucket_user.bucketLocalId = ?", bucketLocalId, continuation);
  }

  // Counts every bucket_user row of the bucket, with or without a user row.
  @Override
  public Object countBucketUserRows(final String bucketLocalId,
      final Continuation<? super Integer> continuation) {
    return count("SELECT COUNT(*) FROM bucket_user WHERE bucketLocalId = ?", bucketLocalId, continuation);
  }

  // Counts the buckets that the user has a bucket_user row in.
  @Override
  public Object countUserBuckets(final String userPublicId,
      final Continuation<? super Integer> continuation) {
    // count binds whatever string it is given to the single placeholder, here the user's public id
    // despite its parameter name.
    return count("SELECT COUNT(*) FROM bucket_user WHERE userPublicId = ?", userPublicId, continuation);
  }

  /**
   * Shared by the three counts: binds the one argument, runs the read without a transaction, and
   * returns column 0 of the first row.
   */
  private Object count(final String _sql, final String bucketLocalId,
      final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (bucketLocalId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, bucketLocalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) yields one row even when nothing matches, so an unknown bucket gives 0; null
          // is returned only if that row is missing or its value is NULL.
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

  // The interface names the first two parameters (bucketLocalId, userLocalId), but its caller,
  // LocalUserRepositoryImpl.updateRoleForUserInBucket, passes (userPublicId, bucketLocalId, role);
  // they are bound in the caller's order.
  @Override
  public Object updateBucketUserRole(final String userPublicId, final String bucketLocalId,
      final String newRole, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Example: updateBucketUserRole("u1", "b1", "owner", c) binds 1 = owner, 2 = u1, 3 = b1,
        // following the placeholder order of the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBucketUserRole.acquire();
        if (newRole == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, newRole);
        }
        if (userPublicId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, userPublicId);
        }
        if (bucketLocalId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, bucketLocalId);
        }
        // A failure in executeUpdateDelete skips setTransactionSuccessful, so endTransaction rolls
        // the update back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBucketUserRole.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeBucketUsers(final String bucketLocalId, final List<String> userLocalIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Built per call, since the number of placeholders follows the list size.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM bucket_user WHERE bucketLocalId = ? AND userPublicId IN (");
        // One ? per id, comma-separated: for ["u1", "u2"] the SQL ends IN (?,?); an empty list
        // gives IN (), which SQLite accepts and matches nothing, so no row is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, userLocalIds.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        if (bucketLocalId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, bucketLocalId);
        }
        // Index 1 holds the bucket id, so user ids bind from 2: with two ids, positions 2 and 3.
        int _argIndex = 2;
        for (String _item : userLocalIds) {
          // A null id binds NULL, and userPublicId IN (NULL) is never true, so that entry removes
          // no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
