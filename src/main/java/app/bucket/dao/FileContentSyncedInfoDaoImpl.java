/*
 * Writes rows of the file_content_synced_info table, which pair a file content local id and a
 * bucket local id with an online id, and deletes a row by that pair. The constructor builds one
 * insertion adapter and one delete statement holder over the shared database object, and both
 * methods reuse them. Each method wraps its work in a Callable handed with the caller's
 * continuation to f_2.b, so no SQL runs on entry. Inside, the statement runs between the database
 * object's e and D calls, with i in a finally block.
 */
package app.bucket.dao;

import androidx.room.l0_2;

import com.dorterel.app.data.storage.database.models.FileContentSyncedInfoDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FileContentSyncedInfoDaoImpl implements FileContentSyncedInfoDao {
   private final l0_2 __db;
   private final i1.g_2<FileContentSyncedInfoDb> __insertionAdapterOfFileContentSyncedInfoDb;
   private final i1.m_2 __preparedStmtOfDeleteByFileContentAndBucket;

   public FileContentSyncedInfoDaoImpl(final l0_2 __db) {
      this.__db = __db;
      // d supplies the insert text and g binds the three values by position in the order of the
      // column list, so a change to one must be mirrored in the other.
      this.__insertionAdapterOfFileContentSyncedInfoDb = new i1.g_2<FileContentSyncedInfoDb>(__db) {
         @Override
         public String d() {
            // With OR ABORT, a row that breaks a key or unique constraint makes this insert fail
            // and leaves the existing row as it was; the user and file_content_user inserts
            // replace instead.
            return "INSERT OR ABORT INTO `file_content_synced_info` (`fileContentLocalId`,`bucketLocalId`,`onlineId`) VALUES (?,?,?)";
         }

         @Override
         public void g(m1.k_2 statement, FileContentSyncedInfoDb value) {
            if (value.getFileContentLocalId() == null) {
               statement.p0(1);
            } else {
               statement.t(1, value.getFileContentLocalId());
            }

            if (value.getBucketLocalId() == null) {
               statement.p0(2);
            } else {
               statement.t(2, value.getBucketLocalId());
            }

            if (value.getOnlineId() == null) {
               statement.p0(3);
            } else {
               statement.t(3, value.getOnlineId());
            }

         }
      };
      // The first placeholder is the bucket id and the second the file content id, the reverse of
      // the column order in the insert above.
      this.__preparedStmtOfDeleteByFileContentAndBucket = new i1.m_2(__db) {
         @Override
         public String d() {
            String query = "DELETE FROM file_content_synced_info WHERE file_content_synced_info.bucketLocalId = ? AND file_content_synced_info.fileContentLocalId = ?";
            return query;
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object deleteByFileContentAndBucket(final String bucketLocalId, final String fileContentLocalId, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      // Binding follows the WHERE clause: bucketLocalId goes to position 1 and fileContentLocalId
      // to position 2; swapping them would target a different pair.
      return i1.f_2.b(this.__db, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            m1.k_2 _stmt = FileContentSyncedInfoDaoImpl.this.__preparedStmtOfDeleteByFileContentAndBucket.a();
            String arg = bucketLocalId;
            if (arg == null) {
               _stmt.p0(1);
            } else {
               _stmt.t(1, arg);
            }

            arg = fileContentLocalId;
            if (arg == null) {
               _stmt.p0(2);
            } else {
               _stmt.t(2, arg);
            }

            FileContentSyncedInfoDaoImpl.this.__db.e();

            kotlin.Unit result;
            try {
               // result is set only if w and D both return; on an exception the finally block
               // still calls i and passes the statement to the holder's f, and the exception
               // leaves call.
               _stmt.w();
               FileContentSyncedInfoDaoImpl.this.__db.D();
               result = og.s_2.a;
            } finally {
               FileContentSyncedInfoDaoImpl.this.__db.i();
               FileContentSyncedInfoDaoImpl.this.__preparedStmtOfDeleteByFileContentAndBucket.f(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object insert(final FileContentSyncedInfoDb fileContentSyncedInfo, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      // No statement is obtained here, so the finally block only calls i; the whole entity goes to
      // the adapter's h.
      return i1.f_2.b(this.__db, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            FileContentSyncedInfoDaoImpl.this.__db.e();

            kotlin.Unit result;
            try {
               FileContentSyncedInfoDaoImpl.this.__insertionAdapterOfFileContentSyncedInfoDb.h(fileContentSyncedInfo);
               FileContentSyncedInfoDaoImpl.this.__db.D();
               result = og.s_2.a;
            } finally {
               FileContentSyncedInfoDaoImpl.this.__db.i();
            }

            return result;
         }
      }, continuation);
   }
}
