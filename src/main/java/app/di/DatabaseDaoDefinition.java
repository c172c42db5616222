/*
 * Returns the WebContentDao held by a MainDatabase instead of building one. The database is
 * fetched through $this$single.g, and the result of its getWebDao is handed back.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import com.dorterel.app.data.storage.database.MainDatabase;

import app.bucket.dao.WebContentDao;

import zg.p_2;

final class DatabaseDaoDefinition extends m_2<WebContentDao> implements p_2<aj.a_2, xi.a_2, WebContentDao> {
   public static final DatabaseDaoDefinition INSTANCE = new DatabaseDaoDefinition();

   DatabaseDaoDefinition() {
      super(2);
   }

   @Override
   public final WebContentDao invoke(aj.a_2 $this$single, xi.a_2 it) {
      l_2.f($this$single, "$this$single");
      l_2.f(it, "it");
      // No DAO object is created here, so each call returns whatever getWebDao gives as it is.
      // WebContentDao is also a constructor argument in ApiServiceLocatorDefinition.
      return ((MainDatabase)$this$single.g(s_2.b(MainDatabase.class), null, null)).getWebDao();
   }
}
