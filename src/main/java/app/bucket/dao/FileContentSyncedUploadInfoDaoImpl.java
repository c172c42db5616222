/*
 * Persists upload progress for a file content in a bucket in the file_content_synced_upload_info
 * table: an insert of the full record and two single-column updates keyed by the bucket and file
 * content pair. The constructor builds one insertion adapter and two update statement holders over
 * the shared database object, and the methods reuse them on each call. Each method wraps its work
 * in a Callable passed with the continuation to f_2.b; the statement runs between the database
 * object's e and D calls, with i, and for the updates the holder's f, in a finally block.
 */
package app.bucket.dao;

import androidx.room.l0_2;

import com.dorterel.app.data.storage.database.models.FileContentSyncedUploadInfoDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FileContentSyncedUploadInfoDaoImpl implements FileContentSyncedUploadInfoDao {
   private final l0_2 __db;
   private final i1.g_2<FileContentSyncedUploadInfoDb> __insertionAdapterOfFileContentSyncedUploadInfoDb;
   private final i1.m_2 __preparedStmtOfUpdateAmountOfChunksUploaded;
   private final i1.m_2 __preparedStmtOfUpdateCurrentUploadId;

   public FileContentSyncedUploadInfoDaoImpl(final l0_2 __db) {
      this.__db = __db;
      // g binds six positions in the column order given in d; the two ids and currentUploadId each
      // have a null branch, while the two chunk counts and the expiry go straight to M with no
      // null check.
      this.__insertionAdapterOfFileContentSyncedUploadInfoDb = new i1.g_2<FileContentSyncedUploadInfoDb>(__db) {
         @Override
         public String d() {
            // OR ABORT makes an insert that breaks a key or unique constraint fail rather than
            // overwrite the stored row.
            return "INSERT OR ABORT INTO `file_content_synced_upload_info` (`uploadInfoFileContentLocalId`,`uploadInfoBucketLocalId`,`amountOfChunks`,`amountOfChunksUploaded`,`uploadExpiresAt`,`currentUploadId`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void g(m1.k_2 statement, FileContentSyncedUploadInfoDb value) {
            if (value.getUploadInfoFileContentLocalId() == null) {
               statement.p0(1);
            } else {
               statement.t(1, value.getUploadInfoFileContentLocalId());
            }

            if (value.getUploadInfoBucketLocalId() == null) {
               statement.p0(2);
            } else {
               statement.t(2, value.getUploadInfoBucketLocalId());
            }

            statement.M(3, value.getAmountOfChunks());
            statement.M(4, value.getAmountOfChunksUploaded());
            statement.M(5, value.getUploadExpiresAt());
            if (value.getCurrentUploadId() == null) {
               statement.p0(6);
            } else {
               statement.t(6, value.getCurrentUploadId());
            }

         }
      };
      // In both update queries the new value is parameter 1, the bucket id 2 and the file content
      // id 3, so the methods must bind in SET then WHERE order.
      this.__preparedStmtOfUpdateAmountOfChunksUploaded = new i1.m_2(__db) {
         @Override
         public String d() {
            String query = "UPDATE file_content_synced_upload_info SET amountOfChunksUploaded = ? WHERE uploadInfoBucketLocalId = ? AND uploadInfoFileContentLocalId = ?";
            return query;
         }
      };
      this.__preparedStmtOfUpdateCurrentUploadId = new i1.m_2(__db) {
         @Override
         public String d() {
            String query = "UPDATE file_content_synced_upload_info SET currentUploadId = ? WHERE uploadInfoBucketLocalId = ? AND uploadInfoFileContentLocalId = ?";
            return query;
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object insert(final FileContentSyncedUploadInfoDb fileContentSyncedUploadInfo, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return i1.f_2.b(this.__db, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            FileContentSyncedUploadInfoDaoImpl.this.__db.e();

            kotlin.Unit result;
            try {
               FileContentSyncedUploadInfoDaoImpl.this.__insertionAdapterOfFileContentSyncedUploadInfoDb.h(fileContentSyncedUploadInfo);
               FileContentSyncedUploadInfoDaoImpl.this.__db.D();
               // result is assigned only once h and D return, so an exception from either leaves
               // call through the finally block without a value.
               result = og.s_2.a;
            } finally {
               FileContentSyncedUploadInfoDaoImpl.this.__db.i();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object updateAmountOfChunksUploaded(final String bucketLocalId, final String fileContentLocalId, final Integer amountOfChunksUploaded, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return i1.f_2.b(this.__db, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            m1.k_2 _stmt = FileContentSyncedUploadInfoDaoImpl.this.__preparedStmtOfUpdateAmountOfChunksUploaded.a();
            Integer amount = amountOfChunksUploaded;
            if (amount == null) {
               _stmt.p0(1);
            } else {
               _stmt.M(1, amount.intValue());
            }

            String arg = bucketLocalId;
            if (arg == null) {
               _stmt.p0(2);
            } else {
               _stmt.t(2, arg);
            }

            arg = fileContentLocalId;
            if (arg == null) {
               _stmt.p0(3);
            } else {
               _stmt.t(3, arg);
            }

            // All three parameters are bound before e; then w and D run in order, and i and f run
            // in the finally block whether w succeeds or throws.
            FileContentSyncedUploadInfoDaoImpl.this.__db.e();

            kotlin.Unit result;
            try {
               _stmt.w();
               FileContentSyncedUploadInfoDaoImpl.this.__db.D();
               result = og.s_2.a;
            } finally {
               FileContentSyncedUploadInfoDaoImpl.this.__db.i();
               FileContentSyncedUploadInfoDaoImpl.this.__preparedStmtOfUpdateAmountOfChunksUploaded.f(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object updateCurrentUploadId(final String bucketLocalId, final String fileContentLocalId, final String currentUploadId, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return i1.f_2.b(this.__db, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            m1.k_2 _stmt = FileContentSyncedUploadInfoDaoImpl.this.__preparedStmtOfUpdateCurrentUploadId.a();
            String arg = currentUploadId;
            if (arg == null) {
               _stmt.p0(1);
            } else {
               _stmt.t(1, arg);
            }

            arg = bucketLocalId;
            if (arg == null) {
               _stmt.p0(2);
            } else {
               _stmt.t(2, arg);
            }

            arg = fileContentLocalId;
            if (arg == null) {
               _stmt.p0(3);
            } else {
               _stmt.t(3, arg);
            }

            FileContentSyncedUploadInfoDaoImpl.this.__db.e();

            kotlin.Unit result;
            try {
               _stmt.w();
               FileContentSyncedUploadInfoDaoImpl.this.__db.D();
               result = og.s_2.a;
            } finally {
               FileContentSyncedUploadInfoDaoImpl.this.__db.i();
               FileContentSyncedUploadInfoDaoImpl.this.__preparedStmtOfUpdateCurrentUploadId.f(_stmt);
            }

            return result;
         }
      }, continuation);
   }
}
