/*
 * Maps rows of the bucket table to BucketDb objects and back through SQL, with one insert, ten
 * single-statement updates or deletes, and six reads. The constructor builds each statement holder
 * once. Each holder supplies its SQL from d(). Each write method binds its arguments, runs the
 * statement between __db.e() and __db.i(), and then hands the statement back through f(). Each
 * read builds its own i1.l_2, binds arguments before wrapping the work in a Callable for i1.f_2.a,
 * and turns Cursor rows into BucketDb with the same thirteen-column mapping. Every method that
 * takes a Continuation returns whatever i1.f_2 produces for it, while insertBucket does its work
 * directly inside the call.
 */
package app.bucket.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.l0_2;

import com.dorterel.app.data.storage.database.models.BucketDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor from the single l0_2 it receives. Every
 * later method reuses those holders rather than rebuilding its SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BucketDaoImpl implements BucketDao {
  // Database handle shared by every statement holder below. The read methods also pass it to
  // k1.c_2.c when opening each Cursor and to i1.f_2 when running each Callable.
  private final l0_2 __db;

  // Binds one BucketDb into the thirteen-placeholder INSERT built in the constructor. Only
  // insertBucket uses it.
  private final i1.g_2<BucketDb> __insertAdapterOfBucketDb;

  // Holds the UPDATE that writes one onlineId onto every row whose type is 'unsorted'. It has no
  // localId filter.
  private final i1.m_2 __preparedStmtOfMarkBucketSynced;

  // Holds the UPDATE that clears the sharing columns of one row and sets its type to 'private'.
  private final i1.m_2 __preparedStmtOfUpdateBucketStatus;

  // Holds the UPDATE that writes its first argument into inviteUrl for one localId.
  private final i1.m_2 __preparedStmtOfUpdateBucketTitle;

  // Holds the UPDATE that writes its first argument into operationVersion for one localId.
  private final i1.m_2 __preparedStmtOfUpdateBucketToken;

  // Holds an UPDATE, not a DELETE. It clears onlineId and operationVersion on all 'unsorted' rows.
  private final i1.m_2 __preparedStmtOfDeleteAllBuckets;

  // Holds the only statement in this class that removes rows, and it removes them by localId.
  private final i1.m_2 __preparedStmtOfDeleteBucket;

  // Holds the UPDATE that writes its first argument into shareUrl for one localId.
  private final i1.m_2 __preparedStmtOfRenameBucket;

  // Holds the UPDATE that writes its first argument into the type column for one localId.
  private final i1.m_2 __preparedStmtOfUpdateBucketExpiry;

  // Holds the UPDATE that rewrites name, description and modifiedAt for one localId.
  private final i1.m_2 __preparedStmtOfUpdateBucketMetadata;

  // Holds the UPDATE that overwrites five columns of one row at once.
  private final i1.m_2 __preparedStmtOfUpdateBucketSettings;

  // Each anonymous subclass below only returns its SQL from d(). When a query is edited, its
  // number of ? placeholders must stay equal to the binds made in the matching method, and in the
  // same order.
  public BucketDaoImpl(final l0_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfBucketDb = new i1.g_2<BucketDb>(__db) {
      @Override
      public String d() {
        // OR ABORT makes a constraint violation stop this statement with an error rather than
        // replacing or skipping the row. The column order listed here fixes the bind indices 1 to
        // 13 used in g().
        return "INSERT OR ABORT INTO `bucket` (`localId`,`name`,`onlineId`,`description`,`shareUrl`,`isHidden`,`webTransfer`,`received`,`type`,`createdAt`,`modifiedAt`,`inviteUrl`,`operationVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final m1.k_2 statement, final BucketDb entity) {
        if (entity.getLocalId() == null) {
          statement.p0(1);
        } else {
          statement.t(1, entity.getLocalId());
        }
        if (entity.getName() == null) {
          statement.p0(2);
        } else {
          statement.t(2, entity.getName());
        }
        if (entity.getOnlineId() == null) {
          statement.p0(3);
        } else {
          statement.t(3, entity.getOnlineId());
        }
        if (entity.getDescription() == null) {
          statement.p0(4);
        } else {
          statement.t(4, entity.getDescription());
        }
        if (entity.getShareUrl() == null) {
          statement.p0(5);
        } else {
          statement.t(5, entity.getShareUrl());
        }
        // Booleans are stored as integers, true as 1 and false as 0. Every read path in this class
        // turns any non-zero value back into true.
        final int _tmp = entity.isHidden() ? 1 : 0;
        statement.M(6, _tmp);
        final int _tmp_1 = entity.getWebTransfer() ? 1 : 0;
        statement.M(7, _tmp_1);
        final int _tmp_2 = entity.getReceived() ? 1 : 0;
        statement.M(8, _tmp_2);
        if (entity.getType() == null) {
          statement.p0(9);
        } else {
          statement.t(9, entity.getType());
        }
        // createdAt and modifiedAt are primitive longs, so they are bound directly with M and have
        // no null branch.
        statement.M(10, entity.getCreatedAt());
        statement.M(11, entity.getModifiedAt());
        if (entity.getInviteUrl() == null) {
          statement.p0(12);
        } else {
          statement.t(12, entity.getInviteUrl());
        }
        // operationVersion is index 13, the last placeholder. Adding a column means extending both
        // the column list and this sequence.
        if (entity.getOperationVersion() == null) {
          statement.p0(13);
        } else {
          statement.t(13, entity.getOperationVersion());
        }
      }
    };
    this.__preparedStmtOfMarkBucketSynced = new i1.m_2(__db) {
      @Override
      public String d() {
        // Every row with type 'unsorted' receives the same onlineId. A null argument binds NULL
        // and so clears onlineId on all of those rows.
        final String _query = "UPDATE bucket SET onlineId = ? WHERE type = 'unsorted'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBucketStatus = new i1.m_2(__db) {
      @Override
      public String d() {
        // Only the named row changes: onlineId, shareUrl, inviteUrl and operationVersion become
        // NULL and type becomes 'private', while name, description, the flags and the timestamps
        // keep their values.
        final String _query = "UPDATE bucket SET onlineId = null, shareUrl = null, inviteUrl = null, type = 'private', operationVersion = null WHERE bucket.localId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBucketTitle = new i1.m_2(__db) {
      @Override
      public String d() {
        // The value bound first goes into inviteUrl. The name column is changed only by the
        // metadata statement.
        final String _query = "UPDATE bucket SET inviteUrl = ? WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBucketToken = new i1.m_2(__db) {
      @Override
      public String d() {
        // The value bound first is stored in operationVersion.
        final String _query = "UPDATE bucket SET operationVersion = ? WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBuckets = new i1.m_2(__db) {
      @Override
      public String d() {
        // No rows are removed here. Rows of any type other than 'unsorted' are untouched, and on
        // the matching rows only these two columns become NULL.
        final String _query = "UPDATE bucket SET onlineId = null, operationVersion = null WHERE type = 'unsorted'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBucket = new i1.m_2(__db) {
      @Override
      public String d() {
        // A localId that matches no row deletes nothing.
        final String _query = "DELETE FROM bucket WHERE bucket.localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRenameBucket = new i1.m_2(__db) {
      @Override
      public String d() {
        // The value bound first goes into shareUrl, not name.
        final String _query = "UPDATE bucket SET shareUrl = ? WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBucketExpiry = new i1.m_2(__db) {
      @Override
      public String d() {
        // The value bound first replaces type. Setting it to 'unsorted' moves the row out of
        // getActiveBuckets and into the set that getLatestBucket and the 'unsorted'-only updates
        // look at.
        final String _query = "UPDATE bucket SET type = ? WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBucketMetadata = new i1.m_2(__db) {
      @Override
      public String d() {
        // createdAt is never touched by this statement; only modifiedAt takes the caller's
        // timestamp.
        final String _query = "UPDATE bucket SET name = ?, description = ?, modifiedAt = ? WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBucketSettings = new i1.m_2(__db) {
      @Override
      public String d() {
        // All five columns are overwritten on every call, so passing null for any of them clears
        // that column rather than keeping its old value.
        final String _query = "UPDATE bucket SET onlineId = ?, shareUrl = ?, inviteUrl = ?, type = ?, operationVersion = ? WHERE localId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertBucket(final BucketDb bucket) {
    __db.d();
    __db.e();
    try {
      // D() is reached only if h() returns normally. When h() throws, for example on an OR ABORT
      // conflict, i() still runs in finally and the exception reaches the caller.
      __insertAdapterOfBucketDb.h(bucket);
      __db.D();
    } finally {
      __db.i();
    }
  }

  // Runs as a Callable handed to i1.f_2.b with true, the same pattern every Continuation-taking
  // write below follows.
  @Override
  public Object markBucketSynced(final String onlineId,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return i1.f_2.b(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // The statement taken via a() is handed back via f() in finally on both success and
        // failure, so each call pairs exactly one a() with one f().
        final m1.k_2 _stmt = __preparedStmtOfMarkBucketSynced.a();
        // A null onlineId binds SQL NULL at index 1, which clears onlineId on every 'unsorted' row
        // instead of failing.
        if (onlineId == null) {
          _stmt.p0(1);
        } else {
          _stmt.t(1, onlineId);
        }
        // Binding happens before e(). D() follows only a w() that returns normally, and i() runs
        // in finally before f(), so these steps must stay in this order.
        __db.e();
        try {
          _stmt.w();
          __db.D();
          return og.s_2.a;
        } finally {
          __db.i();
          __preparedStmtOfMarkBucketSynced.f(_stmt);
        }
      }
    }, $completion);
  }

  // Takes only the row key. The reset values are written into the SQL itself.
  @Override
  public Object updateBucketStatus(final String localId,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return i1.f_2.b(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        final m1.k_2 _stmt = __preparedStmtOfUpdateBucketStatus.a();
        // A null localId binds NULL, and 'localId = NULL' is never true in SQL, so the call
        // changes no row.
        if (localId == null) {
          _stmt.p0(1);
        } else {
          _stmt.t(1, localId);
        }
        __db.e();
        try {
          _stmt.w();
          __db.D();
          return og.s_2.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdateBucketStatus.f(_stmt);
        }
      }
    }, $completion);
  }

  // The title argument is written into inviteUrl, as the holder's SQL shows.
  @Override
  public Object updateBucketTitle(final String localId, final String title,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return i1.f_2.b(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        final m1.k_2 _stmt = __preparedStmtOfUpdateBucketTitle.a();
        // title binds at index 1 because the SET placeholder precedes the WHERE one. Swapping
        // these binds would write the key into inviteUrl.
        if (title == null) {
          _stmt.p0(1);
        } else {
          _stmt.t(1, title);
        }
        if (localId == null) {
          _stmt.p0(2);
        } else {
          _stmt.t(2, localId);
        }
        __db.e();
        try {
          _stmt.w();
          __db.D();
          return og.s_2.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdateBucketTitle.f(_stmt);
        }
      }
    }, $completion);
  }

  // The token argument ends up in operationVersion.
  @Override
  public Object updateBucketToken(final String localId, final String token,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return i1.f_2.b(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        final m1.k_2 _stmt = __preparedStmtOfUpdateBucketToken.a();
        // token is bound at index 1 and localId at index 2, matching the SET and WHERE
        // placeholders. A null token stores NULL.
        if (token == null) {
          _stmt.p0(1);
        } else {
          _stmt.t(1, token);
        }
        if (localId == null) {
          _stmt.p0(2);
        } else {
          _stmt.t(2, localId);
        }
        __db.e();
        try {
          _stmt.w();
          __db.D();
          return og.s_2.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdateBucketToken.f(_stmt);
        }
      }
    }, $completion);
  }

  // Binds nothing, so the same statement is run as is. It affects only rows whose type is
  // 'unsorted'.
  @Override
  public Object deleteAllBuckets(final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return i1.f_2.b(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        final m1.k_2 _stmt = __preparedStmtOfDeleteAllBuckets.a();
        __db.e();
        try {
          _stmt.w();
          __db.D();
          return og.s_2.a;
        } finally {
          __db.i();
          __preparedStmtOfDeleteAllBuckets.f(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the single row whose localId matches. With a null or unknown localId nothing is
  // deleted.
  @Override
  public Object deleteBucket(final String localId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return i1.f_2.b(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        final m1.k_2 _stmt = __preparedStmtOfDeleteBucket.a();
        // Null binds NULL, and 'localId = NULL' is never true, so no row matches.
        if (localId == null) {
          _stmt.p0(1);
        } else {
          _stmt.t(1, localId);
        }
        __db.e();
        try {
          _stmt.w();
          __db.D();
          return og.s_2.a;
        } finally {
          __db.i();
          __preparedStmtOfDeleteBucket.f(_stmt);
        }
      }
    }, $completion);
  }

  // newTitle is written into shareUrl for the matching row.
  @Override
  public Object renameBucket(final String localId, final String newTitle,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return i1.f_2.b(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        final m1.k_2 _stmt = __preparedStmtOfRenameBucket.a();
        // newTitle fills index 1 and localId index 2, matching the order of the placeholders in
        // the holder's SQL.
        if (newTitle == null) {
          _stmt.p0(1);
        } else {
          _stmt.t(1, newTitle);
        }
        if (localId == null) {
          _stmt.p0(2);
        } else {
          _stmt.t(2, localId);
        }
        __db.e();
        try {
          _stmt.w();
          __db.D();
          return og.s_2.a;
        } finally {
          __db.i();
          __preparedStmtOfRenameBucket.f(_stmt);
        }
      }
    }, $completion);
  }

  // The newExpiry argument replaces the row's type. For example, "private" removes it from the
  // 'unsorted' set that getLatestBucket reads.
  @Override
  public Object updateBucketExpiry(final String localId, final String newExpiry,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return i1.f_2.b(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        final m1.k_2 _stmt = __preparedStmtOfUpdateBucketExpiry.a();
        // A null newExpiry stores NULL in type. Such a row is then matched by neither "type =
        // 'unsorted'" nor "type != 'unsorted'".
        if (newExpiry == null) {
          _stmt.p0(1);
        } else {
          _stmt.t(1, newExpiry);
        }
        if (localId == null) {
          _stmt.p0(2);
        } else {
          _stmt.t(2, localId);
        }
        __db.e();
        try {
          _stmt.w();
          __db.D();
          return og.s_2.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdateBucketExpiry.f(_stmt);
        }
      }
    }, $completion);
  }

  // Updates name from title, description from message, and modifiedAt from timestamp, for one
  // localId.
  @Override
  public Object updateBucketMetadata(final String localId, final String title,
      final String message, final long timestamp,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return i1.f_2.b(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        final m1.k_2 _stmt = __preparedStmtOfUpdateBucketMetadata.a();
        if (title == null) {
          _stmt.p0(1);
        } else {
          _stmt.t(1, title);
        }
        if (message == null) {
          _stmt.p0(2);
        } else {
          _stmt.t(2, message);
        }
        // timestamp is a primitive long bound with M at index 3, between the two Strings and the
        // key at index 4.
        _stmt.M(3, timestamp);
        if (localId == null) {
          _stmt.p0(4);
        } else {
          _stmt.t(4, localId);
        }
        __db.e();
        try {
          _stmt.w();
          __db.D();
          return og.s_2.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdateBucketMetadata.f(_stmt);
        }
      }
    }, $completion);
  }

  // Writes onlineId, shareUrl, inviteUrl, type and operationVersion from its arguments in one
  // statement.
  @Override
  public Object updateBucketSettings(final String localId, final String onlineId,
      final String shareUrl, final String inviteUrl, final String type, final String token,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return i1.f_2.b(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        final m1.k_2 _stmt = __preparedStmtOfUpdateBucketSettings.a();
        // Binds indices 1 to 5 in the SET order and localId last at 6. The token argument lands in
        // operationVersion.
        if (onlineId == null) {
          _stmt.p0(1);
        } else {
          _stmt.t(1, onlineId);
        }
        if (shareUrl == null) {
          _stmt.p0(2);
        } else {
          _stmt.t(2, shareUrl);
        }
        if (inviteUrl == null) {
          _stmt.p0(3);
        } else {
          _stmt.t(3, inviteUrl);
        }
        if (type == null) {
          _stmt.p0(4);
        } else {
          _stmt.t(4, type);
        }
        if (token == null) {
          _stmt.p0(5);
        } else {
          _stmt.t(5, token);
        }
        // A null localId matches no row, so none of the five values is written anywhere.
        if (localId == null) {
          _stmt.p0(6);
        } else {
          _stmt.t(6, localId);
        }
        __db.e();
        try {
          _stmt.w();
          __db.D();
          return og.s_2.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdateBucketSettings.f(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the first row whose type is 'unsorted', or null when there is none. With no ORDER BY,
  // SQL fixes no order among several matches.
  @Override
  public Object getLatestBucket(final kotlin.coroutines.Continuation<? super BucketDb> $completion) {
    final String _sql = "SELECT * FROM bucket WHERE type = 'unsorted' LIMIT 1";
    // The second argument is the number of ? placeholders: 0 here, and 1 in the reads that take an
    // id.
    final i1.l_2 _statement = i1.l_2.c(_sql, 0);
    // A fresh CancellationSignal is made per call and passed along with the Callable to i1.f_2.a.
    final CancellationSignal _cancellationSignal = k1.c_2.a();
    return i1.f_2.a(__db, false, _cancellationSignal, new Callable<BucketDb>() {
      @Override
      public BucketDb call() {
        // The Cursor is opened inside call(), so the query runs only when i1.f_2.a invokes the
        // Callable, not when this method is entered.
        final Cursor _cursor = k1.c_2.c(__db, _statement, false, null);
        try {
          // Columns are located by name, so the order of SELECT * columns does not matter. Each
          // returned index is used with the Cursor getters below.
          final int _cursorIndexOfLocalId = k1.b_2.e(_cursor, "localId");
          final int _cursorIndexOfName = k1.b_2.e(_cursor, "name");
          final int _cursorIndexOfOnlineId = k1.b_2.e(_cursor, "onlineId");
          final int _cursorIndexOfDescription = k1.b_2.e(_cursor, "description");
          final int _cursorIndexOfShareUrl = k1.b_2.e(_cursor, "shareUrl");
          final int _cursorIndexOfIsHidden = k1.b_2.e(_cursor, "isHidden");
          final int _cursorIndexOfWebTransfer = k1.b_2.e(_cursor, "webTransfer");
          final int _cursorIndexOfReceived = k1.b_2.e(_cursor, "received");
          final int _cursorIndexOfType = k1.b_2.e(_cursor, "type");
          final int _cursorIndexOfCreatedAt = k1.b_2.e(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = k1.b_2.e(_cursor, "modifiedAt");
          final int _cursorIndexOfInviteUrl = k1.b_2.e(_cursor, "inviteUrl");
          final int _cursorIndexOfOperationVersion = k1.b_2.e(_cursor, "operationVersion");
          final BucketDb _result;
          // moveToFirst returns false on an empty result, which makes _result null. Any rows after
          // the first are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOnlineId;
            if (_cursor.isNull(_cursorIndexOfOnlineId)) {
              _tmpOnlineId = null;
            } else {
              _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpIsHidden;
            // isHidden is read as an int; 0 gives false and any other value, such as 1, gives
            // true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp != 0;
            final boolean _tmpWebTransfer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWebTransfer);
            _tmpWebTransfer = _tmp_1 != 0;
            final boolean _tmpReceived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReceived);
            _tmpReceived = _tmp_2 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpCreatedAt;
            // The two timestamps are read with getLong and have no null check, unlike the String
            // columns.
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final String _tmpInviteUrl;
            if (_cursor.isNull(_cursorIndexOfInviteUrl)) {
              _tmpInviteUrl = null;
            } else {
              _tmpInviteUrl = _cursor.getString(_cursorIndexOfInviteUrl);
            }
            final String _tmpOperationVersion;
            if (_cursor.isNull(_cursorIndexOfOperationVersion)) {
              _tmpOperationVersion = null;
            } else {
              _tmpOperationVersion = _cursor.getString(_cursorIndexOfOperationVersion);
            }
            // Constructor arguments follow the INSERT column order, from localId through
            // operationVersion.
            _result = new BucketDb(_tmpLocalId,_tmpName,_tmpOnlineId,_tmpDescription,_tmpShareUrl,_tmpIsHidden,_tmpWebTransfer,_tmpReceived,_tmpType,_tmpCreatedAt,_tmpModifiedAt,_tmpInviteUrl,_tmpOperationVersion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The Cursor is closed and _statement.r() is called in finally whether mapping succeeds
          // or throws. _statement belongs to this call alone.
          _cursor.close();
          _statement.r();
        }
      }
    }, $completion);
  }

  // Looks up one row by exact localId and returns it, or null when no row matches.
  @Override
  public Object getBucketById(final String localId, final kotlin.coroutines.Continuation<? super BucketDb> $completion) {
    final String _sql = "SELECT * FROM bucket WHERE bucket.localId = ?";
    final i1.l_2 _statement = i1.l_2.c(_sql, 1);
    // The argument is bound before the Callable is built, so the Callable only runs the
    // already-bound statement.
    if (localId == null) {
      _statement.p0(1);
    } else {
      _statement.t(1, localId);
    }
    final CancellationSignal _cancellationSignal = k1.c_2.a();
    return i1.f_2.a(__db, false, _cancellationSignal, new Callable<BucketDb>() {
      @Override
      public BucketDb call() {
        final Cursor _cursor = k1.c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = k1.b_2.e(_cursor, "localId");
          final int _cursorIndexOfName = k1.b_2.e(_cursor, "name");
          final int _cursorIndexOfOnlineId = k1.b_2.e(_cursor, "onlineId");
          final int _cursorIndexOfDescription = k1.b_2.e(_cursor, "description");
          final int _cursorIndexOfShareUrl = k1.b_2.e(_cursor, "shareUrl");
          final int _cursorIndexOfIsHidden = k1.b_2.e(_cursor, "isHidden");
          final int _cursorIndexOfWebTransfer = k1.b_2.e(_cursor, "webTransfer");
          final int _cursorIndexOfReceived = k1.b_2.e(_cursor, "received");
          final int _cursorIndexOfType = k1.b_2.e(_cursor, "type");
          final int _cursorIndexOfCreatedAt = k1.b_2.e(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = k1.b_2.e(_cursor, "modifiedAt");
          final int _cursorIndexOfInviteUrl = k1.b_2.e(_cursor, "inviteUrl");
          final int _cursorIndexOfOperationVersion = k1.b_2.e(_cursor, "operationVersion");
          final BucketDb _result;
          // localId is expected to pick at most one row; if several matched, only the first would
          // be mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOnlineId;
            if (_cursor.isNull(_cursorIndexOfOnlineId)) {
              _tmpOnlineId = null;
            } else {
              _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpIsHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp != 0;
            final boolean _tmpWebTransfer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWebTransfer);
            _tmpWebTransfer = _tmp_1 != 0;
            final boolean _tmpReceived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReceived);
            _tmpReceived = _tmp_2 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final String _tmpInviteUrl;
            if (_cursor.isNull(_cursorIndexOfInviteUrl)) {
              _tmpInviteUrl = null;
            } else {
              _tmpInviteUrl = _cursor.getString(_cursorIndexOfInviteUrl);
            }
            final String _tmpOperationVersion;
            if (_cursor.isNull(_cursorIndexOfOperationVersion)) {
              _tmpOperationVersion = null;
            } else {
              _tmpOperationVersion = _cursor.getString(_cursorIndexOfOperationVersion);
            }
            _result = new BucketDb(_tmpLocalId,_tmpName,_tmpOnlineId,_tmpDescription,_tmpShareUrl,_tmpIsHidden,_tmpWebTransfer,_tmpReceived,_tmpType,_tmpCreatedAt,_tmpModifiedAt,_tmpInviteUrl,_tmpOperationVersion);
          } else {
            // A missing id gives null rather than an exception, so callers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.r();
        }
      }
    }, $completion);
  }

  // Returns every row with isHidden = 0, including 'unsorted' ones, as a list that is empty when
  // none match.
  @Override
  public Object getAllBuckets(final kotlin.coroutines.Continuation<? super List<BucketDb>> $completion) {
    final String _sql = "SELECT * FROM bucket WHERE isHidden = 0";
    final i1.l_2 _statement = i1.l_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = k1.c_2.a();
    return i1.f_2.a(__db, false, _cancellationSignal, new Callable<List<BucketDb>>() {
      @Override
      public List<BucketDb> call() {
        final Cursor _cursor = k1.c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = k1.b_2.e(_cursor, "localId");
          final int _cursorIndexOfName = k1.b_2.e(_cursor, "name");
          final int _cursorIndexOfOnlineId = k1.b_2.e(_cursor, "onlineId");
          final int _cursorIndexOfDescription = k1.b_2.e(_cursor, "description");
          final int _cursorIndexOfShareUrl = k1.b_2.e(_cursor, "shareUrl");
          final int _cursorIndexOfIsHidden = k1.b_2.e(_cursor, "isHidden");
          final int _cursorIndexOfWebTransfer = k1.b_2.e(_cursor, "webTransfer");
          final int _cursorIndexOfReceived = k1.b_2.e(_cursor, "received");
          final int _cursorIndexOfType = k1.b_2.e(_cursor, "type");
          final int _cursorIndexOfCreatedAt = k1.b_2.e(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = k1.b_2.e(_cursor, "modifiedAt");
          final int _cursorIndexOfInviteUrl = k1.b_2.e(_cursor, "inviteUrl");
          final int _cursorIndexOfOperationVersion = k1.b_2.e(_cursor, "operationVersion");
          // The list is sized from getCount() up front, so it never grows while rows are added.
          final List<BucketDb> _result = new ArrayList<BucketDb>(_cursor.getCount());
          // The Cursor starts before the first row, so moveToNext visits every row exactly once,
          // and zero times on an empty result.
          while (_cursor.moveToNext()) {
            final BucketDb _item;
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOnlineId;
            if (_cursor.isNull(_cursorIndexOfOnlineId)) {
              _tmpOnlineId = null;
            } else {
              _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpIsHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
            // Rows reaching this point all have isHidden = 0, so this flag reads back false here.
            _tmpIsHidden = _tmp != 0;
            final boolean _tmpWebTransfer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWebTransfer);
            _tmpWebTransfer = _tmp_1 != 0;
            final boolean _tmpReceived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReceived);
            _tmpReceived = _tmp_2 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final String _tmpInviteUrl;
            if (_cursor.isNull(_cursorIndexOfInviteUrl)) {
              _tmpInviteUrl = null;
            } else {
              _tmpInviteUrl = _cursor.getString(_cursorIndexOfInviteUrl);
            }
            final String _tmpOperationVersion;
            if (_cursor.isNull(_cursorIndexOfOperationVersion)) {
              _tmpOperationVersion = null;
            } else {
              _tmpOperationVersion = _cursor.getString(_cursorIndexOfOperationVersion);
            }
            // Each row becomes a new BucketDb, added in Cursor order.
            _item = new BucketDb(_tmpLocalId,_tmpName,_tmpOnlineId,_tmpDescription,_tmpShareUrl,_tmpIsHidden,_tmpWebTransfer,_tmpReceived,_tmpType,_tmpCreatedAt,_tmpModifiedAt,_tmpInviteUrl,_tmpOperationVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.r();
        }
      }
    }, $completion);
  }

  // Returns the rows that are visible and not 'unsorted'.
  @Override
  public Object getActiveBuckets(final kotlin.coroutines.Continuation<? super List<BucketDb>> $completion) {
    // A row with NULL type is excluded, because "NULL != 'unsorted'" is NULL, not true. For
    // example, a row with type NULL and isHidden 0 is not returned.
    final String _sql = "SELECT * FROM bucket WHERE type != 'unsorted' AND isHidden = 0";
    final i1.l_2 _statement = i1.l_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = k1.c_2.a();
    return i1.f_2.a(__db, false, _cancellationSignal, new Callable<List<BucketDb>>() {
      @Override
      public List<BucketDb> call() {
        final Cursor _cursor = k1.c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = k1.b_2.e(_cursor, "localId");
          final int _cursorIndexOfName = k1.b_2.e(_cursor, "name");
          final int _cursorIndexOfOnlineId = k1.b_2.e(_cursor, "onlineId");
          final int _cursorIndexOfDescription = k1.b_2.e(_cursor, "description");
          final int _cursorIndexOfShareUrl = k1.b_2.e(_cursor, "shareUrl");
          final int _cursorIndexOfIsHidden = k1.b_2.e(_cursor, "isHidden");
          final int _cursorIndexOfWebTransfer = k1.b_2.e(_cursor, "webTransfer");
          final int _cursorIndexOfReceived = k1.b_2.e(_cursor, "received");
          final int _cursorIndexOfType = k1.b_2.e(_cursor, "type");
          final int _cursorIndexOfCreatedAt = k1.b_2.e(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = k1.b_2.e(_cursor, "modifiedAt");
          final int _cursorIndexOfInviteUrl = k1.b_2.e(_cursor, "inviteUrl");
          final int _cursorIndexOfOperationVersion = k1.b_2.e(_cursor, "operationVersion");
          // The capacity comes from the row count, as in getAllBuckets.
          final List<BucketDb> _result = new ArrayList<BucketDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BucketDb _item;
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOnlineId;
            if (_cursor.isNull(_cursorIndexOfOnlineId)) {
              _tmpOnlineId = null;
            } else {
              _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpIsHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp != 0;
            final boolean _tmpWebTransfer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWebTransfer);
            _tmpWebTransfer = _tmp_1 != 0;
            final boolean _tmpReceived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReceived);
            _tmpReceived = _tmp_2 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final String _tmpInviteUrl;
            if (_cursor.isNull(_cursorIndexOfInviteUrl)) {
              _tmpInviteUrl = null;
            } else {
              _tmpInviteUrl = _cursor.getString(_cursorIndexOfInviteUrl);
            }
            final String _tmpOperationVersion;
            if (_cursor.isNull(_cursorIndexOfOperationVersion)) {
              _tmpOperationVersion = null;
            } else {
              _tmpOperationVersion = _cursor.getString(_cursorIndexOfOperationVersion);
            }
            _item = new BucketDb(_tmpLocalId,_tmpName,_tmpOnlineId,_tmpDescription,_tmpShareUrl,_tmpIsHidden,_tmpWebTransfer,_tmpReceived,_tmpType,_tmpCreatedAt,_tmpModifiedAt,_tmpInviteUrl,_tmpOperationVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Resources are released even when building a BucketDb throws.
          _cursor.close();
          _statement.r();
        }
      }
    }, $completion);
  }

  // Returns every visible row except the one whose localId equals excludeId.
  @Override
  public Object getBucketsByUser(final String excludeId,
      final kotlin.coroutines.Continuation<? super List<BucketDb>> $completion) {
    final String _sql = "SELECT * FROM bucket WHERE localId != ? AND isHidden = 0";
    final i1.l_2 _statement = i1.l_2.c(_sql, 1);
    // A null excludeId binds NULL, making "localId != NULL" never true, so the result is an empty
    // list rather than all rows.
    if (excludeId == null) {
      _statement.p0(1);
    } else {
      _statement.t(1, excludeId);
    }
    final CancellationSignal _cancellationSignal = k1.c_2.a();
    return i1.f_2.a(__db, false, _cancellationSignal, new Callable<List<BucketDb>>() {
      @Override
      public List<BucketDb> call() {
        final Cursor _cursor = k1.c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = k1.b_2.e(_cursor, "localId");
          final int _cursorIndexOfName = k1.b_2.e(_cursor, "name");
          final int _cursorIndexOfOnlineId = k1.b_2.e(_cursor, "onlineId");
          final int _cursorIndexOfDescription = k1.b_2.e(_cursor, "description");
          final int _cursorIndexOfShareUrl = k1.b_2.e(_cursor, "shareUrl");
          final int _cursorIndexOfIsHidden = k1.b_2.e(_cursor, "isHidden");
          final int _cursorIndexOfWebTransfer = k1.b_2.e(_cursor, "webTransfer");
          final int _cursorIndexOfReceived = k1.b_2.e(_cursor, "received");
          final int _cursorIndexOfType = k1.b_2.e(_cursor, "type");
          final int _cursorIndexOfCreatedAt = k1.b_2.e(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = k1.b_2.e(_cursor, "modifiedAt");
          final int _cursorIndexOfInviteUrl = k1.b_2.e(_cursor, "inviteUrl");
          final int _cursorIndexOfOperationVersion = k1.b_2.e(_cursor, "operationVersion");
          // For example, with three visible rows and excludeId matching one of them, the list
          // holds two entries.
          final List<BucketDb> _result = new ArrayList<BucketDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BucketDb _item;
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOnlineId;
            if (_cursor.isNull(_cursorIndexOfOnlineId)) {
              _tmpOnlineId = null;
            } else {
              _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpIsHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp != 0;
            final boolean _tmpWebTransfer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWebTransfer);
            _tmpWebTransfer = _tmp_1 != 0;
            final boolean _tmpReceived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReceived);
            _tmpReceived = _tmp_2 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final String _tmpInviteUrl;
            if (_cursor.isNull(_cursorIndexOfInviteUrl)) {
              _tmpInviteUrl = null;
            } else {
              _tmpInviteUrl = _cursor.getString(_cursorIndexOfInviteUrl);
            }
            final String _tmpOperationVersion;
            if (_cursor.isNull(_cursorIndexOfOperationVersion)) {
              _tmpOperationVersion = null;
            } else {
              _tmpOperationVersion = _cursor.getString(_cursorIndexOfOperationVersion);
            }
            _item = new BucketDb(_tmpLocalId,_tmpName,_tmpOnlineId,_tmpDescription,_tmpShareUrl,_tmpIsHidden,_tmpWebTransfer,_tmpReceived,_tmpType,_tmpCreatedAt,_tmpModifiedAt,_tmpInviteUrl,_tmpOperationVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.r();
        }
      }
    }, $completion);
  }

  // Finds a row by either identifier in one query.
  @Override
  public Object findBucketByRemoteId(final String remoteId,
      final kotlin.coroutines.Continuation<? super BucketDb> $completion) {
    // The bound value is compared against both onlineId and localId. For example, "abc" matches a
    // row whose onlineId is "abc" even if its localId differs.
    final String _sql = "SELECT * FROM bucket WHERE ? in (onlineId, localId)";
    final i1.l_2 _statement = i1.l_2.c(_sql, 1);
    // Null binds NULL, and "NULL IN (...)" is never true, so the result is null.
    if (remoteId == null) {
      _statement.p0(1);
    } else {
      _statement.t(1, remoteId);
    }
    final CancellationSignal _cancellationSignal = k1.c_2.a();
    return i1.f_2.a(__db, false, _cancellationSignal, new Callable<BucketDb>() {
      @Override
      public BucketDb call() {
        final Cursor _cursor = k1.c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = k1.b_2.e(_cursor, "localId");
          final int _cursorIndexOfName = k1.b_2.e(_cursor, "name");
          final int _cursorIndexOfOnlineId = k1.b_2.e(_cursor, "onlineId");
          final int _cursorIndexOfDescription = k1.b_2.e(_cursor, "description");
          final int _cursorIndexOfShareUrl = k1.b_2.e(_cursor, "shareUrl");
          final int _cursorIndexOfIsHidden = k1.b_2.e(_cursor, "isHidden");
          final int _cursorIndexOfWebTransfer = k1.b_2.e(_cursor, "webTransfer");
          final int _cursorIndexOfReceived = k1.b_2.e(_cursor, "received");
          final int _cursorIndexOfType = k1.b_2.e(_cursor, "type");
          final int _cursorIndexOfCreatedAt = k1.b_2.e(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = k1.b_2.e(_cursor, "modifiedAt");
          final int _cursorIndexOfInviteUrl = k1.b_2.e(_cursor, "inviteUrl");
          final int _cursorIndexOfOperationVersion = k1.b_2.e(_cursor, "operationVersion");
          final BucketDb _result;
          // If the value matches the onlineId of one row and the localId of another, both qualify,
          // and only whichever the Cursor returns first is mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOnlineId;
            if (_cursor.isNull(_cursorIndexOfOnlineId)) {
              _tmpOnlineId = null;
            } else {
              _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpIsHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp != 0;
            final boolean _tmpWebTransfer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWebTransfer);
            _tmpWebTransfer = _tmp_1 != 0;
            final boolean _tmpReceived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReceived);
            _tmpReceived = _tmp_2 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final String _tmpInviteUrl;
            if (_cursor.isNull(_cursorIndexOfInviteUrl)) {
              _tmpInviteUrl = null;
            } else {
              _tmpInviteUrl = _cursor.getString(_cursorIndexOfInviteUrl);
            }
            final String _tmpOperationVersion;
            if (_cursor.isNull(_cursorIndexOfOperationVersion)) {
              _tmpOperationVersion = null;
            } else {
              _tmpOperationVersion = _cursor.getString(_cursorIndexOfOperationVersion);
            }
            _result = new BucketDb(_tmpLocalId,_tmpName,_tmpOnlineId,_tmpDescription,_tmpShareUrl,_tmpIsHidden,_tmpWebTransfer,_tmpReceived,_tmpType,_tmpCreatedAt,_tmpModifiedAt,_tmpInviteUrl,_tmpOperationVersion);
          } else {
            // No match yields null, the same contract as getBucketById.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.r();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column here is bound and read with inline String, long or
  // 0/1 conversions.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
