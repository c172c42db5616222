package i1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * EntityInsertionAdapter under its shrunk name: the project overrides d and g, Room calls
 * createQuery and bind.
 */
public abstract class g_2<T> extends EntityInsertionAdapter<T> {

    public g_2(RoomDatabase database) {
        super(database);
    }

    public abstract String d();

    public abstract void g(m1.k_2 statement, T entity);

    @Override
    protected String createQuery() {
        return d();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        g(new m1.k_2(statement), entity);
    }

    public void h(T entity) {
        insert(entity);
    }
}
