/*
 * Stores users, each a public id and a name, in the user table: an insert that replaces
 * conflicting rows, a bulk delete by public ids, a lookup by public id and a name update. The
 * insert adapter and the name update holder are built once in the constructor; the bulk delete
 * assembles its SQL on each call, since its parameter count follows the list size. Each write runs
 * in a Callable passed with the continuation to f_2.b, its statement between e and D with i in a
 * finally block; the lookup binds its argument up front and passes a cancellation signal to f_2.a.
 */
package app.bucket.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.l0_2;

import com.dorterel.app.data.storage.database.models.UserDb;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDaoImpl implements UserDao {
   private final l0_2 __db;
   private final i1.g_2<UserDb> __insertionAdapterOfUserDb;
   private final i1.m_2 __preparedStmtOfUpdateName;

   public UserDaoImpl(final l0_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfUserDb = new i1.g_2<UserDb>(__db) {
         @Override
         public String d() {
            // A row that conflicts on a key or unique constraint is deleted and this one written
            // in its place, so the insert does not fail on such a conflict.
            return "INSERT OR REPLACE INTO `user` (`publicId`,`name`) VALUES (?,?)";
         }

         @Override
         public void g(m1.k_2 statement, UserDb value) {
            if (value.getPublicId() == null) {
               statement.p0(1);
            } else {
               statement.t(1, value.getPublicId());
            }

            if (value.getName() == null) {
               statement.p0(2);
            } else {
               statement.t(2, value.getName());
            }

         }
      };
      this.__preparedStmtOfUpdateName = new i1.m_2(__db) {
         @Override
         public String d() {
            String query = "UPDATE user SET name = ? WHERE publicId = ?";
            return query;
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object deleteByPublicIds(final List<String> publicIds, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return i1.f_2.b(this.__db, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            StringBuilder _stringBuilder = k1.f_2.b();
            _stringBuilder.append("DELETE FROM user WHERE publicId IN (");
            // The text inside the parentheses is produced from publicIds.size(), and the loop
            // below binds one position per element in iteration order: with ids a, b and c, a
            // binds at 1, b at 2 and c at 3.
            k1.f_2.a(_stringBuilder, publicIds.size());
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            m1.k_2 _stmt = UserDaoImpl.this.__db.f(_sql);
            int _argIndex = 1;
            Iterator<String> iterator = publicIds.iterator();

            while(iterator.hasNext()) {
               String _item = iterator.next();
               // A null element takes the p0 branch but still uses up its index, so the ids after
               // it keep their positions.
               if (_item == null) {
                  _stmt.p0(_argIndex);
               } else {
                  _stmt.t(_argIndex, _item);
               }

               ++_argIndex;
            }

            // Binding is complete before e; this statement comes from the database object rather
            // than a holder, so the finally block only calls i.
            UserDaoImpl.this.__db.e();

            kotlin.Unit result;
            try {
               _stmt.w();
               UserDaoImpl.this.__db.D();
               result = og.s_2.a;
            } finally {
               UserDaoImpl.this.__db.i();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object getByPublicId(final String publicId, final kotlin.coroutines.Continuation<? super UserDb> continuation) {
      // No LIMIT is given, but only the first row is read below; any further rows with the same
      // publicId are ignored.
      final String _sql = "SELECT * FROM user WHERE publicId = ?";
      final i1.l_2 _statement = i1.l_2.c(_sql, 1);
      if (publicId == null) {
         _statement.p0(1);
      } else {
         _statement.t(1, publicId);
      }

      final CancellationSignal _cancellationSignal = k1.c_2.a();
      return i1.f_2.a(this.__db, false, _cancellationSignal, new Callable<UserDb>() {
         @Override
         public UserDb call() throws Exception {
            Cursor _cursor = k1.c_2.c(UserDaoImpl.this.__db, _statement, false, null);

            UserDb _result;
            try {
               int _cursorIndexOfPublicId = k1.b_2.e(_cursor, "publicId");
               int _cursorIndexOfName = k1.b_2.e(_cursor, "name");
               // With no row the result is null; each column reads as null when stored as null, so
               // a user whose name is null still yields a UserDb.
               if (_cursor.moveToFirst()) {
                  String _tmpPublicId;
                  if (_cursor.isNull(_cursorIndexOfPublicId)) {
                     _tmpPublicId = null;
                  } else {
                     _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  _result = new UserDb(_tmpPublicId, _tmpName);
               } else {
                  _result = null;
               }
            } finally {
               // The cursor is closed and the statement's r called even if reading throws.
               _cursor.close();
               _statement.r();
            }

            return _result;
         }
      }, continuation);
   }

   @Override
   public Object insert(final UserDb user, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return i1.f_2.b(this.__db, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            UserDaoImpl.this.__db.e();

            kotlin.Unit result;
            try {
               UserDaoImpl.this.__insertionAdapterOfUserDb.h(user);
               UserDaoImpl.this.__db.D();
               result = og.s_2.a;
            } finally {
               UserDaoImpl.this.__db.i();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object updateName(final String publicId, final String name, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return i1.f_2.b(this.__db, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            m1.k_2 _stmt = UserDaoImpl.this.__preparedStmtOfUpdateName.a();
            String arg = name;
            if (arg == null) {
               _stmt.p0(1);
            } else {
               _stmt.t(1, arg);
            }

            arg = publicId;
            if (arg == null) {
               _stmt.p0(2);
            } else {
               _stmt.t(2, arg);
            }

            UserDaoImpl.this.__db.e();

            kotlin.Unit result;
            try {
               _stmt.w();
               UserDaoImpl.this.__db.D();
               result = og.s_2.a;
            } finally {
               UserDaoImpl.this.__db.i();
               UserDaoImpl.this.__preparedStmtOfUpdateName.f(_stmt);
            }

            return result;
         }
      }, continuation);
   }
}
