/*
 * Keeps user public ids per content local id in the file_content_user table: an insert that
 * replaces conflicting rows, a delete by content id and a single-value lookup. The writes use the
 * adapter or statement holder built in the constructor, run inside a Callable passed with the
 * continuation to f_2.b, and place their statement between e and D with i in a finally block. The
 * lookup instead builds its statement on each call, binds the id before the Callable is created
 * and passes a cancellation signal to f_2.a along with it.
 */
package app.bucket.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.l0_2;

import com.dorterel.app.data.storage.database.models.FileContentUserDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FileContentUserDaoImpl implements FileContentUserDao {
   private final l0_2 __db;
   private final i1.g_2<FileContentUserDb> __insertionAdapterOfFileContentUserDb;
   private final i1.m_2 __preparedStmtOfDeleteByContentLocalId;

   public FileContentUserDaoImpl(final l0_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfFileContentUserDb = new i1.g_2<FileContentUserDb>(__db) {
         @Override
         public String d() {
            // With OR REPLACE, a conflict on a key or unique constraint deletes the existing row
            // before this one is written, so the insert does not fail on such a conflict.
            return "INSERT OR REPLACE INTO `file_content_user` (`contentLocalId`,`userPublicId`) VALUES (?,?)";
         }

         @Override
         public void g(m1.k_2 statement, FileContentUserDb value) {
            if (value.getContentLocalId() == null) {
               statement.p0(1);
            } else {
               statement.t(1, value.getContentLocalId());
            }

            if (value.getUserPublicId() == null) {
               statement.p0(2);
            } else {
               statement.t(2, value.getUserPublicId());
            }

         }
      };
      // Removes every row with the given content id, however many there are.
      this.__preparedStmtOfDeleteByContentLocalId = new i1.m_2(__db) {
         @Override
         public String d() {
            String query = "DELETE FROM file_content_user WHERE contentLocalId = ?";
            return query;
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object deleteByContentLocalId(final String contentLocalId, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return i1.f_2.b(this.__db, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            m1.k_2 _stmt = FileContentUserDaoImpl.this.__preparedStmtOfDeleteByContentLocalId.a();
            String arg = contentLocalId;
            if (arg == null) {
               _stmt.p0(1);
            } else {
               _stmt.t(1, arg);
            }

            FileContentUserDaoImpl.this.__db.e();

            kotlin.Unit result;
            try {
               _stmt.w();
               FileContentUserDaoImpl.this.__db.D();
               result = og.s_2.a;
            } finally {
               FileContentUserDaoImpl.this.__db.i();
               FileContentUserDaoImpl.this.__preparedStmtOfDeleteByContentLocalId.f(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object getUserPublicId(final String id, final kotlin.coroutines.Continuation<? super String> continuation) {
      // LIMIT 1 returns at most one row; with no ORDER BY, which row wins when several share the
      // content id is not fixed by the query.
      final String _sql = "SELECT userPublicId FROM file_content_user WHERE contentLocalId = ? LIMIT 1";
      final i1.l_2 _statement = i1.l_2.c(_sql, 1);
      if (id == null) {
         _statement.p0(1);
      } else {
         _statement.t(1, id);
      }

      final CancellationSignal _cancellationSignal = k1.c_2.a();
      return i1.f_2.a(this.__db, false, _cancellationSignal, new Callable<String>() {
         @Override
         public String call() throws Exception {
            Cursor _cursor = k1.c_2.c(FileContentUserDaoImpl.this.__db, _statement, false, null);

            String _result;
            try {
               // Null comes back both when no row matches and when the stored userPublicId is
               // null, so a caller cannot tell these apart from the result.
               if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                  _result = _cursor.getString(0);
               } else {
                  _result = null;
               }
            } finally {
               // The cursor is closed and the statement's r called even when reading throws.
               _cursor.close();
               _statement.r();
            }

            return _result;
         }
      }, continuation);
   }

   @Override
   public Object insert(final FileContentUserDb fileContentUser, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return i1.f_2.b(this.__db, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            FileContentUserDaoImpl.this.__db.e();

            kotlin.Unit result;
            try {
               // The whole entity goes to the adapter's h; the finally block only calls i because
               // no statement was obtained.
               FileContentUserDaoImpl.this.__insertionAdapterOfFileContentUserDb.h(fileContentUser);
               FileContentUserDaoImpl.this.__db.D();
               result = og.s_2.a;
            } finally {
               FileContentUserDaoImpl.this.__db.i();
            }

            return result;
         }
      }, continuation);
   }
}
