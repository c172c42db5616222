/*
 * Reads and writes rows of the file_content table through a Room database, and for one read also
 * its user-link table and its synced, upload and download tables. Each method hands a Callable to
 * CoroutinesRoom.execute and returns what that call returns, which under the Kotlin suspend
 * convention is either the finished value or a suspension marker, with the value later delivered
 * to the given Continuation. Reads acquire a pooled RoomSQLiteQuery, bind their arguments, map
 * cursor columns by name into model objects, and close the cursor and release the query in a
 * finally block. Writes use either the insertion adapter or one of three shared prepared
 * statements built in the constructor. Each write runs inside a transaction that is marked
 * successful only after its statement returns without throwing.
 */
package app.bucket.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorterel.app.data.storage.database.models.FileContentDb;
import com.dorterel.app.data.storage.database.models.FileContentSyncedDownloadInfoDb;
import com.dorterel.app.data.storage.database.models.FileContentSyncedInfoDb;
import com.dorterel.app.data.storage.database.models.FileContentSyncedInfoWithUploadAndDownloadInfoDb;
import com.dorterel.app.data.storage.database.models.FileContentSyncedUploadInfoDb;
import com.dorterel.app.data.storage.database.models.FileContentWithSyncedInfoDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One instance holds one insertion adapter and three shared statements that every call reuses, so
 * each use must acquire a statement and release it again, as every write method below does in its
 * finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileContentDaoImpl implements FileContentDao {
  // Database that every statement in this DAO is compiled against and every transaction is opened
  // on.
  private final RoomDatabase __db;

  // Used only by insertFileContent; its SQL replaces a conflicting row instead of failing.
  private final EntityInsertionAdapter<FileContentDb> __insertionAdapterOfFileContentDb;

  // Its SQL sets previewImageUri on the row with a given localId; no other column is written.
  private final SharedSQLiteStatement __preparedStmtOfRenameFileContent;

  // One compiled DELETE keyed on localId, reused by every deleteFileContents call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFileContents;

  // Writes the caption column, which updateFileContent fills from its newDescription argument.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileContent;

  // No SQL runs here; each adapter and statement only supplies the query text that is used when it
  // is first acquired or inserted.
  public FileContentDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileContentDb = new EntityInsertionAdapter<FileContentDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The eight placeholders are filled by bind in this same column order, so adding or moving
        // a column means changing both this list and the index numbers in bind.
        return "INSERT OR REPLACE INTO `file_content` (`filePath`,`fileSize`,`fileName`,`mimeType`,`localId`,`createdAt`,`previewImageUri`,`caption`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FileContentDb entity) {
        // bindString is not given a null value, so each nullable text field picks bindNull instead
        // and the column is stored as SQL NULL.
        if (entity.getFilePath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFilePath());
        }
        // fileSize and createdAt come from primitive longs, so they are bound directly with no
        // null branch and can never be stored as NULL by this insert.
        statement.bindLong(2, entity.getFileSize());
        if (entity.getFileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFileName());
        }
        if (entity.getMimeType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMimeType());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocalId());
        }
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
    this.__preparedStmtOfRenameFileContent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 takes the new previewImageUri value and placeholder 2 selects the row;
        // renameFileContent binds them in that order.
        final String _query = "UPDATE file_content SET previewImageUri = ? WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFileContents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A single placeholder for localId; a NULL bound here matches no row.
        final String _query = "DELETE FROM file_content WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileContent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new caption and placeholder 2 the localId, the reverse of
        // updateFileContent's parameter order.
        final String _query = "UPDATE file_content SET caption = ? WHERE localId = ?";
        return _query;
      }
    };
  }

  // Empty because every column maps straight to a String, int, long or Integer, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads one file with its synced, upload and download info for localId, or null when no
  // file_content row has that id.
  @Override
  public Object getWithSyncedInfo(final String localId,
      final Continuation<? super FileContentWithSyncedInfoDb> arg1) {
    // Each LEFT JOIN matches on the bound id instead of a file_content column; because the WHERE
    // clause fixes file_content.localId to that same id, the joined rows still belong to this
    // file. A file with no synced, upload or download rows still yields one row, with all joined
    // columns NULL.
    final String _sql = "SELECT * FROM file_content LEFT JOIN file_content_synced_info ON file_content_synced_info.fileContentLocalId = ? LEFT JOIN file_content_synced_upload_info ON file_content_synced_upload_info.uploadInfoFileContentLocalId = ? LEFT JOIN file_content_synced_download_info ON file_content_synced_download_info.downloadInfoFileContentLocalId = ? WHERE file_content.localId = ?";
    // Four placeholders, all bound to the same localId. A null id binds NULL everywhere, and since
    // NULL = NULL is not true in SQL the query returns no row and the method yields null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (localId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, localId);
    }
    if (localId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, localId);
    }
    if (localId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, localId);
    }
    if (localId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, localId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false because this read needs no transaction; the Callable's return value, or null, becomes
    // the suspend result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FileContentWithSyncedInfoDb>() {
      @Override
      @Nullable
      public FileContentWithSyncedInfoDb call() {
        // Both the cursor and the pooled query are released in the finally block, so _statement
        // must not be used again once call has run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name across the whole joined result, and a missing name throws
          // here instead of mapping wrong data. The prefixed key names such as
          // uploadInfoFileContentLocalId keep the joined tables apart, since a repeated name would
          // resolve to just one index.
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfPreviewImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageUri");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfFileContentLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileContentLocalId");
          final int _cursorIndexOfBucketLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketLocalId");
          final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
          final int _cursorIndexOfUploadInfoFileContentLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadInfoFileContentLocalId");
          final int _cursorIndexOfUploadInfoBucketLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadInfoBucketLocalId");
          final int _cursorIndexOfAmountOfChunks = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfChunks");
          final int _cursorIndexOfAmountOfChunksUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfChunksUploaded");
          final int _cursorIndexOfUploadExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadExpiresAt");
          final int _cursorIndexOfCurrentUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUploadId");
          final int _cursorIndexOfDownloadInfoFileContentLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInfoFileContentLocalId");
          final int _cursorIndexOfDownloadInfoBucketLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInfoBucketLocalId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfPreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "previewWidth");
          final int _cursorIndexOfPreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "previewHeight");
          final FileContentWithSyncedInfoDb _result;
          // Only the first row is mapped; if the joins produce several rows for this file, such as
          // two synced rows for different buckets, the others are ignored.
          if (_cursor.moveToFirst()) {
            // An embedded object is null when all of its columns are null
            final FileContentDb _tmpFileContent;
            // All eight file_content columns are tested together; one non-null column is enough to
            // build the object, with any missing text fields left null.
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfFileName) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfPreviewImageUri) && _cursor.isNull(_cursorIndexOfCaption);
            if (_tmpIsNull) {
              _tmpFileContent = null;
            } else {
              final String _tmpFilePath;
              if (_cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFilePath = null;
              } else {
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
              }
              final long _tmpFileSize;
              // fileSize and createdAt are read with getLong and no null check because the model
              // takes primitive longs.
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
              final String _tmpFileName;
              if (_cursor.isNull(_cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              }
              final String _tmpMimeType;
              if (_cursor.isNull(_cursorIndexOfMimeType)) {
                _tmpMimeType = null;
              } else {
                _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
              }
              final String _tmpLocalId;
              if (_cursor.isNull(_cursorIndexOfLocalId)) {
                _tmpLocalId = null;
              } else {
                _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final String _tmpPreviewImageUri;
              if (_cursor.isNull(_cursorIndexOfPreviewImageUri)) {
                _tmpPreviewImageUri = null;
              } else {
                _tmpPreviewImageUri = _cursor.getString(_cursorIndexOfPreviewImageUri);
              }
              final String _tmpCaption;
              if (_cursor.isNull(_cursorIndexOfCaption)) {
                _tmpCaption = null;
              } else {
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              }
              // The constructor order differs from the column order: localId, createdAt,
              // previewImageUri and caption come first, then filePath, fileSize, fileName and
              // mimeType.
              _tmpFileContent = new FileContentDb(_tmpLocalId,_tmpCreatedAt,_tmpPreviewImageUri,_tmpCaption,_tmpFilePath,_tmpFileSize,_tmpFileName,_tmpMimeType);
            }
            final FileContentSyncedInfoWithUploadAndDownloadInfoDb _tmpSyncedInfoWithUploadAndDownloadInfo;
            // The whole synced group is null only when all fifteen joined columns are NULL, such
            // as when the file has no synced, upload or download row. If any one of the three
            // tables matched, the wrapper is built, and each part that did not match is null
            // inside it.
            final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfFileContentLocalId) && _cursor.isNull(_cursorIndexOfBucketLocalId) && _cursor.isNull(_cursorIndexOfOnlineId) && _cursor.isNull(_cursorIndexOfUploadInfoFileContentLocalId) && _cursor.isNull(_cursorIndexOfUploadInfoBucketLocalId) && _cursor.isNull(_cursorIndexOfAmountOfChunks) && _cursor.isNull(_cursorIndexOfAmountOfChunksUploaded) && _cursor.isNull(_cursorIndexOfUploadExpiresAt) && _cursor.isNull(_cursorIndexOfCurrentUploadId) && _cursor.isNull(_cursorIndexOfDownloadInfoFileContentLocalId) && _cursor.isNull(_cursorIndexOfDownloadInfoBucketLocalId) && _cursor.isNull(_cursorIndexOfDownloadUrl) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfPreviewWidth) && _cursor.isNull(_cursorIndexOfPreviewHeight);
            if (_tmpIsNull_1) {
              _tmpSyncedInfoWithUploadAndDownloadInfo = null;
            } else {
              final FileContentSyncedInfoDb _tmpSyncedInfo;
              // Tested again over just its own three columns, so a file that has an upload row but
              // no synced row gets a wrapper whose syncedInfo is null.
              final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfFileContentLocalId) && _cursor.isNull(_cursorIndexOfBucketLocalId) && _cursor.isNull(_cursorIndexOfOnlineId);
              if (_tmpIsNull_2) {
                _tmpSyncedInfo = null;
              } else {
                final String _tmpFileContentLocalId;
                if (_cursor.isNull(_cursorIndexOfFileContentLocalId)) {
                  _tmpFileContentLocalId = null;
                } else {
                  _tmpFileContentLocalId = _cursor.getString(_cursorIndexOfFileContentLocalId);
                }
                final String _tmpBucketLocalId;
                if (_cursor.isNull(_cursorIndexOfBucketLocalId)) {
                  _tmpBucketLocalId = null;
                } else {
                  _tmpBucketLocalId = _cursor.getString(_cursorIndexOfBucketLocalId);
                }
                final String _tmpOnlineId;
                if (_cursor.isNull(_cursorIndexOfOnlineId)) {
                  _tmpOnlineId = null;
                } else {
                  _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
                }
                _tmpSyncedInfo = new FileContentSyncedInfoDb(_tmpFileContentLocalId,_tmpBucketLocalId,_tmpOnlineId);
              }
              final FileContentSyncedUploadInfoDb _tmpUploadInfo;
              // Example: a file with a download row but no upload row has these six columns all
              // NULL, so uploadInfo is null while downloadInfo is still built.
              final boolean _tmpIsNull_3 = _cursor.isNull(_cursorIndexOfUploadInfoFileContentLocalId) && _cursor.isNull(_cursorIndexOfUploadInfoBucketLocalId) && _cursor.isNull(_cursorIndexOfAmountOfChunks) && _cursor.isNull(_cursorIndexOfAmountOfChunksUploaded) && _cursor.isNull(_cursorIndexOfUploadExpiresAt) && _cursor.isNull(_cursorIndexOfCurrentUploadId);
              if (_tmpIsNull_3) {
                _tmpUploadInfo = null;
              } else {
                final String _tmpUploadInfoFileContentLocalId;
                if (_cursor.isNull(_cursorIndexOfUploadInfoFileContentLocalId)) {
                  _tmpUploadInfoFileContentLocalId = null;
                } else {
                  _tmpUploadInfoFileContentLocalId = _cursor.getString(_cursorIndexOfUploadInfoFileContentLocalId);
                }
                final String _tmpUploadInfoBucketLocalId;
                if (_cursor.isNull(_cursorIndexOfUploadInfoBucketLocalId)) {
                  _tmpUploadInfoBucketLocalId = null;
                } else {
                  _tmpUploadInfoBucketLocalId = _cursor.getString(_cursorIndexOfUploadInfoBucketLocalId);
                }
                final int _tmpAmountOfChunks;
                // The chunk counts and the expiry are read without null checks because the model
                // takes primitives; they are read only once one of this group's six columns is
                // non-null.
                _tmpAmountOfChunks = _cursor.getInt(_cursorIndexOfAmountOfChunks);
                final int _tmpAmountOfChunksUploaded;
                _tmpAmountOfChunksUploaded = _cursor.getInt(_cursorIndexOfAmountOfChunksUploaded);
                final long _tmpUploadExpiresAt;
                _tmpUploadExpiresAt = _cursor.getLong(_cursorIndexOfUploadExpiresAt);
                final String _tmpCurrentUploadId;
                if (_cursor.isNull(_cursorIndexOfCurrentUploadId)) {
                  _tmpCurrentUploadId = null;
                } else {
                  _tmpCurrentUploadId = _cursor.getString(_cursorIndexOfCurrentUploadId);
                }
                _tmpUploadInfo = new FileContentSyncedUploadInfoDb(_tmpUploadInfoFileContentLocalId,_tmpUploadInfoBucketLocalId,_tmpAmountOfChunks,_tmpAmountOfChunksUploaded,_tmpUploadExpiresAt,_tmpCurrentUploadId);
              }
              final FileContentSyncedDownloadInfoDb _tmpDownloadInfo;
              final boolean _tmpIsNull_4 = _cursor.isNull(_cursorIndexOfDownloadInfoFileContentLocalId) && _cursor.isNull(_cursorIndexOfDownloadInfoBucketLocalId) && _cursor.isNull(_cursorIndexOfDownloadUrl) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfPreviewWidth) && _cursor.isNull(_cursorIndexOfPreviewHeight);
              if (_tmpIsNull_4) {
                _tmpDownloadInfo = null;
              } else {
                final String _tmpDownloadInfoFileContentLocalId;
                if (_cursor.isNull(_cursorIndexOfDownloadInfoFileContentLocalId)) {
                  _tmpDownloadInfoFileContentLocalId = null;
                } else {
                  _tmpDownloadInfoFileContentLocalId = _cursor.getString(_cursorIndexOfDownloadInfoFileContentLocalId);
                }
                final String _tmpDownloadInfoBucketLocalId;
                if (_cursor.isNull(_cursorIndexOfDownloadInfoBucketLocalId)) {
                  _tmpDownloadInfoBucketLocalId = null;
                } else {
                  _tmpDownloadInfoBucketLocalId = _cursor.getString(_cursorIndexOfDownloadInfoBucketLocalId);
                }
                final String _tmpDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                  _tmpDownloadUrl = null;
                } else {
                  _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                }
                final String _tmpPreviewUrl;
                if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                  _tmpPreviewUrl = null;
                } else {
                  _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                }
                // The preview sizes are nullable Integers, so a NULL column stays null here
                // instead of turning into 0.
                final Integer _tmpPreviewWidth;
                if (_cursor.isNull(_cursorIndexOfPreviewWidth)) {
                  _tmpPreviewWidth = null;
                } else {
                  _tmpPreviewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                }
                final Integer _tmpPreviewHeight;
                if (_cursor.isNull(_cursorIndexOfPreviewHeight)) {
                  _tmpPreviewHeight = null;
                } else {
                  _tmpPreviewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                }
                _tmpDownloadInfo = new FileContentSyncedDownloadInfoDb(_tmpDownloadInfoFileContentLocalId,_tmpDownloadInfoBucketLocalId,_tmpDownloadUrl,_tmpPreviewUrl,_tmpPreviewWidth,_tmpPreviewHeight);
              }
              // Built whenever any of the three tables matched, even if two of its three parts are
              // null.
              _tmpSyncedInfoWithUploadAndDownloadInfo = new FileContentSyncedInfoWithUploadAndDownloadInfoDb(_tmpSyncedInfo,_tmpUploadInfo,_tmpDownloadInfo);
            }
            _result = new FileContentWithSyncedInfoDb(_tmpFileContent,_tmpSyncedInfoWithUploadAndDownloadInfo);
          } else {
            // No file_content row has this localId, so the suspend call resolves to null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Lists the files visible to userPublicId: those linked to that user, plus those whose joined
  // userPublicId is NULL, which includes every file with no link row.
  @Override
  public Object getFileContents(final String userPublicId,
      final Continuation<? super List<FileContentDb>> arg1) {
    // The IS NULL branch keeps files with no file_content_user row, because the LEFT JOIN fills
    // userPublicId with NULL for them. Example: file A linked to u1, file B with no link and file
    // C linked only to u2 give A and B for u1. A file linked to u1 by two link rows appears twice.
    final String _sql = "SELECT * FROM file_content LEFT JOIN file_content_user ON file_content.localId = file_content_user.contentLocalId WHERE (userPublicId = ? OR userPublicId IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userPublicId binds NULL, and userPublicId = NULL is never true, so only the files
    // whose joined userPublicId is NULL are returned.
    if (userPublicId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userPublicId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileContentDb>>() {
      @Override
      @NonNull
      public List<FileContentDb> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the file_content columns are mapped; the joined file_content_user columns come
          // back through SELECT * but are not read.
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfPreviewImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageUri");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          // Sized from the row count; no matching rows give an empty list, never null.
          final List<FileContentDb> _result = new ArrayList<FileContentDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FileContentDb _item;
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpPreviewImageUri;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUri)) {
              _tmpPreviewImageUri = null;
            } else {
              _tmpPreviewImageUri = _cursor.getString(_cursorIndexOfPreviewImageUri);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item = new FileContentDb(_tmpLocalId,_tmpCreatedAt,_tmpPreviewImageUri,_tmpCaption,_tmpFilePath,_tmpFileSize,_tmpFileName,_tmpMimeType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Writes one file row; with OR REPLACE, a stored row that clashes on a unique key is deleted and
  // the new one inserted, so a repeated insert works as an upsert.
  @Override
  public Object insertFileContent(final FileContentDb fileContent,
      final Continuation<? super Unit> arg1) {
    // true marks this Callable as a write; the explicit begin and end below wrap the insert so
    // that a thrown exception leaves nothing committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFileContentDb.insert(fileContent);
          // Reached only when insert does not throw; endTransaction then commits, and without this
          // mark it rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Sets previewImageUri of the row with localId to bucketUri. A localId that matches no row
  // changes nothing and raises no error.
  @Override
  public Object renameFileContent(final String localId, final String bucketUri,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The shared statement is bound before the transaction starts and released in the finally
        // block, so it goes back for the next caller even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRenameFileContent.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the new previewImageUri and placeholder 2 the localId; swapping them
        // would select by the URI and write the id.
        if (bucketUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bucketUri);
        }
        _argIndex = 2;
        if (localId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRenameFileContent.release(_stmt);
        }
      }
    }, arg2);
  }

  // Counts the file rows linked to publicId through file_content_user.
  @Override
  public Object countFileContents(final String publicId,
      final Continuation<? super Integer> arg1) {
    // The WHERE test on file_content_user.userPublicId drops the rows the LEFT JOIN padded with
    // NULL, so unlinked files are never counted. Example: file A linked to u1 by two link rows and
    // file B with no link give 2 for u1.
    final String _sql = "SELECT COUNT(*) FROM file_content LEFT JOIN file_content_user ON file_content.localId = file_content_user.contentLocalId WHERE file_content_user.userPublicId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null publicId binds NULL, which matches no link row, so the count is 0.
    if (publicId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, publicId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, so this branch is taken and the result is the
          // count, 0 when nothing matched.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Removes each file_content row whose localId equals the argument; a null id binds NULL and
  // deletes nothing.
  @Override
  public Object deleteFileContents(final String localId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // Acquired before the transaction and released after endTransaction in the finally block,
        // so the shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFileContents.acquire();
        int _argIndex = 1;
        if (localId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFileContents.release(_stmt);
        }
      }
    }, arg1);
  }

  // Returns the file whose filePath equals the argument, wrapped in a list of zero or one item.
  // Without ORDER BY, which row comes back when several share the path is not fixed by the query.
  @Override
  public Object getPendingFileContents(final String filePath,
      final Continuation<? super List<FileContentDb>> arg1) {
    final String _sql = "SELECT * FROM file_content WHERE filePath = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null filePath binds NULL, which filePath = NULL never matches, so the list comes back
    // empty.
    if (filePath == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, filePath);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileContentDb>>() {
      @Override
      @NonNull
      public List<FileContentDb> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfPreviewImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageUri");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          // Because of LIMIT 1 this list never holds more than one item.
          final List<FileContentDb> _result = new ArrayList<FileContentDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FileContentDb _item;
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpPreviewImageUri;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUri)) {
              _tmpPreviewImageUri = null;
            } else {
              _tmpPreviewImageUri = _cursor.getString(_cursorIndexOfPreviewImageUri);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item = new FileContentDb(_tmpLocalId,_tmpCreatedAt,_tmpPreviewImageUri,_tmpCaption,_tmpFilePath,_tmpFileSize,_tmpFileName,_tmpMimeType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Writes newDescription into the caption column of the row with aLocalId; a null description
  // sets the caption to NULL.
  @Override
  public Object updateFileContent(final String aLocalId, final String newDescription,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileContent.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the caption and placeholder 2 the localId, following the SQL order
        // instead of the parameter order.
        if (newDescription == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newDescription);
        }
        _argIndex = 2;
        if (aLocalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, aLocalId);
        }
        __db.beginTransaction();
        try {
          // A localId that matches no row changes nothing and raises no error, so the transaction
          // still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFileContent.release(_stmt);
        }
      }
    }, arg2);
  }
}
